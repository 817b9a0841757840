package app.select;

import J3.x0_2;

import android.os.Bundle;

import v0.C_2;

/**
 * Navigation directions that carry the number of images in the collage template as a bundle
 * argument.
 */
public final class ActionToCollage implements C_2 {
    public final int imagesInTemplate;

    public ActionToCollage(int i) {
        this.imagesInTemplate = i;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The key spelling must match what the destination reads.
        bundle.putInt("imagesinTemplate", this.imagesInTemplate);
        return bundle;
    }

    // navigation action id
    @Override
    public final int b() {
        return 2131361882;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
        return x0_2.a(new StringBuilder("ActionSelectFragmentToCollageFragment(imagesinTemplate="), this.imagesInTemplate, ")");
    }

}
