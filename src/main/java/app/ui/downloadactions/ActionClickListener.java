package app.ui.downloadactions;

import kotlin.jvm.internal.Intrinsics;

import editor.EditorFragment;
import editor.EditorListener;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment;

/**
 * One listener serving two targets. Kind 0 means target is a DownloadDetailsFragment; any other
 * kind means an EditorFragment. A mismatched target throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DownloadDetailsFragment fragment = (DownloadDetailsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    Context requireContext = fragment.getContext();
                    // A detached fragment has no context, so the click is ignored. The save runs
                    // in the fragment's lifecycle scope.
                    if (requireContext != null) {
                        fragment.shareImage(requireContext);
                    }
                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), "Unable to share please try again", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                EditorFragment editorFragment = (EditorFragment) target;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                EditorListener editorListener = editorFragment.listener;
                // With no listener set, the click does nothing.
                if (editorListener != null) {
                    editorListener.onAction(editorFragment);
                }
        }
    }
}
