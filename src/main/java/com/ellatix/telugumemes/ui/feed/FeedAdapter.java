/*
 * Binds a list of Template items into RecyclerView rows, each inflated from a data-binding layout
 * with an image, a movie name and three buttons. ListAdapter diffs new lists with DiffCallback:
 * rows are matched by id and rebound when equals differs. Each bound row gets the adapter as its
 * PlayerCallback, so when a row's player is selected at a new position the adapter pauses the
 * previous player. When a row is recycled, the ExoPlayer that StatusPlayers holds under that row's
 * bound position is released.
 */
package com.ellatix.telugumemes.ui.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.callback.PlayerCallback;
import app.databinding.PhotoPlayerBinding;
import app.feed.status.StatusPlayers;

import editor.ui.DialogActionClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ellatix.telugumemes.model.Template;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;

public final class FeedAdapter extends ListAdapter implements PlayerCallback {
    public final RequestManager requestManager;
    public final Function1<FeedEvent, Unit> onItemClick;
    public static final DiffUtil.ItemCallback/* <Template> */ DIFF_CALLBACK = new FeedAdapter.DiffCallback();
    /**
     * -1 means nothing is selected, so the first selection at any position is accepted.
     */
    public int selectedPosition;
    @Nullable
    public ExoPlayer currentPlayer;

    public FeedAdapter(RequestManager requestManager, Function1<FeedEvent, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.requestManager = requestManager;
        this.onItemClick = onItemClick;
        this.selectedPosition = -1;
    }

    @Override
    public void onPlayerStopped(@NonNull ExoPlayer player) {
    }

    @Override
    public void onPlayerPlaying(@NonNull ExoPlayer player) {
    }

    @Override
    public void onPlayerPrepared(@NonNull ExoPlayer player) {
    }

    @Override
    public void onPlayerSelected(@NonNull ExoPlayer player, int position) {
        // Selecting the same position again does nothing, so a row never pauses its own player.
        if (this.selectedPosition != position) {
            ExoPlayer previousPlayer = this.currentPlayer;
            if (previousPlayer != null) {
                previousPlayer.setPlayWhenReady(false);
            }

            this.selectedPosition = position;
            this.currentPlayer = player;
        }

    }

    /**
     * Items that share an id count as the same row; a change that makes equals false rebinds that
     * row in place.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Template oldItem1 = (Template) oldItem;
            Template newItem1 = (Template) newItem;

            return oldItem1.equals(newItem1);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Template oldItem1 = (Template) oldItem;
            Template newItem1 = (Template) newItem;
            return oldItem1.getId() == newItem1.getId();
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final PhotoPlayerBinding binding;

        public ViewHolder(@NonNull PhotoPlayerBinding binding) {
            super((View) binding.getRoot());
            this.binding = binding;
        }

        public FeedAdapter getAdapter() {
            return FeedAdapter.this;
        }

        /**
         * Fades and scales the button back to full size with an overshoot over 300 ms, then shows
         * a short toast.
         */
        public static void showSaveError(MaterialButton button) {
            button.setVisibility(View.VISIBLE);
            button.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(300)
                    .start();
            Toast.makeText(
                    button.getContext(),
                    "Failed to save template",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    public long getItemId(int position) {
        return ((Template) getItem(position)).getId();
    }

    /**
     * Returning the position gives every position its own view type, so RecyclerView reuses a
     * holder only at the same position, e.g. a holder built for row 3 is never rebound to row 4.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Template item = (Template) getItem(position);
        // getItem can return null, in which case the row stays unbound.
        if (item != null) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            RequestBuilder<Drawable> requestBuilder = this.requestManager.load(item.getDownloadLink());
            int[] colors = new int[3];
            Context context = viewHolder.itemView.getContext();
            // Spinner shown until the image loads: 5px stroke, 30px radius and three colors from
            // resources.
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
            progressDrawable.setStrokeWidth(5.0f);
            progressDrawable.setCenterRadius(30f);
            colors[0] = ContextCompat.getColor(context, 2131099814);
            colors[1] = ContextCompat.getColor(context, 2131099808);
            colors[2] = ContextCompat.getColor(context, 2131100519);
            progressDrawable.setColorSchemeColors(colors);
            progressDrawable.start();
            RequestBuilder<Drawable> placeholderBuilder = requestBuilder.placeholder(progressDrawable);
            String thumbnail = item.getThumbnail();
            // Glide shows the thumbnail URL as a preview and replaces it with the full download
            // link once that loads.
            RequestBuilder thumbnailBuilder = placeholderBuilder.thumbnail(this.requestManager.load(thumbnail));
            PhotoPlayerBinding binding = viewHolder.binding;
            thumbnailBuilder.into(binding.photoView);
            binding.setUrl(item.getDialogue());
            binding.setCallback(this);
            // The binding stores the position, which onViewRecycled later reads to find this row's
            // player.
            binding.setPosition(viewHolder.getBindingAdapterPosition());
            // Applies url, callback and position now, before the row is shown.
            binding.executePendingBindings();
            binding.movieName.setText(item.getMovieName());
            // The save and edit listeners get both the holder and the item; the third button gets
            // a dialog action with code 1.
            binding.secondButton.setOnClickListener(new SaveButtonClickListener(viewHolder, item));
            binding.firstButton.setOnClickListener(new EditButtonClickListener(viewHolder, item));
            binding.thirdButton.setOnClickListener(new DialogActionClickListener(1, viewHolder));
        }

    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PhotoPlayerBinding binding = (PhotoPlayerBinding)
                DataBindingUtil.inflate(
                        inflater, 2131558491, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FeedAdapter.ViewHolder(binding);
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewHolder feedHolder = (ViewHolder) holder;
        // Looked up by the position the holder's player was stored under, which stays valid after
        // the holder leaves the adapter.
        int position = feedHolder.binding.position;
        LinkedHashMap<Integer, ExoPlayer> players = StatusPlayers.players;
        String tag = null;
        // Logs only when a player exists at that position; the release follows below.
        if (players.get(position) != null) {
            tag = "AudioPlayer";
            String message = "releaseRecycledAudioPlayers: " + position;
            Log.d(tag, message);
        }

        ExoPlayer player = players.get(position);
        if (player != null) {
            player.release();
        }

    }
}
