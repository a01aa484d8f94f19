/*
 * Base for data-bound screens that sets up the status bar and content padding, then hands work to
 * subclasses through getLayoutResId and initData. onCreate registers three result launchers;
 * getContent, checkAndRequestPermissions and launchContract each store one pending callback, which
 * the launcher's result handler runs and clears, and onDestroy runs any still pending with null.
 * Two LiveEventBus2 streams drive toasts and the loading mask, and those calls are moved onto the
 * main thread when they arrive from elsewhere. initData runs once, on the first onResume, with the
 * state saved in onCreate.
 */
package com.ralbenex.commont.base

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.arch.core.util.Function
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralbenex.commont.R
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.commont.liveeventbus.MessageEvent
import unnamed.UnlockManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportActivity
import com.ralbenex.codeutils.CoroutineScopes
import unnamed.LogUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.liveeventbus.LiveEventBus2
import unnamed.PermissionUtils
import loading.LoadingMaskHost

abstract class BaseActivity<DB: ViewDataBinding>: SupportActivity(),
    LoadingMaskHost {

    companion object {
        /**
         * Minimum gap, in milliseconds, between two accepted clicks; isVeryFastClick uses double
         * this.
         */
        const val CLICK_INTERVAL_MS = 250

        /**
         * Held in the companion, so every activity and every throttled view in the process shares
         * one timestamp.
         */
        private var lastClickTime = 0L

        var contentHook: ((activity: ComponentActivity, callback: Function<Uri, Unit>) -> Unit)? = null

        var altContentHook: ((activity: ComponentActivity, callback: Function<Uri, Unit>) -> Unit)? = null

        @JvmStatic
        val isFastClick: Boolean
            get() {
                // Only an accepted click moves the timestamp: accepted at 1000, then 1100 gives
                // 100 < 250 and is rejected with the stamp left at 1000, then 1300 gives 300 and
                // is accepted.
                val currentTime = System.currentTimeMillis()
                return (currentTime - lastClickTime < CLICK_INTERVAL_MS).also {
                    if (!it) lastClickTime = currentTime
                }
            }

        @JvmStatic
        val isVeryFastClick: Boolean
            get() {
                val currentTime = System.currentTimeMillis()
                // Same timestamp as isFastClick with a 500 ms window, so a click accepted by
                // either getter restarts the window for both.
                return (currentTime - lastClickTime < CLICK_INTERVAL_MS * 2).also {
                    if (!it) lastClickTime = currentTime
                }
            }

        // 点击间隔过短时忽略本次点击
        fun View.setThrottledClickListener(listener: View.OnClickListener?) {
            // Null clears any listener rather than installing a throttling wrapper around nothing.
            if (listener == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener { view ->
                    if (!isFastClick) {
                        listener.onClick(view)
                    }
                }
            }
        }
    }

    // 转发到 launchContract 启动前设置的 contract
    class ActivityResultContractWrapper(
        var contract: ActivityResultContract<*, *>? = null
    ) : ActivityResultContract<Any?, Any?>() {
        /**
         * Reads the contract that launchContract stored, so it must be set before
         * baseLauncher.launch.
         */
        override fun createIntent(context: Context, input: Any?): Intent =
            createIntentReified(context, input)

        /**
         * Gives null when no contract is set, as after onDestroy has cleared it.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Any? =
            contract?.parseResult(resultCode, intent)

        @Suppress("UNCHECKED_CAST")
        inline fun <reified I> createIntentReified(context: Context, input: I): Intent =
            (contract as ActivityResultContract<I?, *>).createIntent(context, input)
    }

    /**
     * Stays null when getLayoutResId returns 0, and getBinding then throws.
     */
    private var binding: DB? = null
    private val loadDialogInstance by lazy { LoadDialog(this) }
    /**
     * False until the first onResume has run initData.
     */
    private var firstResume: Boolean = false
    /**
     * Kept from onCreate only until initData has received it.
     */
    private var savedState: Bundle? = null

    private lateinit var getContentLauncher: ActivityResultLauncher<String>
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var baseLauncher: ActivityResultLauncher<Any?>
    private lateinit var contractWrapper: ActivityResultContractWrapper
    /**
     * One result launch at a time; a non-null value means a launchContract call is still waiting.
     */
    private var pendingResultCallback: Function<*, Unit>? = null
    private var pendingUriCallback: Function<Uri, Unit>? = null
    private var pendingPermissionCallback: Function<Boolean, Unit>? = null

    override val loadDialog: LoadDialog
        get() = loadDialogInstance

    open fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    open fun configureImmersionBar(bar: ImmersionBar) {
        bar.statusBarColor(getBackgroundColor())
        bar.statusBarDarkFont(true)
        bar.fitsSystemWindows(true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <O> dispatchResult(result: O, callback: Function<*, Unit>?) {
        (callback as? Function<O, Unit>)?.apply(result)
    }

    private fun handleEvent(event: MessageEvent?) {
        // Recycled events and events aimed at another target are skipped; otherwise obj picks a
        // resource or text toast, what is passed as the duration, and the event is recycled even
        // when obj is neither type.
        event?.takeIf { !it.isRecycled && it.isTarget(this) }?.let { e ->
            val payload = e.obj
            when (payload) {
                is Int -> showToast(payload, e.what)
                is String -> showToast(payload, e.what)
            }
            e.recycle()
        }
    }

    private fun handleMessage(message: Any?) {
        when (message) {
            is Boolean -> if (message) {
                showLoading()
            } else {
                hideLoading()
            }

            is MessageEvent -> {
                if (message.isTarget(this)) {
                    // A positive what shows the mask and zero or below hides it; a null obj
                    // toggles the plain mask, an Int goes to showMaskByRes and a String to
                    // showMaskByTag.
                    val isShow = message.what > 0
                    val payload = message.obj

                    if (payload == null) {
                        setMask(isShow)
                    } else {
                        when (payload) {
                            is Int -> showMaskByRes(payload, isShow)
                            is String -> showMaskByTag(payload, isShow)
                        }
                    }
                    // Recycled after use, so other observers receiving the same event skip it
                    // through isRecycled or isTarget.
                    message.recycle()
                }
            }
        }
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    open fun initBinding() {
        // A layout id of 0 lets a subclass skip data binding and set its own content.
        if (getLayoutResId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutResId())
        }
    }

    /**
     * Throws when initBinding bound nothing, including a call made before onCreate.
     */
    fun getBinding(): DB = binding ?: throw NullPointerException(javaClass.canonicalName + " not bind view!")

    /**
     * Can be called from any thread; off the main thread the toast is posted to it.
     */
    open fun showToast(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        if (isMainThread()) {
            ToastUtils.showRes(this, stringRes, duration)
        } else {
            runOnUiThread {
                ToastUtils.showRes(this, stringRes, duration)
            }
        }
    }

    open fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        if (isMainThread()) {
            ToastUtils.showText(this, text, duration)
        } else {
            runOnUiThread {
                ToastUtils.showText(this, text, duration)
            }
        }
    }

    /**
     * This and the mask methods below keep the host logic but always run it on the main thread.
     */
    override fun showLoading() {
        if (isMainThread()) {
            super.showLoading()
        } else {
            runOnUiThread {
                super.showLoading()
            }
        }
    }

    override fun showMaskByRes(@StringRes tagRes: Int?, isShowMask: Boolean) {
        if (isMainThread()) {
            super.showMaskByRes(tagRes, isShowMask)
        } else {
            runOnUiThread {
                super.showMaskByRes(tagRes, isShowMask)
            }
        }
    }

    override fun hideLoading() {
        if (isMainThread()) {
            super.hideLoading()
        } else {
            runOnUiThread {
                super.hideLoading()
            }
        }
    }

    override fun showMaskByTag(tag: String?, isShowMask: Boolean) {
        if (isMainThread()) {
            super.showMaskByTag(tag, isShowMask)
        } else {
            runOnUiThread {
                super.showMaskByTag(tag, isShowMask)
            }
        }
    }

    override fun setMask(isShowMask: Boolean) {
        if (isMainThread()) {
            super.setMask(isShowMask)
        } else {
            runOnUiThread {
                super.setMask(isShowMask)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 配置沉浸式状态栏
        val immersionBar = ImmersionBar.with(this, false)

        // The hook is applied before init, so a subclass override of configureImmersionBar takes
        // effect.
        configureImmersionBar(immersionBar)

        immersionBar.init()

        initBinding()

        // 可见区域顶部超出状态栏高度时，给内容区补上顶部内边距
        val contentView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content)!!

        // Posted so the frame is measured after the first layout; with a visible top of 120 and a
        // status bar of 80, the content gets 40 of top padding.
        contentView.post {
            // 获取窗口可见区域
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            if (rect.top > statusBarHeight) {
                contentView.setPadding(
                    contentView.paddingLeft,
                    rect.top - statusBarHeight,
                    contentView.paddingRight,
                    contentView.paddingBottom
                )
            }
        }

        savedState = savedInstanceState

        firstResume = false

        // Registered here because launchers must be registered before the activity is started; the
        // callback is cleared after one use.
        getContentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            pendingUriCallback?.apply(uri)
            pendingUriCallback = null
        }

        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                var allGranted = false
                if (result != null) {
                    allGranted = true
                    for ((_, granted) in result) {
                        if (!granted) {
                            allGranted = false
                        }
                    }
                }
                pendingPermissionCallback?.apply(allGranted)
                pendingPermissionCallback = null
            }

        contractWrapper = ActivityResultContractWrapper(null)
        baseLauncher =
            registerForActivityResult(contractWrapper) { result ->
                contractWrapper.contract = null

                @Suppress("UNCHECKED_CAST")
                (pendingResultCallback as Function<Any?, Unit>?)?.apply(result)
                pendingResultCallback = null
            }

        // Observed with this activity as owner, so delivery stops when it is destroyed.
        LiveEventBus2.loadEvent().observe(this) {
            handleMessage(it)
        }

        LiveEventBus2.toastEvent().observe(this) {
            handleEvent(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Waiting callers get null rather than never hearing back; getContent and permission
            // callbacks see null, not a Uri or Boolean.
            pendingUriCallback?.apply(null)
            pendingUriCallback = null

            pendingPermissionCallback?.apply(null)
            pendingPermissionCallback = null

            contractWrapper.contract = null

            @Suppress("UNCHECKED_CAST")
            (pendingResultCallback as Function<Any?, Unit>?)?.apply(null)
            pendingResultCallback = null

            hideLoading()
        } catch (e: Exception) {
            LogUtils.printError("test_", e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume runs initData; later resumes only reapply the status bar, and only on
        // devices OSUtils reports as Oppo.
        if (!firstResume) {
            initData(savedState)
            savedState = null
            firstResume = true
        } else {
            if (OSUtils.isOppo()) {
                val immersionBar = ImmersionBar.with(this, false)

                configureImmersionBar(immersionBar)

                immersionBar.init()
            }
        }
    }

    @ColorRes
    open fun getBackgroundColor(): Int {
        // Default status bar colour used by configureImmersionBar.
        return R.color.white
    }

    @Deprecated("Deprecated in Java")
    open override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for request codes outside the launchers are also passed to UnlockManager.
        super.onActivityResult(requestCode, resultCode, data)
        // Legacy request-code results are also forwarded to UnlockManager.
        UnlockManager.dispatchActivityResult(this, requestCode, resultCode, data)
    }

    fun getContent(type: String, onResult: Function<Uri, Unit>) {
        // A second call before the result arrives replaces the first callback, which is then never
        // run.
        pendingUriCallback = onResult
        getContentLauncher.launch(type)
    }

    fun checkAndRequestPermissions(permissions: Array<String>, callback: Function<Boolean, Unit>) {
        // When everything is already held, the callback runs at once with true and nothing is
        // launched.
        if (PermissionUtils.hasAllPermissions(this, *permissions)) {
            callback.apply(true)
            return
        }
        pendingPermissionCallback = callback
        // A copy of the array is passed to the launcher, not the caller's own array.
        permissionLauncher.launch(Array(permissions.size) { permissions[it] })
    }

    fun requestContent(callback: Function<Uri, Unit>) {
        // With no hook installed nothing happens and the callback is never called.
        contentHook?.invoke(this, callback)
    }

    fun requestAltContent(callback: Function<Uri, Unit>) {
        altContentHook?.invoke(this, callback)
    }

    fun <I, O> launchContract(
        input: I?,
        contract: ActivityResultContract<I, O>,
        onResult: Function<O, Unit>,
    ): Boolean {
        // A launch already in flight makes this one fail at once: onResult gets null and false is
        // returned.
        if (pendingResultCallback != null) {
            onResult.apply(null)
            return false
        }

        // Must come before launch, since the wrapper's createIntent reads it.
        contractWrapper.contract = contract

        pendingResultCallback = onResult
        baseLauncher.launch(input)
        return true
    }

    override fun onStop() {
        super.onStop()

        // Runs in the app-wide scope on the IO dispatcher, so the work is not cancelled with this
        // activity.
        CoroutineScopes.appScope.launch(Dispatchers.IO) {
            UnlockManager.onActivityStopped()
        }
    }


}
