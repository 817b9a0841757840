package common

import filtertype.FilterType

/** The filters offered for a collage photo, in the order they are listed. */
fun presetFilterTypes(): List<FilterType> = FilterType.entries
