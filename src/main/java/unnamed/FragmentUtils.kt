package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Looks up the screens (BaseSupportFragment) in a fragment stack.
 */
object FragmentUtils {

    /**
     * The last added screen of the manager, or null. A containerId of 0 accepts any container.
     */
    fun findTopFragment(containerId: Int, fragmentManager: FragmentManager): BaseSupportFragment? {
        val fragments = fragmentManager.fragments
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i]
            if (fragment is BaseSupportFragment && (containerId == 0 || fragment.id == containerId)) {
                return fragment
            }
        }
        return null
    }

    /**
     * The screen beneath the given one in its manager, or null when it is the first.
     */
    fun findParentFragment(fragment: Fragment): Fragment? {
        if (!fragment.isAdded) {
            return null
        }
        val fragments = fragment.parentFragmentManager.fragments
        val index = fragments.indexOf(fragment)
        for (i in index - 1 downTo 0) {
            val below = fragments[i]
            if (below is BaseSupportFragment) {
                return below
            }
        }
        return null
    }
}
