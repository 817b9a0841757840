/*
 * Displays TemplateItem previews in a ListAdapter and highlights the row whose position equals
 * selectedPosition. Each bind picks a loading route from the preview string's prefix and colors
 * the row background. It also gives the preview image a TemplateClickListener, which reports the
 * tap and then moves selectedPosition. The two-argument constructor supplies DIFF_CALLBACK along
 * with the context and listener that binding and clicks need.
 */
package app.collage.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.R;
import com.ellatix.minebex.model.ItemInfo;
import com.ellatix.minebex.model.TemplateItem;

import java.io.File;

public final class TemplateAdapter extends ListAdapter {
    public static final TemplateDiffCallback DIFF_CALLBACK = new TemplateDiffCallback();
    /**
     * Starts at 0, so the first row is highlighted until a template is tapped.
     * TemplateClickListener updates this field, but the adapter never rebinds rows on its own.
     */
    public int selectedPosition;
    public OnTemplateSelectedListener listener;
    /**
     * Used for every preview load. onBindViewHolder rejects a null value, so binding needs this
     * field set.
     */
    public Context context;

    public interface OnTemplateSelectedListener {
        void onTemplateSelected(
                TemplateItem item, int previousSelectedPosition, int newSelectedPosition);
    }

    /**
     * Leaves context and listener null; both must be assigned before rows are bound or clicked.
     */
    public TemplateAdapter(DiffUtil.ItemCallback mdiffCallback) {
        super(mdiffCallback);
    }

    public TemplateAdapter(Context context, OnTemplateSelectedListener listener) {
        this(DIFF_CALLBACK);
        this.context = context;
        this.listener = listener;
    }

    public static final class TemplateDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            TemplateItem oldItem = (TemplateItem) oldObject;
            TemplateItem newItem = (TemplateItem) newObject;
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            ItemInfo oldItem = (TemplateItem) oldObject;
            ItemInfo newItem = (TemplateItem) newObject;
            // Identity is the template id, and full equality decides whether a kept row must be
            // rebound.
            return oldItem.getId() == newItem.getId();
        }
    }

    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout background;
        public final ImageView imageView;

        public TemplateViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image_view_stroke);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.rlBackground);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.background = (RelativeLayout) findViewById2;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layout = R.layout.template_item2;
        View inflate = from.inflate(layout, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new TemplateViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        Object item = getItem(position);
        // A null item fails here, before any loading.
        Intrinsics.checkNotNull(item);
        TemplateItem template = (TemplateItem) item;
        Context mcontext = this.context;
        // A null or one-character preview skips loading altogether, but the highlight and the
        // click listener are still set.
        String preview = template.getPreview();
        Intrinsics.checkNotNullParameter(mcontext, "context");
        ImageView imageView = holder.imageView;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The preview string carries its source as a scheme prefix
        if (preview != null && preview.length() > 1) {
            // Remote previews use the ALL disk strategy, so a downloaded image is cached for later
            // binds.
            if (preview.startsWith("http://") || preview.startsWith("https://")) {
                com.bumptech.glide.Glide.with(mcontext).load(preview).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
            } else if (preview.startsWith("drawable://")) {
                try {
                    String substring = preview.substring(11);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    com.bumptech.glide.Glide.with(mcontext).load(Integer.parseInt(substring)).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (preview.startsWith("assets://")) {
                String substring2 = preview.substring(9);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                com.bumptech.glide.Glide.with(mcontext).load(Uri.parse("file:///android_asset/".concat(substring2))).signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(System.currentTimeMillis()))).into(imageView);
            } else {
                // Any other string is treated as a file-system path.
                com.bumptech.glide.Glide.with(mcontext).load(new File(preview)).into(imageView);
            }
        }
        int selectedPosition = this.selectedPosition;
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // The selected row gets the colorAccent resource; every other row gets a fixed color
        // constant.
        holder.background.setBackgroundColor(selectedPosition == bindingAdapterPosition
                ? androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent)
                : -7829368);
        // The listener goes on the preview image, not the whole row, and captures this template
        // and holder.
        imageView.setOnClickListener(
                new TemplateClickListener(this, template, holder));
    }


}
