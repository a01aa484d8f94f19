/*
 * Provides a base fragment whose view is built from a typed content object and which passes
 * loading, dialog and toast calls on to its host BaseActivity. In onCreateView, createContent is
 * stored in content, onBindContent is called on it, and createView turns it into the view.
 * onDestroyView reverses this with onUnbindContent. Every activity-facing helper does nothing, or
 * returns null, when the fragment is not attached to a BaseActivity.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.util.Function

import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.dialog.LoadDialog
import loading.LoadingHost

abstract class BaseContentFragment<Content> : BaseSupportFragment(), LoadingHost {
    var content: Content? = null

    /**
     * Final, so subclasses do their view setup in initView, which always runs after the base lazy
     * initialization.
     */
    final override fun onLazyInitView(bundle: Bundle?) {
        super.onLazyInitView(bundle)
        initView(bundle)
    }

    fun setupClick(view: View) {
        // A click goes back, as the back key does.
        BaseActivity.run { view.setThrottledClickListener { isRootFragment() } }
    }

    fun getBaseActivity(): BaseActivity<*>? {
        val activity = this.supportActivity
        if (activity is BaseActivity<*>) return activity
        return null
    }

    open fun onBindContent(o: Content) {}
    open fun onUnbindContent(o: Content) {}

    /**
     * Without a BaseActivity the callback is called with null at once. Otherwise it is handed to
     * the activity's primary picker.
     */
    fun runOnActivity(ng: Function<Uri, Unit>) {
        val activity = getBaseActivity()
        if (activity == null) {
            ng.apply(null)
            return
        }
        activity.invokePrimaryPicker(ng)
    }

    final override fun hideLoading() {
        val activity = getBaseActivity()
        if (activity != null) {
            activity.hideLoading()
        }
    }

    final override fun getLoadDialog(): LoadDialog? {
        val activity = getBaseActivity()
        if (activity != null) {
            return activity.getLoadDialog()
        }
        return null
    }

    /**
     * content is set before onBindContent, so binding code can read it. If createContent returns
     * null, no view is built and null is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val o = createContent(inflater, group)
        this.content = o
        if (o != null) onBindContent(o)
        val c = this.content
        if (c != null) return createView(c)
        return null
    }

    /**
     * Unbinding runs after the base teardown. content is then cleared, so a later onCreateView
     * starts from a new object.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val c = this.content
        if (c != null) onUnbindContent(c)
        this.content = null
    }

    final override fun onHiddenChanged(z: Boolean) {
        try {
            super.onHiddenChanged(z)
        } catch (e: Exception) {
        }
    }

    final override fun showLoading() {
        val activity = getBaseActivity()
        if (activity != null) {
            activity.showLoading()
        }
    }

    final override fun dismissLoading(z: Boolean) {
        val activity = getBaseActivity()
        if (activity != null) {
            activity.dismissLoading(z)
        }
    }

    /**
     * Always pops this fragment and returns true; setupClick relies on this to go back.
     */
    override fun isRootFragment(): Boolean {
        popCurrent()
        return true
    }

    abstract fun createContent(inflater: LayoutInflater, group: ViewGroup?): Content?

    abstract fun createView(content: Content): View?

    abstract fun initView(bundle: Bundle?)

    companion object {
        // Both helpers do nothing when the fragment has no BaseActivity, and they pass 0 as the
        // toast's second argument.
        @JvmStatic fun showToast(resId: Int, fragment: BaseContentFragment<*>) {
            val activity = fragment.getBaseActivity()
            if (activity != null) {
                activity.showToast(resId, 0)
            }
        }

        @JvmStatic fun showMessage(fragment: BaseContentFragment<*>, message: String) {
            val activity = fragment.getBaseActivity()
            if (activity != null) {
                activity.showToast(message, 0)
            }
        }
    }
}
