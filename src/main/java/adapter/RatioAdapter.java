/*
 * Shows each aspect ratio of the collage as a text row from a list that ListAdapter diffs on each
 * submit. Binding a row strips the "H," prefix from its ratio string. It also gives the row a
 * RatioClickListener built from this adapter and the row's item, so a tap can reach the
 * OnRatioClickListener held in listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.R;
import com.ellatix.minebex.model.RatioItem;

import app.collage.ui.RatioClickListener;

/**
 * The collage's aspect ratios, one row each ("4:5"); a tap tells the listener.
 */
public final class RatioAdapter extends ListAdapter<RatioItem, RatioAdapter.RatioViewHolder> {
    public final OnRatioClickListener listener;

    public RatioAdapter(OnRatioClickListener listener) {
        // Two rows count as the same ratio when their ids match, and a row is redrawn only when
        // equals says its item changed.
        super(new DiffUtil.ItemCallback<RatioItem>() {
            @Override
            public boolean areItemsTheSame(RatioItem oldItem, RatioItem newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(RatioItem oldItem, RatioItem newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @Override
    public RatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ratio, parent, false));
    }

    @Override
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        RatioItem item = getItem(position);
        // For example "H,4:5" shows as "4:5", and a string without "H," is shown unchanged.
        holder.ratioText.setText(item.getRatioSize().replace("H,", ""));
        holder.itemView.setOnClickListener(new RatioClickListener(this, item));
    }

    public interface OnRatioClickListener {
        void onRatioSelected(RatioItem ratioItem);
    }

    public static final class RatioViewHolder extends RecyclerView.ViewHolder {
        final TextView ratioText;

        RatioViewHolder(View view) {
            super(view);
            ratioText = view.findViewById(R.id.ratioText);
        }
    }
}
