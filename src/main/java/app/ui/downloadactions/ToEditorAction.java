/*
 * Navigation directions from the download details screen to the editor, carrying an image URL
 * string and a TemplateSize. getArguments packs both into a Bundle under "image_url" and
 * "dimensions". It stores the TemplateSize as Parcelable or Serializable, depending on which one
 * that type implements. getActionId gives the action that NavController resolves against the
 * current destination. equals and hashCode compare both fields and accept nulls.
 */
package app.ui.downloadactions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.TemplateSize;

import java.io.Serializable;

public final class ToEditorAction implements NavDirections {
    public final TemplateSize dimensions;
    public final String imageUrl;

    public ToEditorAction(TemplateSize templateSize, String str) {
        this.dimensions = templateSize;
        this.imageUrl = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("image_url", imageUrl);
        // Parcelable is tried first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(TemplateSize.class)) {
            bundle.putParcelable("dimensions", dimensions);
        } else if (Serializable.class.isAssignableFrom(TemplateSize.class)) {
            bundle.putSerializable("dimensions", (Serializable) (Object) dimensions);
        } else {
            // This fails only when getArguments runs, that is, when navigation builds the bundle,
            // not when the action is constructed.
            throw new UnsupportedOperationException(TemplateSize.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_downloadDetailsFragment_to_editorFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToEditorAction)) {
            return false;
        }
        TemplateSize templateSize = ((ToEditorAction) obj).dimensions;
        // Two actions are equal only when both the dimensions and the URL match; two nulls count
        // as equal.
        return Intrinsics.areEqual(this.dimensions, templateSize) && Intrinsics.areEqual(this.imageUrl, ((ToEditorAction) obj).imageUrl);
    }

    @Override
    public final int hashCode() {
        int i;
        TemplateSize templateSize = this.dimensions;
        int i2 = 0;
        if (templateSize == null) {
            i = 0;
        } else {
            i = templateSize.hashCode();
        }
        // Uses the usual multiplier of 31: a dimensions hash h and a URL hash u give 31*h + u. A
        // null field counts as 0, so an action with both fields null hashes to 0.
        int i3 = i * 31;
        String str = this.imageUrl;
        if (str != null) {
            i2 = str.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return "ActionDownloadDetailsFragmentToEditorFragment(dimensions=" + this.dimensions + ", imageUrl=" + this.imageUrl + ")";
    }
}
