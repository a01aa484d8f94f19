package unnamed

/** The function named by the install referrer's app link, kept for the home screen to open. */
object AppLinkCache {
    @JvmStatic
    var pendingFunction: String? = null
}
