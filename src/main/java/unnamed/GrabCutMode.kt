package unnamed

/**
 * Whether SkinColorSegmenter refines the model's mask with GrabCut. SkinColorSegmenter.runGrabCut
 * hands the ordinal to GrabCut as its iteration count: DISABLED never reaches it, BALANCED runs one.
 */
enum class GrabCutMode {
    DISABLED,
    BALANCED
}
