/*
 * Runs the app's home screen: it wires the tool buttons, home sections and menu popup, and turns
 * each entry into a permission or unlock check followed by an activity launch and a tracking call.
 * Eight HomeTask sections are attached once in initView and notified on each onSupportVisible.
 * Becoming visible also posts a 15-second interstitial countdown on the root view, which
 * onSupportInvisible cancels and isAdShowing tracks. At start, initView either routes non-VIP
 * users through a purchase push or a VIP fragment started for REQUEST_LOGIN, or runs the restore
 * check at once; the restore check shows the AI entry dialog only after any restore dialog closes.
 */
package com.ralbenex.telsatec.mainfragment

import a3.AlbumPicker
import ag.MainMenuPopup
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.belroro.ads.AdsUtils
import com.ralbenex.account.UserCenterActivity
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.account.subscribe.SubscribeViewModel
import com.ralbenex.account.subscribe.UserHomeVipFragment
import com.ralbenex.account.subscribe.push.PurchasePushFragment
import com.ralbenex.aiartist.AIArtistActivity
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.album.strategy.puzzle.PuzzleGalleryParameter
import com.ralbenex.beautycamera.BeautyCameraActivity
import com.ralbenex.bodybeautify.BodyBeautifyActivity
import com.ralbenex.codeutils.AppContextHolder
import unnamed.LogUtils
import com.ralbenex.codeutils.ClassRegistry
import com.ralbenex.codeutils.NetworkUtils
import unnamed.LogUtils as TraceUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.decoration.SpaceItemPositionDecoration
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.signin.SignInDialog
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.commont.utils.createNetworkTip
import com.ralbenex.newphotofix.ImageFixActivity
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photorecover.PhotoRecoverActivity
import com.ralbenex.telsatec.MainActivity
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.databinding.FragmentMainBinding
import com.ralbenex.telsatec.dialog.AIEnterDialog
import com.ralbenex.puzzle.PuzzleActivity
import com.gyf.immersionbar.ImmersionBar
import com.telsatec.aiextension.AiExtensionActivity
import com.telsatec.aihair.AiHairActivity
import com.telsatec.video.VideoEditActivity
import com.tencent.mmkv.MMKV
import d2.EffectSource
import d3.MediaType
import d4.MainTracker
import d4.UserTracker
import dg.HomeAiTask
import dg.HomeBannerTask
import dg.HomeDiscountTask
import dg.HomeFunctionTask
import dg.HomeGuideTask
import dg.HomeRecommendTask
import dg.HomeTask
import dg.HomeToolTask
import dg.HomeVideoTask
import e8.PermissionHelper
import i7.DialogController
import j4.DataCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import q6.DebugFlags
import s7.VipManager
import t8.SignInPrefs
import tf.FunctionLauncher
import tf.HomeAdManager

class MainFragment : BaseViewDataBindingFragment<FragmentMainBinding>(), View.OnClickListener {


    companion object {
        /**
         * Request code for the VIP fragment started from initView; onFragmentResult acts only when
         * this code comes back.
         */
        const val REQUEST_LOGIN = 1245


        fun newInstance(): MainFragment {
            // The arguments bundle stays empty; it is set so that arguments is never null for this
            // fragment.
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The sections are attached in this order in initView and get onVisible in the same order on
     * each onSupportVisible. Being lazy, the list is built on first use, so every later call
     * reaches the same instances.
     */
    val taskList: List<HomeTask> by lazy {
        listOf<HomeTask>(
            HomeBannerTask(),
            HomeFunctionTask(),
            HomeToolTask(),
            HomeVideoTask(),
            HomeAiTask(),
            HomeRecommendTask(),
            HomeGuideTask(),
            HomeDiscountTask()
        )
    }


    /**
     * True only while the delayed interstitial runnable is posted on the root view.
     * stopAdCountdown uses it to skip when nothing is pending.
     */
    private var isAdShowing = false


    val functionLauncher: FunctionLauncher by lazy {
        FunctionLauncher(this)
    }


    /**
     * Shown by networkDialogAction when NetworkUtils.L() returns false.
     */
    private val configStore by lazy {
        createNetworkTip(AppContextHolder)
    }

    /**
     * Built once, on first use. Confirm opens the activity that ClassRegistry resolves for
     * "Unexpected", with a "restore" extra set to true; when nothing resolves, it only dismisses.
     * Cancel clears the container's restore state first, so the offer is not made again.
     */
    val restoreDialog: DialogController by lazy {
        DialogBuildFactory(this).createTipDialog().also { dialog ->
            dialog.onConfirm { _, _ ->
                val clazz =
                    ClassRegistry.getInstance().lookup("Unexpected")

                if (clazz is Class<*>) {
                    Intent(_mActivity, clazz).also { intent ->
                        intent.putExtra("restore", true)
                        LogUtils.log("=================")

                        startActivity(intent)
                    }
                }
                restoreDialog.dismiss()
            }
            dialog.onCancel { _, _ ->
                onContainerClosed()
                restoreDialog.dismiss()
            }
        }
    }


    /**
     * When NetworkUtils.L() returns true, an image is picked first and its Uri goes to
     * launchAiArtist. Otherwise only configStore is shown.
     */
    val networkDialogAction: () -> Unit = {


        if (NetworkUtils.L()) {
            selectImage {
                launchAiArtist(it)
            }
        } else {
            configStore.show()
        }

    }


    /**
     * Lines the first and last list items up with btnEdit's left edge. For a list of 5 items,
     * position 0 gets a left inset of btnEdit.left and position 4 gets a right inset of the same
     * size. A single item gets both insets; the middle items are left unchanged.
     */
    val decorationCallback: SpaceItemPositionDecoration.OffsetFilter by lazy {

        object : SpaceItemPositionDecoration.OffsetFilter {

            override fun onItemOffsets(
                decoration: SpaceItemPositionDecoration,
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = decoration.getItemPosition(view, parent)
                val count = decoration.getItemCount(parent)

                if (position == 0) {
                    outRect.left = binding.btnEdit.left
                }

                // Checked separately from position 0 and not as an else branch, so a one-item list
                // gets both insets.
                if (position == count - 1) {
                    outRect.right = binding.btnEdit.left
                }

            }

        }
    }


    /**
     * A single instance, so that removeCallbacks in startAdCountdown and stopAdCountdown can find
     * and cancel the pending post.
     */
    private val adRunnable = Runnable {
        showInterstitialAd()
    }

    private var popupHelper: MainMenuPopup? = null


    override val layoutRes: Int
        get() {
            return R.layout.fragment_main
        }


    /**
     * Clears the pending flag before the ad is requested, since the post has already fired. If the
     * ad fails, the countdown is armed again, so the user gets another try after 15 more seconds
     * on this screen.
     */
    private fun showInterstitialAd() {
        isAdShowing = false
        LogUtils.log("test_ad", "显示主页插屏广告")
        AdsUtils.showInterstitial(
            "main",
            activity = _mActivity,
            extra = null,
            listener = object : AdsUtils.FloatAdListener {
                override fun onFloatFailed(vararg error: Any?) {
                    super.onFloatFailed(*error)
                    LogUtils.log("test_", error)
                    startAdCountdown()
                }
            })
    }


    /**
     * Turns restore off and clears the container's saved state. Both the cancel button of
     * restoreDialog and cancelRestore reach this.
     */
    fun onContainerClosed() {
        ContainerActivity.apply {
            setRestoreEnabled(false)
            clearRestoreState()
        }
    }


    fun cancelRestore() {
        onContainerClosed()
    }


    private fun initAnalytics() {
        DebugFlags.init()
    }


    /**
     * 启动人像美容功能
     */
    fun launchBodyBeautifyMain() {
        // Goes through requestPermission with the image default. Nothing starts when permission is
        // denied or no host activity exists.
        requestPermission {

            if (it) {


                val intent = Intent(
                    _mActivity,
                    BodyBeautifyActivity::class.java
                )


                startActivity(intent)

                MainTracker.onPortraitBeautyLaunched()

            }


        }
    }


    /**
     * 启动自定义美体美容功能
     */
    fun launchBodyBeautifyCustom() {

        requestPermission {

            if (it) {

                Intent(_mActivity, BodyBeautifyActivity::class.java).run {
                    // FUNCTION_TYPE 13 is the only difference from launchBodyBeautifyMain, apart
                    // from the tracking call.
                    putExtra("FUNCTION_TYPE", 13)
                    startActivity(this)
                }

                MainTracker.onBodyCustomizeLaunched()

            }
        }
    }


    /**
     * source may be any value that ImageSource.of accepts; when it is null, no IMAGE_SOURCE extra
     * is added. isBanner always goes into the intent, but it is tracked only when trackBanner is
     * true. onMediaPicked passes false here, so those launches are not counted.
     */
    fun launchPhotoEraser(source: Any? = null, isBanner: Boolean, trackBanner: Boolean) {
        requestPermission {
            if (it) {


                Intent(_mActivity, PhotoEraserActivity::class.java).run {


                    putExtra("from_banner", isBanner)

                    source?.let {
                        putExtra("IMAGE_SOURCE", ImageSource.of(it))
                    }


                    startActivity(this)

                    if (trackBanner) {
                        MainTracker.onEraserLaunched(isBanner)
                    }

                }

            }
        }
    }


    /**
     * 启动视频编辑功能
     */
    fun startVideoEdit(source: Any? = null, isBanner: Boolean, trackBanner: Boolean) {
        // Passing false makes requestPermission ask for video access rather than image access.
        requestPermission(false) { granted ->
            if (granted) {
                Intent(_mActivity, VideoEditActivity::class.java).run {
                    source?.let {
                        putExtra("VIDEO_SOURCE", VideoSource.of(it))
                    }
                    startActivity(this)
                    if (trackBanner) {
                        MainTracker.onVideoEditLaunched(isBanner)
                    }
                }
            }
        }
    }


    /**
     * When hostActivity() yields null, neither helper runs and callback is never invoked, so
     * callers get no result at all, not even a false one.
     */
    fun requestPermission(
        byImage: Boolean = true,
        callback: (granted: Boolean) -> Unit
    ) {

        hostActivity()?.let {
            if (byImage) {
                PermissionHelper.requestImage(it, callback)
            } else {
                PermissionHelper.requestVideo(it, callback)
            }
        }

    }


    /**
     * Maps a function code to its launcher. For example, 4 opens video editing tracked as a
     * non-banner launch, and 12 opens the puzzle picker. Code 6, and any value not listed, does
     * nothing.
     */
    fun handleFunction(functionType: Int) {

        when (functionType) {

            0 -> {
                launchBodyBeautify()
            }

            1 -> {
                launchPhotoRecover()
            }

            2 -> {
                launchPhotoRecoverDefault()
            }

            3 -> {
                launchBeautyCamera()
            }

            4 -> {
                startVideoEdit(isBanner = false, trackBanner = true)
            }

            5 -> {
                launchAiArtist()
            }

            7 -> {
                launchBodyBeautifyCustom()
            }

            8 -> {
                // Runs the permission request and startActivity on functionLauncher's fragment,
                // not on this fragment directly. The eraser opens with FUNCTION_TYPE 6 and
                // from_banner false.
                val launcher = functionLauncher
                launcher.fragment.requestPermission { granted ->
                    if (granted) {
                        val intent = Intent(launcher.fragment.activity, PhotoEraserActivity::class.java)
                        intent.putExtra("FUNCTION_TYPE", 6)
                        intent.putExtra("from_banner", false)
                        launcher.fragment.startActivity(intent)
                        MainTracker.onEraserFunctionLaunched()
                    }
                }
            }

            9 -> {
                // Passes 1 together with an intent block that adds CHILD_FUNCTION_TYPE 4. The
                // trailing block runs the tracking call.
                functionLauncher.photoFixFunction(
                    1,
                    { putExtra("CHILD_FUNCTION_TYPE", 4) }
                ) {
                    MainTracker.onColorToolLaunched()
                }
            }

            10 -> {
                functionLauncher.imageToolFunction(2) {
                    MainTracker.onMagicToolLaunched()
                }
            }


            11 -> {
                launchAiHair()
            }

            12 -> {
                pickPuzzleImages(false)
            }

            13 -> {
                launchAiExtension(false)
            }


            else -> Unit

        }


    }

    /**
     * 展示 AI 入口弹窗
     */
    fun showAiEnterDialog() {
        // Nothing is shown while DebugFlags is enabled, and the pending flag stays as it is for a
        // later call.
        if (DebugFlags.isEnabled()) return

        if (AppSettings.isAiEnterDialogPending() && EffectSource.isAvailable()) {
            // The pending flag is cleared before show, so the dialog appears once even if show is
            // reached again.
            AppSettings.setAiEnterDialogPending(false)
            AIEnterDialog().show(_mActivity.supportFragmentManager, "AIEnterDialog")
        }
    }

    /**
     * 对选中的媒体文件进行处理
     */
    fun onMediaPicked(uri: Uri, isVideo: Boolean) {
        // Both branches pass false for isBanner and trackBanner, so media opened this way is not
        // tracked.
        if (isVideo) {
            startVideoEdit(uri, false, false)
        } else {
            launchPhotoEraser(uri, false, false)
        }
    }


    /**
     * 停止广告倒计时
     */
    fun stopAdCountdown() {

        if (!MainActivity.canShowInterstitial()) return


        // Returns early when no runnable is posted, so removeCallbacks only runs for a live
        // countdown.
        if (!isAdShowing) return

        LogUtils.log("test_ad", "主页插屏广告停止计时")
        bindingOrNull?.root?.removeCallbacks(adRunnable)
        isAdShowing = false
    }


    /**
     * Builds the popup on first call from the current binding and reuses it afterwards. It must be
     * called after the view exists, because binding is read here. onBackPressedSupport reads the
     * field directly, so it sees null until this method has run once.
     */
    fun getPopupHelper(): MainMenuPopup {
        return popupHelper ?: MainMenuPopup(binding).also {
            popupHelper = it
        }
    }


    /**
     * true sets VISIBLE and false sets GONE, never INVISIBLE, so hidden views give up their layout
     * space.
     */
    fun setViewsVisible(views: Array<View>, isVisible: Boolean) {
        for (view in views) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }


    /**
     * 开始广告倒计时
     */
    fun startAdCountdown() {

        if (!MainActivity.canShowInterstitial()) return

        if (!HomeAdManager.isInterstitialEnabled()) return


        LogUtils.log("test_ad", "显示主页插屏广告开始计时，停留15秒后将显示")
        // Earlier posts are removed before the new one is added, so repeated calls restart the
        // 15000 ms timer and keep one pending runnable. When there is no view yet, nothing is
        // posted and isAdShowing stays false.
        bindingOrNull?.root?.let { rootView ->
            rootView.removeCallbacks(adRunnable)
            rootView.postDelayed(adRunnable, 15000)
            isAdShowing = true
        }
    }


    /**
     * An unlocked user goes straight to the permission request. Otherwise unlock runs in the
     * activity's lifecycleScope, and the same permission and picker flow follows only when unlock
     * returns true. The launch is tracked before the picker opens, so it is counted even if no
     * image is picked.
     */
    fun launchAiExtension(isBanner: Boolean) {
        val appSettings = VipManager.current()

        if (appSettings.isUnlocked()) {

            requestPermission {
                if (it) {

                    MainTracker.onAiExtensionLaunched(isBanner)

                    // A single-image picker in mode 2. The picked image's source is passed on to
                    // AiExtensionActivity as KEY_RESULT_SINGLE.
                    AlbumPicker.imagePicker(this).single()
                        .mode(2)
                        .target(
                            Intent(
                                _mActivity,
                                AiExtensionActivity::class.java
                            ),
                            false
                        ).onResult {

                            Intent(_mActivity, AiExtensionActivity::class.java).run {
                                putExtra(
                                    "KEY_RESULT_SINGLE",
                                    ImageSource.of(it.source)
                                )
                                startActivity(this)
                            }
                        }.start()

                }
            }

        } else {
            _mActivity.lifecycleScope.launch {
                if (appSettings.unlock(_mActivity)) {

                    requestPermission {
                        if (it) {

                            MainTracker.onAiExtensionLaunched(isBanner)

                            // this@MainFragment is required here because plain this inside the
                            // coroutine refers to the CoroutineScope.
                            AlbumPicker.imagePicker(this@MainFragment).single()
                                .mode(2)
                                .target(
                                    Intent(
                                        _mActivity,
                                        AiExtensionActivity::class.java
                                    ),
                                    false
                                ).onResult {

                                    Intent(_mActivity, AiExtensionActivity::class.java).run {
                                        putExtra(
                                            "KEY_RESULT_SINGLE",
                                            ImageSource.of(it.source)
                                        )
                                        startActivity(this)
                                    }
                                }.start()

                        }
                    }
                }
            }

        }
    }


    /**
     * No permission request is made here; a null uri just leaves out the extra. When the user is
     * locked, nothing starts if unlock returns false.
     */
    fun launchAiArtist(uri: Uri? = null) {

        val appSettings = VipManager.current()


        if (appSettings.isUnlocked()) {

            Intent(_mActivity, AIArtistActivity::class.java).run {

                uri?.let {
                    putExtra("AIArtistActivity", it)
                }

                MainTracker.onAiArtistLaunched()

                startActivity(this)
            }


        } else {
            _mActivity.lifecycleScope.launch {
                if (appSettings.unlock(_mActivity)) {

                    Intent(_mActivity, AIArtistActivity::class.java).run {

                        uri?.let {
                            putExtra("AIArtistActivity", it)
                        }

                        MainTracker.onAiArtistLaunched()

                        startActivity(this)
                    }

                }
            }

        }
    }


    override fun onSupportVisible() {
        super.onSupportVisible()

        taskList.forEach {
            it.onVisible()
        }



        // bindingOrNull keeps this safe to call when the view is already gone. The email dot and
        // discount views show only for non-VIP users and are rechecked on each visibility.
        bindingOrNull?.let {


            setViewsVisible(
                arrayOf(
                    it.ivEmailPoint,
                    it.bgDiscountInformation,
                    it.tvDiscountInformation
                ), !VipManager.current().isVip()
            )
        }


        startAdCountdown()

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {

        initAnalytics()

        taskList.forEach {
            it.attach(this)
        }



        // Scoped to viewLifecycleOwner so that the ad icon binding ends with the view, not with
        // the fragment.
        HomeAdManager.bindAdIcon(viewLifecycleOwner, binding.iconAd)

        bindClickListeners()

        functionLauncher.init()


        // The VIP prompt runs only when all three hold: the user is not VIP, the prompt setting is
        // on, and no subscribe screen is showing. Any other case takes the else branch, which runs
        // the restore check right away.
        if (!VipManager.current().isVip() && AppSettings.isVipPromptEnabled()
            && !SubscribeViewModel.isShowing()
        ) {


            _mActivity.lifecycleScope.launch(Dispatchers.Main) {
                if (AppSettings.isPurchasePushEnabled()) {

                    checkRestoreState()

                    PurchasePushFragment.showIfAvailable()

                    SignInPrefs.setFirstLaunch(false)

                } else {
                    // In this branch the restore check and first-launch reset do not run here;
                    // onFragmentResult does them when REQUEST_LOGIN returns.
                    this@MainFragment.startForResult(
                        UserHomeVipFragment.newInstance(),
                        REQUEST_LOGIN
                    )
                }
            }

        } else {
            checkRestoreState()
            SignInPrefs.setFirstLaunch(false)
        }
    }


    private fun bindClickListeners() {
        binding.apply {
            btnEdit.setOnClickListener(this@MainFragment)
            btnImageFix.setOnClickListener(this@MainFragment)
            btnBeauty.setOnClickListener(this@MainFragment)
            ivVip.setOnClickListener(this@MainFragment)
            ivMenu.setOnClickListener(this@MainFragment)
            bgDiscountInformation.setOnClickListener(this@MainFragment)
            ivUser.setOnClickListener(this@MainFragment)
        }
    }


    fun launchAiHair() {


        val settings = VipManager.current()

        // Unlocked users get the permission request at once. Locked users get it only after unlock
        // succeeds in the activity's coroutine scope. Tracking runs only after permission is
        // granted.
        if (settings.isUnlocked()) {

            requestPermission {
                if (it) {
                    MainTracker.onAiHairLaunched()
                    startActivity(Intent(_mActivity, AiHairActivity::class.java))
                }
            }

        } else {
            _mActivity.lifecycleScope.launch {
                if (settings.unlock(_mActivity)) {
                    requestPermission {
                        if (it) {
                            MainTracker.onAiHairLaunched()
                            startActivity(Intent(_mActivity, AiHairActivity::class.java))
                        }
                    }

                }
            }

        }


    }


    fun pickMediaAndEdit(isBanner: Boolean) {
        hostActivity()?.let {
            // The three flags are passed to the media permission request as they stand. The picker
            // opens only after access is granted.
            PermissionHelper.requestMedia(
                it,
                true,
                true,
                false
            ) { granted ->
                if (granted) {

                    AlbumPicker.mediaPicker(this).single()
                        .onResult {

                            // Images and GIFs go to the eraser; every other media type goes to
                            // video editing. Both launches are tracked with the caller's isBanner.
                            if (it.mediaType == MediaType.IMAGE || it.mediaType == MediaType.GIF) {
                                launchPhotoEraser(it.uri, isBanner, true)
                            } else {
                                startVideoEdit(it.uri, isBanner, true)
                            }

                        }
                        .start()
                }
            }
        }
    }


    private fun checkRestoreState() {
        checkRestoreAndRestore()
    }


    /**
     * 存在待恢复的编辑记录时弹出恢复弹窗，否则展示 AI 入口弹窗
     */
    fun checkRestoreAndRestore() {
        // Restore is offered only when the class resolves and MMKV's "restore" flag is true. In
        // that case the AI entry dialog waits for the restore dialog's dismiss, and the method
        // returns early so that it is not shown twice. Any exception is reported, and the AI
        // dialog is then shown directly.
        try {
            val clazz = ClassRegistry.getInstance().lookup("Unexpected")
            if (clazz is Class<*> && MMKV.defaultMMKV().getBoolean("restore", false)) {
                restoreDialog.show()
                restoreDialog.onDismiss {
                    showAiEnterDialog()
                }
                return
            }
        } catch (e: Exception) {
            DebugFlags.report(e)
        }
        showAiEnterDialog()
    }


    fun launchPhotoRecover() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

            DataCollector.recordBehavior(3)

            // When checkUnlockFeatures returns true, the launch is skipped. The behaviour record
            // above is still made either way.
            if (UnlockHelper.checkUnlockFeatures(
                    7,
                    _mActivity,
                    intArrayOf(1))

            ) {
                return@launch
            }


            Intent(_mActivity, PhotoRecoverActivity::class.java).run {

                // true here sets this apart from launchPhotoRecoverDefault, which passes false and
                // uses codes 4 and 6.
                putExtra("PhotoRecoverActivityTag", true)

                startActivity(this)

                MainTracker.onPhotoRecoverLaunched()
            }
        }

    }


    fun launchBeautyCamera() {
        TraceUtils.trace("toBeautyCamera")
        startActivity(Intent(_mActivity, BeautyCameraActivity::class.java))
        MainTracker.onBeautyCameraLaunched()
    }


    fun launchPhotoRecoverDefault() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {


            DataCollector.recordBehavior(4)


            if (UnlockHelper.checkUnlockFeatures(
                    6,
                    _mActivity,
                    intArrayOf(1))

            ) {
                return@launch
            }


            Intent(_mActivity, PhotoRecoverActivity::class.java).run {

                putExtra("PhotoRecoverActivityTag", false)

                startActivity(this)


                MainTracker.onClassicPhotoRecoverLaunched()

            }
        }


    }


    /**
     * 启动人像美容功能
     */
    fun launchBodyBeautify() {
        requestPermission {

            if (it) {

                val intent = Intent(
                    _mActivity,
                    BodyBeautifyActivity::class.java
                )

                startActivity(intent)

                MainTracker.onBodyBeautifyLaunched()
            }
        }
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_LOGIN) {

            // Runs only while the host activity is alive. It reapplies the immersion bar, then
            // does the restore check and first-launch reset that initView skipped in the VIP
            // branch.
            hostActivity()?.let { activity ->
                if (activity.isDestroyed.not()) {

                    val immersionBar = ImmersionBar.with(activity, false)

                    activity.configureImmersionBar(immersionBar)

                    immersionBar.init()

                    checkRestoreState()

                    SignInPrefs.setFirstLaunch(false)

                    if (SignInPrefs.shouldShowSignIn()) {

                        // A failure to show the sign-in dialog is printed and dropped, so the
                        // steps above are not affected.
                        try {
                            SignInDialog(_mActivity).showDialog(false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            }

        }
    }


    /**
     * 启动图像修复功能
     */
    fun launchImageFix() {

        requestPermission {


            if (it) {


                val intent = Intent(
                    _mActivity,
                    ImageFixActivity::class.java
                )


                startActivity(intent)

                MainTracker.onImageFixLaunched()
            }
        }
    }

    /**
     * An IllegalStateException is caught and ignored, so a launch attempted while the fragment is
     * not attached to an activity just does nothing. Every launch in this class goes through this
     * override.
     */
    override fun startActivity(intent: Intent) {
        try {
            super.startActivity(intent)
        } catch (e: IllegalStateException) {
        }
    }


    /**
     * 展示相册，然后启动拼图功能
     *
     */
    fun pickPuzzleImages(isBanner: Boolean) {

        // A multi-select picker in mode 1, built on the activity rather than the fragment.
        // Cancelling calls onPuzzleCancel, which has no body.
        AlbumPicker.puzzlePicker(_mActivity)
            .multiple()
            .mode(1)
            .onResult {
                onPuzzleSelected(isBanner, it)
            }
            .onCancel {
                onPuzzleCancel()
            }
            .start()
    }


    private fun onPuzzleSelected(isBanner: Boolean, list: List<MediaFile>) {
        // The selected files go to PuzzleActivity as a single puzzleParameter extra.
        val galleryParameter = PuzzleGalleryParameter(list)

        Intent(_mActivity, PuzzleActivity::class.java)
            .putExtra("puzzleParameter", galleryParameter)
            .run {
                startActivity(this)
                MainTracker.onPuzzleLaunched(isBanner)

            }

    }

    private fun onPuzzleCancel() {

    }

    override fun onClick(v: View) {

        // Taps that BaseActivity.isFastClick reports as too quick are dropped before any branch
        // runs.
        if (BaseActivity.isFastClick()) {
            return
        }


        when (v.id) {
            binding.btnBeauty.id -> {
                launchBodyBeautifyMain()
            }

            binding.btnImageFix.id -> {
                launchImageFix()
            }

            binding.btnEdit.id -> {


                pickMediaAndEdit(false)


            }

            binding.ivUser.id -> {
                startActivity(Intent(_mActivity, UserCenterActivity::class.java))
                UserTracker.onUserCenterClick()
            }

            // Both views open the VIP screen; only the tracking event depends on which one was
            // tapped.
            binding.bgDiscountInformation.id, binding.ivVip.id -> {

                if (v.id == binding.bgDiscountInformation.id) {
                    UserTracker.onDiscountClick()
                } else {
                    UserTracker.onVipClick()
                }

                startActivity(
                    Intent(
                        _mActivity,
                        OpenVipActivity::class.java
                    )
                )
            }


            binding.ivMenu.id -> {

                UserTracker.onMenuClick()
                getPopupHelper().show()

            }
        }
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Cancels the pending interstitial so it cannot fire while this screen is hidden.
        stopAdCountdown()
    }


    /**
     * Back is consumed while the menu popup shows, and closes it. Otherwise the host
     * handles it.
     */
    override fun onBackPressedSupport(): Boolean {
        popupHelper?.takeIf { it.isShowing }?.let {
            it.dismiss()
            return true
        } ?: kotlin.run {
            return false
        }
    }

}
