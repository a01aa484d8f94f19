package unnamed

/** A screen that names the paywall feature it belongs to. */
interface FeaturePage {
    fun feature(): PaywallFeature?
}
