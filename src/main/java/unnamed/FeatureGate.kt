package unnamed

/**
 * Gates for work that needs the user's consent to the privacy policy.
 */
object FeatureGate {

    /** Whether the app may be used after the privacy policy was declined twice. */
    const val allowWithoutConsent: Boolean = false

    /** Restricted until the user agrees to the privacy policy. */
    @JvmStatic
    fun isRestricted(): Boolean = !ConsentChecker().agreed
}
