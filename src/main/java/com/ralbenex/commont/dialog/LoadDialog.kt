/*
 * A loading dialog that shows an optional text label, an optional dimmed background and an
 * optional cancel button. Every show path goes through showInternal, which stores tag, mask and
 * delay settings in fields and then shows the window. applyContent, applyDimming and
 * prepareAndAnimateIn read those fields. The suspend helpers show the dialog, run a block on the
 * main dispatcher and always dismiss in a finally step. The cancel button or back press calls
 * cancel(), which either cancels the running block's scope or resumes awaitCancel.
 */
package com.ralbenex.commont.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogLoadingBinding
import com.gyf.immersionbar.ImmersionBar
import loading.LoadingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.time.Duration

class LoadDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context), LoadingView {

    init {
        // The dialog starts non-cancellable, so back press does nothing until showCancellable,
        // awaitCancel or a suspend helper turns cancelling on.
        setCancelable(false)
    }

    /**
     * This is null when the context is not an Activity, and the immersion bar setup in
     * onContentReady is then skipped.
     */
    private val activity = context as? Activity

    /**
     * When both tag and tagRes are set, applyContent uses tag and ignores tagRes.
     */
    private var tag: String? = null

    private var tagRes: Int? = null

    /**
     * Milliseconds to keep the content transparent before fading it in. Zero or less shows it at
     * once.
     */
    private var delayShowTime: Long = 0L
    private val dimAlpha = 0.4f
    private var isShowMask = true
    override fun getLayoutId() = R.layout.dialog_loading

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }


    override fun onContentReady() {
        setCanceledOnTouchOutside(false)
        activity?.let {
            // If the activity is a BaseActivity, it can configure the bar before init() applies
            // it.
            ImmersionBar.with(it, this, false).apply {
                (activity as? BaseActivity<*>)?.configureImmersionBar(this)
                init()
            }
        }

        applyContent()
    }

    fun showInternal(
        tag: String? = null,
        @StringRes tagRes: Int? = null,
        isShowMask: Boolean = true,
        delayShowTime: Long = 0L,
    ) {
        // These fields are overwritten on every call, so a later show with nulls clears the stored
        // tag. The label view keeps its old text, because applyContent then calls neither setter.
        this.delayShowTime = delayShowTime
        this.tag = tag
        this.tagRes = tagRes
        this.isShowMask = isShowMask

        applyContent()
        // The window is added while FLAG_NOT_FOCUSABLE is set and becomes focusable right after
        // super.show(), so it does not take focus at the moment it is added.
        setNotFocusable(window)
        prepareAndAnimateIn()
        super.show()
        clearNotFocusable(window)
    }

    fun setNotFocusable(window: Window?) {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    fun clearNotFocusable(window: Window?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    fun prepareAndAnimateIn() {
        // With no delay, the content is fully visible at once, and applyContent has already
        // applied dimming.
        if (delayShowTime <= 0) {
            binding.root.alpha = 1f
            return
        }
        try {
            // Dimming is turned off here and the content hidden, so nothing appears during the
            // delay. applyDimming restores dimming once the delay ends.
            window?.setDimAmount(0f)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            binding.root.alpha = 0f
        } catch (e: Exception) {
        }

        // For example, with delayShowTime 300 the dialog stays transparent and undimmed for 300
        // ms, then dims and fades to alpha 1.
        this.lifecycleScope.launch(Dispatchers.Main) {
            try {
                delay(delayShowTime)
                // If the scope is cancelled during the delay, ensureActive throws, and the catch
                // only prints the stack trace, so no fade-in runs.
                ensureActive()
                applyDimming()
                binding.root.animate()
                    .alpha(1f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun applyContent() {
        // Apply tag
        tag?.let { setTagText(it) } ?: tagRes?.let { setTagRes(it) }

        // Apply dimming (only when no delay animation is in progress)
        if (delayShowTime <= 0) {
            applyDimming()
        }
    }


    fun setupSystemUi(window: Window?) {
        window ?: return;

        // This hides the navigation bar once. The listener then re-applies the full immersive
        // flags whenever system UI visibility changes.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            setImmersiveUi(window, visibility)
        }
    }

    fun showCancelButton() {
        // Both button toggles do nothing while the dialog is not showing.
        if (!isShowing) return
        binding.cancel.visibility = View.VISIBLE
    }

    fun hideCancelButton() {
        if (!isShowing) return
        binding.cancel.visibility = View.GONE
    }


    private fun setImmersiveUi(window: Window, visibility: Int) {
        val decorView = window.decorView
        // The flags are fixed, so the visibility value passed from the listener does not affect
        // the result.
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        decorView.systemUiVisibility = uiOptions

    }


    @MainThread
    fun showCancellable(onCancel: () -> Unit) {
        // The button calls cancel(), which fires the cancel listener (onCancel) and then
        // dismisses. The dismiss listener then removes itself and the other handlers, so a later
        // show starts non-cancellable again.
        binding.cancel.visibility = View.VISIBLE
        binding.cancel.setOnClickListener {
            this@LoadDialog.cancel()
        }
        setOnDismissListener {
            // 解绑
            this.setCancelable(false)
            this.setOnCancelListener(null)
            this.setOnDismissListener(null)
            binding.cancel.visibility = View.GONE
            binding.cancel.setOnClickListener(null)
        }
        this.setOnCancelListener {
            onCancel()
        }
        setCancelable(true)
        // This also shows the dialog, with the mask on and the stored tag cleared.
        showMask(true)
    }

    /**
     * Suspends until the user cancels or the dialog is dismissed, and returns at once if the
     * dialog is not showing.
     */
    suspend fun awaitCancel() {
        if (!isShowing) return
        showCancelButton()
        binding.cancel.setOnClickListener {
            this@LoadDialog.cancel()
        }
        this.setCancelable(true)
        suspendCancellableCoroutine<Unit> { continuation ->
            this.setOnCancelListener {
                // Dialog.cancel() runs this listener and then dismisses the dialog. The dismiss
                // listener checks isActive so the continuation is not resumed a second time.
                continuation.resume(Unit)
            }

            this.setOnDismissListener {
                // 解绑
                this.setCancelable(false)
                binding.cancel.visibility = View.INVISIBLE
                if (continuation.isActive) continuation.resume(Unit)

                binding.cancel.setOnClickListener(null)
                this.setOnCancelListener(null)
                this.setOnDismissListener(null)
            }
            // If the waiting coroutine is cancelled, the dialog is dismissed, and the dismiss
            // listener then unbinds the handlers.
            continuation.invokeOnCancellation {
                this.dismiss()
            }
        }

    }

    fun getTagView(): TextView {
        // Reading the label always makes it visible, so setting its text also reveals it.
        if (binding.loadTag.visibility != View.VISIBLE) {
            binding.loadTag.visibility = View.VISIBLE
        }
        return binding.loadTag
    }

    /**
     * 隐藏展示的tag信息
     */
    fun hideTagView() {
        if (binding.loadTag.visibility == View.VISIBLE) {
            binding.loadTag.visibility = View.GONE
        }
    }

    override fun show() {
        // A plain show() uses all defaults: no tag, mask on and no delay.
        showInternal()
    }


    @SuppressLint("SetTextI18n")
    private fun setTagText(text: String?) {
        if (text == null) {
            hideTagView()
        } else {
            getTagView().text = text
        }
    }

    override fun showLoading() {
        this.show()
    }

    override fun showLoadingTag(tag: String?, isShowMask: Boolean) {
        this.showWithTag(tag, isShowMask)
    }

    override fun showLoadingRes(res: Int?, isShowMask: Boolean) {
        this.showWithTagRes(res, isShowMask)
    }

    override fun hideLoading() {
        this.dismiss()
    }

    override fun dismissLoading(isShowMask: Boolean) {
        this.showMask(isShowMask)
    }

    fun showWithTagRes(
        @StringRes tagRes: Int?,
        isShowMask: Boolean = true,
        delayShowTime: Long = 0L,
    ) {
        showInternal(null, tagRes, isShowMask, delayShowTime)
    }

    fun showWithTag(tag: String?, isShowMask: Boolean = true, delayShowTime: Long = 0L) {
        showInternal(tag, null, isShowMask, delayShowTime)
    }

    fun setTagRes(@StringRes textRes: Int?) {
        if (textRes == null) {
            hideTagView()
        } else {
            getTagView().setText(textRes)
        }
    }

    fun showMask(isShowMask: Boolean, delayShowTime: Long = 0L) {
        // Re-shows the dialog with the given mask and delay, and clears the stored tag and tagRes.
        this.showInternal(tag = null, tagRes = null, isShowMask = isShowMask, delayShowTime = delayShowTime)
    }

    /**
     * The dim amount is 0.4 with the mask and 0 without it. FLAG_DIM_BEHIND is added or cleared to
     * match.
     */
    private fun applyDimming() {
        if (isShowMask) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            this.setDimAmount(dimAlpha)
        } else {
            this.setDimAmount(0f)
            clearDimBehind(this)
        }
    }

    fun clearDimBehind(dialog: Dialog) {
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    suspend fun <T> showSuspending(
        isShowMask: Boolean = true,
        showCancelBtn: Boolean = true,
        block: suspend CoroutineScope.() -> T,
    ): T {
        return showInScope(
            tag = null,
            tagRes = null,
            isShowMask = isShowMask,
            showCancelBtn = showCancelBtn,
            block = block
        )
    }

    suspend fun <T> showSafely(
        isShowMask: Boolean = true,
        showCancelBtn: Boolean = true,
        block: suspend CoroutineScope.() -> T,
    ): Result<T> {
        // runCatching also catches cancellation. ensureActive rethrows it if the caller's own
        // coroutine was cancelled. A cancel from the dialog only cancels the inner coroutineScope,
        // so it comes back as Result.failure holding LoadCancelException.
        return runCatching {
            showInScope(
                tag = null,
                tagRes = null,
                isShowMask = isShowMask,
                showCancelBtn = showCancelBtn,
                block = block
            )
        }.onFailure { currentCoroutineContext().ensureActive() }

    }

    /**
     * 挂起调用 , 注意取消scope能取消，弹窗也会取消
     * @param tag 展示文本
     * @param tagRes 展示文本资源 ， tag | tagRes 只能选其之一
     * @param isShowMask 是否展示背景遮罩
     * @param block 挂起的调用
     */
    private suspend fun <T> showInScope(
        tag: String? = null,
        @StringRes tagRes: Int? = null,
        isShowMask: Boolean = true,
        showCancelBtn: Boolean = true,
        block: suspend CoroutineScope.() -> T,
    ): T = withContext(Dispatchers.Main) {
        // Runs on Main because the block updates views and dialog listeners. The finally step
        // always resets the button, listeners and cancellable state and dismisses the dialog,
        // whether the block returns, throws or is cancelled.
        try {
            coroutineScope {
                binding.cancel.visibility = if (showCancelBtn) View.VISIBLE else View.GONE
                binding.cancel.setOnClickListener {
                    LogUtils.log("test", "cancel")
                    this@LoadDialog.cancel()
                }
                setCancelable(true)
                // Inside this listener, this is the coroutineScope, not the dialog. Cancelling it
                // with LoadCancelException stops block() and makes showInScope throw that
                // exception.
                setOnCancelListener {
                    LogUtils.log("test", "cancel  $this")
                    this.cancel(cause = LoadCancelException())
                }
                // A delay of 0 is passed, so the dialog appears at once with dimming applied.
                showInternal(tag, tagRes, isShowMask, 0)
                block()
            }
        } finally {
            LogUtils.log("test", "finally start")
            binding.cancel.visibility = View.GONE
            binding.cancel.setOnClickListener(null)
            setCancelable(false)
            setOnCancelListener(null)
            dismiss()
            LogUtils.log("test", "finally end")
        }
    }


    /**
     * 延迟 delayShowTime 后才展示取消按钮
     */
    suspend fun <T> showWithDelay(
        tag: String? = null,
        @StringRes tagRes: Int? = null,
        isShowMask: Boolean = true,
        delayShowTime: Duration,
        block: suspend CoroutineScope.() -> T,
    ): T = withContext(Dispatchers.Main) {
        var showJob: Job? = null
        coroutineScope {
            try {
                binding.cancel.setOnClickListener {
                    this@LoadDialog.cancel()
                }
                // This child job waits for delayShowTime and then shows the cancel button and
                // enables cancelling. Back press and the button do nothing before that.
                showJob = launch {
                    delay(delayShowTime)
                    binding.cancel.visibility = View.VISIBLE
                    setCancelable(true)
                }
                setCancelable(false)
                // Cancelling cancels this coroutineScope, which stops both block() and showJob.
                setOnCancelListener {
                    this.cancel(cause = LoadCancelException())
                }
                showInternal(tag, tagRes, isShowMask, 0)
                block()
            } finally {
                // The job must be cancelled here, or coroutineScope would wait for the pending
                // delay after block() had already finished.
                showJob?.cancel()
                binding.cancel.visibility = View.GONE
                binding.cancel.setOnClickListener(null)
                setCancelable(false)
                setOnCancelListener(null)
                dismiss()
            }
        }
    }

    suspend fun <T> showSafelyWithDelay(
        isShowMask: Boolean = true,
        cancelDisplayDelayTime: Duration,
        block: suspend CoroutineScope.() -> T,
    ): Result<T> {
        // The outer-cancellation check works as in showSafely, so only a dialog cancel or a
        // failure in the block becomes Result.failure.
        return runCatching {
            showWithDelay(
                tag = null,
                tagRes = null,
                isShowMask = isShowMask,
                delayShowTime = cancelDisplayDelayTime,
                block = block
            )
        }.onFailure { currentCoroutineContext().ensureActive() }
    }
}
