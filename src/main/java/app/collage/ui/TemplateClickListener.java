/*
 * Handles a tap on a template preview. It reads the adapter's current selection and checks that
 * the holder still has a position. It then reports the template with the old and new positions to
 * the selection listener, and finally stores the new position as selected.
 */
package app.collage.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.model.TemplateItem;

public final class TemplateClickListener implements View.OnClickListener {
    public final TemplateAdapter adapter;
    public final TemplateItem item;
    public final TemplateAdapter.TemplateViewHolder holder;

    public TemplateClickListener(TemplateAdapter templateAdapter, TemplateItem templateItem, TemplateAdapter.TemplateViewHolder templateViewHolder) {
        this.adapter = templateAdapter;
        this.item = templateItem;
        this.holder = templateViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TemplateAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TemplateItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        RecyclerView.ViewHolder this$1 = this.holder;
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        // Read before the update so that the listener sees both positions. For example, with row 0
        // selected, tapping row 3 calls onTemplateSelected(item, 0, 3) and then sets
        // selectedPosition to 3.
        int previousPosition = this$0.selectedPosition;
        int bindingAdapterPosition = this$1.getBindingAdapterPosition();
        // A row being removed has no position: the tap is ignored.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter does not refresh the two affected rows itself, so their backgrounds change
        // only when the listener or a later bind redraws them.
        this$0.listener.onTemplateSelected(item, previousPosition, bindingAdapterPosition);
        this$0.selectedPosition = this$1.getBindingAdapterPosition();
    }
}
