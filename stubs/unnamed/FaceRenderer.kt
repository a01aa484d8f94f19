package unnamed

/**
 * Stand-in for the face-beauty SDK's face renderer (the facial-remodeling composer's renderer for
 * the whole photo and for each face, LocalComposer): the SDK can't be had here, so it draws
 * nothing and hands the texture on unchanged. Members are the ones the app calls.
 */
class FaceRenderer {
    fun render(textureId: Int, params: BeautyParams, width: Int, height: Int): Int = textureId

    fun reset() {
    }

    fun destroy() {
    }
}
