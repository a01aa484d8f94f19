/*
 * A suspending callback whose mode is fixed by the constructor overload that builds it. The
 * fragment-first overload tags it 0 for an unlock probe. The controller-first overload tags it 1
 * for saving. Saving warps the fragment's manipulated content, then applies the result on the main
 * dispatcher.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiquifyBitmapSaver private constructor(
    private val state: Byte,
    private val controller: LiquifyMeshController,
    private val fragment: LiquifyFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: LiquifyFragment, controller: LiquifyMeshController) : this(0, controller, fragment)

    constructor(controller: LiquifyMeshController, fragment: LiquifyFragment) : this(1, controller, fragment)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (state) {
            0.toByte() -> probe()
            else -> persist()
        }
    }

    private suspend fun probe() {
        // Without a live activity the page stays locked, as UnlockManager reports it. The key holds
        // the page (9) in its upper 32 bits and the flags (1) in its lower 32.
        val activity = UnlockManager.resolveActivity(fragment.activity as? AppCompatActivity) ?: return
        val unlocked = UnlockManager.instance.checkUnlockCore((9L shl 32) or 1L, activity, true)
        // On a locked result, earlier consumed entries are restored before page 9 is consumed, and
        // then the controller's edits are committed to the fragment.
        if (!unlocked) {
            UnlockManager.instance.getUnlockData().restoreConsumed()
            UnlockManager.instance.getUnlockData().consume(9)
            val strength = LiquifyFragment.DEFAULT_MODE
            fragment.commitEdits(controller)
        }
    }

    private suspend fun persist() {
        try {
            val bitmap = controller.warpBitmap(fragment.imageFixContent.manipulatedContent)
            withContext(Dispatchers.Main) {
                LiquifyResultApply.apply(fragment, bitmap, controller)
            }
        } catch (e: Exception) {
            // Any exception from warping or applying is swallowed and handled as a back press on
            // the fragment.
            fragment.onBackPressed()
        }
    }
}
