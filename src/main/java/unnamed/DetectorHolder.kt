package unnamed

/** The colour the skin detector is seeded with, as hue, saturation and value (SkinToneEditor.detectorHolder). */
data class DetectorHolder(val hue: Float, val saturation: Float, val value: Float)
