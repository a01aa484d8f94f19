package unnamed

/**
 * A material type found by class name, with its index in the shown types (MuscleSelectorState's
 * materialIndex).
 */
data class MaterialMatch(@JvmField val index: Int, @JvmField val value: Any?)
