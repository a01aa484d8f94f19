package unnamed

/**
 * What a face detection pass is asked for:
 * [count], the most faces to find (MediaPipeFaceDetector.transformBitmap reads it; UprightEyeAligner
 * and BeautyRenderAction make one from their flags, 4). [DEFAULT], BitmapProcessor2.transform's,
 * asks for one face (a reading: detectFirst's count).
 */
class DetectionOptions(val count: Int) {
    companion object {
        @JvmField
        val DEFAULT = DetectionOptions(1)
    }
}
