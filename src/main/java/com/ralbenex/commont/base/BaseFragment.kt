/*
 * Abstract base for data-binding fragments on SupportFragment that hands toasts, loading masks,
 * the load dialog and content picking to the host activity when it is a BaseActivity. The view is
 * inflated in onCreateView, which then calls initViews. initData is deferred to the library's
 * lazy-init callback. onDestroyView unbinds and clears the binding. When the host is not a
 * BaseActivity, the forwarding calls do nothing, and the picking callbacks receive null at once.
 * runWithLoading runs a suspend action on Dispatchers.Default behind the activity's load dialog,
 * and cancelling that dialog cancels the action.
 */
package com.ralbenex.commont.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralbenex.commont.dialog.LoadDialog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment
import loading.LoadingMaskHost

abstract class BaseFragment<DB : ViewDataBinding> : SupportFragment(), LoadingMaskHost {

    /**
     * Non-null only from onCreateView with a non-zero layout id until onDestroyView; use
     * requireBinding where a binding is expected.
     */
    var binding: DB? = null
        private set

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding before nulling lets the binding drop its ties to the destroyed views.
        binding?.unbind()
        binding = null
    }

    open fun initViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        // A layout id of 0 skips data binding, so binding stays null and initViews must not rely
        // on it in that case.
        return if (layoutId != 0) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            initViews()
            binding?.root
        } else {
            initViews()
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }


    /**
     * initData gets the same saved state as the lazy-init callback, which can be null on a first
     * start.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun showMaskByTag(tag: String?, isShowMask: Boolean) {
        getBaseActivity()?.showMaskByTag(tag, isShowMask)
    }

    override fun setMask(isShowMask: Boolean) {
        getBaseActivity()?.setMask(isShowMask)
    }

    @JvmOverloads
    fun showToast(@StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
        getBaseActivity()?.showToast(res, duration)
    }

    @JvmOverloads
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        getBaseActivity()?.showToast(message, duration)
    }

    override fun showMaskByRes(@StringRes tagRes: Int?, isShowMask: Boolean) {
        getBaseActivity()?.showMaskByRes(tagRes, isShowMask)
    }

    @ColorInt
    fun getColor(@ColorRes color: Int) = ContextCompat.getColor(_mActivity, color)

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Without a BaseActivity host the callback gets null immediately; otherwise the activity's
     * requestContent delivers the result.
     */
    fun pickPhoto(callback: Function<Uri?, Unit>) {
        val activity = getBaseActivity()
        if (activity == null) {
            callback.apply(null)
            return
        }
        activity.requestContent { callback.apply(it) }
    }

    fun takePhoto(callback: Function<Uri?, Unit>) {
        val activity = getBaseActivity()
        if (activity == null) {
            callback.apply(null)
            return
        }
        activity.requestAltContent { callback.apply(it) }
    }

    fun pickUri(type: String, callback: (Uri?) -> Unit) {
        val activity = getBaseActivity()
        if (activity == null) {
            callback(null)
            return
        }
        activity.getContent(type) { callback(it) }
    }

    override val loadDialog: LoadDialog?
        get() {
            return getBaseActivity()?.loadDialog
        }


    /**
     * Null when the host is not a BaseActivity, which turns every forwarding method here into a
     * no-op.
     */
    open fun getBaseActivity(): BaseActivity<*>? {
        val activity = _mActivity
        return if (activity is BaseActivity<*>) activity else null
    }

    /**
     * Throws before onCreateView, after onDestroyView, or whenever getLayoutId returns 0.
     */
    fun requireBinding(): DB {
        return binding
            ?: throw NullPointerException("${javaClass.canonicalName} not bind view!")
    }

    fun requireSupportActivity(): SupportActivity {
        return _mActivity
    }

    override fun showLoading() {
        getBaseActivity()?.showLoading()
    }

    override fun hideLoading() {
        getBaseActivity()?.hideLoading()
    }

    /**
     * Returns false without running the action if there is no load dialog. It returns true after
     * the action completes, and an exception from the action is rethrown once the loading UI is
     * cleaned up.
     */
    suspend fun runWithLoading(action: suspend LoadingMaskHost.() -> Unit): Boolean {
        val dialog = getBaseActivity()?.loadDialog ?: return false

        withContext(Dispatchers.Main) {
            showLoading()
        }

        try {
            // Use coroutineScope + suspendCancellableCoroutine so cancellation is properly propagated
            coroutineScope {
                suspendCancellableCoroutine<Unit> { cont ->
                    // When user cancels dialog, cancel the coroutine so it can be cleaned up
                    dialog.setOnCancelListener {
                        cont.cancel()
                    }
                    // Make sure dialog is cancelable while the task runs
                    dialog.setCancelable(true)

                    // The action runs on Default with this fragment as receiver, so any UI work
                    // inside it must switch back to Main.
                    val job = launch(Dispatchers.Default) {
                        try {
                            action.invoke(this@BaseFragment)
                            cont.resume(Unit)
                        } catch (e: Exception) {
                            // Cancellation cancels the continuation rather than resuming it with
                            // an error, so it surfaces as cancellation to the caller.
                            if (e is CancellationException) cont.cancel(e) else cont.resumeWithException(e)
                        }
                    }

                    // Whether triggered by the dialog or the caller's scope, cancellation stops
                    // the action's job, and a non-cancellation cause is wrapped so job.cancel
                    // accepts it.
                    cont.invokeOnCancellation { cause ->
                        // cancel coroutine
                        job.cancel(cause as? CancellationException ?: CancellationException(cause?.toString()).apply { initCause(cause) })
                    }
                }
            }
        } finally {
            // Cleanup UI regardless of cancellation or success
            withContext(NonCancellable + Dispatchers.Main) {
                // NonCancellable lets this run even after cancellation, and clearing the listener
                // stops a later dialog cancel from reaching a finished continuation.
                dialog.setCancelable(false)
                dialog.setOnCancelListener(null)
                hideLoading()
            }
        }
        return true
    }
    fun bindBackClick(v: View) {
        // The throttled listener pops this fragment off the stack.
        with(BaseActivity) { v.setThrottledClickListener { pop() } }
    }

    override fun onBackPressedSupport(): Boolean {
        // Back is consumed by popping this fragment unless it is the only one in the stack.
        if (preFragment == null) return false
        pop()
        return true
    }

    companion object {
        const val defaultKey = "DEFAULT_KEY"
    }
}
