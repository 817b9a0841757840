package app.filter;

/**
 * The photo filters offered as presets, in the order of FilterPresetProvider.getFilterPresets.
 */
public enum FilterType {
    /**
     * Keep this order in step with FilterPresetProvider.getFilterPresets when adding or moving an
     * entry.
     */
    ORIGINAL,
    BLACK_AND_WHITE,
    AWESTRUCK_VIBE,
    BLUE_MESS,
    LIME_STUTTER,
    NIGHT_WHISPER,
    STARLIT,
    OVERLAY,
    CONTRAST,
    BRIGHTNESS
}
