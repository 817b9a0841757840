/*
 * Click handler for saving a template. While the fragment's isBound flag is false, it calls
 * saveImage and logs an "EventTemplateSaved" analytics event with save_template set to 1.
 * Otherwise it shows a "Template already saved!" toast. The flag is only read here, never set, so
 * whether a later tap saves again depends on code outside this listener.
 */
package ui.saved.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.saved.SavedImageFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SaveTemplateClickListener implements View.OnClickListener {
    public final SavedImageFragment fragment;

    public SaveTemplateClickListener(SavedImageFragment savedImageFragment) {
        this.fragment = savedImageFragment;
    }

    @Override
    public final void onClick(View view) {
        SavedImageFragment savedImageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(savedImageFragment, "this$0");
        // isBound is this listener's only guard against saving twice.
        if (!savedImageFragment.isBound) {
            savedImageFragment.saveImage();
            // Analytics failures must not affect saving
            try {
                Context context = savedImageFragment.getContext();
                // If the fragment is detached, logging is skipped, but the save above has already
                // run.
                if (context != null) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putInt("save_template", 1);
                    firebaseAnalytics.logEvent("EventTemplateSaved", bundle);
                }
            } catch (Exception e) {
            }
            // Returning here stops a fresh save from also showing the already-saved toast.
            return;
        }
        Context context2 = savedImageFragment.getContext();
        if (context2 != null) {
            // The literal 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(context2, "Template already saved!", 0).show();
        }
    }
}
