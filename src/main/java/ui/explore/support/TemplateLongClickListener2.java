/*
 * Shows a larger preview of a row's image in a Material dialog on long press. It reuses the
 * drawable the row already shows instead of loading the image again.
 */
package ui.explore.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ellatix.telugumemes.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateLongClickListener2 implements View.OnLongClickListener {
    public final TemplateAdapter2.TemplateViewHolder holder;

    public TemplateLongClickListener2(TemplateAdapter2.TemplateViewHolder templateViewHolder) {
        this.holder = templateViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        TemplateAdapter2.TemplateViewHolder templateViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(templateViewHolder, "this$0");
        // Inflated without a parent, because the dialog hosts the view.
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.template_image_details, null);
        ((ImageView) dialogView.findViewById(R.id.imageView)).setImageDrawable(templateViewHolder.binding.imageView.getDrawable());
        // A theme id of 0 leaves the dialog on the context's default alert-dialog theme.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(view.getContext(), 0);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bottom_sheet_background));
        dialogBuilder.create().show();
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
