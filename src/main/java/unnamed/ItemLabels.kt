/*
 * Declares two label strings, small and big, and an isVip flag, on top of CacheOwner.
 */
package unnamed

interface ItemLabels : CacheOwner {
    val small: String

    val big: String

    val isVip: Boolean
}
