/*
 * Navigation directions from the main screen to the editor, carrying a template size and an image
 * URL. getArguments packs both into a Bundle under "image_url" and "dimensions", and getActionId
 * names the navigation action. equals, hashCode and toString are value-based over the two fields,
 * so two instances holding equal data compare equal.
 */
package app.home.status;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellatix.telugumemes.model.TemplateSize;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentToEditorAction implements NavDirections {

    public final TemplateSize dimensions;
    public final String imageUrl;

    public MainFragmentToEditorAction(TemplateSize dimensions, String imageUrl) {
        this.dimensions = dimensions;
        this.imageUrl = imageUrl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("image_url", this.imageUrl);
        // TemplateSize is stored as a Parcelable when it implements that interface and as a
        // Serializable otherwise. A type that is neither makes getArguments throw
        // UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(TemplateSize.class)) {
            bundle.putParcelable("dimensions", this.dimensions);
        } else if (Serializable.class.isAssignableFrom(TemplateSize.class)) {
            bundle.putSerializable("dimensions", (Serializable) (Object) this.dimensions);
        } else {
            throw new UnsupportedOperationException(TemplateSize.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getActionId() {
        return 2131361873;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainFragmentToEditorAction)) {
            return false;
        }
        MainFragmentToEditorAction mainFragmentToEditorAction = (MainFragmentToEditorAction) obj;
        return Intrinsics.areEqual(this.dimensions, mainFragmentToEditorAction.dimensions) && Intrinsics.areEqual(this.imageUrl, mainFragmentToEditorAction.imageUrl);
    }

    @Override
    public final int hashCode() {
        TemplateSize templateSize = this.dimensions;
        // A null field hashes to 0, and the first hash is multiplied by 31 before the second is
        // added; for example, hashes 2 and 5 give 2*31+5 = 67.
        int hashCode = (templateSize == null ? 0 : templateSize.hashCode()) * 31;
        String str = this.imageUrl;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionMainFragmentToEditorFragment(dimensions=" + this.dimensions + ", imageUrl=" + this.imageUrl + ")";
    }
}
