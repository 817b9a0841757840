/*
 * Navigation directions that carry how many images the collage template should hold, packed into a
 * Bundle as a single int. Equality, hashing and toString depend only on that count.
 */
package app.select;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionToCollage implements NavDirections {
    public final int imagesInTemplate;

    public ActionToCollage(int i) {
        this.imagesInTemplate = i;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is spelled "imagesinTemplate" with a lowercase i; anything reading it must use
        // this exact spelling.
        bundle.putInt("imagesinTemplate", this.imagesInTemplate);
        return bundle;
    }

    // navigation action id
    @Override
    public final int getActionId() {
        return 2131361882;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal exactly when the counts match, e.g. two instances built with 3 are equal.
        if (!(obj instanceof ActionToCollage) || this.imagesInTemplate != ((ActionToCollage) obj).imagesInTemplate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.imagesInTemplate);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionSelectFragmentToCollageFragment(imagesinTemplate=").append(this.imagesInTemplate).append(")").toString();
    }

}
