/*
 * Click handler for one color swatch. It carries the adapter, the row holder and the color bound
 * to that row. On click it passes the color to the adapter's OnColorClickListener and then
 * refreshes every row.
 */
package app.collage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorSwatchAdapter adapter;
    public final ColorSwatchAdapter.ColorViewHolder holder;
    /**
     * The color is captured at bind time, so a click reports the value the row showed when it was
     * last bound.
     */
    public final int color;

    public ColorClickListener(ColorSwatchAdapter colorSwatchAdapter, ColorSwatchAdapter.ColorViewHolder holder, int color) {
        this.adapter = colorSwatchAdapter;
        this.holder = holder;
        this.color = color;
    }


    @Override
    public final void onClick(View view) {
        ColorSwatchAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecyclerView.ViewHolder this$1 = this.holder;
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        this$1.getBindingAdapterPosition();
        this$0.clickListener.onColorClick(this.color);
        // This reruns onBindViewHolder for each visible swatch, which also gives each swatch a
        // fresh listener.
        this$0.notifyDataSetChanged();
    }
}
