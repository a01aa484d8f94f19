package unnamed

/**
 * One contour of a detected face as the face detection (MediaPipeFaceDetector, UprightEyeAligner)
 * makes it: its [index], its points [path] as interleaved x, y pairs in 0..1 of the image (the form
 * LandmarkUtils.landmarkAt reads), and [extra], the detector's transformation matrix when it gave
 * one. Its callers name it FaceContour, but FaceContour.java is another class (ML Kit's
 * shape: type and a point list), so it stands under this name.
 */
class FaceContourPoints(val index: Int, val path: FloatArray, val extra: FloatArray?)
