package unnamed

import com.ralbenex.bodybeautify.controller.whitenfix.SaveWhitenFixJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The whiten brush's confirm (BodyBeautifyFragment9.onOperationApplied, after the base's unlock
 * check): ActionSuspendLambda case 12 (a render host, its input and the photo), its
 * steps under the body screen's names. WorkBlock 7 is read as the save on IO: the
 * layer's save step (SaveWhitenFixJob) and the photo with the layer merged in; then the screen's
 * stack takes the step, the photo takes the merged result, and the editor closes (finishTask).
 * The wrinkle brush's confirm (WrinkleConfirmTask) is the same but for its step (saveStep).
 */
open class WhitenConfirmTask(
    private val host: BaseComposeEditor,
    private val input: BrushLayer,
    private val image: Paintable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // DispatcherHolder.DEFAULT / Dispatchers.IO / ContextSwitch.runWith: the work on IO.
        val (operation, merged) = withContext(Dispatchers.IO) {
            saveStep(input) to input.mergeLayers(image, input.cachedBitmap)
        }
        // The finish: the step goes onto the screen's stack, as the other editors' saves.
        BodyBeautifyOperateStack.helper.obtain().pushOperate(host.canvasState, operation)
        merged?.bitmap?.let { host.canvasState.setBitmap(it) }
        host.dismissPanel()
    }

    /** The layer's save step: the whiten layer's (SaveWhitenFixJob). */
    protected open suspend fun saveStep(input: BrushLayer): BaseOperate? =
        (input as? WhitenFixLayer)?.let { SaveWhitenFixJob(it).saveData() }
}
