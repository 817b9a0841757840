package app.share

/**
 * The editor's text tools, one per row of the action list. The +/- and colour buttons switch on
 * the ordinal: SIZE is 2, SHADOW 8, STROKE 9, BACKGROUND 10 and SPACING 11.
 */
enum class TextAction {
    /**
     * Adding or moving an entry shifts the ordinals the buttons switch on.
     */
    EDIT, FONT, SIZE, COLOR, FORMAT, ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT, SHADOW, STROKE, BACKGROUND, SPACING,
}
