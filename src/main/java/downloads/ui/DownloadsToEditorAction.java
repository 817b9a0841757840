/*
 * Describes the navigation from the downloads screen to the editor, carrying the image URL and its
 * TemplateSize as arguments. getArguments packs both values into a Bundle under the keys
 * "image_url" and "dimensions". getActionId names the navigation action. equals, hashCode and
 * toString all use both fields, so two actions with equal fields are interchangeable.
 */
package downloads.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.TemplateSize;

import java.io.Serializable;
import java.util.Objects;

public final class DownloadsToEditorAction implements NavDirections {
    public final TemplateSize dimensions;
    public final String imageUrl;

    public DownloadsToEditorAction(TemplateSize dimensions, String imageUrl) {
        this.dimensions = dimensions;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("image_url", this.imageUrl);
        // The type check runs on the class, not the value, so how TemplateSize is declared fixes
        // the branch. A null dimensions is still stored by whichever method applies.
        if (Parcelable.class.isAssignableFrom(TemplateSize.class)) {
            result.putParcelable("dimensions", (Parcelable) (Object) this.dimensions);
        } else if (Serializable.class.isAssignableFrom(TemplateSize.class)) {
            result.putSerializable("dimensions", (Serializable) (Object) this.dimensions);
        } else {
            // Reached only if TemplateSize is neither Parcelable nor Serializable, in which case
            // every call fails.
            throw new UnsupportedOperationException(TemplateSize.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_downloadsFragment_to_editorFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadsToEditorAction)) {
            return false;
        }
        DownloadsToEditorAction other = (DownloadsToEditorAction) o;
        if (!Objects.equals(this.dimensions, other.dimensions)) {
            return false;
        }
        return Objects.equals(this.imageUrl, other.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Example: a dimensions hash of 2 and a URL hash of 5 give 2 * 31 + 5 = 67. A null field
        // counts as 0.
        int result = (dimensions == null ? 0 : dimensions.hashCode()) * 31;
        return result + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionDownloadsFragmentToEditorFragment(dimensions=" + dimensions + ", imageUrl=" + imageUrl + ")";
    }
}
