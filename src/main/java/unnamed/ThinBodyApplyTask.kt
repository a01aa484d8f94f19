package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The thin body's confirm (BodyBeautifyFragment8 kind 3, after the base's unlock check; launched on
 * the main dispatcher): SlimFilter at the slider's strength over the people the pose model finds
 * goes onto the screen's stack as one step, and the photo takes its result. With no one found the
 * photo stays. The panel then closes.
 */
class ThinBodyApplyTask(
    private val content: ThinBodyContent,
    private val editor: BodyBeautifyFragment8
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = content.source()
        val operate = withContext(Dispatchers.Default) { content.createOperate(content.strength()) }
        if (source != null && operate != null) {
            val result = withContext(Dispatchers.Default) {
                GpuFilterContext(null, source).use { context ->
                    operate.dealWith(context, false)
                    context.result
                }
            }
            if (result != null) {
                BodyBeautifyOperateStack.helper.obtain().pushOperate(editor.canvasState, operate)
                editor.canvasState.setBitmap(result)
            }
        }
        EventBusHelper.postFalse()
        editor.dismissPanel()
    }
}
