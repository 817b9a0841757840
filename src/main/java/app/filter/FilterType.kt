package app.filter

/** The photo filter presets, in the order of FilterPresetProvider.getFilterPresets(). */
enum class FilterType {
    ORIGINAL, BLACK_AND_WHITE, AWESTRUCK_VIBE, BLUE_MESS, LIME_STUTTER, NIGHT_WHISPER, STARLIT, OVERLAY, CONTRAST,
    BRIGHTNESS,
}
