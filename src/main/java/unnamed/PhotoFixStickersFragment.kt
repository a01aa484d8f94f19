/*
 * Sticker tool for the photo-fix screen. onContentReady wraps the edited bitmap, hands it and the
 * display matrix to a lazily built ImageFixMatrixController, then creates the
 * StickerTouchController that most touch, draw and state calls forward to. Confirming goes through
 * onConfirmFix: with an editor, the sticker search check runs and the export finishes through
 * callbacks, otherwise applyAndConsume handles the unlock or consume step and calls onAfterUnlock.
 * onAfterUnlock launches the apply step on the owner fragment's lifecycle scope. dispose clears
 * the proxy, controller and editor, so a new onContentReady is needed before the tool works again.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.zalnero.removal.R
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.dialog.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 贴纸页面
 */
class PhotoFixStickersFragment(val scopeOwner: ImageFixFragment) : BaseImageFixController(), PhotoFixGestureListener, TapDragListener, TileController {

    // ========== 视图控制器 ==========
    @JvmField
    var fixController: ImageFixMatrixController? = null

    /**
     * Read at each use as a LayoutMeasurable, for drawing the overlay, sizing and raw touch
     * events.
     */
    val stickerLayerLazy = LazyValue(StickerLazyInit(this, 1), null)

    // ========== 贴纸交互 ==========
    var editor: StickerTouchController? = null
    val controllerLazy = LazyValue(StickerLazyInit(this, 2), null)

    val toolbarLazy = LazyValue(StickerLazyInit(this, 0), null)

    /**
     * Guards showLimitDialog so that only one limit dialog is open; the dismiss listener sets it
     * back to false.
     */
    var dialogShown = false

    /**
     * Wraps the edited bitmap; set in onContentReady and dropped in dispose.
     */
    var sourceProxy: BitmapDrawProxy? = null

    /** Set by the sticker layer (DrawingView) while a touch the detector did not take is handed on. */
    @JvmField
    var touchInProgress = false

    /**
     * Leaves the loading state on while the editor's hit check reports true.
     */
    fun hideLoading() {
        if (isTouchBlocked(null)) return
        setLoadingState(false)
    }

    override fun onContentReady() {
        // The same proxy is stored as the controller's cached image and set as its image.
        sourceProxy = BitmapDrawProxy(imageFixContent.manipulatedContent)
        val controller = getFixController()
        controller.cachedImage = sourceProxy
        controller.setImage(sourceProxy)
        val binding = binding
        if (binding != null) {
            val photoFixView: View = binding.photoFixView
            // Without a binding the view size is not passed on here.
            setViewSize(photoFixView.width, photoFixView.height)
        }
        getFixController().setImageMatrix(imageFixContent.displayMatrix)
        // The editor reads the view's image and matrix when it is made, so it comes after both. A new
        // sticker goes to the centre of the shown photo (the editor's own default, (0.5, 0.5), is a
        // view pixel at its corner, outside the photo, where the sticker is clipped away).
        editor = StickerTouchController(AppContextHolder.getApplication(), LifecycleHolder { scopeOwner.lifecycle }, getFixController(), DEFAULT_MODE, null, {}, {}, ::showLimitDialog) { view ->
            val shown = view.getZoomState().displayRect
            // Both centre coordinates of the shown rectangle are packed into one value.
            PackedPoint(packFloats(shown.centerX(), shown.centerY()))
        }
    }

    /**
     * 获取或创建控制器（双重检查加锁）
     */
    fun getFixController(): ImageFixMatrixController {
        // Fast path without the lock once the controller exists.
        val controller = fixController
        if (controller != null) {
            return controller
        }
        // Checked again under the lock so two callers cannot each build and store a controller.
        return synchronized(this) {
            fixController ?: run {
                val application: Application = AppContextHolder.getApplication()
                ImageFixMatrixController(this, application).also { fixController = it }
            }
        }
    }

    /**
     * 检查触摸是否命中贴纸而被拦截
     */
    fun isTouchBlocked(event: MotionEvent?): Boolean {
        // 只在无事件或 ACTION_DOWN 时检查命中状态
        if (event != null && event.actionMasked != MotionEvent.ACTION_DOWN) return false
        // Before onContentReady, or after dispose, nothing is blocked.
        val editor = editor ?: return false
        // The editor's hitCheck result is cast to Boolean.
        return editor.hitCheck.invoke() as Boolean
    }

    /**
     * 确认时在需要解锁的情况下先走解锁流程，否则消耗次数并应用贴纸
     */
    fun applyAndConsume(): Boolean {
        // The unlock tip is tried only when stickers were changed; when it is shown, the unlock
        // task runs and confirming returns false.
        if (modified) {
            if (UnlockManager.instance.tryShowUnlockTip(14, null, false)) {
                withLock().launch(block = ImageFixUnlockTask(this))
                return false
            }
        }
        // Feature 14 is consumed and the consumed state restored before the stickers are applied.
        UnlockManager.instance.getUnlockData().consume(14)
        UnlockManager.instance.getUnlockData().restoreConsumed()
        onAfterUnlock()
        return true
    }

    /**
     * 把贴纸渲染到一张与原图同尺寸的空白位图上并写入缓存
     */
    suspend fun exportStickers(editor: StickerTouchController) {
        try {
            val bitmap = imageFixContent.manipulatedContent
            // Blank ARGB_8888 canvas with the same width and height as the edited bitmap, so the
            // sticker layer lines up with it.
            val canvasBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val proxy = BitmapDrawProxy()
            proxy.bitmap = canvasBitmap
            // A null result or null bitmap ends in the generic catch below.
            val rendered = editor.renderStickers(proxy) as BitmapDrawProxy?
            val renderedBitmap = rendered?.bitmap ?: throw RuntimeException("ErrorOperation")
            // The millisecond timestamp makes each export key different.
            val cacheKey = "ie-" + System.currentTimeMillis() + "-cache"
            // The bitmap is cached on the IO dispatcher, then execution returns to the caller's
            // context.
            withContext(Dispatchers.IO, CacheBitmapBlock(cacheKey, renderedBitmap))
        } catch (e: CancellationException) {
            // Rethrown so a cancelled export cancels its coroutine instead of being recorded as an
            // ErrorOperation.
            throw e
        } catch (e: Exception) {
            // Without the cached layer the HD step keeps the preview.
            GoHdProcessor.operations.add(ErrorOperation())
        }
    }

    // ========== 生命周期 ==========

    override fun onAfterUnlock() {
        val editor = editor
        val image = getFixController().image
        // Applying needs an editor, a loaded image and at least one active edit; otherwise only
        // the loading state is cleared.
        if (editor != null && image != null && editor.isActive()) {
            setLoadingState(true)
            val scope = scopeOwner.lifecycleScope
            // Runs on Main in the owner fragment's lifecycle scope, so it stops with that
            // lifecycle; the completion handler runs however the job ends.
            scope.launch(Dispatchers.Main, block = ApplyStickersBlock(editor, image, this))
                .invokeOnCompletion(JobCompletionHandler(16))
            return
        }
        hideLoading()
    }

    /**
     * The controller is closed before the editor's matrix modifier is restored, and the view is
     * invalidated after both are cleared.
     */
    override fun dispose() {
        sourceProxy = null
        val controller: ImageFixMatrixController? = fixController
        controller?.close()
        fixController = null
        editor?.restoreMatrixModifier()
        editor = null
        invalidate()
        setLoadingState(false)
    }

    fun onRelease2() {
        val controller = fixController
        if (controller != null) {
            // Only redraws; unlike dispose, the controller is kept.
            controller.invalidate()
        }
    }

    fun onHidden() {}

    fun onVisibilityChanged(visible: Boolean) {
        if (isTouchBlocked(null)) return
    }

    /**
     * The sticker layer draws on top of the photo.
     */
    override fun drawOverlay(canvas: Canvas) {
        (stickerLayerLazy.value as LayoutMeasurable).draw(canvas)
    }

    override fun draw(canvas: Canvas, matrix: Matrix, image: Paintable?) {
        // Nothing is drawn before the editor exists.
        editor?.draw(canvas, matrix, image)
    }

    override fun drawOverlay(canvas: Canvas, matrix: Matrix, image: Paintable?): Boolean {
        return false
    }

    // ========== 工具栏（BaseImageFixController 的成员）==========

    override fun getTitle(): String {
        return "\u8d34\u7eb8"
    }

    /**
     * A null editor keeps the last stored modified value.
     */
    override fun primary(): Int {
        val editor = editor
        if (editor != null) {
            // modified is refreshed from the editor before choosing the priority: -1 with edits, 1
            // without.
            modified = editor.isActive()
        }
        if (modified) {
            return -1
        }
        return 1
    }

    override fun getFeatureId(): Int {
        // Same feature number used for the unlock tip and the consume step.
        return 14
    }

    override fun onConfirmFix(): Boolean {
        // A touch on a sticker blocks confirming.
        if (isTouchBlocked(null)) return false
        val editor = editor
        if (editor != null) {
            modified = editor.isActive()
        }
        EventTracker.trackEvent("\u4fee\u56fe", "PhotoEditFixFunctionConfirm", null)
        if (editor != null) {
            // Export runs with callbacks, so this returns true at once. Without an editor,
            // applyAndConsume decides the result.
            // A cancelled search check leaves the tool open, with nothing applied.
            editor.checkSearchSticker({}, StickerExportDone(this))
            return true
        }
        return applyAndConsume()
    }

    fun onStickerEmpty() {
    }

    override fun isBusy(): Boolean {
        return false
    }

    override fun adjustValue(height: Int, density: DensityConverter): Int {
        // This value is returned whatever height is passed; height only appears in the log line.
        val controllerHeight = density.dpToRoundedPx(264.0f)
        val level = LogUtils.config().level
        val flags = LogUtils.config().flags
        // When logging is disabled, the config is not touched.
        if (!LogUtils.config().enabled) {
            return controllerHeight
        }
        val savedLevel: Byte
        val savedFlags: Byte
        // The current level and flags are saved under the config lock so the finally block can put
        // them back.
        synchronized(LogUtils.config()) {
            savedLevel = LogUtils.config().level
            savedFlags = LogUtils.config().flags
        }
        // The values read at the start are written back before logging.
        LogUtils.config().level = level
        LogUtils.config().flags = flags
        try {
            LogUtils.log("PhotoFixStickersController", "fixControllerHeight: controllerHeight=$controllerHeight, height=$height")
        } finally {
            // 只有在期间未被其它调用改写时才恢复原值
            synchronized(LogUtils.config()) {
                if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                    LogUtils.config().level = savedLevel
                    LogUtils.config().flags = savedFlags
                }
            }
        }
        return controllerHeight
    }

    // ========== 实现 TileController 接口 ==========

    override fun shouldDelayDrag(x: Float, y: Float): Boolean {
        // Drags are never delayed.
        return false
    }

    override fun setViewSize(wid: Int, hei: Int) {
        (stickerLayerLazy.value as LayoutMeasurable).getPadding(wid, hei, Rect(0, 0, wid, hei))
    }

    /**
     * Passed to the editor as its limit callback in onContentReady.
     */
    fun showLimitDialog() {
        if (dialogShown) return
        dialogShown = true
        val binding = binding
        if (binding != null) {
            val owner = binding.bottomFunctionView
            if (owner != null) {
                // The app's tip dialog (title, message, confirm), as ExportVideoFragment builds it.
                val dialog = AlertDialog(owner.context)
                dialog.titleView.setText(R.string.dialog_tip)
                dialog.confirmView.setText(R.string.dialog_confirm)
                // The two limit messages are joined on separate lines.
                dialog.contentView.text = String.format(
                    "%s\n%s",
                    StringUtils.getString(R.string.sticker_num_limit),
                    StringUtils.getString(R.string.sticker_num_limit_two)
                )
                dialog.setCancelable(true)
                // -16777216 is 0xFF000000, opaque black.
                dialog.contentView.setTextColor(-16777216)
                // Back cancels the dialog, a tap outside does not.
                dialog.setCanceledOnTouchOutside(false)
                // Once the dialog is gone, the next time the limit is reached shows it again.
                dialog.setOnDismissListener { dialogShown = false }
                // The confirm button closes the dialog.
                dialog.setOnConfirm { it.dismiss() }
                dialog.show()
            }
        }
    }

    // ========== 实现 PhotoFixGestureListener 接口 ==========

    override fun canHandle(event: MotionEvent?): Boolean {
        // Only a null event or ACTION_DOWN can be refused, when it hits a sticker.
        return !isTouchBlocked(event)
    }

    override fun onTouchDown(event: MotionEvent?) = super<BaseImageFixController>.onTouchDown(event)

    override fun onTouchUp(event: MotionEvent) {
        editor?.onTouchUp(event)
    }

    override fun onDoubleTap(event: MotionEvent?) {
    }

    override fun onDragStart(event: MotionEvent, x: Float, y: Float) {
    }

    override fun onDragMove(event: MotionEvent, dx: Float, dy: Float) {
        // Drag moves and drag ends go to the editor; drag starts are ignored.
        editor?.onDragMove(event, dx, dy)
    }

    override fun onDragEnd(event: MotionEvent, x: Float, y: Float) {
        editor?.onDragEnd(event, x, y)
    }

    fun onFling(event: MotionEvent?, vx: Float, vy: Float) {
    }

    override fun onTap(dx: Float, dy: Float) {
        // A tap's offsets are passed to the editor as a pan.
        editor?.onPan(dx, dy)
    }

    override fun getInitialScale(): Float {
        return 0f
    }

    override fun onLongPress(event: MotionEvent): Boolean {
        // Without an editor the long press is not consumed.
        return editor?.onLongPress(event) ?: false
    }

    fun onTouchCancel(event: MotionEvent?) {
    }

    fun onTouchDownOutside(event: MotionEvent?) {
    }

    fun onPointerDown(event: MotionEvent?) {
    }

    fun onPointerUp(event: MotionEvent?) {
    }

    override fun consumeTouch(event: MotionEvent?): Boolean {
        // Raw events go to the sticker layer, not to the editor.
        return (stickerLayerLazy.value as LayoutMeasurable).onTouchEvent(event)
    }

    override fun reset() {
        editor?.reset2()
        // After the reset, loading stays on only if the editor still reports an active edit.
        setLoadingState(editor?.isActive() ?: false)
    }

    override fun isActive() = editor?.isActive() ?: false

    override fun start() {
        editor?.start2()
    }

    fun clearSelection() {
        // Clears the selected sticker without removing any.
        editor?.stickerList?.setSelected(null)
    }

    override fun stop() {
        // Restores the matrix modifier as dispose does, but keeps the editor.
        editor?.restoreMatrixModifier()
    }

    companion object {
        /**
         * Mode passed to every StickerTouchController made in onContentReady.
         */
        const val DEFAULT_MODE = 0
    }
}
