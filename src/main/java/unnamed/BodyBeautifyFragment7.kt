/*
 * Hosts the body photo editor. initView reads a Uri or an ImageSource from the arguments, builds
 * the tool list from the adapter's function config and wires the head buttons for save, undo,
 * hold-to-compare, apply and reset. Choosing a tool installs its editor into proxyView, but a
 * click is ignored while a BaseComposeEditor is already installed. The shared
 * BodyBeautifyOperateStack holds the edit history. getFetchResult uses it to choose between the
 * preview, the original file and a high-resolution render; buildOperateTask copies it into a
 * parcelable task; the resets and onDestroy clear it. launchTask wraps each coroutine between
 * dismissLoading(false) and hideLoading.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.unit.IntSize
import androidx.core.view.ViewCompat
import androidx.lifecycle.coroutineScope

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.bodybeautify.stack.OperateParcelableData
import com.ralbenex.bodybeautify.stack.OperateParcelableTask
import com.ralbenex.commont.adapter.navigation.ControllerNavigationView
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.utils.CanvasPool
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.removal.R

import java.util.ArrayList
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink

/**
 * 修图界面
 */

class BodyBeautifyFragment7 : ViewBindingFragment<FragmentBodyBeautifyBinding>(), OnItemChildClickListener2, FetchResultProvider {

    /**
     * Set in initView; supplies the tool configs and is installed into the navigation view.
     */
    lateinit var controllerFactory: BodyBeautifyAdapter
    /**
     * Created in initView and left unset when initView finishes early, which is why onDestroyView
     * and onFragmentResult check isInitialized before using it.
     */
    lateinit var drawRender: ZoomableImageView
    /**
     * Read by the save action and by getFetchResult for the photo's size, Uri and render; reading
     * it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var srcSource: ImageSource

    // 传入的地址
    var uri: Uri? = null

    /**
     * Set from the FUNCTION_ORDER argument in onBindContent; initView hands the adapter whatever
     * value it holds at that moment.
     */
    var functionOrder: Int = 0
    /**
     * When null, a returning request 100 refreshes no item.
     */
    var currentItem: ViewConfig? = null

    /**
     * Started at the end of initView and stopped in onDestroyView.
     */
    val loadingHelper = lazy {
        LoadingHelper(this)
    }
    /**
     * Shown by the back handler when the undo button is selected; confirming finishes the host
     * activity.
     */
    val exitDialog = lazy {
        ConfirmDialog(requireContext(), 0).apply {
            onConfirm = { hostActivity.finish() }
        }
    }
    // ProgressDialog is ConfirmDialog in the form exitDialog has it: the skin reset takes
    // this value as a ConfirmDialog and sets its confirm action.
    val fetchHelper = lazy {
        ConfirmDialog(requireContext(), 0).apply {
            onConfirm = { dismissLoading(false) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_body_beautify
    }


    // 宿主不是 ContainerActivity 时默认为 true
    fun isProxyEnabled(): Boolean {
        return (hostActivity as? ContainerActivity)?.isRestoreEnabled() ?: true
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyInsetListener(this, binding)
        // When the host intent carries a call id, the save button shows the submit icon; onDestroy
        // later reports to that same id.
        if (RemoteCallUtils.getCallIdExtra(hostActivity) != null) {
            binding.headBinding.frameContainer.setImageResource(R.drawable.ic_photo_submit)
        }

        // 存储获取的地址
        val path = arguments?.getParcelableCompat("path", Parcelable::class.java)
        // Any other Parcelable leaves uri null but setup continues, since only a null argument
        // ends the activity.
        if (path is Uri) {
            uri = path
        } else if (path is ImageSource) {
            uri = path.uri
        }

        // 没有传入图片时直接关闭
        if (path == null) {
            hostActivity.finish()
            // Returning here skips creating the renderer and the adapter.
            return
        }

        binding.setViewModel(this)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The head's Save: the result at the photo's size, written to a temporary file, goes to the save screen.
        binding.headBinding.frameContainer.setOnClickListener {
            launchTask {
                // A missing source size gives IntSize(0, 0), which any existing preview satisfies
                // in getFetchResult's size check.
                val origin = uri ?: return@launchTask
                val size = srcSource.size
                // A result of any other type ends the save with nothing written.
                val result = getFetchResult(IntSize(size?.width ?: 0, size?.height ?: 0)) as? SourceFetchResult ?: return@launchTask
                // The PNG is written on the IO dispatcher so the main thread does not block on
                // file output.
                val file = withContext(Dispatchers.IO) {
                    FileUtils.createTempFile(null, "png").also { file -> file.sink().buffer().use { it.writeAll(result.source.source) } }
                }
                SaveData(origin, Uri.fromFile(file), 1).save()
            }
        }
        // The head's undo: the stack's last step goes back (MaskRenderContinuation case 0).
        binding.headBinding.undoButton.setOnClickListener { launchTask { MaskRenderContinuation(this@BodyBeautifyFragment7, 0).resume() } }

        val application = hostActivity.applicationContext as? Application
        // Falls back to AppContextHolder's application when the activity's applicationContext is
        // not an Application.
        drawRender = ZoomableImageView(application ?: AppContextHolder.getApplication())

        if (isProxyEnabled()) {
            // In restore mode every change of editor rewrites the draft, which the host saves.
            binding.proxyView.setOnProxyChangeListener(ProxyChangeCallback { (hostActivity as? ContainerActivity)?.reportStop() })
        }

        // 初始化列表
        val factory = BodyBeautifyAdapter(binding, drawRender, functionOrder)
        controllerFactory = factory
        val config = factory.functionConfig
        val configs = ArrayList<ViewConfig>()
        // Ids keep the config's order, and only id 6 passes true as ViewConfig's fifth argument.
        for (id in config.all as List<Int>) {
            // 缺少图标或名称的功能不显示
            val iconRes = config.iconRes(id) ?: continue
            val nameRes = config.titleRes(id) ?: continue
            configs.add(ViewConfig(id, nameRes, iconRes, factory, id == 6, config.getEditorCreator(id)))
        }
        // Stored as a copy, so the local list and the adapter's list are separate objects.
        factory.defaultItems = ArrayList(configs)

        // 绑定并添加列表
        val navigationView = binding.navigationView
        ControllerNavigationView.installDataFactory(navigationView, controllerFactory, this)

        LogUtils.d("test_", "initAdapter", path, TraceCounter.value.toInt())

        // Uses the fragment's lifecycle scope, not the view's, and calls hideLoading right after
        // dismissLoading(true) in the same coroutine.
        lifecycle.coroutineScope.launch {
            // 显示弹框
            dismissLoading(true)

            // 关闭弹框
            hideLoading()
        }

        loadingHelper.value.start()
    }

    override fun onBindContent(binding: FragmentBodyBeautifyBinding) {
        // 要显示的视图
        val revealView = binding.revealView

        // A missing argument bundle or a missing key both give 0.
        functionOrder = arguments?.getInt("FUNCTION_ORDER", 0) ?: 0

        val brushMask = InsetsForegroundDrawable()
        revealView.foreground = brushMask

        // Each insets update is forwarded to the foreground drawable; the insets are returned
        // unchanged rather than consumed.
        ViewCompat.setOnApplyWindowInsetsListener(revealView) { _, insets ->
            brushMask.setInsets(insets)
            insets
        }

        // 获取手势视图并添加回调
        GestureHandlers.of(revealView)?.addListener(RevealActionListener(binding))
    }

    fun buildOperateTask(): OperateParcelableTask {
        val stack = BodyBeautifyOperateStack.helper.obtain()
        val host = drawRender

        val srcUri = uri
        val reDo = stack.redoStack
        // 构建操作记录数据
        val operateHost = OperateParcelableTask()
        val unDoParcelable = ArrayList<OperateParcelableData>()
        val reDoParcelable = ArrayList<OperateParcelableData>()
        val unDo = stack.undoStack
        // Records are converted one by one in stack order, undo first and then redo.
        unDo.forEach { record ->
            unDoParcelable.add(BodyBeautifyOperateStack.toOperateData(record))
        }
        reDo.forEach { record ->
            reDoParcelable.add(BodyBeautifyOperateStack.toOperateData(record))
        }

        // The source is stored only when there is history to replay; with empty undo and redo
        // lists the task carries an empty source url.
        val srcUrl = if (unDo.isEmpty() && reDo.isEmpty()) "" else stack.cacheMaskBitmap(host)

        // srcUri may be null when initView never set it.
        operateHost.initData(unDoParcelable, reDoParcelable, srcUrl, srcUri)
        return operateHost
    }

    fun launchTask(block: suspend CoroutineScope.() -> Unit) {
        // invokeOnCompletion calls hideLoading whether the block finishes, throws or is cancelled
        // along with the view lifecycle's scope.
        dismissLoading(false)

        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = block).invokeOnCompletion {
            // 关闭加载弹框
            hideLoading()
        }
    }

    /**
     * 返回当前的结果图
     * @param size 高 32 位为所需宽度，低 32 位为所需高度
     */
    override suspend fun getFetchResult(size: IntSize): Any? {
        // size gives both bounds: IntSize(1080, 1920) asks for at least 1080 wide and 1920 high.
        val image = drawRender.image
        // A BitmapDrawProxy gives its bitmap directly; any other image is drawn onto a pooled
        // canvas into a new ARGB_8888 bitmap of its own width and height.
        val preview: Bitmap? = if (image != null) {
            if (image is BitmapDrawProxy) {
                image.bitmap
            } else {
                val width = image.width
                val height = image.height
                val config = Bitmap.Config.ARGB_8888
                val canvas = CanvasPool.obtain()
                val bitmap = BitmapDrawUtils.createCanvasBitmap(width, height, config, canvas)
                BitmapDrawUtils.drawSaved(canvas, image, canvas, null, canvas)
                bitmap
            }
        } else {
            null
        }

        // 预览图足够大时直接返回
        if (preview != null && size.width <= preview.width && size.height <= preview.height) {
            LogUtils.d("test_", "getFetchResult \u8fd4\u56de\u9884\u89c8\u7ed3\u679c", preview)
            return FetchResultProvider.toResult(preview)
        }

        // 没有任何操作时返回原图
        if (BodyBeautifyOperateStack.helper.obtain().isOperateChainEmpty()) {
            val source = srcSource
            val srcUri = source.uri
            LogUtils.d("test_", "getFetchResult \u8fd4\u56de\u539f\u56fe\u7ed3\u679c", srcUri)
            if (srcUri != null) {
                // When fetchUri returns null or the Uri is absent, the preview is used, and
                // requireNotNull throws if there is no preview either.
                val loaded = FetchResultProvider.fetchUri(requireContext(), srcUri)
                if (loaded != null) {
                    return loaded
                }
            }
            return FetchResultProvider.toResult(requireNotNull(preview))
        }

        // The render is discarded when it is no larger than the preview on both sides; for
        // example, a 1500x2000 render loses to a 2000x3000 preview.
        val bitmap: Bitmap? = drawRender.renderHd(Ref.ObjectRef(), srcSource)
        if (preview != null && bitmap != null && bitmap.width <= preview.width && bitmap.height <= preview.height) {
            LogUtils.d("test_", "getFetchResult \u7ed3\u679c\u592a\u5c0f\u8fd4\u56de\u9884\u89c8\u7ed3\u679c", preview)
            return FetchResultProvider.toResult(preview)
        }
        LogUtils.d("test_", "getFetchResult \u8fd4\u56de\u9ad8\u6e05\u7ed3\u679c", bitmap)
        // If rendering returns null the preview is used; with neither present, requireNotNull
        // throws IllegalArgumentException.
        return FetchResultProvider.toResult(requireNotNull(bitmap ?: preview))
    }

    fun selectItem(configData: ViewConfig) {
        // The editor may be null, in which case a null title is stored and null is passed to
        // setProxy.
        val itemView = configData.editor.value

        EditorNames.currentName = itemView?.getTitle()

        // VM 模型添加数据
        binding.proxyView.setProxy(itemView)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItemOrNull(position) as? ViewConfig
        if (item != null) {
            val proxyView = binding.proxyView
            val current = proxyView.getProxy() as? BaseComposeEditor
            if (current != null) {
                // 已有控制器在运行时忽略点击，只记录日志
                val level = LogUtils.config().level
                val flags = LogUtils.config().flags
                if (LogUtils.config().enabled) {
                    val savedLevel: Byte
                    val savedFlags: Byte
                    synchronized(LogUtils.config()) {
                        savedLevel = LogUtils.config().level
                        savedFlags = LogUtils.config().flags
                    }
                    LogUtils.config().level = level
                    LogUtils.config().flags = flags
                    try {
                        val currentId = current.getTitle()
                        val targetId = item.editor.value?.getTitle()
                        LogUtils.log("test_", "onItemClick already controller ($currentId) is running, ignore click ($targetId)")
                    } finally {
                        synchronized(LogUtils.config()) {
                            if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                                LogUtils.config().level = savedLevel
                                LogUtils.config().flags = savedFlags
                            }
                        }
                    }
                }
            } else {
                // 绑定选择
                selectItem(item)
            }
        }
    }

    override fun isRootFragment(): Boolean {
        val run = binding.proxyView.getProxy() as? BaseComposeEditor
        LogUtils.d("test_", run)
        // The open editor gets the first chance at back. Only when it returns false, or when no
        // editor is open, does the fragment choose between finishing and asking; true is returned
        // in every case.
        val display = run?.handleBackPressed() ?: false
        LogUtils.d("test_", display)
        if (!display) {
            // With no binding the exit dialog is shown instead of finishing.
            val currentBinding = bindingOrNull
            // 没有编辑记录时直接退出
            if (currentBinding != null && !currentBinding.headBinding.undoButton.isSelected) {
                hostActivity.finish()
                return true
            }
            // 弹框提醒取消编辑
            exitDialog.value.show()
        }
        return true
    }

    // The head's actions (IncludeHeadBindingImpl's listeners; what each does is a reading).
    /** Held down, the photo is shown as it was opened (the view's cached image). */
    fun controlMagnify(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> drawRender.useCachedImage = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> drawRender.useCachedImage = false
        }
        // The pressed state mirrors useCachedImage, and proxyView redraws so the swap shows at
        // once; returning true keeps the rest of the gesture's events coming here.
        v.isPressed = drawRender.useCachedImage
        binding.proxyView.invalidate()
        return true
    }

    /** Confirms the open tool. */
    fun controlApplyAll(v: View) {
        (binding.proxyView.getProxy() as? BaseComposeEditor)?.onUnlockClick(v)
    }

    /** Applies the open tool's step. */
    fun controlApplyAllToArea(v: View) {
        (binding.proxyView.getProxy() as? BaseComposeEditor)?.onApplyClick()
    }

    /**
     * Both reset buttons run the same resetSteps.
     */
    fun controlResetEleBody(v: View) = resetSteps()

    fun controlResetEleFacial(v: View) = resetSteps()

    /** The stack's reset: every step goes and the photo is shown as it was opened. */
    private fun resetSteps() {
        BodyBeautifyOperateStack.helper.obtain().clearStacks()
        drawRender.setImage(drawRender.cachedImage)
        // Clearing the maskKey entry in group 1 drops the stored mask together with the cleared
        // history.
        drawRender.getCache().putValue(1, "maskKey", null)
        binding.proxyView.invalidate()
    }

    override fun onItemChildClick(view: View?, itemData: Any?) {
        selectItem(itemData as ViewConfig)
    }

    override fun popCurrent() {
        hostActivity.finish()
    }

    override fun onDestroy() {
        // Clears the shared stack. When the host has a call id, a TaskState with code -8, consumed
        // false and no payload is stored under that id.
        BodyBeautifyOperateStack.helper.obtain().clearStacks()
        val key = RemoteCallUtils.getCallIdExtra(hostActivity)
        if (key != null) {
            val result = TaskState()
            result.code = -8
            result.consumed = false
            result.payload = null
            UiTasks.update(key, result)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        loadingHelper.value.stop()
        super.onDestroyView()
        // 关闭资源
        try {
            // A failing close is logged and not rethrown, so super.onDestroyView has already run
            // regardless.
            if (this::drawRender.isInitialized) {
                drawRender.close()
            }
        } catch (e: Exception) {
            LogUtils.logException(null, e)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 100 empties the renderer's cache entries and restores its cached image, then
            // flags and refreshes the current item if there is one; every other request code is
            // ignored.
            100 -> {
                if (this::drawRender.isInitialized) {
                    drawRender.getCache().entries.clear()
                    drawRender.restoreCachedImage()

                    currentItem?.let { item ->
                        item.needsRefresh = true
                        item.refresh()
                    }
                }
            }
        }
    }

}
