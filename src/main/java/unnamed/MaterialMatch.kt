package unnamed

/**
 * A material type found by class name, with its index in the shown types (MuscleSelectorState's
 * materialIndex; ContinuationTask2 case 15 calls it IndexedItem). Nowhere in the tree; written
 * from its callers.
 */
data class MaterialMatch(@JvmField val index: Int, @JvmField val value: Any?)
