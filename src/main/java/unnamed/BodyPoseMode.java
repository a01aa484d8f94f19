package unnamed;

/**
 * How the reshape overlay's pose detection ran (PoseDetectionCoroutine's BodyPoseMode, nowhere): on square
 * blocks of the photo, or on the whole photo at once. The detection report and its log carry it.
 */
public enum BodyPoseMode {
    IMAGE_BLOCKS,
    WHOLE_IMAGE
}
