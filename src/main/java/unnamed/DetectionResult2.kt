package unnamed

/**
 * What a skin detection pass ends with (SkinToneEditor.onDetectionResult): status 0 found skin,
 * with its mask; status 1 an empty mask to paint by hand (the download-failed dialog's Manual);
 * status 2 failed.
 */
class DetectionResult2(val status: Int, val mask: SkinColorMask?) : DetectionPayload
