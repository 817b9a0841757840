/*
 * RecyclerView adapter that shows a list of saved images. Each bound row gets its Image set on the
 * data binding, a Picasso load of the image URI with a circular spinner as placeholder, and click
 * and long-click listeners. Rows past the sixth slide in once as the list scrolls further down.
 * Items are matched by id and counted as changed when equals differs.
 */
package app.home.status;

import app.databinding.ImageItemBinding;

import ui.explore.support.TemplateImageCallback;
import downloads.ui.ActionClickListener;
import androidx.databinding.DataBindingUtil;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateImageAdapter extends ListAdapter {

    public final TemplateImageCallback listener;
    /**
     * Holds the highest position that has played the enter animation, and is -1 until any row has.
     */
    public int lastPosition;

    public TemplateImageAdapter(TemplateImageCallback listener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.lastPosition = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // getItem must not return null here; if it does, the check throws with the expression
        // text.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final Image image = (Image) item;
        final ImageItemBinding imageItemBinding = imageViewHolder.binding;
        imageItemBinding.setImage(image);
        View view = imageViewHolder.itemView;
        // A new spinner is built on every bind and shown until Picasso delivers the bitmap.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(view.getContext());
        circularProgressDrawable.setStrokeWidth(5.0f);
        circularProgressDrawable.setCenterRadius(30.0f);
        circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(view.getContext(), R.color.saved_spinner));
        circularProgressDrawable.start();
        Picasso picasso = Picasso.get();
        Uri uri = image.getUri();
        RequestCreator requestCreator = picasso.load(uri).noFade().placeholder(circularProgressDrawable);
        // RGB_565 stores two bytes per pixel instead of four, which halves the memory of the
        // decoded bitmap but drops alpha and some colour depth.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        requestCreator.config(config);
        ImageView imageView = imageItemBinding.imageView;
        requestCreator.into(imageView, null);
        imageView.setOnClickListener(new ActionClickListener(1, image));
        imageView.setOnLongClickListener(new ImageLongClickListener(TemplateImageAdapter.this, image, imageViewHolder));
        // Pending binding changes are applied at once, so the row shows the new Image before the
        // RecyclerView lays it out.
        imageItemBinding.executePendingBindings();
        // Only positions above 5 that are beyond any already animated will animate. For example,
        // binding 6 and then 7 animates both, but scrolling back to 6 does not, and the first six
        // rows never animate.
        if (i > 5) {
            int position = this.lastPosition;
            if (i > position) {
                Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.row_enter);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                view.startAnimation(loadAnimation);
                this.lastPosition = i;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ImageItemBinding inflate = DataBindingUtil.inflate(from, R.layout.home_main_saved_template_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ImageViewHolder(inflate);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ImageItemBinding imageItemBinding = imageViewHolder.binding;
        // Clearing the animation when a row leaves the window stops a recycled view from resuming
        // a half-finished slide.
        imageItemBinding.getRoot().clearAnimation();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageItemBinding binding;

        public ImageViewHolder(ImageItemBinding imageItemBinding) {
            super(imageItemBinding.getRoot());
            this.binding = imageItemBinding;
        }
    }

    /**
     * Rows are matched by id, and a matched row is rebound only when equals reports that its
     * contents changed.
     */
    public static final class ImageDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            Image p0 = (Image) obj;
            Image p1 = (Image) obj2;
            return p0.equals(p1);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Image p0 = (Image) obj;
            Image p1 = (Image) obj2;
            return p0.getId() == p1.getId();
        }
    }

    /**
     * A single shared instance serves every adapter, because the callback holds no state.
     */
    public static final ImageDiffCallback DIFF_CALLBACK = new ImageDiffCallback();
}
