/*
 * Selects the row under the list's centre whenever scrolling stops, releasing the previously
 * selected row first. The last adapter position is kept between calls, so stopping again on the
 * same row reports nothing.
 */
package listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * When the list comes to rest, the row nearest its centre is selected and the one selected
 * before is released.
 */
abstract class ItemScrollListener : RecyclerView.OnScrollListener() {
    private var selected = RecyclerView.NO_POSITION

    abstract fun onItemSelected(position: Int)

    abstract fun onItemReleased(position: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val centre = recyclerView.height / 2f
        // With nothing under the centre, such as a gap between rows, a LinearLayoutManager's first
        // visible row is used; otherwise the call ends with nothing changed.
        val child = recyclerView.findChildViewUnder(recyclerView.width / 2f, centre)
            ?: (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                it.findViewByPosition(it.findFirstVisibleItemPosition())
            } ?: return
        val position = recyclerView.getChildAdapterPosition(child)
        if (position == selected) return
        if (selected != RecyclerView.NO_POSITION) onItemReleased(selected)
        selected = position
        onItemSelected(position)
    }
}
