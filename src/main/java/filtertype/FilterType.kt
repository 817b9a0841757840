package filtertype

import app.filter.FilterType as Preset

/**
 * The filters a collage photo can take: the preset tone curves and the pixel effects. Each is listed under
 * its label with the editor's preset that previews it.
 */
enum class FilterType(val label: String, val preview: Preset) {
    NORMAL("Original", Preset.ORIGINAL),
    AWESTRUCK("Vibe", Preset.AWESTRUCK_VIBE),
    BLUEMESS("Blue", Preset.BLUE_MESS),
    LIMESTUTTER("Lime", Preset.LIME_STUTTER),
    NIGHTWHISPER("Night", Preset.NIGHT_WHISPER),
    STARLIT("Star", Preset.STARLIT),
    /**
     * From here on, the previews use presets named unlike the label; for example, Sorcery previews
     * with BLACK_AND_WHITE.
     */
    LOMO("Lomo", Preset.OVERLAY),
    SORCERY("Sorcery", Preset.BLACK_AND_WHITE),
    TOASTER("Toaster", Preset.CONTRAST),
    X_PRO("X-Pro", Preset.BRIGHTNESS)
}
