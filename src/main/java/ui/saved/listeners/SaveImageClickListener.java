/*
 * Click handler that passes the fragment's view-model bitmap and its context to
 * SavedImageFragment.shareImage, so despite the class name it shares rather than saves.
 */
package ui.saved.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.ellatix.telugumemes.ui.saved.SavedImageFragment;

public final class SaveImageClickListener implements View.OnClickListener {
    public final SavedImageFragment fragment;

    public SaveImageClickListener(SavedImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SavedImageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bitmap bitmap = fragment.getViewModel().bitmap;
        // A tap with no bitmap in the view model, or after the fragment is detached and getContext
        // returns null, does nothing.
        if (bitmap != null) {
            Context context = fragment.getContext();
            if (context != null) {
                fragment.shareImage(context, bitmap);
            }
        }

    }
}
