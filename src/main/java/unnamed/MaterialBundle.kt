package unnamed

/**
 * A loaded set of the muscle panel's materials (nowhere; MuscleSelectorState.applyMaterialBundle's
 * argument): each sex's muscles by type class name (materialsByKey men's, typesByKey women's, as
 * the state's maps) and each sex's material types (primaryValue men's, secondaryValue women's).
 * Written from its reader.
 */
class MaterialBundle(
    @JvmField val materialsByKey: Map<String, Any?>,
    @JvmField val typesByKey: Map<String, Any?>,
    @JvmField val primaryValue: Any?,
    @JvmField val secondaryValue: Any?,
) {
    fun isEmpty(): Boolean = materialsByKey.isEmpty() && typesByKey.isEmpty() &&
        (primaryValue as? List<*>).isNullOrEmpty() && (secondaryValue as? List<*>).isNullOrEmpty()
}
