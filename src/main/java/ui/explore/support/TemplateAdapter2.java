/*
 * Shows templates as image rows in a RecyclerView, diffing each submitted list so only changed
 * rows rebind. Each row inflates template_main_item and loads the thumbnail with Glide behind a
 * spinning progress placeholder. Each row also gets a click listener that opens the details screen
 * and a long-click listener that shows a larger preview. The diff callback is passed in through
 * the constructor; DIFF_CALLBACK is one ready instance for that.
 */
package ui.explore.support;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

import app.databinding.TemplateImageBinding2;

public final class TemplateAdapter2 extends ListAdapter {
    public static final TemplateDiffCallback DIFF_CALLBACK = new TemplateDiffCallback();

    /**
     * Rows are the same item when their ids match, and need no rebind when the templates are
     * equal.
     */
    public static final class TemplateDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return ((Template) obj).equals((Template) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Template template = (Template) obj;
            Template template2 = (Template) obj2;
            return template.getId() == template2.getId();
        }
    }

    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final TemplateImageBinding2 binding;

        /**
         * The binding is kept so binds reach imageView without repeated view lookups.
         */
        public TemplateViewHolder(TemplateImageBinding2 templateImageBinding2) {
            super(templateImageBinding2.getRoot());
            this.binding = templateImageBinding2;
        }
    }

    public TemplateAdapter2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        Template template = (Template) getItem(i);
        Intrinsics.checkNotNull(template);
        View view = templateViewHolder.itemView;
        // A new spinner is made per bind and started, so it animates until Glide replaces it with
        // the thumbnail.
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(view.getContext());
        progressDrawable.setStrokeWidth(5.0f);
        progressDrawable.setCenterRadius(30f);
        progressDrawable.start();
        Preconditions.checkNotNull(Bitmap.CompressFormat.JPEG, "Argument must not be null");
        // Bitmaps that Glide writes to its cache for this request are encoded as JPEG.
        RequestOptions requestOptions = new RequestOptions().set(BitmapEncoder.COMPRESSION_FORMAT, Bitmap.CompressFormat.JPEG);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "format(...)");
        // Glide.with(view) ties the request to the view's lifecycle, and into() cancels any
        // earlier load on a recycled image view.
        Glide.with(view).load(template.getThumbnail()).apply(requestOptions).placeholder(progressDrawable).into(templateViewHolder.binding.imageView);
        // Listeners are made on every bind so they capture the template now in this row, not the
        // one a recycled holder showed before.
        templateViewHolder.binding.imageView.setOnClickListener(new TemplateClickListener2(templateViewHolder, template));
        templateViewHolder.binding.imageView.setOnLongClickListener(new TemplateLongClickListener2(templateViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Not attached to the parent, because RecyclerView adds the row view itself.
        TemplateImageBinding2 templateImageBinding2 = (TemplateImageBinding2) DataBindingUtil.inflate(inflater, R.layout.template_main_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(templateImageBinding2, "inflate(...)");
        return new TemplateViewHolder(templateImageBinding2);
    }
}
