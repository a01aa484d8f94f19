package unnamed

/**
 * The reshape holder's callbacks (BodyStateHolder.callbacks; the editor binds one as
 * StateCallback(overlay, editor, 13), a name the tree gives another interface). The holder reports
 * changed values, bodies shown or hidden, and an auto-applied adjustment.
 */
class Callbacks(@JvmField val overlay: TouchDrawOverlay, @JvmField val editor: ReshapeComposeFragment) {
    /** Values changed: the overlay's render task runs again, and the editor's lock and mode follow. */
    fun onUpdated() {
        overlay.startProcessor()
        editor.refreshMode()
    }

    /** Several bodies to choose from: the overlay shows their boxes (as the editor's binding does). */
    fun onBodiesShown(holder: BodyStateHolder) {
        overlay.setOverlayState(holder)
    }

    fun onBodiesHidden() {
        overlay.setOverlayState(null)
    }

    /** A paid adjustment got its starting value: the editor's lock follows (a reading). */
    fun onAutoApplied(change: ReshapeParamSnapshot) {
        editor.refreshMode()
    }
}
