package unnamed

import androidx.collection.MutableIntFloatMap

/**
 * One face-adjustment key's values as they stood before a change (as
 * its users keep them): the value store's snapshot (HeadSlice.savedValueOf), which the controller hands to
 * CanvasOverlay.sendEvent as the history step ImageUndoAction 3, whose undo puts it back (the other
 * version names it KeyframeEntry/KeyHolder: name and per-face values). [values] holds a value per
 * face index, -1 the value for all faces.
 */
class OverlayEvent(@JvmField val key: String, @JvmField val values: MutableIntFloatMap)
