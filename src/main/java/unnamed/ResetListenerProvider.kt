package unnamed

/**
 * The initializer of HairStackDetector's lazy onResetLister. Kind 0 makes the detector's
 * default reset listener, the form of its
 * onResetListener (run before an undo step is pushed): one that does nothing more (a reading from
 * the names; nothing reads the lazy, so it is never made).
 */
class ResetListenerProvider(private val kind: Int) : () -> (() -> Unit) {
    override fun invoke(): () -> Unit = {}
}
