package ui.filters

import app.filter.FilterItem

/** Told which preset was tapped in the filter list. */
fun interface FilterListener {
    /**
     * Receives the tapped preset itself, not its position.
     */
    fun onFilterSelected(item: FilterItem)
}
