// Stand-in for the Fragmentation library (me.yokeyword), which no registry serves: the host
// activity of the app's fragments (unnamed.BaseSupportFragment). Its fragments start and pop each
// other through the transaction delegate (unnamed.MutableHolder); back goes to the top fragment
// first, then pops the back stack, then leaves the activity.
package me.yokeyword.fragmentation

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.yokeyword.fragmentation.anim.FragmentAnimator
import unnamed.BaseSupportFragment
import unnamed.MutableHolder

open class SupportActivity : AppCompatActivity() {
    @JvmField
    val mDelegate = SupportActivityDelegate(this)

    init {
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedSupport()
            }
        })
    }

    /** The fragment on top: a fragment's own back handling runs before the activity's. */
    open fun onBackPressedSupport() {
        val top = getTopFragment()
        if (top != null && top.onBackPressedSupport()) {
            return
        }
        if (supportFragmentManager.backStackEntryCount > 1) {
            pop()
        } else {
            finish()
        }
    }

    open fun onCreateFragmentAnimator(): FragmentAnimator = FragmentAnimator()

    fun getTopFragment(): BaseSupportFragment? = MutableHolder.topFragment(supportFragmentManager)

    /** Puts the root fragment into the container. */
    fun loadRootFragment(containerId: Int, toFragment: BaseSupportFragment) {
        mDelegate.getTransactionDelegate().loadRoot(supportFragmentManager, containerId, toFragment)
    }

    fun start(toFragment: BaseSupportFragment) {
        val from = getTopFragment()
        val manager = supportFragmentManager
        mDelegate.getTransactionDelegate().enqueueAction(manager, Runnable {
            mDelegate.getTransactionDelegate().doStart(manager, from, toFragment, 0, 0)
        })
    }

    fun pop() {
        val manager = supportFragmentManager
        mDelegate.getTransactionDelegate().enqueueAction(manager, Runnable {
            mDelegate.getTransactionDelegate().doPop(manager)
        })
    }

    fun post(runnable: Runnable) {
        mDelegate.handler.post(runnable)
    }

    fun <T : Fragment> findFragment(fragmentClass: Class<T>): T? =
        MutableHolder.findFragment(supportFragmentManager, fragmentClass)

    /** The fragment of that class that this activity holds, as findFragment gives it. */
    fun <T : Fragment> obtainViewModel(fragmentClass: Class<T>): T? = findFragment(fragmentClass)
}

class SupportActivityDelegate(val activity: SupportActivity) {
    /** False while an enter animation runs. */
    @JvmField
    var mFragmentClickable = true

    /** Set while several fragments are popped at once, so none of them animates. */
    @JvmField
    var mPopMultipleNoAnim = false

    @JvmField
    var mFragmentAnimator: FragmentAnimator = FragmentAnimator()

    val handler = Handler(Looper.getMainLooper())

    private val transactionDelegate = MutableHolder(this)

    fun getTransactionDelegate(): MutableHolder = transactionDelegate

    fun fragmentManager(): FragmentManager = activity.supportFragmentManager
}
