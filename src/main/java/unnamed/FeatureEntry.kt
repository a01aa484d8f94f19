package unnamed

/**
 * One entry of the home's feature list (FeatureListController): its title, its key (the
 * "MainFeature…" name openFeature takes), its icon and picture, and its flag bit.
 */
class FeatureEntry(
    @JvmField val titleRes: Int,
    @JvmField val label: String,
    @JvmField val iconRes: Int,
    @JvmField val imageRes: Int,
    @JvmField val flag: Int,
)
