/*
 * Runs the camera screen: it asks for the camera permission, starts the camera view, and wires the
 * flash, delay, aspect-ratio, grid, lens, camera-selector and beauty controls to it. A single
 * FunctionLock is shared by these controls, the indicator, the camera view and the control panels;
 * while it is held, guarded taps are dropped and the beauty switch is disabled. A shutter tap
 * holds the lock for the whole capture coroutine, runs an unlock check when face beauty is on,
 * takes the picture and opens PhotoResultFragment. The fragment also gives the camera view the top
 * and bottom preview limits it measures from the layout.
 */
package com.ralbenex.beautycamera

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Rational
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import filter.ClassificationState
import com.ralbenex.beautycamera.adapter.CameraSelectorAdapter
import com.ralbenex.beautycamera.controller.ControllerFactory
import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding
import com.ralbenex.beautycamera.widget.ClickDelegateImageView
import com.ralbenex.beautycamera.widget.ExpandGroup
import com.ralbenex.beautycamera.widget.ExpandHelper
import com.ralbenex.beautycamera.widget.IndicatorTextView
import com.ralbenex.beautycamera.widget.beauty.BeautyCameraView
import com.ralbenex.codeutils.CoroutineScopes
import unnamed.LogUtils as DebugUtils
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.SleepUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.utils.FunctionLock
import com.ralbenex.fu.data.source.SkinParamsRepository
import permission.PermissionHelper
import report.EffectCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DialogShowCoroutineHost
import unnamed.EventTracker
import unnamed.IndicatorChangeListener
import unnamed.SelectableTextDrawer
import unnamed.UnlockManager
import unnamed.UserCenter

/**
 * Acts as the camera view's preview-limit source and as the indicator's change listener, so both
 * report back into this fragment.
 */
class BeautyCameraFragment : BaseViewDataBindingFragment<FragmentBeautyCameraBinding>(),
    BeautyCameraView.PreviewLimitListener, IndicatorChangeListener {

    /**
     * Built on first access from viewLifecycleOwner, so it must not be touched before the view
     * exists; initView is the first to use it.
     */
    val functionLock: FunctionLock by lazy {
        FunctionLock(viewLifecycleOwner)
    }

    /**
     * Last value from observeFaceBeauty; the shutter handler reads it to decide whether the unlock
     * check runs before capture.
     */
    private var faceBeautyOn: Boolean = false

    /**
     * Zero means "not measured yet"; the layout listeners in initView fill these in and refresh
     * them when the root height changes.
     */
    private var topLimit: Int = 0
    private var bottomLimit: Int = 0

    /**
     * A 10 dp margin in pixels, used to widen the preview limits outward.
     */
    private val marginPx: Int by lazy {
        DimenUtils.dp2px(_mActivity, 10f)
    }

    /**
     * Set in initView; onBackPressedSupport checks isInitialized because a back press can arrive
     * before that.
     */
    private lateinit var controllerFactory: ControllerFactory

    override fun getLayoutRes(): Int {
        DebugUtils.trace("getLayoutResId")
        return R.layout.fragment_beauty_camera
    }

    fun finishActivity() {
        _mActivity.finish()
    }


    override fun initView(savedInstanceState: Bundle?) {
        DebugUtils.trace("onInitUI start")

        // Keeps the beauty switch's enabled state in step with the lock from the start.
        functionLock.observe(::lockChange)

        getBinding().cameraView.setOnCameraPreviewViewLimitListener(this)
        getBinding().motionLayout.setNoDispatchTouchView(getBinding().ivBack)

        // The camera starts only from the permission callback, so nothing is shown before the user
        // answers.
        getBaseActivity()?.let {
            DebugUtils.trace("Permission")
            PermissionHelper.request(it, Manifest.permission.CAMERA, callback = this::initCamera)
        }

        initListener(getBinding())

        controllerFactory = ControllerFactory(this)

        // Shared by both layout listeners below: a change in root height makes a listener re-read
        // its limit, and either one may reset it.
        var lastHeight = 0

        // Runs on every layout pass; bails out once the binding is gone, since the view can be
        // torn down while the listener is still registered.
        getBinding().beautySwitch.viewTreeObserver.addOnGlobalLayoutListener {
            getBindingOrNull() ?: return@addOnGlobalLayoutListener
            run {
                // Takes the beauty switch's top as the upper preview limit, e.g. top 400 gives
                // getTopLimit 400 - marginPx.
                if (lastHeight != getBinding().root.height || topLimit == 0) {
                    lastHeight = getBinding().root.height
                    topLimit = getBinding().beautySwitch.top
                }
            }
        }

        getBinding().ivBack.viewTreeObserver.addOnGlobalLayoutListener {
            getBindingOrNull() ?: return@addOnGlobalLayoutListener
            run {
                // Takes the back button's bottom as the lower preview limit, read through
                // getBottomLimit plus the margin.
                if (lastHeight != getBinding().root.height || bottomLimit == 0) {
                    lastHeight = getBinding().root.height
                    bottomLimit = getBinding().ivBack.bottom
                }
            }
        }

        getBinding().cameraSelectorList.let {
            val adapter = CameraSelectorAdapter()
            // The tapped item becomes the active camera selector; the list itself is filled by
            // observeCameraList.
            adapter.setOnItemClickListener { view, _, position ->
                getBinding().cameraView.setCameraSelector(adapter.getItem(position))
                EventTracker.trackCameraSelector(position)
            }
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
        }

        DebugUtils.trace("onInitUI end")
    }

    /**
     * Refused permission closes the host activity rather than leaving an empty preview.
     */
    private fun initCamera(isGranted: Boolean) {
        DebugUtils.trace("initCamera", isGranted)
        if (isGranted.not()) {
            finishActivity()
            return
        }
        val scope = viewLifecycleOwner.lifecycleScope

        // Runs in the view lifecycle scope, so the start-up is cancelled if the view is destroyed
        // first.
        scope.launch(Dispatchers.Main) {
            DebugUtils.trace("initCamera start")
            getBinding().cameraView.initWithLifecycle(viewLifecycleOwner)
            DebugUtils.trace("initCamera end")
        }
    }

    /**
     * 限制拍照切换时的快速点击
     */
    private fun setSafeClickListener(view: View, listener: View.OnClickListener?) {
        // A null listener clears any click handler already on the view.
        listener ?: run {
            view.setOnClickListener(null)
            return
        }

        // Taps are dropped when BaseActivity reports a quick repeat or when the function lock is
        // held, so a second action cannot start while one is running.
        view.setOnClickListener {
            if (BaseActivity.isQuickTap()) {
                return@setOnClickListener
            }

            if (functionLock.isLocked()) return@setOnClickListener

            listener.onClick(it)
        }
    }

    /**
     * Observer of the function lock: the beauty switch cannot be flipped while any locked action
     * is in progress.
     */
    private fun lockChange(isLock: Boolean) {
        getBinding().beautySwitch.isEnabled = !isLock
    }

    /** The host of the control panels: a panel acts only while the function lock is free. */
    fun isBlocked(): Boolean = functionLock.isLocked()

    /** A panel's slider is held: the lock keeps the shutter and the other controls off meanwhile. */
    fun onSliderStart() {
        functionLock.lock()
    }

    /**
     * Must pair with onSliderStart; otherwise the lock stays held and every guarded control keeps
     * ignoring taps.
     */
    fun onSliderEnd() {
        functionLock.unlock()
    }

    /**
     * Disables both the view and its touch handling; does nothing once the binding is gone.
     */
    private fun setMotionLayoutLocked(value: Boolean) {
        getBindingOrNull()?.motionLayout?.let {
            it.isEnabled = !value
            it.setEnabledTouch(!value)
        }
    }

    /**
     * True only when a binding exists and the motion layout is disabled; with no binding it
     * returns false.
     */
    private fun isMotionDisabled() = getBindingOrNull()?.motionLayout?.isEnabled == false

    @SuppressLint("ClickableViewAccessibility")
    fun initListener(binding: FragmentBeautyCameraBinding) {
        // The camera view gets the same lock instance that gates the controls here.
        binding.cameraView.setFunctionLock(functionLock)

        ClassificationState

        BaseActivity.run {
            // Throttled through BaseActivity's helper, so repeated taps on back do not finish the
            // activity twice.
            binding.ivBack.setThrottledClickListener {
                finishActivity()
                EventTracker.trackBack()
            }
        }

        setSafeClickListener(binding.ivToggle) {
            binding.cameraView.switchLensFacing()
            EventTracker.trackSwitchCamera()
        }

        // The switch drives the camera view's beauty state directly; lockChange disables it while
        // the lock is held.
        binding.beautySwitch.setOnCheckedChangeListener { _, b ->
            binding.cameraView.toggleBeauty(b)
            EventTracker.trackBeauty(b)
        }

        // Returning false leaves the gesture unconsumed. It does so while the lock is held on a
        // beauty-capable camera, and on ACTION_DOWN when beauty is not supported, in which case
        // the rest of that gesture does not reach this listener.
        binding.shutterTouch.setOnTouchListener { _, motionEvent ->
            if (functionLock.isLocked() && binding.cameraView.isBeautySupported()) {
                return@setOnTouchListener false
            }

            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (!binding.cameraView.isBeautySupported()) {
                        return@setOnTouchListener false
                    }

                    // While the finger is down, the lock is held and beauty is turned off.
                    // ACTION_UP or ACTION_CANCEL turns beauty back on and releases the lock.
                    functionLock.lock()
                    binding.cameraView.setBeautyEnabled(false)
                    SleepUtils.sleep(100)
                    EventTracker.trackShutterDown()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.cameraView.setBeautyEnabled(true)
                    functionLock.unlock()
                }

                else -> {

                }
            }

            // Consumes every other event so the rest of the gesture keeps coming here.
            return@setOnTouchListener true
        }

        binding.indicator.setFunctionLock(functionLock)

        ExpandGroup(
            binding.includeFlash,
            binding.includeDelay,
            binding.includeAspectRatio
        )

        // 初始化闪关灯模式按钮
        val flashHelper = binding.includeFlash.let {
            val flashMode = it.requireViewById<ClickDelegateImageView>(R.id.flash_mode)
            val options = arrayOf(
                it.requireViewById<ClickDelegateImageView>(R.id.flash_off),
                it.requireViewById<ClickDelegateImageView>(R.id.flash_on),
                it.requireViewById<ClickDelegateImageView>(R.id.flash_auto)
            )

            ExpandHelper(functionLock, flashMode, 0, options) { view ->
                when (view?.id) {
                    R.id.flash_off -> {
                        binding.cameraView.setFlashMode(ImageCapture.FLASH_MODE_OFF)
                        EventTracker.trackFlashMode(ImageCapture.FLASH_MODE_OFF)
                    }

                    R.id.flash_on -> {
                        binding.cameraView.setFlashMode(ImageCapture.FLASH_MODE_ON)
                        EventTracker.trackFlashMode(ImageCapture.FLASH_MODE_ON)
                    }

                    R.id.flash_auto -> {
                        binding.cameraView.setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                        EventTracker.trackFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    }

                    else -> {
                        EventTracker.trackFlashMode()
                    }
                }
            }
        }

        // 初始化延时拍照按钮
        binding.includeDelay.let {
            val delayMode = it.requireViewById<ClickDelegateImageView>(R.id.delay_mode)
            val delayOptions = arrayOf(
                it.requireViewById<ClickDelegateImageView>(R.id.delay_off),
                it.requireViewById<ClickDelegateImageView>(R.id.delay_3s),
                it.requireViewById<ClickDelegateImageView>(R.id.delay_10s)
            )

            ExpandHelper(functionLock, delayMode, 0, delayOptions) { view ->
                when (view?.id) {
                    R.id.delay_off -> {
                        binding.cameraView.setTakeDelaySecond(0)
                        EventTracker.trackDelay(0)
                    }

                    R.id.delay_3s -> {
                        binding.cameraView.setTakeDelaySecond(3)
                        EventTracker.trackDelay(3)
                    }

                    R.id.delay_10s -> {
                        binding.cameraView.setTakeDelaySecond(10)
                        EventTracker.trackDelay(10)
                    }

                    else -> {
                        EventTracker.trackDelay()
                    }
                }
            }
        }

        // 初始化拍照分辨率选择按钮
        binding.includeAspectRatio.let {
            val aspectRatioMode = it.requireViewById<ClickDelegateImageView>(R.id.aspect_ratio)
            val aspectRatioOptions = arrayOf(
                it.requireViewById<ClickDelegateImageView>(R.id.aspect_ratio_3_4),
                it.requireViewById<ClickDelegateImageView>(R.id.aspect_ratio_1_1),
                it.requireViewById<ClickDelegateImageView>(R.id.aspect_ratio_9_16),
                it.requireViewById<ClickDelegateImageView>(R.id.aspect_ratio_all),
            )

            ExpandHelper(functionLock, aspectRatioMode, 0, aspectRatioOptions) { view ->
                val value = when (view?.id) {
                    R.id.aspect_ratio_3_4 -> {
                        Rational(3, 4)
                    }

                    R.id.aspect_ratio_1_1 -> {
                        Rational(1, 1)
                    }

                    R.id.aspect_ratio_9_16 -> {
                        Rational(9, 16)
                    }

                    R.id.aspect_ratio_all -> {
                        Rational(0, 0)
                    }

                    else -> {
                        null
                    }
                }
                // An unmatched id leaves the aspect ratio unchanged but is still tracked, with
                // null.
                value?.let {
                    binding.cameraView.setAspectRatio(it)
                }
                EventTracker.trackAspectRatio(value)
            }
        }

        // The grid flag is held in the button's own selected state and toggled on each accepted
        // tap.
        setSafeClickListener(binding.ivJiugongge) {
            it.isSelected = !it.isSelected
            binding.cameraView.setDrawGrid(it.isSelected)
            EventTracker.trackGrid()
        }

        binding.indicator.setOnIndicatorChangeListener(this@BeautyCameraFragment)

        // 监听相机列表变化
        binding.cameraView.observeCameraList(viewLifecycleOwner) { cameraInfos ->
            LogUtils.log("test_", cameraInfos)
            // With zero or one camera there is nothing to choose, so the list is hidden and
            // emptied.
            if (cameraInfos.size <= 1) {
                binding.cameraSelectorList.visibility = View.GONE
                (binding.cameraSelectorList.adapter as? CameraSelectorAdapter)?.setList(null)
                return@observeCameraList
            }

            binding.cameraSelectorList.visibility = View.VISIBLE

            cameraInfos.toMutableList()
                .apply {
                    // Moves the second camera to the front, e.g. [A, B, C] becomes [B, A, C]; the
                    // size check above guarantees index 1 exists.
                    add(0, removeAt(1))
                }
                .let { list ->
                    (binding.cameraSelectorList.adapter as? CameraSelectorAdapter)
                        ?.setNewInstance(list)
                }
        }

        // 监听当前相机
        binding.cameraView.observeCameraInfo(viewLifecycleOwner) { cameraInfo ->
            (binding.cameraSelectorList.adapter as? CameraSelectorAdapter)
                ?.selectCameraInfo(cameraInfo)

            // 根据当前相机信息,更新闪关灯功能显隐状态

            flashHelper.updateEnabledState(cameraInfo.hasFlashUnit())

            // With a flash unit, the selected option follows the camera data's current flash mode;
            // any other value leaves the selection as it was.
            if (cameraInfo.hasFlashUnit()) {
                val flashMode = binding.cameraView.cameraData.flashMode
                when (flashMode) {
                    ImageCapture.FLASH_MODE_AUTO -> flashHelper.selectById(R.id.flash_auto)
                    ImageCapture.FLASH_MODE_ON -> flashHelper.selectById(R.id.flash_on)
                    ImageCapture.FLASH_MODE_OFF -> flashHelper.selectById(R.id.flash_off)
                    else -> {
                    }
                }
            }
        }

        // 开启美颜滤镜时,限制截图
        binding.cameraView.observeFaceBeauty(viewLifecycleOwner) {
            LogUtils.log("test_", it)
            faceBeautyOn = it
            // A VIP user always gets image level 0 and no secure window; for other users both
            // follow the beauty state, level 1 with a secure window while it is on.
            if (UserCenter.instance.currentUser().isVip()) {
                binding.tvTake.setImageLevel(0)
                getBaseActivity()?.disableSecureWindow()
            } else {
                binding.tvTake.setImageLevel(if (it) 1 else 0)
                if (faceBeautyOn) {
                    getBaseActivity()?.enableSecureWindow()
                } else {
                    getBaseActivity()?.disableSecureWindow()
                }
            }
        }

        // Goes through setSafeClickListener, so a tap while the lock is held, or a quick repeat,
        // is ignored.
        setSafeClickListener(binding.tvTake) {
            EventTracker.trackTake()
            // Taken before launch and released in invokeOnCompletion, so the lock spans the whole
            // capture, including early returns.
            functionLock.lock()
            viewLifecycleOwner.lifecycleScope.launch {
                if (faceBeautyOn) {
                    EffectCache.instance.setVipSource(12)
                    val unlock = UnlockManager.instance.checkUnlockForPage(10, _mActivity, true)
                    // unlock is true while page 10 stays locked (the unlock refused or given up):
                    // the tap ends without a photo; a paid or unlocked user falls through to
                    // capture. When the user closed the unlock dialog (gave up) and has no
                    // premium, the beauty data is switched off and the controllers are destroyed first.
                    if (unlock) {
                        // The give-up branch needs both a shown dialog and a non-VIP user; only
                        // then are the beauty data reset, republished and the controllers
                        // destroyed.
                        if (
                            DialogShowCoroutineHost.dialogShown
                            && !UserCenter.instance.currentUser().isVip()
                        ) {
                            LogUtils.log("give up")
                            binding.cameraView.faceBeautyDataFactory.reset(false)
                            binding.cameraView.publishBeautyState()

                            controllerFactory.destroyControllers()
                        }
                        return@launch
                    } else {
                        // On the capture path, the beauty state is republished before the picture
                        // is taken.
                        binding.cameraView.publishBeautyState()
                    }
                }

                // The motion layout is frozen during capture; the finally block re-enables it even
                // if takePicture throws.
                setMotionLayoutLocked(true)
                LogUtils.log("test_", "takePicture======", isMotionDisabled())

                val takePictureUriResult = try {
                    binding.cameraView.takePicture()
                } finally {
                    setMotionLayoutLocked(false)
                }
                LogUtils.log("test_", takePictureUriResult)

                // A failed capture ends the coroutine here, and the lock is still released on
                // completion.
                takePictureUriResult.onFailure {
                    return@launch
                }

                binding.cameraView.captureBitmap()
                // Cannot throw here, since the failure case has already returned.
                val takePictureUri = takePictureUriResult.getOrThrow()

                binding.cameraView.restoreBeautyFilter()


                // Opened with request code 0; onFragmentResult handles what comes back.
                PhotoResultFragment
                    .newInstance(takePictureUri,
                        binding.cameraView.getMargins())
                    .apply {
                        this@BeautyCameraFragment.startForResult(this, 0)
                    }

            }.invokeOnCompletion {
                // Runs however the coroutine ends (normal return, early return, exception or
                // cancellation), so the lock taken on tap is always released.
                functionLock.unlock()
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Only result code 0 refreshes the filter and clears the preview; the work runs in the
        // view lifecycle scope.
        if (resultCode == 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                getBinding().cameraView.refreshFilter()
                getBinding().cameraView.clearPreview()
            }
        }
    }

    /**
     * Returns false before initView has created the factory; otherwise whether a controller
     * collapsed decides if the back press is consumed.
     */
    override fun onBackPressedSupport(): Boolean {
        if (::controllerFactory.isInitialized.not()) {
            return false
        }
        return controllerFactory.collapseController()
    }

    /**
     * Moves the top limit up by the margin, e.g. a top of 400 and a margin of 30 give 370.
     */
    override suspend fun getTopLimit(): Int {
        return topLimit - marginPx
    }

    /**
     * Moves the bottom limit down by the margin, e.g. a bottom of 120 and a margin of 30 give 150.
     */
    override suspend fun getBottomLimit(): Int {
        return bottomLimit + marginPx
    }

    override fun onPause() {
        super.onPause()
        LogUtils.log("test_", "onPause")
        // Runs in the app-wide scope on IO, so the release is not cancelled with this fragment;
        // any exception is logged and swallowed.
        CoroutineScopes.appScope.launch(Dispatchers.IO) {
            try {
                SkinParamsRepository.release()
            } catch (e: Exception) {
                LogUtils.log("test_", e)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards the fragment's start to the camera view, paired with onLifecycleStop in onStop.
        getBinding().cameraView.onLifecycleStart()
    }

    override fun onStop() {
        super.onStop()
        getBinding().cameraView.onLifecycleStop()
    }

    override fun onIndicatorChanged(
        indicatorTextView: IndicatorTextView,
        drawText: SelectableTextDrawer,
        position: Int
    ) {
        // The indicator's selected position is passed straight to the camera view as its type
        // index.
        getBinding().cameraView.setShortType(position)
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; nothing is read from it here.
         */
        fun newInstance(): BeautyCameraFragment {
            val args = Bundle()
            val fragment = BeautyCameraFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
