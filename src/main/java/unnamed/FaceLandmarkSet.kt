package unnamed

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark

/**
 * One face the landmarker found (MediaPipeFaceDetector makes it): its landmarks, x and y in 0..1
 * of the image, in MediaPipe's face order, and its
 * transformation matrix when the landmarker gave one.
 */
class FaceLandmarkSet(val landmarks: List<NormalizedLandmark>, val matrix: FloatArray?)
