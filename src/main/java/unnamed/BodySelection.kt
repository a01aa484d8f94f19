package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The reshape editor's detected bodies as the overlay draws and picks them.
 * BodyStateHolder implements it (its BodyProvider); TouchDrawOverlay.setOverlayState takes it and
 * draws a box per body, the active one highlighted.
 */
interface BodySelection {
    val All: SnapshotStateList<ReshapeBody>
    val activeBody: ReshapeBody?
    fun setActiveBody(body: ReshapeBody)
}
