/*
 * Backs a RecyclerView of text-editing actions, each shown as a label with an icon above it. Rows
 * are diffed by id for identity and by equals for content. Each bind attaches an
 * ActionClickListener in mode 0, which writes selectedPosition and rebinds all rows, so the row
 * whose position matches selectedPosition is the one drawn as selected.
 */
package editor.ui;

import app.databinding.TextItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.model.TextIActionItem;

import java.util.Objects;

public final class ActionItemAdapter extends ListAdapter {
    public static final ActionItemDiffCallback DIFF_CALLBACK = new ActionItemDiffCallback();
    public final class ActionViewHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding binding;

        public ActionViewHolder(@NonNull TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    // Adapter position of the highlighted action
    public int selectedPosition = 0;
    /**
     * Receives the chosen action when a row is tapped; it may stay null, and clicks then only move
     * the highlight.
     */
    public EditorActionListener listener;
    public ActionItemAdapter(@NonNull DiffUtil.ItemCallback<TextIActionItem> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TextItemBinding binding = TextItemBinding.inflate(inflater, parent, false);

        return new ActionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActionViewHolder actionHolder = (ActionViewHolder) holder;
        TextIActionItem item = (TextIActionItem) getItem(position);

        Objects.requireNonNull(item);

        TextItemBinding binding = actionHolder.binding;

        binding.textView.setText(item.getName());
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
        // Compares against the holder's binding position rather than the position argument; with
        // the default of 0, the first row starts highlighted.
        binding.textView.setSelected(selectedPosition == holder.getBindingAdapterPosition());
        binding.textView.setOnClickListener(new ActionClickListener(this, item, actionHolder, 0));
    }

    public static final class ActionItemDiffCallback extends DiffUtil.ItemCallback<TextIActionItem> {
        @Override
        public boolean areContentsTheSame(@NonNull TextIActionItem oldItem, @NonNull TextIActionItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull TextIActionItem oldItem, @NonNull TextIActionItem newItem) {
            // Identity is the id alone, so an item whose name or icon changes but whose id stays
            // the same is rebound in place rather than removed and inserted.
            return oldItem.getId() == newItem.getId();
        }
    }
}
