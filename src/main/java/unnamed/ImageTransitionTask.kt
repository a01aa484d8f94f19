/*
 * Runs an image load and transition on an `ImageLayer2`, or swaps its background, depending on
 * `variant`. For variant 0, `execute`, `executeSuspend` and `runTransition` all lead to
 * `loadAndTransition`. That method loads a bitmap, or builds a fallback one, and hands the UI work
 * to the main dispatcher. For any other variant, execution goes to the superclass and
 * `runTransition` calls `applyDrawable`. `applyDrawable` exchanges the layer's background with
 * `pendingState`.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class ImageTransitionTask(key: String, val variant: Byte) : KeyedSuspendAction(key) {

    companion object {
        @JvmField
        val noticeManager = TrialExpiresNoticeManager(2)
    }

    /**
     * Holds the background that the next `applyDrawable` will apply; after that call it holds the
     * background that was replaced, so a second call restores it.
     */
    var pendingState: Any? = null


    override suspend fun executeSuspend(layer: ImageLayer2) {
        if (variant == 0.toByte()) {
            loadAndTransition(layer, false)
        } else {
            super.executeSuspend(layer)
        }
    }

    /**
     * The cast to `ImageLayer2` happens only for variant 0; other variants pass the untyped layer
     * to the superclass.
     */
    override suspend fun execute(layer: Any) =
        if (variant == 0.toByte()) executeSuspend(layer as ImageLayer2) else super.execute(layer)


    /**
     * `resumeDirect` is false when reached from `executeSuspend` and true from `runTransition`,
     * and it selects which operation object drives the transition.
     */
    suspend fun loadAndTransition(layer: ImageLayer2, resumeDirect: Boolean) {
        // 1. Load Bitmap
        var targetBitmap = layer.loadBitmap(null)


        if (targetBitmap == null) {
            // Fall back to a newly created bitmap
            targetBitmap = if (!((layer.alphaMode.value) as Boolean)) {
                ImageLayer2.createBlankBitmap(layer).apply { eraseColor(0xFFFFFFFF.toInt()) }
            } else {
                layer.createBitmap(layer.width(), layer.height(), Bitmap.Config.ALPHA_8)
            }
            // The fallback path hands the bitmap to `BitmapLambda` on the main dispatcher and
            // returns without starting any transition operation.
            CoroutineBuilders.withContext(MainDispatchers.main, BitmapLambda(layer, targetBitmap, null, 1))


            return
        }

        // 2. Transition
        val activeLoad = layer.loadState != 0
        // A `TaskOperation` is bound to this task when resuming directly; otherwise a standalone
        // `BasicOperation(3)` is used.
        val oper = if (resumeDirect) TaskOperation(this) else BasicOperation(3)

        oper.start(layer)

        // A `loadState` of 0 takes the `LayerTaskLambda` path; any non-zero state wraps the loaded
        // bitmap in an `AdRef` for `TransitionLambda`.
        if (!activeLoad) {
            CoroutineBuilders.withContext(MainDispatchers.main, LayerTaskLambda(oper, layer, null, 9))
        } else {

            var tr = AdRef()
            tr.element = targetBitmap
            LogUtils.log("transition", layer.info.name)
            CoroutineBuilders.withContext(MainDispatchers.main, TransitionLambda(oper, layer, tr, this, resumeDirect, null))

        }

    }

    override suspend fun runTransition(layer: Any) {
        if (variant == 0.toByte()) loadAndTransition(layer as ImageLayer2, true) else applyDrawable(layer as ImageLayer2)
    }


    suspend fun applyDrawable(layer: ImageLayer2) {
        val old = layer.background


        // A non-null `pendingState` that is not a `TypedItem5` throws `ClassCastException` here.
        val new = pendingState as TypedItem5?

        if (new is SolidColorSource) {
            layer.applyColor(new.colorValue, new)
        } else if (new == null) {
            // A null pending state clears the background, emits `CLEARED` and refreshes the layer.
            layer.background = null
            layer.events.emit(LayerUpdates.CLEARED)
            layer.refresh()
        } else {

            // If the source yields no drawable, an empty `ColorDrawable` is applied instead.
            val drawable = new.loadDrawable(layer.application, true) as Drawable?

            layer.applyBackground((drawable ?: ColorDrawable()), new)
        }


        // The selection is set to `pendingState` only when it is a `SelectableBackground`;
        // otherwise it is set to null.
        layer.selectedSource.setValue(pendingState as? SelectableBackground)
        // Storing the old background completes the swap between the layer and `pendingState`.
        pendingState = old
    }
}
