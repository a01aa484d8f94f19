package unnamed

import androidx.collection.MutableIntFloatMap
import androidx.collection.MutableIntObjectMap

/**
 * The reshape holder's adjustment values (BodyStateHolder.selection). An
 * adjustment is a ReshapeParamOption's param, the BodyShapingConfig channel it drives
 * (ColorMathUtils.setChannel). A value set while bodyId is -1 is shared by all bodies; one set
 * while a body is chosen is that body's own and shadows the shared one, as the holder's
 * isAnyWeightActive reads them.
 */
class SelectionState {
    var bodyId = -1
    val sharedValues = MutableIntFloatMap()
    val bodyValues = MutableIntObjectMap<MutableIntFloatMap>()

    /** An adjustment's values before the holder auto-applied it, until changeFor hands them on. */
    var savedState: ReshapeParamSnapshot? = null

    fun valueOf(key: Int): Float {
        val own = bodyValues[bodyId]
        if (own != null && own.containsKey(key)) return own[key]
        return sharedValues.getOrDefault(key, 0f)
    }

    /** Writes the value for the current body (all bodies while bodyId is -1); true when it changed. */
    fun setValue(value: Float, key: Byte): Boolean {
        val param = key.toInt()
        if (valueOf(param) == value) return false
        if (bodyId == -1) {
            sharedValues[param] = value
        } else {
            bodyValues.getOrPut(bodyId) { MutableIntFloatMap() }[param] = value
        }
        return true
    }

    /** The channels one body is drawn with: the shared values, then the body's own over them. */
    fun valuesFor(bodyId: Int): BodyShapingConfig {
        val config = BodyShapingConfig(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 32767)
        sharedValues.forEach { key, value -> ColorMathUtils.setChannel(config, key, value) }
        bodyValues[bodyId]?.forEach { key, value -> ColorMathUtils.setChannel(config, key, value) }
        return config
    }

    /** The adjustment's value per body id (-1 for the shared one), as a ReshapeParamSnapshot. */
    fun saveState(key: Byte): ReshapeParamSnapshot {
        val param = key.toInt()
        val values = ConfigHolder9()
        if (sharedValues.containsKey(param)) values.put(sharedValues[param], -1)
        bodyValues.forEach { id, map -> if (map.containsKey(param)) values.put(map[param], id) }
        return ReshapeParamSnapshot(param, values)
    }

    /** The saved values of this adjustment, once (null when none were saved for it). */
    fun changeFor(key: Byte): ReshapeParamSnapshot? {
        val saved = savedState
        if (saved == null || saved.param != key) return null
        savedState = null
        return saved
    }
}
