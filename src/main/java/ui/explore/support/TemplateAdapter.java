/*
 * RecyclerView ListAdapter that shows template thumbnails with Glide. Each bind disables the
 * image, loads the thumbnail as a JPEG-format bitmap behind a spinning CircularProgressDrawable
 * placeholder, and lets TemplateImageListener enable the image once the bitmap arrives;
 * TemplateClickListener uses that enabled flag to tell a loaded thumbnail from a pending one. Taps
 * and long presses go to the TemplateImageCallback, and recycled rows have their Glide request
 * cleared.
 */
package ui.explore.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import app.databinding.TemplateImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateAdapter
        extends ListAdapter<Template, TemplateAdapter.TemplateViewHolder> {
  /**
   * One shared instance of the diff rules, used when submitList compares a new list with the
   * current one.
   */
  public static final TemplateDiffCallback DIFF_CALLBACK = new TemplateDiffCallback();
  public final RequestManager requestManager;
  /**
   * Read directly by the click listeners to deliver taps and long presses.
   */
  public final TemplateImageCallback listener;

  public TemplateAdapter(@NonNull RequestManager requestManager,
                         @NonNull TemplateImageCallback listener) {
    super(DIFF_CALLBACK);
    this.requestManager = requestManager;
    this.listener = listener;
  }

  public static final class TemplateDiffCallback extends DiffUtil.ItemCallback<Template> {
    @Override
    public boolean areItemsTheSame(@NonNull Template oldItem, @NonNull Template newItem) {
      // Rows with the same id are treated as the same item, so DiffUtil reports moves and changes
      // instead of removal plus insertion.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Template oldItem, @NonNull Template newItem) {
      // Rows whose items differ by equals are rebound.
      return oldItem.equals(newItem);
    }
  }

  @NonNull
  @Override
  public TemplateAdapter.TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {
    // The row is inflated without attaching to the parent; RecyclerView attaches it itself.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    TemplateImageBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.meme_template_layout, parent, false);
    return new TemplateViewHolder(binding);
  }

  /**
   * Keeps the inflated binding so bind and click code reach imageTemplate directly.
   */
  public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final TemplateImageBinding binding;

    public TemplateViewHolder(@NonNull TemplateImageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
    Template template = getItem(position);
    Intrinsics.checkNotNull(template);
    // Starts disabled because a reused holder may still be enabled from its previous template.
    holder.binding.imageTemplate.setEnabled(false);
    holder.binding.setTemplate(template);
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
    Preconditions.checkNotNull(format, "Argument must not be null");
    // Asks Glide's BitmapEncoder to use JPEG for bitmaps it encodes for this request.
    BaseRequestOptions requestOptions =
            ((RequestOptions) baseOptions.set(BitmapEncoder.COMPRESSION_FORMAT, format));
    RequestBuilder<Bitmap> requestBuilder = requestManager
            .asBitmap().load(template.getThumbnail())
            .apply((RequestOptions) requestOptions);
    Context context = holder.itemView.getContext();
    CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
    // Stroke 5 and radius 30 are in pixels; the spinner cycles the three colours.
    progressDrawable.setStrokeWidth(5f);
    progressDrawable.setCenterRadius(30f);
    progressDrawable.setColorSchemeColors(
            ContextCompat.getColor(context, R.color.blue),
            ContextCompat.getColor(context, R.color.black_alpha200),
            ContextCompat.getColor(context, R.color.teal_700));
    // The spinner only animates after start is called.
    progressDrawable.start();
    // Glide shows the spinner until the load finishes; the listener returns false, so Glide still
    // puts the result on the view.
    requestBuilder.placeholder(progressDrawable)
            .listener(new TemplateImageListener(holder))
            .into(holder.binding.imageTemplate);
    // Listeners are replaced on every bind so they capture this position's template, not the
    // previous occupant's.
    holder.binding.imageTemplate.setOnClickListener(
            new TemplateClickListener(this, template, holder));
    holder.binding.imageTemplate.setOnLongClickListener(
            new TemplateLongClickListener(this, template, holder));
    // Applies the setTemplate binding immediately instead of on the next frame.
    holder.binding.executePendingBindings();
  }

  @Override
  public void onViewRecycled(@NonNull TemplateViewHolder holder) {
    // Cancels the row's pending load and releases its bitmap, so a late result does not land on a
    // reused view.
    requestManager.clear(holder.binding.imageTemplate);
  }
}
