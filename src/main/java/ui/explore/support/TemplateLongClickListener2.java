package ui.explore.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.R;

/**
 * Shows the drawable already loaded in the row inside a dialog. If the thumbnail is still loading,
 * the placeholder is shown instead.
 */
public final class TemplateLongClickListener2 implements View.OnLongClickListener {
    public final TemplateAdapter2.TemplateViewHolder holder;

    public TemplateLongClickListener2(TemplateAdapter2.TemplateViewHolder templateViewHolder) {
        this.holder = templateViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        TemplateAdapter2.TemplateViewHolder templateViewHolder = this.holder;
        E8.l_2.f(templateViewHolder, "this$0");
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.template_image_details, null);
        ((ImageView) dialogView.findViewById(R.id.imageView)).setImageDrawable(templateViewHolder.binding.imageView.getDrawable());
        W5.b_2 dialogBuilder = new W5.b_2(view.getContext(), 0);
        dialogBuilder.g(dialogView);
        dialogBuilder.c = H.a_2.a_3.b(view.getContext(), R.drawable.bottom_sheet_background);
        dialogBuilder.create().show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
