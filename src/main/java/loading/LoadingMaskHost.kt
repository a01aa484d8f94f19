package loading

import com.ralbenex.commont.dialog.LoadDialog

/** A screen that shows its loading state, with or without a mask, in its LoadDialog. */
interface LoadingMaskHost {
    val loadDialog: LoadDialog?

    fun showLoading() {
        loadDialog?.showLoading()
    }

    fun hideLoading() {
        loadDialog?.hideLoading()
    }

    fun showMaskByTag(tag: String?, isShowMask: Boolean) {
        loadDialog?.showLoadingTag(tag, isShowMask)
    }

    fun showMaskByRes(tagRes: Int?, isShowMask: Boolean) {
        loadDialog?.showLoadingRes(tagRes, isShowMask)
    }

    fun setMask(isShowMask: Boolean) {
        loadDialog?.dismissLoading(isShowMask)
    }
}
