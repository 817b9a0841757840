package listener

import filtertype.FilterType

/** Told which filter was picked from the filter list. */
interface FilterListener {
    /**
     * Receives the entry picked from the list.
     */
    fun onFilterSelected(filterType: FilterType)
}
