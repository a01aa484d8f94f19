/*
 * Provides an abstract activity base that builds a content object through createView, runs
 * initPage on the first resume and hands the content to disposeView on destroy. It also marshals
 * loading, toast and secure-window calls onto the main thread, and gives callback-style wrappers
 * over three result launchers: content picking, permission requests and an arbitrary contract. The
 * launchers are registered in onCreate, so every wrapper must be used after onCreate, and each
 * holds at most one pending callback at a time. Each pending callback is delivered once and
 * cleared, and onDestroy delivers null to any callback still pending. Loading and toast events
 * arrive through LiveEventBus2 observers bound to this activity.
 */
package com.ralbenex.commont.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.util.Consumer
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ralbenex.codeutils.CoroutineScopes
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ThreadUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.commont.liveeventbus.LiveEventBus2
import com.ralbenex.commont.liveeventbus.MessageEvent
import unnamed.UnlockManager
import unnamed.MediaPicker
import unnamed.MediaType
import unnamed.PickerSupport
import com.ralbenex.album.datasource.bean.MediaFile
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingHost
import me.yokeyword.fragmentation.SupportActivity
import unnamed.PermissionUtils
import render.EffectRenderer
import settings.AppSettings

@Suppress("UNCHECKED_CAST", "DEPRECATION", "MemberVisibilityCanBePrivate", "unused")
abstract class BaseActivity<Content : Any> : SupportActivity(), LoadingHost, EffectRenderer.Listener {

    companion object {
        const val clickInterval = 250
        /**
         * Shared by all three isQuickTap variants and every throttled view in the process, so a
         * tap accepted by any one of them blocks taps on the others for the interval.
         */
        @JvmField var lastClickTime: Long = 0
        const val fromBannerExtra = "from_banner"

        /** The image picker that invokePrimaryPicker opens: the app's album; nothing picked gives null. */
        var primaryPickHandler: ((ComponentActivity, androidx.arch.core.util.Function<Uri, Unit>) -> Unit)? =
            { activity, callback -> pickInAlbum(activity, MediaType.IMAGE, callback) }

        /** The video picker that invokeSecondaryPicker opens: the app's album of videos. */
        var secondaryPickHandler: ((ComponentActivity, androidx.arch.core.util.Function<Uri, Unit>) -> Unit)? =
            { activity, callback -> pickInAlbum(activity, MediaType.VIDEO, callback) }

        /**
         * Uses the first picked file's uri, or null when the list is empty, and sends null through
         * the picker's pendingAction, so the caller always gets a Uri or null and never a list.
         */
        private fun pickInAlbum(activity: ComponentActivity, type: MediaType, callback: androidx.arch.core.util.Function<Uri, Unit>) {
            val picker = MediaPicker(PickerSupport.configFor(activity, type))
            picker.listener = Consumer<List<MediaFile>> { files -> callback.apply(files.firstOrNull()?.uri) }
            picker.pendingAction = Runnable { callback.apply(null) }
            picker.launchPicker()
        }

        /** Asked for an image when an editor opens without one; the callback closes the editor. */
        var imageRequestHandler: ((Activity, () -> Unit) -> Unit)? = null

        /** A click listener that ignores a tap within 250 ms of the last accepted one. */
        fun android.view.View.setOnSingleClickListener(listener: (android.view.View) -> Unit) {
            setOnClickListener { if (!isQuickTap()) listener(it) }
        }

        /** Returns true when called again within 250 ms of the last accepted tap. */
        @JvmStatic
        fun isQuickTap(): Boolean {
            val currentTime = System.currentTimeMillis()
            // Example: a last accepted tap at 1000 and a new tap at 1200 give 200 < 250, so the
            // tap is ignored and lastClickTime stays 1000; a tap at 1260 is accepted.
            if (currentTime - lastClickTime >= clickInterval) {
                lastClickTime = currentTime
                return false
            }
            return true
        }

        /** Returns true when called again within 500 ms of the last accepted tap. */
        @JvmStatic
        fun isQuickTapLong(): Boolean {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= 500L) {
                lastClickTime = currentTime
                return false
            }
            return true
        }

        /** Returns true when called again within 1000 ms of the last accepted tap. */
        @JvmStatic
        fun isQuickTapVeryLong(): Boolean {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= 1000L) {
                lastClickTime = currentTime
                return false
            }
            return true
        }

        /**
         * A null listener clears the click listener; otherwise taps go through the same shared
         * isQuickTap window as setOnSingleClickListener.
         */
        fun View.setThrottledClickListener(listener: View.OnClickListener?) {
            if (listener == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener {
                    if (isQuickTap()) {
                        return@setOnClickListener
                    }
                    listener.onClick(it)
                }
            }
        }
    }

    fun getRequiredContent(): Content {
        // Throws when createView returned null or after onDestroy has run.
        return view ?: throw NullPointerException("${this.javaClass.canonicalName} not create content!")
    }

    /**
     * Only one content request can be pending, so a callback from an earlier unfinished call is
     * replaced and will not be invoked.
     */
    fun pickContent(type: String, callback: androidx.arch.core.util.Function<Uri, Unit>) {
        contentCallback = callback
        contentLauncher.launch(type)
    }

    fun getContentOrNull(): Content? = view

    fun isFromBanner(): Boolean = fromBanner

    fun setFromBanner(value: Boolean) {
        fromBanner = value
    }

    /**
     * 0 before any change, -1 after FLAG_SECURE was added and 1 after it was cleared;
     * enableSecureWindow and disableSecureWindow use it to skip repeated calls.
     */
    private var windowFlagState = 0
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var permissionCallback: androidx.arch.core.util.Function<Boolean, Unit>? = null

    private lateinit var contentLauncher: ActivityResultLauncher<String>
    private var contentCallback: androidx.arch.core.util.Function<Uri, Unit>? = null

    /**
     * Launches whatever contract launchContract last set on contractWrapper; baseCallback being
     * non-null marks a launch as in flight.
     */
    private lateinit var baseLauncher: ActivityResultLauncher<Any?>
    private var baseCallback: androidx.arch.core.util.Function<Any?, Unit>? = null
    private lateinit var contractWrapper: ActivityResultContractWrapper

    override fun getWindowFlagState(): Int = windowFlagState

    /**
     * The bundle from onCreate kept until the first onResume passes it to initPage;
     * contentRestored records that initPage has already run.
     */
    private var savedState: Bundle? = null
    private var contentRestored = false


    @ColorRes
    open fun getDefaultColorRes(): Int {
        return R.color.white
    }

    /**
     * Calls from a background thread are reposted to the UI thread so the window flag and
     * windowFlagState are only touched there.
     */
    override fun enableSecureWindow() {
        if (!ThreadUtils.isMainThread()) {
            runOnUiThread { enableSecureWindow() }
            return
        }
        if (windowFlagState == -1) {
            return
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        windowFlagState = -1
    }

    override fun disableSecureWindow() {
        if (!ThreadUtils.isMainThread()) {
            runOnUiThread { disableSecureWindow() }
            return
        }

        if (windowFlagState == 1) {
            return
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        windowFlagState = 1
    }

    /**
     * Failures, such as a window that is not ready for the insets controller, are swallowed so
     * hiding the bar is best-effort.
     */
    fun hideNavigationBar() {
        try {
            // get InsetsController
            val controller = insetsController
            // hide NavigationBar
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        } catch (_: Exception) {
        }
    }


    /**
     * Created on first access, which needs the window to exist, so it must not be read before the
     * activity is attached.
     */
    val insetsController: WindowInsetsControllerCompat by lazy {
        WindowCompat.getInsetsController(window, window.decorView)
    }

    private val loadDialogLazy = lazy { LoadDialog(this) }

    override fun getLoadDialog(): LoadDialog {
        return loadDialogLazy.value
    }

    /**
     * Set from createView in onCreate and reset to null in onDestroy after disposeView.
     */
    protected var view: Content? = null

    /**
     * The loading wrappers below run the LoadingHost implementation directly on the main thread
     * and post it to the UI thread otherwise.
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

    open fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * Returns false and calls the callback with null when another contract launch is still waiting
     * for its result; otherwise it sets the contract on the wrapper before launching, because the
     * wrapper's createIntent reads it.
     */
    fun <I, O> launchContract(
        input: I?,
        contract: ActivityResultContract<I, O>,
        callback: androidx.arch.core.util.Function<O, Unit>
    ): Boolean {
        if (baseCallback != null) {
            callback.apply(null)
            return false
        }
        contractWrapper.base = contract
        baseCallback = callback as androidx.arch.core.util.Function<Any?, Unit>
        baseLauncher.launch(input)
        return true
    }

    override fun showLoadingTag(tag: String?, isShowMask: Boolean) {
        if (isMainThread()) {
            super.showLoadingTag(tag, isShowMask)
        } else {
            runOnUiThread {
                super.showLoadingTag(tag, isShowMask)
            }
        }
    }

    override fun showLoadingRes(tagRes: Int?, isShowMask: Boolean) {
        if (isMainThread()) {
            super.showLoadingRes(tagRes, isShowMask)
        } else {
            runOnUiThread {
                super.showLoadingRes(tagRes, isShowMask)
            }
        }
    }

    /**
     * Subclasses override this to change the bars; it is run in onCreate and again on API 29 and
     * lower on later resumes and when focus returns.
     */
    open fun configureImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(getDefaultColorRes())
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
    }

    /**
     * Permissions already granted skip the system dialog and answer true at once.
     */
    fun requestPermissions(
        permissions: Array<String>,
        callback: androidx.arch.core.util.Function<Boolean, Unit>
    ) {

        if (PermissionUtils.hasAllPermissions(
                this,
                *permissions
            )
        ) {
            callback.apply(true)
            return
        }
        permissionCallback = callback
        try {
            permissionLauncher.launch(permissions)
        } catch (e: Exception) {
            // If launching fails, the stored callback is cleared so a later request is not
            // blocked, and the caller gets false.
            permissionCallback = null
            callback.apply(false)
        }
    }

    override fun hideLoading() {
        if (isMainThread()) {
            super.hideLoading()
        } else {
            runOnUiThread { super.hideLoading() }
        }
    }

    /**
     * A null callback is skipped; otherwise the result is passed through unchanged.
     */
    fun <O> invokeCallback(
        result: O,
        callback: androidx.arch.core.util.Function<*, Unit>?
    ) {
        (callback as? androidx.arch.core.util.Function<Any?, Unit>)?.apply(result)
    }

    /**
     * Does nothing when primaryPickHandler has been set to null, so the callback is then never
     * called.
     */
    open fun invokePrimaryPicker(callback: androidx.arch.core.util.Function<Uri, Unit>) {
        primaryPickHandler?.invoke(this, callback)
    }

    fun invokeSecondaryPicker(callback: androidx.arch.core.util.Function<Uri, Unit>) {
        secondaryPickHandler?.invoke(this, callback)
    }

    override fun dismissLoading(isShowMask: Boolean) {
        if (isMainThread()) {
            super.dismissLoading(isShowMask)
        } else {
            runOnUiThread { super.dismissLoading(isShowMask) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Legacy request-code results are forwarded to UnlockManager after the framework has
        // handled them.
        UnlockManager.dispatchActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * The three result launchers are registered here during onCreate, as AndroidX requires
     * registration before the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this, false)
        configureImmersionBar(immersionBar)
        immersionBar.init()

        fromBanner = intent.getBooleanExtra(fromBannerExtra, false)

        contentLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { contentUri ->
                contentCallback?.apply(contentUri)
                contentCallback = null
            }

        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                var isAllPermissions = result != null
                result?.entries?.forEach {
                    if (!it.value) {
                        isAllPermissions = false
                    }
                }
                permissionCallback?.apply(isAllPermissions)
                permissionCallback = null
            }

        contractWrapper = ActivityResultContractWrapper(null)
        // The contract is cleared before the callback runs so the callback can start a new
        // launchContract call.
        baseLauncher = registerForActivityResult(contractWrapper) { result ->
            contractWrapper.base = null
            baseCallback?.apply(result)
            baseCallback = null
        }

        // Observing with this activity as owner ties both event streams to its lifecycle.
        LiveEventBus2.loadEvent().observe(this) {
            loadObserver(it)
        }

        LiveEventBus2.toastEvent().observe(this) {
            toastObserver(it)
        }

        // Built after the launchers and observers exist, so createView may use them; a null return
        // makes getRequiredContent throw.
        view = createView(layoutInflater, savedInstanceState)

        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        // Posted so it runs after the first layout, when the visible frame is known.
        root.post {
            val visibleFrame = Rect()
            window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
            val statusBar = ImmersionBar.getStatusBarHeight(this)
            // Example: a frame top of 120 px and a status bar of 80 px set the top padding to 40
            // px, replacing rather than adding to any earlier top padding.
            if (visibleFrame.top > statusBar) {
                val paddingTop = visibleFrame.top - statusBar
                val paddingLeft = root.paddingLeft
                val paddingRight = root.paddingRight
                val paddingBottom = root.paddingBottom
                root.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }

        // initPage runs on the first onResume, after createView, rather than here.
        savedState = savedInstanceState
        contentRestored = false
    }

    /**
     * After disposing the content, each pending launcher callback receives null so callers are not
     * left waiting, and any exception is logged instead of thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        view?.let { disposeView(it) }
        view = null
        try {
            contentCallback?.apply(null)
            contentCallback = null

            permissionCallback?.apply(null)
            permissionCallback = null

            contractWrapper.base = null
            baseCallback?.apply(null)
            baseCallback = null

            // Also dismisses loading shown through this activity.
            hideLoading()
        } catch (err: Exception) {
            LogUtils.error("test_", err)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume runs initPage once and drops the saved bundle; later resumes on API 29
        // and lower reapply the bar configuration.
        if (!contentRestored) {
            initPage(savedState)
            savedState = null
            contentRestored = true
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val immersionBar = ImmersionBar.with(this, false)
            configureImmersionBar(immersionBar)
            immersionBar.init()
        }

        // Only clears FLAG_SECURE when screenshots are allowed; when they are not, the current
        // flag state is left as it is.
        if (AppSettings.current().isScreenshotAllowed()) {
            disableSecureWindow()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on the app-wide scope with the IO dispatcher, so the call is not tied to this
        // activity's lifecycle.
        CoroutineScopes.appScope.launch(Dispatchers.IO) {
            UnlockManager.onActivityStopped()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // On API 29 and lower the bars are set up again each time the window regains focus.
        if (hasFocus && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val immersionBar = ImmersionBar.with(this, false)
            configureImmersionBar(immersionBar)
            immersionBar.init()
        }
    }

    /**
     * The string-resource and string overloads both post to the UI thread when called from another
     * thread.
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

    open fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        if (isMainThread()) {
            ToastUtils.show(this, message, duration)
        } else {
            runOnUiThread {
                ToastUtils.show(this, message, duration)
            }
        }
    }

    /**
     * A Boolean toggles loading for any activity; a MessageEvent is handled only when it targets
     * this activity.
     */
    private fun loadObserver(message: Any?) {
        if (message is Boolean) {
            if (message) {
                showLoading()
            } else {
                hideLoading()
            }
        } else if (message is MessageEvent) {
            if (!message.isTarget(this)) {
                return
            }
            // A positive what shows the mask; zero or negative does not.
            val isMask: Boolean = message.what > 0
            // A null obj dismisses loading, an Int is shown as a resource and a String as a tag;
            // other types are ignored.
            when (val messageObj = message.obj) {
                null -> {
                    dismissLoading(isMask)
                }

                is Int -> {
                    showLoadingRes(messageObj, isMask)
                }

                is String -> {
                    showLoadingTag(messageObj, isMask)
                }
            }
            // Recycled only after it has been handled, and only by the activity it targets.
            message.recycle()
        }
    }

    private fun toastObserver(message: MessageEvent?) {
        // Events already recycled or aimed at another activity are skipped, so each toast is shown
        // once.
        if (message == null || message.isRecycled || !message.isTarget(this)) {
            return
        }
        // what carries the toast duration; an obj that is neither Int nor String shows nothing but
        // is still recycled.
        when (message.obj) {
            is Int -> {
                showToast(message.obj as Int, message.what)
            }

            is String -> {
                showToast(message.obj as String, message.what)
            }
        }
        message.recycle()
    }

    /**
     * Runs from the first onResume, after createView, with the bundle onCreate received.
     */
    abstract fun initPage(savedInstanceState: Bundle?)

    /**
     * Receives the content from createView during onDestroy, just before the field is cleared.
     */
    abstract fun disposeView(view: Content)

    /**
     * May return null; getContentOrNull then yields null and getRequiredContent throws.
     */
    abstract fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?): Content?

    /** The page's title, which a screen may give. */
    open fun getPageTitle(): String? = null

    /** Delegates intent creation and result parsing to whichever contract is currently set. */
    class ActivityResultContractWrapper(
        var base: ActivityResultContract<*, *>? = null
    ) : ActivityResultContract<Any?, Any?>() {

        /**
         * Casts the current base contract so the untyped input can be passed to its createIntent.
         */
        inline fun <reified I> createIntentReified(context: Context, input: I): Intent {
            return (base as ActivityResultContract<I?, *>).createIntent(context, input)
        }

        override fun createIntent(context: Context, input: Any?): Intent {
            return createIntentReified(context, input)
        }

        /**
         * Returns null when no contract is set, as happens after a result was delivered or after
         * onDestroy.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            return base?.parseResult(resultCode, intent)
        }
    }

    /**
     * Read from the from_banner extra in onCreate, defaulting to false, and can be changed later
     * through setFromBanner.
     */
    private var fromBanner = false
}
