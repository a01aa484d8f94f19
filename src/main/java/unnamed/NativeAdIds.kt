package unnamed

/**
 * Stand-in for the ad SDK's native ad unit ids (ads are not rebuilt): there is no unit, so no id.
 */
object NativeAdIds {
    @JvmStatic
    fun nativeId(): String? = null
}
