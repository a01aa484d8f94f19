package unnamed

/**
 * Stand-in for the ad SDK's unit-id setting (ads are not rebuilt): the application start hands it
 * the function that gives the native ad unit id.
 */
object AdIdConfig {
    @JvmField
    var nativeIdProvider: (() -> String?)? = null
}
