package unnamed

/**
 * What a skin detection pass ends with (SkinToneEditor.onDetectionResult): status 1 found skin,
 * with its mask; status 2 failed.
 */
class DetectionResult2(val status: Int, val mask: SkinColorMask?) : DetectionPayload
