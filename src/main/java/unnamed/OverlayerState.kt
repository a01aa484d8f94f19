package unnamed

/** The masks the view model has loaded (class key -> its materials) at a data version; CollectionOverlayer.state holds it. */
data class OverlayerState(val version: Int, val groups: Map<*, *>)
