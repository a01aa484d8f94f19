/*
 * Implements every LoadingView method by forwarding it to whatever getLoadDialog returns at that
 * moment. An implementer then supplies only the dialog, and while it is null each call does
 * nothing.
 */
package loading

import com.ralbenex.commont.dialog.LoadDialog

/** A screen that shows its loading state in its LoadDialog. */
interface LoadingHost : LoadingView {
    fun getLoadDialog(): LoadDialog?

    override fun showLoading() {
        getLoadDialog()?.showLoading()
    }

    override fun showLoadingTag(tag: String?, isShowMask: Boolean) {
        getLoadDialog()?.showLoadingTag(tag, isShowMask)
    }

    override fun showLoadingRes(res: Int?, isShowMask: Boolean) {
        getLoadDialog()?.showLoadingRes(res, isShowMask)
    }

    override fun hideLoading() {
        getLoadDialog()?.hideLoading()
    }

    override fun dismissLoading(isShowMask: Boolean) {
        getLoadDialog()?.dismissLoading(isShowMask)
    }
}
