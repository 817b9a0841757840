/*
 * Click handler for a SavedImageFragment that only shows a short "Meme posted" toast in the
 * fragment's context; nothing is sent anywhere.
 */
package ui.saved.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.saved.SavedImageFragment;

public final class PostMemeClickListener implements View.OnClickListener {
    public final SavedImageFragment fragment;
    public PostMemeClickListener(SavedImageFragment imageFragment) {
        this.fragment = imageFragment;
    }

    @Override
    public final void onClick(View view) {
    SavedImageFragment savedImageFragment = this.fragment ;

    // Throws right away if the listener was built with a null fragment.
    Intrinsics.checkNotNullParameter(savedImageFragment, "this$0");
        Toast.makeText(fragment.getContext(), "Meme posted", Toast.LENGTH_SHORT).show();

    }
}
