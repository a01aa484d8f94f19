package actions

import unnamed.EventTracker

/** The analytics service's background panel events, written to [EventTracker]'s log. */
object ActionRecorder {
    fun onImagePickClick() = EventTracker.log("ai_cutout_bg_photo", null)

    fun onColorPickerClick() = EventTracker.log("ai_cutout_bg_color_picker", null)

    fun onPaletteClick() = EventTracker.log("ai_cutout_bg_palette", null)
}
