/*
 * A base fragment that owns a generic Content object for the lifetime of the fragment's view and
 * forwards loading, toast, picker and color requests to the host BaseActivity. onCreateView builds
 * Content through createContent, runs onContentCreated and returns its view. onDestroyView runs
 * onContentDestroyed and drops the reference, so getContentOrNull and requireContent only see a
 * Content between those two calls. runActionWitchLoad ties the host's LoadDialog to a suspend
 * action, so that cancelling the dialog cancels the action and the dialog is always reset
 * afterwards.
 */
package com.ralbenex.commont.base.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.dialog.LoadDialog
import loading.LoadingHost
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Fragment 公共基类
 * 统一管理 Content 生命周期、加载弹窗、系统能力调用。
 */
abstract class BaseFragment<Content> : SupportFragment(), LoadingHost {

    companion object {
        const val defaultKey = "DEFAULT_KEY"
    }

    /** 页面内容对象。 */
    var content: Content? = null

    /**
     * Fragmentation calls this lazily, after onCreateView. Density is converted before initView so
     * that views set up there use the adjusted density. If Content or its view is null, the
     * delayed second conversion is never scheduled.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        AutoSize.autoConvertDensityOfGlobal(_mActivity)
        initView(savedInstanceState)

        //延迟 1 秒再次尝试转换密度
        getContentOrNull()?.getContentView()?.postDelayed({
            // The retry runs on the main thread one second later. Failures are only logged, so a
            // throw cannot crash the posted runnable.
            try {
                AutoSize.autoConvertDensityOfGlobal(_mActivity)
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }, 1000)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Content is stored before the hook runs, so onContentCreated and getContentView both see
        // the same instance; a null Content gives a fragment with no view.
        content = createContent(inflater, container, savedInstanceState)
        content?.onContentCreated()

        return content?.getContentView()
    }

    override fun onDestroyView() {
        // The hook runs on the old Content before the field is cleared, which leaves it time to
        // release observers. After this, requireContent throws until the next onCreateView.
        super.onDestroyView()
        content?.onContentDestroyed()
        content = null
    }

    /** 创建并返回当前页面对应的内容对象。 */
    abstract fun createContent(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Content?

    /** 当内容对象创建完成后，可在这里完成额外初始化。 */
    open fun Content.onContentCreated() {}

    /** 当内容对象即将销毁时，可在这里释放监听或观察者。 */
    open fun Content.onContentDestroyed() {}

    /** 提取页面真正的根视图，供 Fragment 进行挂载。 */
    abstract fun Content.getContentView(): View?

    /** 子类在这里执行事件绑定、初始化等操作。 */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 显示加载框并在后台执行 action，用户取消加载框时中断 action；结束后关闭加载框。
     * 没有宿主 Activity 或加载框时返回 false。
     */
    suspend fun runActionWitchLoad(
        isShowMask: Boolean = true, delayShowLoadingDuration: kotlin.time.Duration? = null,
        action: suspend (LoadingHost) -> Unit,
    ): Boolean {
        // Both early exits return false without touching any dialog and without running the
        // action.
        val baseActivity = getBaseActivity() ?: return false
        val loadDialog = baseActivity.getLoadDialog() ?: return false

        var delayedShowJob: Deferred<*>? = null

        try {
            return coroutineScope {
                if (delayShowLoadingDuration != null) {
                    delayedShowJob = async(Dispatchers.Main) {
                        delay(delayShowLoadingDuration)
                        LogUtils.log("test", "show loading", delayShowLoadingDuration)
                        loadDialog.dismissLoading(isShowMask)
                    }
                } else {
                    withContext(Dispatchers.Main) { loadDialog.dismissLoading(isShowMask) }
                }

                // Suspends until the action completes, fails or is cancelled. A user cancel of the
                // dialog cancels this continuation, which ends coroutineScope with a
                // CancellationException rather than returning false.
                suspendCancellableCoroutine<Unit> { continuation ->
                    loadDialog.setOnCancelListener { continuation.cancel() }
                    loadDialog.setCancelable(true)

                    // The action runs on Default as a child of coroutineScope. If the action
                    // completes normally, the continuation resumes with Unit. Any other exception
                    // is rethrown to the caller through resumeWithException.
                    val job = launch(Dispatchers.Default) {
                        try {
                            action.invoke(this@BaseFragment)
                            continuation.resume(Unit)
                        } catch (exception: Exception) {
                            if (exception is CancellationException) {
                                continuation.cancel(exception)
                            } else {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                    // Propagates cancellation of the continuation, for example from the dialog's
                    // cancel listener, to the action job. A non-CancellationException cause is
                    // wrapped, with initCause keeping the original throwable.
                    continuation.invokeOnCancellation { throwable ->
                        if (throwable is CancellationException) {
                            job.cancel(throwable)
                        } else {
                            job.cancel(
                                CancellationException(throwable?.toString()).also {
                                    it.initCause(
                                        throwable
                                    )
                                })
                        }
                    }
                }


                delayedShowJob?.cancel()
                return@coroutineScope true
            }
        } finally {
            // NonCancellable lets this cleanup run even when the caller was cancelled. In every
            // outcome, the dialog is made non-cancellable, its listener is removed and it is
            // hidden.
            withContext(NonCancellable + Dispatchers.Main) {
                delayedShowJob?.cancel()
                loadDialog.setCancelable(false)
                loadDialog.setOnCancelListener(null)
                loadDialog.hideLoading()
            }
        }
    }

    /** 取宿主 Activity 的加载框。 */
    override fun getLoadDialog(): LoadDialog? {
        // Null when there is no BaseActivity host or that host has no dialog.
        return getBaseActivity()?.getLoadDialog()
    }

    /**
     * 展示加载状态。
     * 当前实现会把请求委托给宿主 Activity。
     */
    override fun showLoading() {
        // Like the other loading methods below, this does nothing when getBaseActivity returns
        // null.
        getBaseActivity()?.showLoading()
    }

    /**
     * 以指定标签展示加载状态，委托给宿主 Activity。
     */
    override fun showLoadingTag(tag: String?, isShowMask: Boolean) {
        getBaseActivity()?.showLoadingTag(tag, isShowMask)
    }

    override fun showLoadingRes(tagRes: Int?, isShowMask: Boolean) {
        getBaseActivity()?.showLoadingRes(tagRes, isShowMask)
    }

    /**
     * 隐藏加载状态，委托给宿主 Activity 的加载框关闭能力。
     */
    override fun hideLoading() {
        getBaseActivity()?.hideLoading()
    }

    /**
     * 以指定遮罩设置切换加载状态，委托给宿主 Activity。
     */
    override fun dismissLoading(isShowMask: Boolean) {
        getBaseActivity()?.dismissLoading(isShowMask)
    }

    /**
     * 统一处理返回动作：弹出当前 Fragment 并消费该事件。
     */
    override fun onBackPressedSupport(): Boolean {
        // Always consumes back and pops this fragment, so the activity's own back handling never
        // runs for it.
        pop()
        return true
    }

    /** 绑定返回按钮点击事件，点击后自动关闭当前页面。 */
    fun bindBackClick(view: View) {
        // run on BaseActivity's companion brings it into receiver scope so
        // setThrottledClickListener resolves; the click pops this fragment.
        BaseActivity.run { view.setThrottledClickListener { pop() } }
    }

    fun getSupportActivity(): SupportActivity {
        return _mActivity
    }

    open fun getBaseActivity(): BaseActivity<*>? {
        // Safe cast: returns null when the host is a SupportActivity that is not a BaseActivity,
        // which turns all delegating methods here into no-ops.
        return _mActivity as? BaseActivity<*>
    }

    /**
     * 取出当前持有的页面内容；尚未创建时返回 null。
     */
    fun getContentOrNull(): Content? = content

    /**
     * 强制获取当前页面内容。
     * 若内容尚未创建，则认为调用时机不正确并立即抛出异常。
     */
    fun requireContent(): Content {
        // Throws before onCreateView has produced a Content, after onDestroyView, or when
        // createContent returned null.
        return content ?: throw NullPointerException("${javaClass.canonicalName} not create content!")
    }

    /** 委托宿主 Activity 选取 URI；没有宿主 Activity 时回调 null。 */
    fun pickImage(callback: Function<Uri?, Unit>) {
        val baseActivity = getBaseActivity()
        if (baseActivity == null) {
            // Without a host, the callback is called at once, on the calling thread, with null.
            callback.apply(null)
            return
        }
        baseActivity.invokePrimaryPicker { callback.apply(it) }
    }

    /** 委托宿主 Activity 选取 URI；没有宿主 Activity 时回调 null。 */
    fun pickDocument(callback: Function<Uri?, Unit>) {
        val baseActivity = getBaseActivity()
        if (baseActivity == null) {
            callback.apply(null)
            return
        }
        baseActivity.invokeSecondaryPicker { callback.apply(it) }
    }

    /** 使用 Kotlin 回调方式按类型选取 URI，并把结果统一回传。 */
    fun pickUri(type: String, callback: (Uri?) -> Unit) {
        val baseActivity = getBaseActivity()
        if (baseActivity == null) {
            callback.invoke(null)
            return
        }

        // The MIME-style type string is passed through unchanged, and the result is forwarded as
        // is, including null.
        baseActivity.pickContent(type) { uri ->
            callback.invoke(uri)
        }
    }

    /**
     * 以指定时长展示资源文本的 Toast。
     */
    @JvmOverloads
    fun showToast(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        // Silently dropped when there is no BaseActivity host.
        getBaseActivity()?.showToast(stringRes, duration)
    }

    /**
     * 以指定时长展示原始文本提示。
     */
    @JvmOverloads
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        getBaseActivity()?.showToast(message, duration)
    }

    /**
     * 获取当前页面主题下的颜色值。
     */
    @ColorInt
    fun getThemeColor(@ColorRes colorRes: Int): Int {
        // Resolves the color against the host activity's context, so its theme applies.
        return ContextCompat.getColor(_mActivity, colorRes)
    }

}
