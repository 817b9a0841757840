package ui.explore.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.measurement.Preconditions;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

import binding.DataBindingUtil;
import bitmap.BitmapEncoder;
import compat.ContextCompat;
import app.databinding.TemplateImageBinding;
import glide.GlideRequest;
import glide.GlideRequests;
import jvm.Intrinsics;
import progress.CircularProgressDrawable;
import request.BaseRequestOptions;
import request.RequestOptions;

/**
 * Shows templates as thumbnails and forwards clicks and long clicks to the listener.
 */
public final class TemplateAdapter
        extends ListAdapter<Template, TemplateAdapter.TemplateViewHolder> {
  public static final TemplateDiffCallback DIFF_CALLBACK = new TemplateDiffCallback();
  public final GlideRequests requestManager;
  public final TemplateImageCallback listener;

  public TemplateAdapter(@NonNull GlideRequests requestManager,
                         @NonNull TemplateImageCallback listener) {
    super(DIFF_CALLBACK);
    this.requestManager = requestManager;
    this.listener = listener;
  }

  /**
   * Items match by id and contents match by equals, so any field change rebinds the row.
   */
  public static final class TemplateDiffCallback extends DiffUtil.ItemCallback<Template> {
    @Override
    public boolean areItemsTheSame(@NonNull Template oldItem, @NonNull Template newItem) {
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Template oldItem, @NonNull Template newItem) {
      return oldItem.equals(newItem);
    }
  }

  @NonNull
  @Override
  public TemplateAdapter.TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    TemplateImageBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.template_image, parent, false);
    return new TemplateViewHolder(binding);
  }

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
    // Start disabled so clicks show the wait toast until the thumbnail arrives;
    // TemplateImageListener enables it on success.
    holder.binding.imageTemplate.setEnabled(false);
    holder.binding.setTemplate(template);
    // Thumbnails are requested with JPEG set as the compression format option.
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
    Preconditions.checkNotNull(format, "Argument must not be null");
    BaseRequestOptions requestOptions =
            ((RequestOptions) baseOptions.set(BitmapEncoder.COMPRESSION_FORMAT, format)).i();
    GlideRequest<Bitmap> requestBuilder = requestManager
            .asBitmap().load(template.getThumbnail())
            .apply((RequestOptions) requestOptions).c0();
    Context context = holder.itemView.getContext();
    // The spinner is the placeholder while loading. The download, save and share listeners test
    // for this drawable type to tell loading from loaded.
    CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
    progressDrawable.setStrokeWidth(5f);
    progressDrawable.b();
    progressDrawable.setColorSchemeColors(
            ContextCompat.getColor(context, R.color.blue),
            ContextCompat.getColor(context, R.color.black_alpha200),
            ContextCompat.getColor(context, R.color.teal_700));
    progressDrawable.start();
    // The listener toggles the enabled state on success or failure of this load.
    requestBuilder.placeholder(progressDrawable).e0()
            .a0().listener(new TemplateImageListener(holder))
            .into(holder.binding.imageTemplate);
    // Listeners are rebuilt on every bind so they capture this position's template, not one from a
    // recycled row.
    holder.binding.imageTemplate.setOnClickListener(
            new TemplateClickListener(this, template, holder));
    holder.binding.imageTemplate.setOnLongClickListener(
            new TemplateLongClickListener(this, template, holder));
    // Flush bindings now so the row shows this template before it is drawn.
    holder.binding.executePendingBindings();
  }

  @Override
  public void onViewRecycled(@NonNull TemplateViewHolder holder) {
    // Cancel the pending load so a late result cannot land in a reused view.
    requestManager.clear(holder.binding.imageTemplate);
  }
}
