/*
 * Hosts a photo eraser editor built on a view model's render host and the shared CacheRegistry
 * undo/redo store. Setup in initView requests permissions, wires the header buttons and observers,
 * fills the tool menu and may restore a saved draft. The source image reaches the render host
 * through setSourceUri or loadBitmap and is then shown by binding.proxyView. saveRestoreDraft and
 * restoreStack copy the undo/redo queues and the current cache key to and from a parcelable stack.
 * getFetchResult serves an image for a requested size from the HD source, the cached preview file
 * or the in-memory preview bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.adapter.navigation.ControllerNavigationView
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.stack.DrawRenderStack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.FileSystem
import java.io.Closeable
import java.io.File
import java.util.LinkedList
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.photoeraser.viewmodel.PhotoEraserViewModel
import render.RenderState

class PhotoEraserFragment2 : ViewBindingFragment<FragmentPhotoEraserBinding>(), OnItemChildClickListener2,
    FetchResultProvider {
    val viewModel by lazy { ViewModelProvider(this)[PhotoEraserViewModel::class.java] }

    /**
     * Read from the host activity's intent; a missing or non-Boolean extra counts as false.
     */
    val isSubmitMode by lazy { hostActivity.intent.getSerializableExtra("isSubmitMode") as? Boolean ?: false }

    var sourceUri: Uri? = null

    private val viewSession by lazy { ViewSession(this) }

    /**
     * Confirming clears the CacheRegistry instance and finishes the host activity, dropping
     * unsaved edits.
     */
    private val exitDialog by lazy {
        ConfirmDialog(hostActivity, getString(R.string.sure_to_exit)) {
            CacheRegistry.clearInstance(true)
            hostActivity.finish()
        }
    }

    private val loadingDialog by lazy { ImageLoadingDialogFragment() }

    override fun getLayoutId(): Int = R.layout.fragment_photo_eraser

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 100 cancels the render state's current task and refreshes the render
            // host.
            100 -> {
                // The result is ignored once the view binding is gone.
                if (bindingOrNull == null) return

                val renderHost = viewModel.getRenderHost()
                // The cast assumes renderState always holds a RenderState.
                val state = renderHost.renderState.value as RenderState

                state.currentTask()?.cancel()
                renderHost.refresh()
            }
        }
    }

    override fun onBindContent(content: FragmentPhotoEraserBinding) {
        val photoSave = InsetsForegroundDrawable()
        content.root.foreground = photoSave
        // The base height and top margin are read once, before the listener is set. Every insets
        // pass therefore starts from the original values and never adds up. Example: base height
        // 1000, cutout 50, status bar 80 gives height 870 and top margin base + 80.
        val baseParams = content.drawContainer.layoutParams as ConstraintLayout.LayoutParams
        val baseHeight = baseParams.height
        val baseTopMargin = baseParams.topMargin
        ViewCompat.setOnApplyWindowInsetsListener(content.root) { v, insets ->
            val cutoutHeight: Int = insets.getDisplayCutoutSafeHeight()
            val statusBarHeight: Int = insets.getStatusBarSafeHeight()
            content.drawContainer.updateLayoutParams {
                this as ConstraintLayout.LayoutParams
                height = (baseHeight - cutoutHeight - statusBarHeight)
                topMargin = (baseTopMargin + statusBarHeight)
            }
            // The foreground drawable gets the same insets as the container.
            photoSave.setInsets(insets)
            // Returning the insets unconsumed lets child views receive them too.
            insets
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val activity = getBaseActivity()
        if (activity != null) {
            // If permission is denied, onPermissionsResult finishes the host activity.
            PermissionRequester.request(this::onPermissionsResult, activity)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this
        if (isFromContainer) {
            // In restore mode, every proxy change writes the current draft to the disk cache under
            // the activity's restore key.
            binding.proxyView.setOnProxyChangeListener {
                DiskCache.of("").putParcelable((hostActivity as ContainerActivity).getRestoreKey(), saveRestoreDraft())
            }
        }
        with(BaseActivity) {
            binding.headBinding.comparedImage.setOnSingleClickListener { viewModel.showOriginal() }
        }

        val adapter =
            Owner3(binding, viewModel.getRenderHost())

        // Submit mode drops tool types 3, 5 and 6. In both modes mapNotNull also drops any type
        // for which createItem returns null.
        val menuItems = if (isSubmitMode) {
            adapter.menuConfig.types.mapNotNull {
                val type = it.toInt()
                if (type == 3 || type == 5 || type == 6) null else adapter.createItem(type)
            }
        } else {
            adapter.menuConfig.types.mapNotNull { adapter.createItem(it.toInt()) }
        }
        adapter.items = ArrayList(menuItems)

        ControllerNavigationView.installDataFactory(
            binding.controllerList,
            adapter,
            this
        )

        binding.headBinding.saveButton.setOnClickListener {
            // The loading dialog is shown before the save starts.
            showLoading()
            viewModel.save()
        }

        binding.headBinding.undoButton.setOnClickListener {
            CacheRegistry.getInstance().undoRedoDao.undo()
        }

        binding.headBinding.redoButton.setOnClickListener {
            CacheRegistry.getInstance().undoRedoDao.redo()
        }

        // The button shows a pressed state on ACTION_DOWN and clears it on any other action. Back
        // is handled only on ACTION_UP. Returning true consumes every event, so the view's own
        // click handling never runs.
        binding.headBinding.backButton.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    v?.isPressed = true
                }

                MotionEvent.ACTION_UP -> {
                    v?.isPressed = false
                    // Posting runs the back handling after the current touch dispatch has
                    // finished.
                    v?.post { onBackPressedSupport() }
                }

                else -> v?.isPressed = false
            }
            true
        }

        binding.headBinding.resetImage.setOnClickListener {
            // The render state is replaced before the cache registry is reset against the same
            // render host.
            viewModel.getRenderHost().renderState.value = RenderState()
            CacheRegistry.getInstance().reset(viewModel.getRenderHost())
            ToastUtils.showToast(R.string.already_reset, this)
        }

        // Each observer enables or disables its button and swaps between the active and disabled
        // icon.
        val undoObserver = Observer<Boolean> {
            binding.headBinding.undoButton.isEnabled = it
            binding.headBinding.undoButton.setImageResource(if(it) R.drawable.ic_undo else R.drawable.ic_undo_d)
        }
        val redoObserver = Observer<Boolean> {
            binding.headBinding.redoButton.isEnabled = it
            binding.headBinding.redoButton.setImageResource(if(it) R.drawable.ic_redo else R.drawable.ic_redo_d)
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        CacheRegistry.getInstance().apply {
            undoRedoDao.undoAvailable().observe(viewLifecycleOwner, undoObserver)
            undoRedoDao.redoAvailable().observe(viewLifecycleOwner, redoObserver)
        }

        if (isSubmitMode) {
            // Only the icon changes in submit mode; the click still performs the reset.
            binding.headBinding.resetImage.setImageResource(R.drawable.ic_photo_submit)
        }
        val arguments = arguments
        // An image-source argument triggers a draft restore from the disk cache. The key falls
        // back to "restore" when the host is not a ContainerActivity. Any failure, including a
        // missing draft hitting the !!, shows a toast and finishes the host.
        if (arguments != null && arguments.getString("PhotoEraserActivity.IMAGE_SOURCE") != null) {
            try {
                val stack = DiskCache.of("")
                    .getParcelable(
                        (hostActivity as? ContainerActivity)?.getRestoreKey() ?: "restore",
                        DrawRenderStack.ParcelableCacheStack.CREATOR
                    )
                restoreStack(stack!!)
            } catch (e: Exception) {
                ToastUtils.showToast(R.string.restoring_drafts_failed, this@PhotoEraserFragment2)
                hostActivity.finish()
            }
        }

        // The session is started last and stopped at the start of onDestroyView.
        viewSession.start()
    }

    private fun onPermissionsResult(granted: Boolean) {
        if (!granted) {
            hostActivity.finish()
        }
    }

    /**
     * 从uri加载图片
     */
    suspend fun loadBitmap(uri: Uri) {
        // Decoding runs on the IO dispatcher, off the main thread.
        val decoded: Bitmap? = withContext(Dispatchers.IO) { ImageDecoder.decodeUri(uri, 2500, 12) }
        // A failed decode, or a view destroyed during decoding, finishes the host activity.
        if (decoded != null && bindingOrNull != null) {
            this.sourceUri = uri
            val renderHost = viewModel.getRenderHost()
            renderHost.pendingImage = PreviewBitmapProxy().apply { bitmap = decoded }
            CacheRegistry.getInstance().preCacheImageProxy = uri
            binding.proxyView.setProxy(renderHost)
            CacheRegistry.getInstance().preCacheImageProxy = uri
            return
        }
        this.hostActivity.finish()
    }

    val isFromContainer: Boolean
        get() = (hostActivity as? ContainerActivity)?.isRestoreEnabled() ?: false

    /**
     * 设置要处理的图片
     */
    fun setSourceUri(picForSelfie: Uri?, uri: Uri?) {
        // uri is preferred over picForSelfie as the recorded source, but picForSelfie must be
        // non-null or the host finishes.
        sourceUri = uri ?: picForSelfie

        if (picForSelfie == null) {
            hostActivity.finish()
            return
        }
        if (bindingOrNull == null) return

        val renderHost = viewModel.getRenderHost()
        // An image source already on the render host is reused. Otherwise the data loads in a
        // coroutine behind the loading dialog.
        if (renderHost.imageSource != null) {
            binding.proxyView.setProxy(renderHost)
        } else {
            showLoading()
            // The coroutine uses the view lifecycle's scope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                renderHost.setData(requireContext(), picForSelfie, uri)
                binding.proxyView.setProxy(renderHost)
                hideLoading()
            }
        }
    }

    override fun onItemChildClick(view: View, item: Any) {
        applyItem(item as ToolItem)
    }

    override fun onDestroy() {
        super.onDestroy()

        val callId = RemoteCallUtils.getCallIdExtra(hostActivity)
        // Only submit mode with a call id in the host's intent clears the draft task state.
        if (callId != null && isSubmitMode) {
            clearDraftCache(callId)
        }
    }

    override fun onDestroyView() {
        // The session is stopped before the view is torn down.
        this.viewSession.stop()
        super.onDestroyView()
        val renderHost = viewModel.getRenderHost()
        try {
            // Only cache entries with a refCount of 0 are closed, when Closeable, and removed;
            // referenced entries stay. iterator.remove deletes during iteration without a
            // ConcurrentModificationException. A close failure is logged and the entry is still
            // removed.
            val iterator = renderHost.getOutputCache().items.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.refCount == 0) {
                    val output = entry.value.resource
                    if (output is Closeable) {
                        try {
                            output.close()
                        } catch (e1: Exception) {
                            FeatureFlags2.logError(null, e1)
                        }
                    }
                    iterator.remove()
                }
            }
        } catch (e1: Exception) {
            FeatureFlags2.logError(null, e1)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An out-of-range position or a non-ToolItem is ignored.
        val item = adapter.getItemOrNull(position) as? ToolItem ?: return
        applyItem(item)
    }

    fun applyItem(item: ToolItem) {
        // Type 15 needs device support; otherwise a toast is shown and no proxy is set.
        if (item.type == 15 && !AppUtils.isDeviceSupported.value) {
            ToastUtils.showToast(R.string.not_supported_equipment, this)
            return
        }

        // With no proxy nothing is logged, and setProxy receives null.
        val proxy = item.proxyState.value as EraserProxy?
        val action: String? = proxy?.eventName()
        action?.let { act ->
            EventSource.type = 2
            EventSource.pageName = "\u7167\u7247\u64e6\u9664"
            EventSource.extra = null
            LastEvent.action = act
            EventTracker.log(act, null)
        }

        binding.proxyView.setProxy(proxy)
    }

    /**
     * Always returns true. The active proxy gets the first chance to handle back. After that, an
     * unchanged history clears the cache and finishes, and any edits bring up the exit dialog.
     */
    override fun isRootFragment(): Boolean {
        val activeProxy = bindingOrNull?.proxyView?.getProxy() as? EraserProxy

        if (activeProxy != null && activeProxy.handleBack()) {
            return true
        } else {
            val undoRedoDao = CacheRegistry.getInstance().undoRedoDao

            if (undoRedoDao.isUnchanged()) {
                CacheRegistry.clearInstance(true)
                this.hostActivity.finish()
                return true
            } else {
                exitDialog.show()
                return true
            }
        }
    }

    override suspend fun getFetchResult(size: IntSize): Any? {
        LogUtils.debugWithTag("getFetchResult", size)

        // 获取预览图 Bitmap 对象
        val preview = when (val proxy = viewModel.getRenderHost().imageSource) {
            is BitmapDrawProxy -> {
                proxy.bitmap
            }
            is DrawableProxy -> {
                proxy.drawable.toBitmap(
                    proxy.width,
                    proxy.height,
                )
            }
            else -> {
                null
            }
        }

        LogUtils.debugWithTag("getFetchResult", preview)
        if (preview != null) {
            val renderHost = viewModel.getRenderHost()
            // HD is tried only when an HD source exists and the requested size is strictly larger
            // than the preview in both dimensions. Example: a 1000x800 preview requested at
            // 2000x1600 uses HD, but at 2000x800 it does not.
            if (CacheRegistry.hasHdSource(renderHost) && size.width > preview.width && size.height > preview.height) {
                LogUtils.debugWithTag("getFetchResult", "hd")
                CacheRegistry.getInstance().hdSourceUri()
                    ?.let { FetchResultProvider.fetchUri(requireContext(), it) }
                    ?.let {
                        // If the HD URI is missing or cannot be fetched, the cached preview file
                        // is tried next.
                        return it
                    }
            }

            val previewUri = CacheRegistry.getInstance().let {
                // The preview file path comes from the current cache key's previewKey.
                FileUris.toUri(File(it.getDiskCache().getPath(it.currentCacheKey.previewKey)), true)
            }
            LogUtils.debugWithTag("getFetchResult ordinary for uri", previewUri)
            previewUri?.let { FetchResultProvider.fetchUri(requireContext(), it) }
                ?.let { return it }

            LogUtils.debugWithTag("getFetchResult", "ordinary for bitmap")
            // As a last resort the preview is encoded as a full-quality PNG into an okio Buffer
            // and returned as a memory-origin result.
            val buffer = Buffer()
            preview.compress(Bitmap.CompressFormat.PNG, 100, buffer.outputStream())
            return SourceFetchResult(FetchSource(buffer, FileSystem.SYSTEM), null, DataOrigin.MEMORY)
        } else {
            // Throws IllegalStateException when the image source is neither a bitmap nor a
            // drawable proxy.
            error("preview is null")
        }
    }

    /**
     * Both queues are copied in their existing order, together with the current cache key and the
     * source URI, so restoreStack can rebuild the same history.
     */
    fun saveRestoreDraft(): DrawRenderStack.ParcelableCacheStack {
        val cacheContext = CacheRegistry.getInstance()
        val startCheckpoint = this.sourceUri
        val undoRedoDao = cacheContext.undoRedoDao
        val currentCacheBean = cacheContext.currentCacheKey
        // 创建缓存栈对象
        val cacheStack = DrawRenderStack.ParcelableCacheStack()
        val undoList: LinkedList<DrawRenderStack.ParcelableCacheBean> = LinkedList()
        val redoList: LinkedList<DrawRenderStack.ParcelableCacheBean> = LinkedList()

        undoRedoDao.undoQueue.forEach {
            undoList.add(
                DrawRenderStack.ParcelableCacheBean(
                    it.hdKey,
                    it.previewKey,
                    it.state
                )
            )
        }

        undoRedoDao.redoQueue.forEach {
            redoList.add(
                DrawRenderStack.ParcelableCacheBean(
                    it.hdKey,
                    it.previewKey,
                    it.state
                )
            )
        }

        cacheStack.initData(
            undoList, redoList,
            DrawRenderStack.ParcelableCacheBean(
                currentCacheBean.hdKey,
                currentCacheBean.previewKey,
                currentCacheBean.state
            ), startCheckpoint
        )
        return cacheStack
    }

    companion object {
        /**
         * Both queues are cleared before the saved lists are added, so the restored draft replaces
         * the existing history instead of merging with it. postValue updates the availability
         * flags from any thread. The current key changes only when the draft holds one.
         */
        @JvmStatic
        fun restoreStack(cacheStack: DrawRenderStack.ParcelableCacheStack) {
            // 1. 清空现有队列
            val cacheContext = CacheRegistry.getInstance()
            val undoRedoDao = cacheContext.undoRedoDao

            val undoQueue = undoRedoDao.undoQueue
            val redoQueue = undoRedoDao.redoQueue
            undoQueue.clear()
            redoQueue.clear()
            // 2. 恢复undoList
            undoQueue.addAll(cacheStack.undoList)
            // 3. 恢复redoList
            redoQueue.addAll(cacheStack.redoList)

            undoRedoDao.undoAvailable().postValue(undoQueue.size > 0)
            undoRedoDao.redoAvailable().postValue(redoQueue.size > 0)
            // 4. 恢复当前缓存项
            cacheStack.currentCacheBean?.let {
                cacheContext.currentCacheKey = it
            }
        }

        @JvmStatic
        fun clearDraftCache(callId: String) {
            // Marks the task for callId with code -8, unconsumed and with no payload.
            UiTasks.update(callId, TaskState().apply {
                code = -8
                consumed = false
                payload = null
            })
        }
    }
}
