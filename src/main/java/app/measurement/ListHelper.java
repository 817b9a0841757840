/*
 * Helpers for list dialogs, plus a provider whose kind picks one of two shared values.
 * setListAdapter builds the dialog's recycler view on first use and then installs the adapter.
 * getListAdapter reads the adapter back from that view, and getItemSelector resolves the themed
 * item background and tints it when it is a ripple.
 */
package app.measurement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.choice.ChoiceCallback;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.a6_2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import util.ThemeResolver;

public final class ListHelper implements Provider {
    public final int kind;

    public ListHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A second call on the same dialog reuses the recycler view made by the first call and only
     * replaces the adapter.
     */
    public static void setListAdapter(MaterialDialog dialog, RecyclerView.Adapter adapter) {
        // A null adapter throws here, before the dialog's layout is touched.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        DialogContentLayout contentLayout = dialog.getView().getContentLayout();
        contentLayout.getClass();
        if (contentLayout.getRecyclerView() == null) {
            // Inflated without attaching and then added explicitly; storing it in the content layout makes later
            // calls skip this block.
            DialogRecyclerView dialogRecyclerView = (DialogRecyclerView) LayoutInflater.from(contentLayout.getContext()).inflate(2131558544, contentLayout, false);
            dialogRecyclerView.getClass();
            dialogRecyclerView.attach(dialog);
            // LinearLayoutManager built from just a context lays items out vertically; it uses the
            // dialog's window context.
            dialogRecyclerView.setLayoutManager(new LinearLayoutManager(dialog.getWindowContext()));
            contentLayout.setRecyclerView(dialogRecyclerView);
            contentLayout.addView(dialogRecyclerView);
        }
        RecyclerView recyclerView = contentLayout.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * A context that is null throws at the check. A selector that is not a RippleDrawable is
     * returned as it came from the theme.
     */
    public static final Drawable getItemSelector(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "$this$getItemSelector");
        Context context = dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable selector = ThemeResolver.resolveDrawable(context, 2130969506);
        if (selector instanceof RippleDrawable) {
            int rippleColor = ColorResolver.resolveColor(dialog, 2130969508, null, 5);
            // A resolved color of 0 leaves the drawable's own ripple color in place; any other
            // value replaces it for every state.
            if (rippleColor != 0) {
                ((RippleDrawable) selector).setColor(ColorStateList.valueOf(rippleColor));
            }
        }
        return selector;
    }

    /**
     * Returns null instead of throwing when the dialog has no list, unlike getCustomView.
     */
    public static final RecyclerView.Adapter getListAdapter(MaterialDialog dialog) {
        // Walks from the dialog view to its content layout; a dialog that never got a list yields
        // null here.
        RecyclerView recyclerView = dialog.getView().getContentLayout().getRecyclerView();
        if (recyclerView != null) {
            return recyclerView.getAdapter();
        }
        return null;
    }

    @Override
    public Object get() {
        // Kind 0 selects the first shared value, and every other kind selects the second.
        switch (this.kind) {
            case 0:
                return ((com.google.android.gms.internal.measurement.W4_2) com.google.android.gms.internal.measurement.T4_2.x.get()).a();
            default:
                return ((a6_2) X5_2.x.get()).c();
        }
    }
}
