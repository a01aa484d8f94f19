package unnamed

/** An event of the line eraser's layer (BitmapLayer.notifyEvent). */
interface DrawEvent

/** Hands the layer's events to the listeners added to it. */
class DrawEventHandler {
    val listeners = ArrayList<(DrawEvent) -> Unit>()

    fun handle(event: DrawEvent) {
        listeners.forEach { it(event) }
    }
}
