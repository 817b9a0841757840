/*
 * Click handler that forwards the RatioItem captured at creation to the listener held by the given
 * RatioAdapter.
 */
package app.collage.ui;

import kotlin.jvm.internal.Intrinsics;

import adapter.RatioAdapter;
import android.view.View;

import com.ellatix.minebex.model.RatioItem;

public final class RatioClickListener implements View.OnClickListener {
    public final RatioAdapter adapter;
    public final RatioItem item;

    public RatioClickListener(RatioAdapter ratioAdapter, RatioItem ratioItem) {
        this.adapter = ratioAdapter;
        this.item = ratioItem;
    }

    @Override
    public final void onClick(View view) {
        RatioAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RatioItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // There is no position lookup: the item reported is always the captured one. The adapter's
        // listener field must be non-null here.
        this$0.listener.onRatioSelected(item);
    }
}
