package unnamed

/**
 * The skin-tone render's parameter: the settings (params) and the time they were made
 * (timestamp), which SkinToneFilter compares before taking a mask again.
 */
class TaskParameter(
    @JvmField val timestamp: Long,
    @JvmField val params: SkinToneParams
)
