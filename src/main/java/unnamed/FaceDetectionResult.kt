package unnamed

/**
 * What a face detection pass gives (its makers and readers are MediaPipeFaceDetector,
 * UprightEyeAligner, CachingBitmapLoader): the detector's [title] and [summary] ("mediapipe",
 * "MediaPipe") and the [contours] of the faces found. Its callers name it DetectionResult2, which
 * is the skin detection's (status, mask), so it stands under this name.
 */
class FaceDetectionResult(val title: String, val summary: String, val contours: List<FaceContourPoints>)
