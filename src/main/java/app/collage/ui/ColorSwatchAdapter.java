/*
 * Lists integer colors as swatches. Each row's LinearLayout gets its color as the background and a
 * ColorClickListener that reports that color to the OnColorClickListener passed in. The colors
 * list and the callback are fixed at construction. The list is stored as given, so if its contents
 * change later the caller must notify the adapter.
 */
package app.collage.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorSwatchAdapter extends RecyclerView.Adapter {
    public final List<Integer> colors;
    public final OnColorClickListener clickListener;

    public ColorSwatchAdapter(ArrayList colors, OnColorClickListener bgClickListener) {
        // Only the callback is null-checked. A null colors list fails later, at the first
        // getItemCount call.
        Intrinsics.checkNotNullParameter(bgClickListener, "bgClickListener");
        this.colors = colors;
        this.clickListener = bgClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layout = R.layout.item_color;
        View inflate = from.inflate(layout, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ColorViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder holder2 = (ColorViewHolder) holder;
        // Values are ARGB ints, as setBackgroundColor expects. A null element in the list throws
        // NullPointerException when it is unboxed here.
        int intValue = ((Number) this.colors.get(position)).intValue();
        LinearLayout linearLayout = holder2.swatch;
        linearLayout.setBackgroundColor(intValue);
        // Each bind attaches a new listener that captures this row's color, replacing the one the
        // recycled view had.
        linearLayout.setOnClickListener(new ColorClickListener(this, holder2, intValue));
    }

    public interface OnColorClickListener {
        void onColorClick(int color);
    }

    /**
     * As an inner class, each holder refers to its adapter. The swatch view is looked up once per
     * holder rather than on every bind.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout swatch;

        public ColorViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.swatch);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.swatch = (LinearLayout) findViewById;
        }
    }
}
