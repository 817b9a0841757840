package app.filter

/** A photo filter preset as the filter list shows it: its label and which filter it applies. */
data class FilterItem(val name: String, val kind: FilterType)
