package ui.filters

import app.filter.FilterItem
import filtertype.FilterType

/** The filter list of the collage maker: its filter types shown as the editor's presets, a tap told as the type. */
fun FilterAdapter(types: List<FilterType>, listener: listener.FilterListener): FilterAdapter {
    val items = types.map { FilterItem(it.label, it.preview) }
    // A tap maps back to a type through indexOf in items, so when items compare equal, the first
    // one's type is reported.
    return FilterAdapter(items) { item -> listener.onFilterSelected(types[items.indexOf(item)]) }
}
