/*
 * Shows each GalleryAlbum as a RecyclerView row holding a cover image, a shortened name and the
 * image count in parentheses. There is no constructor, so the caller assigns context, albums and
 * listener directly. Context must be set before the first row is inflated, and albums before the
 * list asks for its size. onCreateViewHolder finds the three views once per row. onBindViewHolder
 * fills them and installs an AlbumItemClickListener built from this adapter and the row's album.
 */
package app.collage.ui;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.status.AlbumItemClickListener;

import com.ellatix.minebex.R;
import com.ellatix.minebex.model.GalleryAlbum;
import com.ellatix.minebex.model.GalleryImage;

import java.util.List;

public final class AlbumAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GalleryAlbum> albums;
    public AlbumClickListener listener;

    @Override
    public final int getItemCount() {
        // The row count reads the albums list directly, so after changing that list the caller
        // must notify the adapter.
        return this.albums.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        GalleryAlbum model = (GalleryAlbum) this.albums.get(position);
        // An album whose image list is empty makes get(0) throw IndexOutOfBoundsException, so
        // every album needs at least one image. Memory and disk caches are both skipped, so the
        // cover is decoded from its file on every bind.
        View itemView = holder.itemView;

        // The album cover is its first image
        com.bumptech.glide.Glide.with(itemView)
                .load(((GalleryImage) model.getMImageList().get(0)).getFilePath())
                .skipMemoryCache(true).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.imageView);

        String string = model.getMAlbumName();
        int length = string.length();
        TextView textView = holder.titleView;
        // Names longer than seven characters become their first five characters plus two dots:
        // "Holidays" (8 characters) becomes "Holid..", while a seven-character name stays whole.
        if (length > 7) {
            String substring = string.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            string = substring.concat("..");
        }
        textView.setText(string);
        // The count is the size of the album's image list, so an album with 12 images shows
        // "(12)".
        holder.countView.setText("(" + model.getMImageList().size() + ")");
        // Each bind sets a new listener over the one left on a recycled row, so a click reports
        // the album bound most recently.
        itemView.setOnClickListener(
                new AlbumItemClickListener(this, 1, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflation uses the context field rather than the parent's context, so that field must be
        // non-null by now.
        LayoutInflater from = LayoutInflater.from(this.context);
        int layout = R.layout.layout_load_all;
        View inflate = from.inflate(layout, parent, false);
        Intrinsics.checkNotNull(inflate);
        AlbumViewHolder holder = new AlbumViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        holder.titleView = (TextView) findViewById;
        // The view with id imageviewTrash is cast to TextView and holds the count text.
        View findViewById2 = inflate.findViewById(R.id.imageviewTrash);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        holder.countView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.imageViewBg);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        holder.imageView = (ImageView) findViewById3;
        return holder;
    }


    /**
     * A plain holder whose three view fields are filled by onCreateViewHolder after construction,
     * not by its constructor.
     */
    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public ImageView imageView;
        public TextView titleView;

        public AlbumViewHolder(View view) {
            super(view);
        }


    }
}
