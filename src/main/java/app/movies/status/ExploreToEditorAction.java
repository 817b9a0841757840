/*
 * Navigation directions from the explore screen to the editor, carrying the template's size and
 * image URL. getArguments packs them into a Bundle under image_url and dimensions. equals,
 * hashCode and toString use both fields, so two actions with the same values compare equal.
 */
package app.movies.status;

import android.os.Bundle;
import android.os.Parcelable;

import com.ellatix.telugumemes.model.TemplateSize;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ExploreToEditorAction implements NavDirections {
    public final TemplateSize dimensions;
    public final String imageUrl;

    public ExploreToEditorAction(TemplateSize dimensions, String imageUrl) {
        this.dimensions = dimensions;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("image_url", this.imageUrl);
        // TemplateSize is stored as a Parcelable if it is one, or else as a Serializable. If it is
        // neither, building the arguments throws UnsupportedOperationException, so navigating with
        // this action fails.
        if (Parcelable.class.isAssignableFrom(TemplateSize.class)) {
            result.putParcelable("dimensions", this.dimensions);
        } else if (Serializable.class.isAssignableFrom(TemplateSize.class)) {
            result.putSerializable("dimensions", (Serializable) (Object) this.dimensions);
        } else {
            throw new UnsupportedOperationException(TemplateSize.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public final int getActionId() {
        // The action id is fixed and never varies, so equals and hashCode leave it out.
        return 2131361865;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreToEditorAction)) {
            return false;
        }
        ExploreToEditorAction other = (ExploreToEditorAction) obj;
        TemplateSize templateSize = this.dimensions;
        TemplateSize obj2 = other.dimensions;
        if (!Intrinsics.areEqual(templateSize, obj2)) {
            return false;
        }
        String str = this.imageUrl;
        String obj3 = other.imageUrl;
        if (!Intrinsics.areEqual(str, obj3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TemplateSize templateSize = this.dimensions;
        // Combines the fields as dimensionsHash * 31 + urlHash, with null counted as 0. With
        // dimensions null and imageUrl "a", the result is just "a".hashCode(), which is 97.
        int iHashCode = (templateSize == null ? 0 : templateSize.hashCode()) * 31;
        String str = this.imageUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        TemplateSize templateSize = this.dimensions;
        String str = this.imageUrl;
        return "ActionExploreMoviesFragmentToEditorFragment(dimensions=" + templateSize + ", imageUrl=" + str + ")";
    }
}
