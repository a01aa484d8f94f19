package unnamed

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import me.yokeyword.fragmentation.helper.internal.ResultRecord

object FragmentHelper {

    /**
     * The last-listed BaseSupportFragment of the manager that was started for this request code;
     * a request code of 0 matches any, so it gives the last-listed one.
     */
    fun findFragmentByCode(requestCode: Int, fragmentManager: FragmentManager): BaseSupportFragment? {
        val fragments = fragmentManager.fragments
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i] as? BaseSupportFragment ?: continue
            val record = fragment.arguments?.let {
                BundleCompat.getParcelable(it, "fragment_arg_result_record", ResultRecord::class.java)
            }
            if (requestCode == 0 || requestCode == record?.requestCode) {
                return fragment
            }
        }
        return null
    }
}
