/*
 * Routes a click on a row of one of two list adapters, chosen by mode. Mode 0 treats the owner as
 * an ActionItemAdapter: it highlights the tapped action, reports that action to the adapter's
 * listener and moves the adapter's selection. Any other mode treats the owner as a TemplateAdapter
 * and loads the template's thumbnail. The owner, item and holder must match the mode, or the casts
 * throw ClassCastException.
 */
package editor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.explore.support.TemplateAdapter;

import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.model.TextIActionItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ListAdapter owner;

    public ActionClickListener(ListAdapter owner, Object item, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    public final Object item;
    public final RecyclerView.ViewHolder holder;



    @Override
    public void onClick(View vw) {
        switch (mode){
            case 0:
            {

                ActionItemAdapter adapter= (ActionItemAdapter) owner;

                TextIActionItem item = (TextIActionItem) this.item;

                RecyclerView.ViewHolder holder = (ActionItemAdapter.ActionViewHolder) this.holder;

                vw.setSelected(true);
                EditorActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemAction(item.getAction());
                }
                // Storing the holder's live position and then rebinding every row lets
                // onBindViewHolder clear the old highlight and set the new one; calling
                // setSelected on the tapped view alone would leave the previous row selected.
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                adapter.notifyDataSetChanged();
            }
            break;
            default:
            {
                TemplateAdapter adapter=(TemplateAdapter) owner;

                Template item = (Template) this.item;

                TemplateAdapter.TemplateViewHolder holder = (TemplateAdapter.TemplateViewHolder) this.holder;

                if (vw.isEnabled()) {
                    ImageView imageView = holder.binding.imageTemplate;
                    adapter.listener.loadThumbnail(item, imageView);
                } else {
                    Toast.makeText(vw.getContext(), "Template not yet loaded please wait", 0).show();
                }
            }
            break;
        }
    }

}
