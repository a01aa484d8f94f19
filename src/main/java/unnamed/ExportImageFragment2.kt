/*
 * Hosts the image export screen, built in Compose. onCreate reads an ImageExportRequest from the
 * fragment arguments and registers the share launcher. onBindContent obtains the ExportViewModel2,
 * binds the navigator's "request" argument to each reducer and state holder, measures the window's
 * bars and hands the status bar height to ImageExportComposable. exportImage runs ExportImageTask
 * on the IO dispatcher and then passes its outcome to ExportResultHandler on the main thread.
 * getFetchResult forwards to the first FetchResultOwner it finds around the fragment; onResume and
 * onDestroy react to VIP changes and unfinished exports.
 */
package unnamed

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Surface
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.exporter.fragment.export.request.AigcInfo
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest
import com.gyf.immersionbar.NotchUtils
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExportImageFragment2 : ComposeViewFragment(), FetchResultOwner, ShareLauncherProvider {
    companion object {
        /**
         * Builds a tip dialog with a success message, confirm and back-to-main buttons, which
         * closes after any button and does not close on outside touches; confirm runs
         * ExportCallback with the host, activity and flag, and the negative button runs
         * ActivityCallback.
         */
        @JvmStatic
        fun showSaveResultDialog(
            host: SaveDialogHost, activity: AppCompatActivity, flag: Boolean
        ) {
            val builder = DialogBuilderHolder(activity)
            TipDialogBuilder(builder).apply {
                setTitle(R.string.dialog_tip)
                setMessage(R.string.save_result_success)
                setMessageText(null)
                setPositiveText(R.string.dialog_confirm)
                setNegativeText(R.string.back_main)
            }.create().apply {
                setAutoDismiss(true)
                (dialog as Dialog).setCanceledOnTouchOutside(false)
                val okAction = ExportCallback(host, activity, flag)
                actions().okAction = okAction
                val noAction = ActivityCallback(activity, 5.toByte())
                actions().noAction = noAction
            }.apply { show() }
        }

        /**
         * Lives in the companion, so it outlives fragment instances; initView sets it before
         * checking exportPromptEnabled, so a disabled prompt still uses up the single chance.
         */
        @JvmField
        var vipDialogShown: Boolean = false
    }

    /**
     * Assigned in onCreate; provideShareLauncher throws if it is called before then, because the
     * property is lateinit.
     */
    lateinit var shareLauncher: ActivityResultLauncher<Bundle?>
    /**
     * Assigned in onBindContent; onResume checks isInitialized, and onDestroy reads it inside
     * runCatching, where a failure is only logged.
     */
    lateinit var exportImageViewModel: ExportViewModel2

    /**
     * Read from the arguments in onCreate; it stays null when there are no arguments or no
     * parcelable under "request".
     */
    var exportRequest: ImageExportRequest? = null

    /**
     * Inside SaveActivity the whole activity is finished instead of popping this fragment.
     */
    override fun popCurrent() {
        if (this.supportActivity is SaveActivity) this.supportActivity?.finish() else super.popCurrent()
    }

    override fun initView(bundle: Bundle?) {
        // Non-VIP users get the export prompt at most once per process
        if (!VipManager.currentUser().isVip() && !vipDialogShown) {
            vipDialogShown = true
            // When the prompt is enabled, ExportPromptTask runs and the popup check below is
            // skipped.
            if (AppSettings.exportPromptEnabled) {
                lifecycle.coroutineScope.launch(block = ExportPromptTask(this, null, 1.toByte()))
                return
            }
        }
        if (AppSettings.isPopupEnabled()) {
            val hostActivity = supportActivity!!
            val callback = ResultCallback(21.toByte())
            val manager = PopupManager.instance
            // If the launch throws, the callback receives the exception as a failed Result, so it
            // is told about the outcome either way.
            try {
                hostActivity.lifecycle.coroutineScope.launch(
                    block = ShowPopupTask(manager, hostActivity, callback, null, 4.toByte())
                )
                return
            } catch (e: Exception) {
                callback.invoke(Result.failure(e))
                return
            }
        }
    }

    override fun onBindContent(params: Any?) {
        val composeView = params as ComposeView

        val factory = ViewModelProvider.Companion.create(this)
        exportImageViewModel = factory[ExportViewModel2::class]

        val navigator = exportImageViewModel.navigator
        // The bindings use the navigator's argument rather than exportRequest, and when it is null
        // nothing is bound.
        val requestArgument =
            navigator.getArgument<ImageExportRequest?>("request")

        requestArgument?.let {
            exportImageViewModel.stateHolder.bind(it, navigator)
            exportImageViewModel.sizeReducer.bind(it, navigator)
            exportImageViewModel.bitrateReducer.bind(it, navigator)
            exportImageViewModel.qualityReducer.bind(it, navigator)
            exportImageViewModel.formatReducer.bind(it, navigator)
            exportImageViewModel.settingsState.bind(it, navigator)
            exportImageViewModel.exporterSession.bind(it, navigator)
        }

        val screenBarProperties = ScreenBarProperties()
        val window = this.activity?.window
        // With no window attached, screenBarProperties keeps its default values.
        window?.let { win ->
            val context = win.context
            val orientation = context.resources.configuration.orientation
            screenBarProperties.portrait = orientation == Configuration.ORIENTATION_PORTRAIT
            val rotation = win.windowManager.defaultDisplay.rotation
            // ROTATION_90 counts as landscape-left and ROTATION_270 as landscape-right; 0 and 180
            // clear both flags.
            if (rotation == Surface.ROTATION_90) {
                screenBarProperties.landscapeLeft = true
                screenBarProperties.landscapeRight = false
            } else if (rotation == Surface.ROTATION_270) {
                screenBarProperties.landscapeLeft = false
                screenBarProperties.landscapeRight = true
            } else {
                screenBarProperties.landscapeLeft = false
                screenBarProperties.landscapeRight = false
            }

            val barMetrics = BarMetrics(win)
            // Zero while the status bar is hidden, although the composable below receives the
            // height that ignores visibility.
            screenBarProperties.statusBarHeight =
                if (barMetrics.statusBarVisible) barMetrics.statusBarHeightIgnoringVisibility else 0
            screenBarProperties.statusBarHeightIgnoringVisibility =
                barMetrics.statusBarHeightIgnoringVisibility
            screenBarProperties.statusBarVisible = barMetrics.statusBarVisible
            screenBarProperties.navigationBarHeight = barMetrics.navigationBarHeight
            screenBarProperties.navigationBarHeightIgnoringVisibility =
                barMetrics.navigationBarHeightIgnoringVisibility
            val barMode = NavigationBarUtils.getBarMode(context)
            screenBarProperties.navigationBarType = barMode.navigationBarType
            screenBarProperties.gestureNavigation = barMode.gestureNavigation
            screenBarProperties.navigationBarWidth = barMetrics.navigationBarWidth
            screenBarProperties.navigationBarWidthIgnoringVisibility =
                barMetrics.navigationBarWidthIgnoringVisibility
            screenBarProperties.navigationBarVisible = barMetrics.navigationBarVisible
            screenBarProperties.cutoutHeight = barMetrics.cutoutHeight
            screenBarProperties.actionBarHeight = barMetrics.actionBarHeight
            screenBarProperties.notchScreen = NotchUtils.hasNotchScreen(win)
            if (screenBarProperties.notchScreen) {
                // The notch height is only looked up on screens that report a notch.
                screenBarProperties.notchHeight = NotchUtils.getNotchHeight(win)
            }
        }

        val statusBarHeight = screenBarProperties.statusBarHeightIgnoringVisibility
        // statusBarHeight is captured once, so the composable keeps the value measured at bind
        // time.
        composeView.setContent {
            ImageExportComposable(this@ExportImageFragment2, statusBarHeight)
        }
    }

    suspend fun exportImage(type: Int) {
        val exporterSession = exportImageViewModel.exporterSession
        val aigcInfo: AigcInfo? = exportRequest?.requestAigcInfo()
        LogUtils.logView {
            LogUtils.error("test_", "export type=$type, aigcInfo=$aigcInfo, request=$exportRequest")
        }
        // The export runs on IO, and the outcome is then handled on Main, where UI work can
        // follow.
        val exportOutcome = withContext(
            Dispatchers.IO,
            ExportImageTask(type, exporterSession, this, aigcInfo, this, null)
        )
        withContext(Dispatchers.Main, ExportResultHandler(this, exportOutcome, null, 16.toByte()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        exportRequest = if (arguments != null) BundleUtils.getParcelableCompat(
            arguments,
            "request",
            ImageExportRequest::class.java
        ) else null
        val contract = MultiTypeResultContract(3.toByte())
        val callback = ShareResultCallback(this, 4.toByte())

        shareLauncher = registerForActivityResult(contract, callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When a request exists but the export did not succeed, the original source is added to
        // the recent album as a non-video; a missing URI ends the block quietly, and exceptions
        // are logged.
        runCatching {
            if (exportRequest != null && !exportImageViewModel.exporterSession.isExportSuccess)
                RecentAlbum.importUriAsRecent(
                    isPureVideo = false,
                    exportRequest?.getOrgSource()?.getUri() ?: return@runCatching
                )
        }.onFailure {
            LogUtils.error("test_", "add recent content failed", it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (::exportImageViewModel.isInitialized) {
            val viewModel = exportImageViewModel
            val vip = VipManager.currentUser().isVip()
            // Work happens only when the VIP state differs from the state last recorded, and the
            // new state is recorded afterwards.
            if (viewModel.lastVipState != vip) {
                val formatReducer = viewModel.formatReducer
                val options = formatReducer.options
                // Once the user is VIP, the selected option is swapped for a VipFormat entry
                if (formatReducer.vipFormatAvailable.value && vip) {
                    val selected = options.firstOrNull { it.selected }
                    if (selected?.value != null && selected.value !is VipFormat) {
                        // The replacement keeps the position, so a selected option at index 2
                        // becomes FormatItem(true, VipFormat()) at index 2.
                        val index = options.indexOf(selected)
                        options.removeAt(index)
                        options.add(index, FormatItem(true, VipFormat()))
                        // The new entry is only reselected when the reducer's current selected
                        // item is marked selected.
                        if (formatReducer.selectedItem.value.selected) {
                            formatReducer.select(options[index])
                        }
                    }
                }
                viewModel.lastVipState = vip
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * The lookup order is the fragment found by context or parent, then the parent fragment, then
     * the activity; the first one that is a FetchResultOwner supplies the bitmaps for the given
     * width.
     */
    override suspend fun getFetchResult(width: Long): Pair<Bitmap, Bitmap?>? {
        val tempFragment = Fragments.getFragmentByContextOrParent(this)
        LogUtils.logView {
            LogUtils.error(
                "test_",
                "ExportImageFragment getFetchResult preFragment=$tempFragment, parentFragment=${parentFragment}, activity=${activity}"
            )
        }
        if (tempFragment is FetchResultOwner) {
            LogUtils.logView {
                LogUtils.error("test_", "ExportImageFragment getFetchResult from preFragment", tempFragment)
            }
            return tempFragment.getFetchResult(width)
        }
        val parentFragment = parentFragment
        if (parentFragment is FetchResultOwner) {
            LogUtils.logView {
                LogUtils.error("test_", "ExportImageFragment getFetchResult from parentFragment", parentFragment)
            }
            return parentFragment.getFetchResult(width)
        }
        val activity = activity
        if (activity is FetchResultOwner) {
            LogUtils.logView {
                LogUtils.error("test_", "ExportImageFragment getFetchResult from activity", activity)
            }
            return activity.getFetchResult(width)
        }
        LogUtils.logView { LogUtils.error("test_", "ExportImageFragment getFetchResult no owner found") }
        // When none of the three owns a fetch result, an illegal state is reported and null is
        // returned instead of throwing.
        LogUtils.reportIllegalState("ImageExportOwner is null")
        return null
    }

    override fun provideShareLauncher(): ActivityResultLauncher<Bundle?> {
        return shareLauncher
    }
}
