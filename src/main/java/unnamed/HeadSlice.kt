package unnamed

import androidx.collection.MutableIntFloatMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableObjectFloatMap

/**
 * The face-adjustment controller's value store (its callers are
 * FaceAdjustmentController and the undo step ImageUndoAction 3, which the other version reads as
 * KeyframeStore): [entries], a value per key for all faces, and [cache], per face index the keys
 * that face overrides. [caseIndex] is the face being edited, -1 for all faces.
 * [selectedValue] holds the snapshot taken before the selected key's start value was applied,
 * until [takePending] hands it over as a history step.
 */
@Suppress("UNUSED_PARAMETER")
class HeadSlice(kind: Byte) {
    @JvmField var caseIndex = -1
    @JvmField val cache = MutableIntObjectMap<Any?>()
    @JvmField val entries = MutableObjectFloatMap<Any?>()
    @JvmField var selectedValue: OverlayEvent? = null

    /** The face's own value where it overrides the key, else the value for all faces (0 unset). */
    fun valueOf(key: String): Float {
        val face = cache.get(caseIndex) as MutableObjectFloatMap<Any?>?
        if (face != null && face.containsKey(key)) return face.get(key)
        return entries.getOrDefault(key, 0f)
    }

    /** The key's values as they stand now: for all faces (-1) and each overriding face. */
    fun savedValueOf(key: String): OverlayEvent {
        val values = MutableIntFloatMap()
        if (entries.containsKey(key)) values.put(-1, entries.get(key))
        cache.forEach { face, map ->
            val faceValues = map as MutableObjectFloatMap<Any?>
            if (faceValues.containsKey(key)) values.put(face, faceValues.get(key))
        }
        return OverlayEvent(key, values)
    }

    /** The pending snapshot when it is the key's, handed over once; else null. */
    fun takePending(key: String): OverlayEvent? {
        val pending = selectedValue ?: return null
        if (pending.key != key) return null
        selectedValue = null
        return pending
    }
}
