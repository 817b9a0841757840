package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellatix.minebex.model.GalleryImage;

import java.util.ArrayList;

/**
 * The photos of one album in the grid, each a square thumbnail.
 */
public final class GalleryImageAdapter extends ArrayAdapter<GalleryImage> {
    public LayoutInflater inflater;
    private final int layoutRes;

    public GalleryImageAdapter(Context context, int layoutRes, ArrayList<GalleryImage> images) {
        super(context, layoutRes, images);
        this.layoutRes = layoutRes;
    }

    /** The image's own id, which the grid's click hands on as the picked image's id. */
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    /**
     * Ids can be stable because each one comes from the image itself, not from its position in the
     * list.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row reuses its ImageView, so the layout's root has to be an ImageView for
        // this cast to hold.
        ImageView imageView = (ImageView) (convertView != null ? convertView : inflater.inflate(layoutRes, parent, false));
        // Decodes at 256 by 256 and crops to fill the square, whatever the photo's own size.
        Glide.with(imageView).load(getItem(position).getFilePath()).override(256, 256).centerCrop().into(imageView);
        return imageView;
    }
}
