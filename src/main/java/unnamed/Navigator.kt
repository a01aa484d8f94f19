package unnamed

/**
 * What a MagicIndicator shows: a view that follows the pager's scrolling and selection.
 */
interface Navigator {
    fun onAttachedToIndicator()

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
