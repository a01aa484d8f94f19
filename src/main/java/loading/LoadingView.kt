package loading

/** A view that shows the app's loading state: a spinner with an optional text and a dimmed mask. */
interface LoadingView {
    fun showLoading()

    fun showLoadingTag(tag: String?, isShowMask: Boolean)

    fun showLoadingRes(res: Int?, isShowMask: Boolean)

    fun hideLoading()

    fun dismissLoading(isShowMask: Boolean)
}
