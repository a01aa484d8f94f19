package unnamed

/**
 * What a face detection pass gives (written from its makers and readers, MediaPipeFaceDetector,
 * UprightEyeAligner, CachingBitmapLoader): the detector's [title] and [summary] ("mediapipe",
 * "MediaPipe") and the [contours] of the faces found. The first commit names it DetectionResult2,
 * which stays the skin detection's (status, mask), so it is written under this name (lead's 17:11
 * ruling).
 */
class FaceDetectionResult(val title: String, val summary: String, val contours: List<FaceContourPoints>)
