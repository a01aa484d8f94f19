/*
 * Passes every ViewPager2 page-change event, with its arguments unchanged, to the indicator's
 * navigator.
 */
package indicatorbinder

import androidx.viewpager2.widget.ViewPager2
import com.ralbenex.commont.widget.magicindicator.MagicIndicator

/** Makes the indicator's navigator follow the pager's scrolling and selected page. */
object MagicIndicatorBinder {

    fun bind(indicator: MagicIndicator, viewPager: ViewPager2) {
        // The navigator is read on each event, not at bind time, so a navigator set after bind
        // still gets events; while it is null, each event is dropped.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.navigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.navigator?.onPageScrollStateChanged(state)
            }
        })
    }
}
