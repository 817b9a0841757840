/*
 * Describes the navigation from the template details screen to the editor. It carries the
 * template's measured size and image URL. getArguments packs both into a Bundle, storing the size
 * as Parcelable, or else as Serializable, or else throwing. getActionId gives the fixed action id
 * that the navigation controller resolves. equals and hashCode use both fields and accept null for
 * each.
 */
package app.template.details;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.ellatix.telugumemes.model.TemplateSize;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class TemplateToEditorAction implements NavDirections {
    public final TemplateSize dimensions;
    public final String imageUrl;

    public TemplateToEditorAction(TemplateSize dimensions, String imageUrl) {
        this.dimensions = dimensions;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null imageUrl is still stored, as a key mapped to null.
        bundle.putString("image_url", this.imageUrl);
        // Parcelable is tried first, so a type that implements both is always stored as a parcel.
        if (Parcelable.class.isAssignableFrom(TemplateSize.class)) {
            bundle.putParcelable("dimensions", this.dimensions);
        } else if (Serializable.class.isAssignableFrom(TemplateSize.class)) {
            bundle.putSerializable("dimensions", (Serializable) (Object) this.dimensions);
        } else {
            throw new UnsupportedOperationException(TemplateSize.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The navigation controller resolves this fixed action id against the current
        // destination's actions.
        return 2131361884;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateToEditorAction)) {
            return false;
        }
        TemplateToEditorAction other = (TemplateToEditorAction) obj;
        // Null-safe comparison, so two actions with null fields compare as equal.
        return Intrinsics.areEqual(this.dimensions, other.dimensions) && Intrinsics.areEqual(this.imageUrl, other.imageUrl);
    }

    @Override
    public final int hashCode() {
        TemplateSize dimensions = this.dimensions;
        // The dimensions hash is multiplied by 31 and the imageUrl hash added, with null counting
        // as 0 in both places.
        int dimensionsHash = (dimensions == null ? 0 : dimensions.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        return dimensionsHash + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionTemplateDetailsFragmentToEditorFragment(dimensions=" + this.dimensions + ", imageUrl=" + this.imageUrl + ")";
    }
}
