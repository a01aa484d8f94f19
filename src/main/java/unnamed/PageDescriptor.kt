package unnamed

/** A screen that tells which editor page it is. */
interface PageDescriptor {
    fun getPageType(): PageType
}
