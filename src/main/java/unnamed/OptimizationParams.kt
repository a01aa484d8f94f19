package unnamed

/**
 * The optimization tool's settings: the chosen level (the filter type, 0 = none) and its opacity
 * on a 0 to 100 scale. A value, so an undo step is queued only when the settings change
 * (StateSyncFunction compares with equals).
 */
data class OptimizationParams(val type: Int, @JvmField val opacity: Float)
