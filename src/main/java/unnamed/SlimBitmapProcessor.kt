/*
 * Submits work to the mutex of the node's controller, cast to TaskMutex, according to mode. Mode 0
 * builds a sourcesPipeline from the node's bitmap, with providers for slim parameters and
 * polygons. Any other mode submits ActionDispatcher5(1, null, 13).
 */
package unnamed

import android.graphics.Bitmap

class SlimBitmapProcessor(
    val node: MotionCanvasNode,
    val mode: Byte
) {

    suspend fun process() {
        when (mode.toInt()) {
            0 -> {
                val controller = node.controller
                val sourceBitmap: Bitmap = node.bitmap
                // Passed as a function reference and a lambda, so slim parameters and polygons are
                // read only when they are invoked.
                val slimParametersProvider = node::getSlimParameter
                val polygonsProvider = { node.collectPolygons() }
                (controller.mutex as TaskMutex).mutate(
                    sourcesPipeline(controller, slimParametersProvider, sourceBitmap, polygonsProvider, null)
                )
            }
            else -> {
                val controller = node.controller
                (controller.mutex as TaskMutex).mutate(
                    ActionDispatcher5(1, null, 13)
                )
            }
        }
    }
}
