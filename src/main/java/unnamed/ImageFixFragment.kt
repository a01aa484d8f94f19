/*
 * Runs a photo-editing screen that loads a preview bitmap, either from the "if_cache" disk cache
 * when cacheKey is set or from the IMAGE_SOURCE argument, and wraps it in an ImageFixContent plus
 * an ImageFixTopController history. Compose panels sit above and below photoFixView, and the
 * shared state useHistoryController switches both between showing the history and the active tool.
 * onCreateView must read the arguments first, then create GoHdProcessor once the binding exists,
 * then start building the preview. For high-resolution output, getHdSizePacked packs a target size
 * into a Long, and createHdDrawable unpacks it and calls generateHdBitmap. generateHdBitmap
 * returns the preview whenever any check fails, and only otherwise replays the recorded operations
 * on a freshly decoded original.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralbenex.newphotofix.events.FixMainEvent
import com.ralbenex.newphotofix.events.ViewDisplayEvent
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.UriSource
import com.ralbenex.newphotofix.ImageFixActivity
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.time.Duration
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.ThreadUtils
import com.ralbenex.codeutils.ToastUtils
import androidx.core.os.BundleCompat

class ImageFixFragment : ViewBindingFragment<FragmentNewImageFixBinding>(), ImageFixHost, HdDrawableProvider,
    PickColorHost {

    /**
     * Compose state read by composeToolbar, so any change to it recomposes the panel.
     */
    @JvmField
    val isProcessing = mutableStateOf(false)
    /**
     * True shows the history in both panels. False shows the tool currently open in photoFixView,
     * and currentEdit then yields that tool instead of null.
     */
    @JvmField
    val useHistoryController = mutableStateOf(true)
    internal var pickColorView: ColorPickerView? = null
    /**
     * Read from the arguments in onCreateView before the view is built. It is passed to the
     * history controller and to the panel as isJump.
     */
    @JvmField
    var isFromOtherComponent = false

    var editCallback: EditCallback? = null


    /**
     * Lazy, so requireContext runs only on first use. The fragment must be attached by then or it
     * throws.
     */
    val exitDialog: ConfirmDialog by lazy {
        ConfirmDialog(requireContext(), 0)
    }


    //内容块
    @JvmField
    var preview: ImageFixContent? = null
    /**
     * A single lazy instance, so removeCallbacks in hideTip and showTip cancels exactly the
     * runnable that was posted earlier.
     */
    val hideTipRunnable by lazy {
        Runnable {
            hideTip()
        }
    }


    /**
     * 重写 fragment 结果处理
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Only request code 100 triggers the refresh. The overlay is cast to TouchGestureHandler,
        // its tap tracker's visibility is refreshed, and the photo view is redrawn.
        if (requestCode == 100) {
            bindingOrNull?.photoFixView?.let { view ->
                view.imageContent?.let {
                    (it.overlayLazy.value as TouchGestureHandler).getTapTracker()?.refreshVisibility()
                }
                view.invalidate()
            }
        }
    }

    /**
     * Sets up the watermark flag from the host activity, the two Compose panels, and the event
     * observers, which are all tied to viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {

        requireBinding().photoFixView.setDrawWatermark(
            (hostActivity as? ContainerActivity)?.isRestoreEnabled() ?: false
        )
        requireBinding().setVariable(this)
        // The toolbar above the photo and the tools' panel below it.
        requireBinding().topFunctionView.setContent { composeContentView() }
        requireBinding().bottomFunctionView.setContent { composeToolbar() }
        LiveEventBus.get(ViewDisplayEvent::class.java).observe(viewLifecycleOwner, ImageFixDisplayObserver(this))
        // The confirm observer is registered only if hdGenerator already exists at this point;
        // otherwise no FixMainEvent is observed.
        hdGenerator?.let { LiveEventBus.get(FixMainEvent::class.java).observe(viewLifecycleOwner, FixConfirmObserver(it)) }
        LogUtils.debugBlock {
            LogUtils.debug("ImageFixFragment", "onInitUI", this, requireBinding())
        }

        requireBinding().hintView.setOnClickListener {
            hideTip()
        }
        //监听 photoFixView 触摸
        requireBinding().photoFixView.setOnTouchListener { _, _ ->
            hideTip()
            false
        }
    }

    override fun getLayoutId() = R.layout.fragment_new_image_fix

    @Composable
    fun composeToolbar() {
        // Remembered across recompositions, so its initial value is the controller open at first
        // composition. Later changes come only from cancelEdit and updateController.
        val editModel =
            remember { mutableStateOf(bindingOrNull?.photoFixView?.currentController) }

        val cancelEdit: () -> Unit = remember {
            {
                editModel.value = null
            }
        }

        // The panel reads the tool being edited through this (renderAdBanner casts its result to
        // BaseImageFixController); editModel is the state the callbacks here set. A closed tool
        // (ViewDisplayEvent 2022: the toolbar back on the history) is edited no more.
        val currentEdit: () -> BaseImageFixController? = remember { { editModel.value.takeUnless { useHistoryController.value } } }

        val isProcess by isProcessing

        val isJump = isFromOtherComponent

        // The modifier is built once from the preview and cached in controllerCache for later
        // compositions.
        val modifier = controllerCache ?: getOrCreatePreview()?.let { content ->
            ComposeModifier(this, content).also { controllerCache = it }
        }

        val showHistory: (Boolean) -> Unit = remember(this) {
            { visible ->
                useHistoryController.value = visible
            }
        }

        // A null argument falls back to whatever controller photoFixView currently has open,
        // rather than clearing the edit.
        val updateController: (BaseImageFixController?) -> Unit = remember(this) {
            { newController ->
                editModel.value = newController ?: bindingOrNull?.photoFixView?.currentController
            }
        }

        PhotoFixComposables.renderPhotoFixPanel(
            null,
            this,
            currentEdit,
            isProcess,
            isJump,
            modifier,
            showHistory,
            updateController,
            currentComposer,
            0,
        )
    }

    @Composable
    fun composeContentView() {
        // Shows the history panel or the active controller. The panel receives null when that
        // controller is not a BaseSource.
        val controller: BaseSource? = if (useHistoryController.value) {
            editHistory
        } else {
            requireBinding().photoFixView.currentController as? BaseSource
        }
        ImageFixToolbarKt.ImageFixContainer(controller, currentComposer, 0)
    }

    /**
     * 居中显示
     */
    fun centerDisplayContent(center: Int, isMirror: Boolean) {
        LogUtils.log("qqq", "centerDisplayContent $center  $isMirror  $centerDisplayed")
    }

    /**
     * Read by centerDisplayContent, which only logs it.
     */
    @JvmField
    var centerDisplayed = false

    /**
     * 编辑
     */
    var editHistory: ImageFixTopController? = null
    /** The tools' controllers, made once a preview exists (ImageFixToolSwitch fills it). */
    @JvmField
    var controllerCache: ComposeModifier? = null

    /**
     * 获取HD 画质的图片
     */
    suspend fun generateHdBitmap(
        reqWidth: Int,
        reqHeight: Int,
    ): Bitmap {
        // getOrCreatePreview may pop the screen and return null; in that case this throws instead
        // of returning.
        val previewBitmap = getOrCreatePreview()?.getManipulatedContent()
            ?: error("generateHD previewBitmap is null")

        // The limit is never below 1280: with previewMaxSize 1024 it is 1280, with 2048 it stays
        // 2048. A request of 1200 x 900 therefore always returns the preview.
        val limit = ConfigurationUtils.previewMaxSize.toInt().coerceAtLeast(1280)

        // 满足条件 不需要去重新解码图片了
        if (reqWidth <= limit && reqHeight <= limit) {
            if (FeatureFlags2.isDebugMode()) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.show("HD1:\u5c3a\u5bf8\u9650\u5236")
                }
                LogUtils.debugBlock {
                    LogUtils.debug(
                        "generateHD",
                        "use previewBitmap for hd $reqWidth x $reqHeight, preview size ${previewBitmap.width} x ${previewBitmap.height}"
                    )
                }
            }
            return previewBitmap
        }

        // A larger request is still served by the preview when the preview is at least that big in
        // both dimensions, e.g. a request of 1500 x 1000 with a 2000 x 1500 preview.
        if (reqWidth <= previewBitmap.width && reqHeight <= previewBitmap.height) {
            if (FeatureFlags2.isDebugMode()) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.show("HD2:\u9884\u89c8\u56fe\u8db3\u591f")
                }
                LogUtils.debugBlock {
                    LogUtils.debug(
                        "generateHD",
                        "use previewBitmap for hd $reqWidth x $reqHeight, preview size ${previewBitmap.width} x ${previewBitmap.height}"
                    )
                }
            }
            return previewBitmap
        }

        val operationList = GoHdProcessor.operations
        // Any ErrorOperation among the recorded operations makes the replay unusable, so the
        // preview is returned.
        if (operationList.any { it is ErrorOperation }) {
            if (FeatureFlags2.isDebugMode()) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.show("HD4:\u9519\u8bef\u64cd\u4f5c")
                }
                LogUtils.debugBlock {
                    LogUtils.debug(
                        "generateHD",
                        "use previewBitmap for hd $reqWidth x $reqHeight, has ErrorOperation"
                    )
                }
            }
            return previewBitmap
        }

        val operationCount = operationList.size
        // With no history the count is -1, which never equals a list size, so an absent history
        // always falls back to the preview.
        val undoCount = editHistory?.getStackState()?.undoEntries?.size ?: -1
        // 操作数量不对
        if (operationCount != undoCount) {
            if (FeatureFlags2.isDebugMode()) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.show("HD5:\u64cd\u4f5c\u4e0d\u5339\u914d")
                }
                LogUtils.debugBlock {
                    val message =
                        "use previewBitmap for hd $reqWidth x $reqHeight, operationCount $operationCount undoCount $undoCount"
                    val operationText = operationList.joinToString(", ") { it.javaClass.simpleName }
                    var undoText: String? = null
                    editHistory?.getStackState()?.let { state ->
                        undoText = state.undoEntries.joinToString(", ") { it.toString() }
                    }
                    LogUtils.debug("generateHD", message, operationText, undoText)
                }
            }
            return previewBitmap
        }

        // Read again from the arguments, so a screen restored only from a draft cacheKey without
        // IMAGE_SOURCE ends here with the preview.
        val imageSource = arguments?.let {
            BundleCompat.getParcelable(it, "IMAGE_SOURCE", ImageSource::class.java)
        }
        if (imageSource == null) {
            if (FeatureFlags2.isDebugMode()) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.show("HD6:\u539f\u56fe\u6e90\u4e3a\u7a7a")
                }
                LogUtils.debugBlock {
                    LogUtils.debug(
                        "generateHD",
                        "use previewBitmap for hd $reqWidth x $reqHeight, originSource is null"
                    )
                }
            }
            return previewBitmap
        }

        // The original is decoded with 3000 as the decode argument rather than previewMaxSize, so
        // the replay starts from a larger image than the preview.
        val originBitmap = imageSource.decode(3000)
        if (originBitmap == null) {
            if (FeatureFlags2.isDebugMode()) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.show("HD7:\u89e3\u7801\u5931\u8d25")
                }
                LogUtils.debugBlock {
                    LogUtils.debug(
                        "generateHD",
                        "use previewBitmap for hd $reqWidth x $reqHeight, originBitmap is null",
                        imageSource
                    )
                }
            }
            return previewBitmap
        }

        // Replays GoHdProcessor's recorded operations on the decoded original. A null hdGenerator
        // also counts as a failed generation.
        val hdBitmap = hdGenerator?.processOperations(
            hostActivity.applicationContext,
            originBitmap
        )
        if (hdBitmap == null) {
            if (FeatureFlags2.isDebugMode()) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.show("HD8:\u751f\u6210\u5931\u8d25")
                }
                LogUtils.debugBlock {
                    LogUtils.debug(
                        "generateHD",
                        "use previewBitmap for hd $reqWidth x $reqHeight, hdBitmap is null",
                        hdGenerator
                    )
                }
            }
            return previewBitmap
        }

        if (FeatureFlags2.isDebugMode()) {
            GlobalScope.launch(Dispatchers.Main) {
                ToastUtils.show("HD9:\u6210\u529f")
            }
            LogUtils.debugBlock {
                LogUtils.debug(
                    "generateHD",
                    "generate hd bitmap success $reqWidth x $reqHeight, hd size ${hdBitmap.width} x ${hdBitmap.height}"
                )
            }
        }
        return hdBitmap
    }

    /**
     * Returns the cached preview if one exists. Otherwise it builds one, stores it in preview, and
     * returns it. On failure it leaves preview null and pops this screen.
     */
    fun getOrCreatePreview(): ImageFixContent? {
        preview?.let {
            return it
        }

        val content = run {
            // A non-empty cacheKey means a draft: the bitmap comes from the disk cache entry, and
            // a missing entry fails the whole build.
            val bitmap = if (cacheKey.isNotEmpty()) {
                // 草稿
                DiskCache.of("if_cache")[cacheKey] ?: return@run null
            } else {
                val arguments = arguments ?: return@run null
                val source = BundleCompat.getParcelable(
                    arguments,
                    "IMAGE_SOURCE",
                    ImageSource::class.java
                ) ?: return@run null

                source.imageFormat?.lowercase(Locale.ROOT)?.endsWith("png")

                // Decoded with previewMaxSize as the limit, the same value generateHdBitmap
                // compares requests against.
                source.decode(ConfigurationUtils.previewMaxSize.toInt()) ?: return@run null
            }

            // Every change to the content redraws photoFixView, as long as the binding still
            // exists.
            ImageFixContent(this, bitmap).also { created ->
                created.onChanged = {
                    bindingOrNull?.photoFixView?.invalidate()
                }
                // The screen's history, which the toolbar shows while no tool is open; opened
                // from another component its action returns the result instead of saving.
                editHistory = editHistory ?: ImageFixTopController(created, this, isFromOtherComponent)
                    .also { it.scope = lifecycleScope }
                // prepare runs asynchronously on the view's lifecycle scope and is skipped
                // entirely when there is no view.
                viewScope?.launch {
                    created.prepare()
                }
            }
        }

        return if (content != null) {
            preview = content
            content
        } else {
            // Only a failed draft restore shows a toast. Both kinds of failure pop the screen.
            if (cacheKey.isNotEmpty()) {
                ToastUtils.showToast(R.string.restoring_drafts_failed, this)
            }
            popCurrent()
            null
        }
    }

    /**
     * 返回高清尺寸，宽在高 32 位，高在低 32 位
     */
    fun getHdSizePacked(): Long {
        // Returns 0 when the host is not an ImageFixActivity or no preview can be made, so the
        // unpacked size is 0 x 0.
        val activity = hostActivity as? ImageFixActivity ?: return 0L
        val preview = getOrCreatePreview() ?: return 0L
        val contentBitmap = preview.getManipulatedContent()
        val imageSource = activity.imageSource
        // Uses the source's own size when it has one, otherwise falls back to the manipulated
        // content's size.
        imageSource?.size?.let {
            LogUtils.log(
                "qqq",
                "hdSize $it",
                "mask ${contentBitmap.width} ${contentBitmap.height}",
                run {
                    // 按最长边 1280 等比缩放
                    val width = contentBitmap.width
                    val height = contentBitmap.height
                    if (width <= 1280 && height <= 1280) {
                        Size(width, height)
                    } else if (width > height) {
                        Size(1280, (height * (1280.toFloat() / width)).roundToInt())
                    } else {
                        Size((width * (1280.toFloat() / height)).roundToInt(), 1280)
                    }
                }
            )

            // A zero or negative width or height skips the source size and falls through to the
            // content size at the end.
            if (it.width > 0 && it.height > 0) {
                val contentScaleW = contentBitmap.width.toFloat() / contentBitmap.height

                val hdScaleW = it.width.toFloat() / it.height
                // 缩放大了0.05力度
                if (abs(contentScaleW - hdScaleW) > 0.05f) {
                    return (it.width.toLong() shl 32) or ((it.width / contentScaleW).roundToInt()
                        .toLong() and 0xFFFFFFFFL)
                }
                // Packs the width into the upper 32 bits and the masked height into the lower 32,
                // so 4000 x 3000 becomes (4000 shl 32) or 3000.
                return (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL)
            }
        }

        return (contentBitmap.width.toLong() shl 32) or (contentBitmap.height.toLong() and 0xFFFFFFFFL)
    }

    /**
     * 异步一部请求加载 hd 图片
     */
    override suspend fun createHdDrawable(w_h: Long): Drawable {
        // Reverses getHdSizePacked: shifting right by 32 gives the width, and masking gives the
        // height.
        val hdBitmap = generateHdBitmap(
            (w_h shr 32).toInt(),
            (w_h and 0xFFFFFFFFL).toInt()
        )

        return BitmapDrawable(resources, hdBitmap)
    }

    /**
     * 获取跳转的key
     */
    val jumpKey = "jumpToOtherComponentKey"

    /**
     * The root searched is the grandparent of photoFixLayout. A picker already attached there
     * wins, then a cached picker that has no parent, and only otherwise is a new picker created
     * and added to that root. Returns null if the root is not a ViewGroup or no activity is
     * attached.
     */
    fun getPickColorView(): ColorPickerView? {
        val pickColorView = pickColorView
        val rootView =
            (requireBinding().photoFixLayout.parent?.parent as? ViewGroup) ?: return null

        var child: View? = null
        // An attached ColorPickerView found in the root takes priority over the cached field. If
        // there are several, the last child wins.
        for (i in 0 until rootView.childCount) {
            val childAt = rootView.getChildAt(i)
            if (childAt is ColorPickerView) {
                child = childAt
            }
        }

        if (child != null) {
            val pickerView = child as ColorPickerView
            // The found picker becomes the cached one. Because replacePickColorView removes views
            // only when cleared, the previous cached picker stays wherever it is.
            replacePickColorView(pickerView)
            LogUtils.debugBlock {
                LogUtils.debug("getPickColorView reuse addView $child")
            }
            pickerView.show()
            return pickerView
        }

        // A cached picker that still has a parent, but was not found in this root, is not reused,
        // and a new picker is added instead.
        if (pickColorView != null && pickColorView.parent == null) {
            LogUtils.debugBlock {
                LogUtils.debug("getPickColorView reuse old $pickColorView")
            }
            return pickColorView
        }

        val activity = activity ?: return null
        val view = ColorPickerView(activity)
        rootView.addView(view)
        LogUtils.debugBlock {
            LogUtils.debug("getPickColorView newView $view")
        }
        replacePickColorView(view)
        return view
    }

    /**
     * Without a ContainerActivity host, "restore" is returned.
     */
    fun getSourceType(): String {
        val activity = hostActivity as? ContainerActivity
        if (activity != null) {
            return activity.getRestoreKey()
        }
        return "restore"
    }

    /**
     * Null whenever there is no binding, because viewLifecycleOwner throws when the fragment has
     * no view. Callers use ?.launch to skip work in that state.
     */
    val viewScope: LifecycleCoroutineScope?
        get() {
            if (bindingOrNull == null) {
                return null
            }
            return viewLifecycleOwner.lifecycle.coroutineScope
        }

    /**
     * Requests a square of the larger content side, raised to at least previewMaxSize. Example:
     * 900 x 1200 content with previewMaxSize 1024 requests 1200 x 1200, which generateHdBitmap
     * then compares against its limit.
     */
    fun processHdImage(content: ImageFixContent, callback: HdResultCallback, listener: HdProgressListener) {
        val bitmap = content.getManipulatedContent()
        var maxSide = max(bitmap.width, bitmap.height)
        maxSide = maxSide.coerceAtLeast(ConfigurationUtils.previewMaxSize.toInt())
        if (bindingOrNull == null) {
            return
        }
        // Tied to the view lifecycle, so the callback never runs if the view is destroyed before
        // generation finishes.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            callback.onResult(content, bitmap, generateHdBitmap(maxSide, maxSide), listener)
        }
    }

    /**
     * Swaps the cached picker. Only clearing it (null) detaches the previous picker from its
     * parent, and any failure during removal is logged and swallowed.
     */
    fun replacePickColorView(newView: ColorPickerView?) {
        val old = pickColorView
        this.pickColorView = newView

        if (newView == null && old != null) {
            try {
                val parent = old.parent
                LogUtils.debugBlock {
                    LogUtils.debug("pickColorView remove old $old  parent $parent")
                }
                if (parent != null) {
                    (parent as ViewGroup).removeView(old)
                    return
                }
            } catch (e: Exception) {
                LogUtils.log("pickColorView", e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The arguments are read before beforeCreateView and super.onCreateView, so
        // isFromOtherComponent is already set when initView and the panels run.
        arguments?.let {
            isFromOtherComponent = it.getBoolean("isFromOtherComponent")
            // A searched mask material is handed on to the mask tool as its default mask.
            PendingMaskHolder.parcel = BundleCompat.getParcelable(it, "Search_Material", Parcelable::class.java)
        }
        beforeCreateView()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Created after super.onCreateView because requireBinding needs the inflated binding. A
        // confirmed tool's state before it goes to the screen's history through its listener.
        hdGenerator = GoHdProcessor(requireBinding(), this) { key, bitmap, crop ->
            // A null history drops the step.
            editHistory?.pushUndo(bitmap, key, crop)
        }
        // Starts building the preview early on the view scope; later callers get the cached
        // instance through getOrCreatePreview.
        viewScope?.launch {
            getOrCreatePreview()
        }
        return view
    }

    /**
     * Safe to call after the view is gone, since it returns without a binding. It also cancels the
     * pending auto-hide.
     */
    fun hideTip() {
        if (bindingOrNull == null) {
            return
        }
        requireBinding().hintView.removeCallbacks(hideTipRunnable)
        requireBinding().hintView.visibility = View.GONE
    }

    override fun onPause() {
        // Gives the open tool a chance to pause before the fragment does.
        requireBinding().photoFixView.currentController?.onPause()
        super.onPause()
    }

    @JvmName("showTip")
    fun showTip(titleId: Int, duration: Duration) {
        // Calls from other threads are re-posted to the main thread on the view scope and dropped
        // if there is no view.
        if (!ThreadUtils.isMainThread()) {
            viewScope?.launch(Dispatchers.Main) {
                showTip(titleId, duration)
            }
            return
        }

        if (bindingOrNull == null) {
            return
        }

        requireBinding().hintView.setText(titleId)
        requireBinding().hintView.visibility = View.VISIBLE
        // Cancelling first means an earlier tip's timer cannot hide this tip before its own
        // duration has passed.
        requireBinding().hintView.removeCallbacks(hideTipRunnable)
        requireBinding().hintView.postDelayed(hideTipRunnable, duration.inWholeMilliseconds)
    }

    /**
     * Always returns true, so back is always handled here. An open tool is completed first;
     * otherwise unsaved clip content asks for confirmation, and with nothing pending the host
     * activity finishes.
     */
    override fun isRootFragment(): Boolean {
        LogUtils.log("onBackPressedSupport")
        val currentController = requireBinding().photoFixView.currentController
        if (currentController != null) {
            currentController.onCompleteFix()
        } else {
            val history = editHistory
            if (history != null && history.hasClipContent()) {
                exitDialog.show()
            } else {
                hostActivity.finish()
            }
        }
        return true
    }

    private var hdGenerator: GoHdProcessor? = null

    /**
     * Empty means the preview is decoded from the IMAGE_SOURCE argument; any other value is used
     * as the draft key into the disk cache.
     */
    var cacheKey = ""

    /** Set by the collection check: whether the edited photo is one of the collected photos. */
    var isCollected = false

    /** The path of the photo this screen edits: its file path, or its content URI as text. */
    fun currentPath(): String? {
        // The source is unwrapped first. A FileSource gives its path, a UriSource gives its URI
        // string, and any other kind gives null.
        val source = arguments?.let {
            BundleCompat.getParcelable(it, "IMAGE_SOURCE", ImageSource::class.java)
        }?.getNoWrapperSource()
        return (source as? FileSource)?.path ?: (source as? UriSource)?.uri?.toString()
    }

    companion object {

        /**
         * Kept in the companion, so these values are shared by all instances and outlive any
         * single fragment.
         */
        @JvmField
        var savedIntegerValue: Int? = null

        @JvmField
        var restoredIntegerValue: Int? = null

        @JvmField
        var savedState: Parcelable? = null

        init {
            val windowManager =
                AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager != null) {
                val point = Point()
                windowManager.defaultDisplay.getRealSize(point)
            }
        }

        @JvmStatic
        fun jumpToOtherComponent(fragment: ImageFixFragment, key: String) {
            val describe: (Any?) -> CharSequence = { it.toString() }
            fragment.viewScope?.launch {
                LogUtils.log(describe(key))
                // The picture goes to the component the key names: no extra parameters, no restore.
                ComponentJumpTask(fragment, key, {}, false).invoke(this)
            }
        }
    }


}
