/*
 * Hosts the main screen in a Compose view and opens the app's feature screens. Entry points such
 * as openFunction, the popup and app-link feature tags mostly go through runWhenReady. It hands
 * the base activity to PermissionRequester and then to ImportWrapper.publishResult, whose builder
 * turns the picked image uri into the intent for the target screen. On start, initView may first
 * download materials and then calls restoreState. restoreState reopens an unfinished edit when the
 * disk cache and MMKV both hold one, or else may show the AI entry dialog. A result for request
 * 1245 runs the same restore.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralbenex.aiartist.AIArtistActivity
import com.ralbenex.beautycamera.BeautyCameraCameraActivity
import com.ralbenex.commont.applink.AppLinkAction
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.signin.SignInDialog
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photorecover.DefinitionActivity
import com.ralbenex.photorecover.PhotoRecoverActivity
import com.telsatec.aihair.AiHairActivity
import com.telsatec.aiextension.AiExtensionActivity
import com.telsatec.facemosaic.FaceMosaicActivity
import com.telsatec.video.VideoEditActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainFragment : BaseContentFragment<ComposeView>(), View.OnClickListener {
    /**
     * Holds the editor's report of whether a restore happened. restoreState clears it before
     * reopening the editor and sets it from the callback, or to false when nothing is restored.
     */
    private var restoring = false

    /**
     * Created on first access of stateHolder, from onBindContent, onResume or onEnterAnimationEnd,
     * with this fragment passed in.
     */
    private val stateHolderLazy = lazy { ComposeStateHolder(this) }

    /** Handles the feature tags of app links and banners; MainActivity passes on those it gets. */
    val featureHandlerLazy = lazy { FeatureTagHandler(this) }
    private val userViewModelLazy = lazy { UserViewModel() }
    /**
     * Resolved on first use in restoreState. ViewModelProvider reads the fragment's
     * ViewModelStore, which is not available before the fragment is attached.
     */
    private val restoreViewModelLazy = lazy { ViewModelProvider(this)[RestoreViewModel::class.java] }
    /**
     * Kept as one instance, so the composition always receives the same lambda, which reruns
     * restoreState when invoked.
     */
    private val launchCallback = {
        restoreState()
    }

    val stateHolder: ComposeStateHolder by stateHolderLazy

    init {
        AppInitHooks.register { }
    }

    /**
     * Only request code 1245 is handled. Any other result just goes to the base class.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1245) {
            // A result that arrives after the host activity is destroyed does nothing.
            getBaseActivity()?.takeIf { !it.isDestroyed }?.let {
                restoreState()
                PrivacyConfig.launchByProtocol = false
                if (PrivacyConfig.launchByImport) {
                    // A failure opening the sign-in dialog is printed and dropped, so the rest of the
                    // result handling still completes.
                    try {
                        SignInDialog(supportActivity!!).showDialog(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onEnterAnimationEnd() {
        super.onEnterAnimationEnd()
        // After the enter animation, the holder re-notifies its state and releases every
        // registered callback.
        stateHolder.run {
            stateCallback.value.notifyState()
            callbacks.forEachValue { it.release() }
        }
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        return ComposeView(requireContext())
    }

    override fun createView(content: ComposeView): View {
        return content
    }

    override fun onBindContent(content: ComposeView) {

        // The composition is disposed when the view tree's lifecycle is destroyed, not merely when
        // the view detaches.
        content.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)


        // False when there is no activity or the extra is missing.
        val isFirst = supportActivity?.intent?.getBooleanExtra("FIRST_LAUNCH", false) ?: false
        LogUtils.scoped {
            LogUtils.debug("MainFragment", "isFirstLaunch=", isFirst)
        }
        if (isFirst) {
            AnalyticsHolder.launch()
        }
        content.setContent {
            MainFragmentContent(stateHolder, launchCallback)
        }

        if (isFirst) {
            // Without flag 4 of the splash mode (the subscribe page on first launch), the flag is
            // set, and initView then restores state directly instead of calling initMaterials.
            if (!SplashMode.hasFlag(4, SplashModeParser.parse(AppConfig.splashLaunchMode))) {
                BitmapUtils2.needDownloadMaterial = true
            }
            // On first launch, progressState must hold a GuideHighlightState or this cast throws
            // ClassCastException. The guide is shown at page index 1.
            val highlightState = stateHolder.progressState.value as GuideHighlightState
            highlightState.pageIndex.intValue = 1
            highlightState.visibilityState.value = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        FeatureFlags2.removeRedDotIfBackup()
        // runCatching drops any failure here, including a null activity, so initView always
        // reaches the restore step.
        kotlin.runCatching {
            val action = IntentCompat.getParcelableExtra(supportActivity!!.intent, "app_link_action", AppLinkAction::class.java)
            LogUtils.scoped {
                LogUtils.log("MainFragment", "appLinkAction=", action)
            }
            // Only open-function actions are forwarded, with tag 1 and the function's name.
            if (action is AppLinkActionOpenFunction) {
                functionViewModel.handleFeatureTag(1, action.functionName)
                LogUtils.debug("test_", action)
            }
        }
        // Materials are initialised only for non-VIP users with material init enabled and no
        // download already flagged. Everyone else restores at once.
        if (!UserCenter.instance.currentUser().isVip() && AppPrefs.materialInitEnabled && !BitmapUtils2.needDownloadMaterial) {
            // This runs in the activity's lifecycle scope, so the job is tied to the activity
            // rather than to the fragment's view.
            supportActivity!!.lifecycleScope.launch(Dispatchers.Main) {
                val result = BitmapUtils2.initMaterials(supportActivity)
                // A false result skips the restore, but launchByProtocol is still cleared.
                if (result) {
                    restoreState()
                }
                PrivacyConfig.launchByProtocol = false
            }
        } else {
            restoreState()
            PrivacyConfig.launchByProtocol = false
        }
    }

    /**
     * Maps a feature code to its screen. Code 6 and unknown codes do nothing. For example, code 4
     * calls openPhotoEditor with fast true, which opens VideoEditActivity through runDirect, with
     * no permission step.
     */
    fun openFunction(type: Int) {
        when (type) {
            // The picked uri becomes the intent data; a null uri leaves the data unset.
            0 -> runWithActivity { activity ->
                ImportWrapper.publishResult(activity, 0, null) { act: Activity, uri: String? ->
                    Intent(act, PhotoEraserActivity::class.java).apply {
                        data = uri?.toUri()
                    }
                }
            }
            1 -> importPhoto(0, null)
            2 -> openFaceRetouch(0, null)
            3 -> openBeautyCamera(0, null)
            4 -> openPhotoEditor(this, fast = true)
            5 -> openAiArtist(this)
            // Unlike code 0, the video uri goes into the VIDEO_SOURCE extra rather than the intent
            // data.
            7 -> runWithActivity { activity ->
                ImportWrapper.publishResult(activity, 0, null) { act: Activity, uri: String? ->
                    Intent(act, VideoEditActivity::class.java).apply {
                        putExtra("VIDEO_SOURCE", uri?.toUri())
                    }
                }
            }
            8 -> {
                val viewModel = functionViewModel
                viewModel.host.runWhenReady({ viewModel.onActivityReady(it) }, true)
            }
            9 -> functionViewModel.dispatchTagged(1, {}, {})
            10 -> functionViewModel.dispatchTagged(2, null, {})
            11 -> openCollageEditor(0, null)
            12 -> showPopup(0, null)
            13 -> openImageEditor(0, null)
            14 -> openRetouch(0, null)
            15 -> openFaceMosaic(0, null)
            else -> {
            }
        }
    }

    /**
     * Opens AiHairActivity in face-retouch mode after the permission step, passing the picked uri
     * as KEY_RESULT_SINGLE.
     */
    fun openFaceRetouch(from: Int, fromSub: String?) {
        UserCenter.instance.currentUser()
        // Throws NullPointerException here when the fragment has no activity, before any
        // permission request.
        supportActivity!!
        runWhenReady({
            ImportWrapper.publishResult(
                it,
                from,
                fromSub
            ) { activity: Activity, uri: String? ->
                Intent(
                    activity,
                    AiHairActivity::class.java
                ).apply {
                    putExtra("KEY_RESULT_SINGLE", uri?.toUri())
                    putExtra(FEATURE_MODE_KEY, AIRetouchMode.retouchFace)
                }
            }
        }, true)
    }


    /**
     * Always takes the permission path of runWhenReady.
     */
    fun runWithActivity(result: (Activity) -> Unit) {
        runWhenReady(result, true)
    }


    override fun isRootFragment(): Boolean {
        LogUtils.scoped(8) {
            LogUtils.logMessage("MainFragment", "onBackPressedSupport")
        }
        return false
    }

    override fun onClick(v: View) {
    }

    /**
     * Without a base activity nothing runs. With one, permissionEnable chooses between
     * PermissionRequester.run and runDirect.
     */
    fun runWhenReady(result: (Activity) -> Unit, permissionEnable: Boolean) {
        getBaseActivity()?.let {
            if (permissionEnable) {
                PermissionRequester.run(result, it)
            } else {
                PermissionRequester.runDirect(result, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-notifies the holder's state on every resume, so the Compose content sees changes made
        // while the fragment was hidden.
        stateHolder.stateCallback.value.notifyState()
    }

    companion object {
        @JvmStatic
        fun openPhotoEditor(
            fragment: MainFragment,
            uri: Uri? = null,
            fast: Boolean,
            from: Int = 0,
            fromSub: String? = null
        ) {
            // The target intent is chosen before picking. The builder ignores the activity and uri
            // it receives, sets only the uri argument as data, and the call skips the permission
            // step.
            fragment.runWhenReady({ activity ->
                val intent = when {
                    fast -> {
                        Intent(
                            activity,
                            VideoEditActivity::class.java
                        )
                    }
                    else -> Intent(activity, PhotoEraserActivity::class.java)
                }
                ImportWrapper.publishResult(activity, from, fromSub) { _, _ ->
                    intent.apply {
                        uri?.let { this.data = it }
                    }
                }
            }, false)
        }

        /**
         * Starts AIArtistActivity directly, with no permission step or image picking. The uri, if
         * given, goes under the extra key "AIArtistActivity".
         */
        @JvmStatic
        fun openAiArtist(
            fragment: MainFragment,
            imageUri: Uri? = null,
            from: Int = 0,
            fromSrc: String? = null
        ) {
            UserCenter.instance.currentUser()
            val intent = Intent(fragment.supportActivity!!, AIArtistActivity::class.java)
            imageUri?.let {
                intent.putExtra("AIArtistActivity", it)
            }

            AnalyticsHolder.trackEvent(from, "AI\u7ed8\u753b", fromSrc)

            // Goes through this fragment's startActivity override, so an IllegalStateException is
            // dropped.
            fragment.startActivity(intent)
        }

        /**
         * Removes the stored restore snapshot keys and flags from the disk cache and MMKV, so the
         * next restoreState finds nothing to reopen. It also empties three editor caches.
         */
        fun clearCache() {
            ContainerActivity.isCreated = false
            DiskCache.of("").run {
                remove("Unexpected")
                remove("UnexpectedTwo")
                remove("restore")
                remove("restoreTwo")
            }

            DiskCache.of("if_cache")
                .clear()
            DiskCache.of("photo_eraser")
                .clear()
            DiskCache.of("BodyBeautifyStack")
                .clear()
            MMKV.defaultMMKV().run {
                remove("restore")
                remove("restoreTwo")
            }
        }
    }

    /**
     * This is the same FeatureTagHandler that featureHandlerLazy creates on first access.
     */
    private val functionViewModel: FeatureTagHandler
        get() = featureHandlerLazy.value

    private val restoreViewModel: RestoreViewModel
        get() = restoreViewModelLazy.value


    // Reopens the unfinished edit when a restore snapshot is stored, otherwise offers the AI entry dialog
    private fun restoreState() {
        val onRestoreChecked: (Boolean) -> Unit = { restored ->
            restoring = restored
        }
        try {
            // A restore needs both a Class value in the root disk cache and the MMKV "restore"
            // flag set to true.
            if (DiskCache.of("").readValue() is Class<*>
                && MMKV.defaultMMKV().getBoolean("restore", false)
            ) {
                restoring = false
                restoreViewModel.handleMask()
                restoreViewModel.openEditor { restored: Boolean ->
                    onRestoreChecked(restored)
                }
                // Returning here skips the AI entry dialog while the editor is being reopened.
                return
            }
        } catch (e: Exception) {
            // A failure while checking is logged and falls through to the AI entry dialog, as if
            // nothing were stored.
            FeatureFlags2.logError(null, e)
        }
        showAiEnterDialogIfNeeded()
        onRestoreChecked(false)
    }

    /**
     * Starts the camera straight from the activity, with no permission step. The event is tracked
     * even when there is no activity.
     */
    fun openBeautyCamera(from: Int, fromSub: String?) {
        EventTracker.log("toBeautyCamera", null)
        supportActivity?.let {
            it.startActivity(Intent(it, BeautyCameraCameraActivity::class.java))
        }
        AnalyticsHolder.trackEvent(from, "\u7f8e\u989c\u76f8\u673a", fromSub)
    }

    /**
     * Opens photo recovery in its old-photo mode, the colorization entry (MainFeatureColorization).
     * The screen asks for its own permission.
     */
    fun launchFunctionCoroutine(from: Int, fromSub: String?) {
        // Without an activity it returns before tracking the event.
        val activity = supportActivity ?: return
        startActivity(Intent(activity, PhotoRecoverActivity::class.java).putExtra("PhotoRecoverActivityTag", true))
        AnalyticsHolder.trackEvent(from, "\u8001\u7167\u7247\u4fee\u590d", fromSub)
    }

    fun openFaceMosaic(from: Int, fromSub: String?) {
        // Without file permission it returns silently, with no request and no tracking.
        if (!FeatureFlags2.hasFilePermission()) {
            return
        }
        UserCenter.instance.currentUser()
        val activity = supportActivity!!
        AnalyticsHolder.trackEvent(from, "AI\u4eba\u8138\u53bb\u6a21\u7cca", fromSub)

        startActivity(Intent(activity, FaceMosaicActivity::class.java))
    }

    /**
     * Opens AiExtensionActivity in one-point mode after the permission step, with the picked uri
     * as KEY_RESULT_SINGLE.
     */
    fun openRetouch(from: Int, fromSub: String?) {
        UserCenter.instance.currentUser()
        supportActivity!!
        runWhenReady({
            ImportWrapper.publishResult(
                it,
                from,
                fromSub
            ) { activity: Activity, uri: String? ->
                Intent(
                    activity,
                    AiExtensionActivity::class.java
                ).apply {
                    putExtra("KEY_RESULT_SINGLE", uri?.toUri())
                    putExtra(FEATURE_MODE_KEY, AIRetouchMode.onePoint)
                }
            }
        }, true)
    }

    /**
     * Opens DefinitionActivity with the picked image and no mode extra, so its default mode
     * applies.
     */
    fun openImageEditor(from: Int, fromSub: String?) {
        UserCenter.instance.currentUser()
        supportActivity!!
        runWhenReady(
            {
                ImportWrapper.publishResult(
                    it,
                    from,
                    fromSub
                ) { activity: Activity, uri: String? ->
                    Intent(activity, DefinitionActivity::class.java).apply {
                        putExtra("extra_image_uri", uri?.toUri())
                    }
                }
            }, true
        )
    }

    fun openCollageEditor(from: Int, fromSub: String?) {
        UserCenter.instance.currentUser()
        supportActivity!!
        runWhenReady(
            {
                ImportWrapper.publishResult(
                    it,
                    from,
                    fromSub
                ) { activity: Activity, uri: String? ->
                    Intent(activity, DefinitionActivity::class.java).apply {
                        putExtra("extra_image_uri", uri?.toUri())
                        // Mode 1 is clarity restoration; the default, 0, is super resolution.
                        putExtra("extra_definition_mode", 1)
                    }
                }
            }, true
        )
    }


    /**
     * Shown only when the AI entry is not hidden, the dialog is pending and the main AI entry is
     * configured on.
     */
    fun showAiEnterDialogIfNeeded() {
        if (!FeatureFlags2.hideAiEntry) {
            if (AppSettings.isAiEnterDialogPending() && AppConfig.mainAiEntry) {
                // The pending flag is cleared before showing, so one pending request yields at
                // most one dialog.
                AppSettings.setAiEnterDialogPending(false)
                AiEnterDialogFragment().show(supportActivity!!.supportFragmentManager, "AIEnterDialog")
            }
        }
    }

    fun showPopup(from: Int, fromSub: String?) {
        val popup = PopupBuilder(PopupFactory.create(supportActivity!!))
        popup.mode = 1
        // Each choice reuses the popup's from and fromSub, except the AI artist choice, which uses
        // openAiArtist's defaults.
        popup.onSelect = { which: ItemPopView.PopFeature ->
            when (which) {
                ItemPopView.PopFeature.IMPORT -> importPhoto(from, fromSub)
                ItemPopView.PopFeature.RETOUCH -> openRetouch(from, fromSub)
                ItemPopView.PopFeature.BEAUTY_CAMERA -> openBeautyCamera(from, fromSub)
                ItemPopView.PopFeature.IMAGE_EDITOR -> openImageEditor(from, fromSub)
                ItemPopView.PopFeature.FACE_MOSAIC -> openFaceMosaic(from, fromSub)
                ItemPopView.PopFeature.PORTRAIT -> openFaceRetouch(from, fromSub)
                ItemPopView.PopFeature.AI_ARTIST -> openAiArtist(this)
                else -> {
                }
            }
        }
        popup.onDismiss = { }
        popup.show()
    }

    private fun importPhoto(from: Int, fromSub: String?) {
        // Runs in the view's lifecycle scope, so picking is cancelled when the view is destroyed.
        // viewLifecycleOwner throws if no view exists yet.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            PhotoPicker.pickAndOpen(this@MainFragment, from, fromSub)
        }
    }

    /**
     * Drops the IllegalStateException that Fragment.startActivity throws, for example when the
     * fragment is not attached. Callers that start from the activity directly bypass this.
     */
    override fun startActivity(intent: Intent) {
        try {
            super.startActivity(intent)
        } catch (e: IllegalStateException) {
        }
    }
}
