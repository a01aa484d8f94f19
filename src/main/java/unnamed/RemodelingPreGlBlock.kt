package unnamed

/**
 * The facial-remodeling render context's block, run on the GL thread before the first render it is
 * handed to (FacialRemodelingRenderContext.renderer; in its callers MultiStateCoroutine2 kind
 * 2, whose case 2 there is another step): the faces the filter finds go to the context's task (the
 * view model) or, until one is attached, are held in the context, which FacialRemodelingTask
 * .provideContext replays to it.
 */
object RemodelingPreGlBlock {
    @JvmStatic
    fun of(context: FacialRemodelingRenderContext): suspend FacialRemodelingFilter.() -> Unit = {
        resultListener = FaceResultListener { faces ->
            val task = context.pendingTask
            if (task != null) task.onListResult(faces) else context.results = faces
        }
    }
}
