/*
 * Runs an image adjustment screen. It keeps a GL render delegate on the surface view, a preset and
 * mask state holder made on first use, and a local adjustment controller made on first use, whose
 * mask is drawn on the overlay and receives touches. onContentReady installs or reuses the
 * renderer. drawOverlay keeps the surface matrix in step and paints content and mask.
 * onAfterUnlock appends the built state and the shape-mask geometry to a queued operation.
 * Snapshots from buildState go onto undoStack through pushState, undo and redo move entries
 * between the two stacks under withLock, and dispose drops every controller made on first use.
 */
package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Stack
import com.ralbenex.codeutils.SleepUtils
import unnamed.HslAdjustmentBuilder.buildHslAdjustment

class AdjustFragment : BaseImageFixController(), TileController, BaseSource {

    /**
     * Set only through attachAdjustment; getOrCreateLocalAdjustment and dispose keep it matching
     * localAdjustment.
     */
    var activeAdjustment: LocalAdjustController? = null
    /**
     * The cached controller from getOrCreateLocalAdjustment; touches, cancel checks and buildState
     * read this one.
     */
    var localAdjustment: LocalAdjustController? = null
    /**
     * Set by onContentReady and nulled by clearRenderer; preload asserts it is non-null, and
     * onBackPressed treats null as nothing to save.
     */
    var renderer: AdjustRenderDelegate? = null

    /**
     * Passed to modeChangeListener when exitAdjustMode leaves the mode; nothing in this class
     * changes it from 1.
     */
    var adjustMode: Int = 1

    /**
     * Kept within 0 to 4 by onValueChanged.
     */
    var intensity: Int = 1

    /**
     * Set true through the surface's event queue once the renderer is installed, so drawOverlay
     * stops drawing imageFixContent itself unless processing; clearRenderer sets it false again.
     */
    var drawPaused = false
    /**
     * Called by exitAdjustMode with adjustMode; when it is null the exit is logged as an error.
     */
    var modeChangeListener: Function1<Int, Unit>? = null
    /**
     * Last displayMatrix version pushed to the surface view, so drawOverlay copies the matrix only
     * when its version changes.
     */
    var lastImageMatrixId: Long = 0L
    /**
     * Written only by setHasChanges; read by onBackPressed and hasPendingChanges.
     */
    var hasUnsavedChanges: Boolean = false
    var adjustState: AdjustBean? = null
    var confirmDialog: ConfirmDialog? = null
    /**
     * Created by getOrCreateMaskController and nulled by dispose; most reads use ?. so they do
     * nothing before it exists.
     */
    var maskController: EditorStateHolder? = null
    /**
     * Holds snapshots from buildState; pushState adds to it and clears redoStack, and canUndo is
     * true while it has entries.
     */
    val undoStack: Stack<AdjustBean> = Stack()
    val redoStack: Stack<AdjustBean> = Stack()

    /**
     * Global slider state, passed to the mask controller made in getOrCreateMaskController;
     * buildState reads it and isToolEnabled checks it first.
     */
    val colorState = HslAdjustController()

    /**
     * Compose state behind isModeActive; exitAdjustMode sets it false and returns early when it
     * already is.
     */
    val modeActive: MutableState<Boolean> = mutableStateOf(false)

    /** The adjust guide over the panel: AdjustPanels' guide effect sets it while it is shown. */
    var guideState: AdjustGuideState? = null

    /** The preset state AdjustPanels reads by reference: the fragment's own, made when first asked. */
    val presetsFactory: EditorStateHolder
        get() = getOrCreateMaskController()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Unbinds the previous adjustment from the photo view and resets its mask, then binds the new
     * one. The new one gets the photo view and the brush gets its mask stroke width. Canvas, size,
     * change, selection and update events are routed to its onInvalidate, and its tool is sized if
     * the view is already laid out. Passing null only unbinds and redraws.
     */
    fun attachAdjustment(adjustment: LocalAdjustController?) {
        val photoView = binding?.photoFixView
        val previous = activeAdjustment
        if (previous != null) {
            previous.photoView = null
            previous.maskHelper.reset()
        }
        activeAdjustment = adjustment
        if (adjustment == null) {
            invalidate()
            return
        }
        adjustment.photoView = photoView
        adjustment.refreshTabView()
        val params = adjustment.hslParams
        val strokeWidth = adjustment.maskHelper.strokeWidth
        val brush = params.brushView
        if (brush != null) {
            // Both the brush's own width and its paint's width are set, then the brush view
            // redraws.
            brush.strokeWidth = strokeWidth
            brush.strokePaint.strokeWidth = strokeWidth
            brush.invalidate()
        }
        val canvasState = adjustment.maskHelper.layout
        val observers = canvasState.observers
        // Canvas invalidations and the layer host now point at this adjustment.
        canvasState.invalidator = ViewHost { adjustment.onInvalidate?.invoke() }
        canvasState.state = adjustment.layerHost
        // Swap the previous size observer for a new one and notify it with the current value
        val sizeObserver: (Any?) -> Unit = { adjustment.onInvalidate?.invoke() }
        val previousObserver = adjustment.sizeObserver
        if (previousObserver != null) {
            observers.remove(previousObserver)
        }
        adjustment.sizeObserver = sizeObserver
        // The observer is called once with the current value only when add reports it as newly
        // added.
        if (observers.add(sizeObserver)) {
            sizeObserver(canvasState.current())
        }
        adjustment.maskHelper.changeListeners.add { _ -> adjustment.onInvalidate?.invoke() }
        adjustment.maskHelper.selectionListeners.add { adjustment.onInvalidate?.invoke() }
        adjustment.maskHelper.updateListeners.add { _ -> adjustment.onInvalidate?.invoke() }
        val width = photoView?.width ?: 0
        val height = photoView?.height ?: 0
        // A view not yet laid out reports 0 by 0; setViewSize then sizes the tool later.
        if (width > 0 && height > 0) {
            adjustment.updateTool(width, height)
        }
        invalidate()
    }

    /**
     * Drops the renderer reference and lets the overlay draw content again at once. Hiding the GL
     * surface is posted to the view, so it runs later on the UI thread.
     */
    fun clearRenderer() {
        val localRenderer = renderer
        val surfaceView = localRenderer?.glView
        renderer = null
        drawPaused = false
        invalidate()
        surfaceView?.post {
            surfaceView.visibility = View.GONE
        }
    }

    /**
     * Waits for the renderer's bitmap behind a loading indicator. A missing renderer or a null
     * bitmap throws inside runCatching, which leads to onCancel. On success the bitmap replaces
     * the manipulated content.
     */
    override suspend fun preload() {
        super.preload()
        GlobalLoading.show(false)
        val result = runCatching { renderer!!.awaitBitmap()!! }
        if (result.exceptionOrNull() != null) {
            onCancel()
        }
        result.onSuccess { bitmap ->
            imageFixContent.setManipulatedContent(bitmap, false)
        }
        // Hidden on both the failure and the success path.
        GlobalLoading.hide()
    }

    /**
     * Outside adjust mode this removes the renderer and defers to the parent. In adjust mode it
     * compares the local adjustment's saved state with its current one and, if anything differs,
     * asks for confirmation before leaving without saving.
     */
    override fun onCancel() {
        val adjustment = localAdjustment
        // Ignored while loading or processing, so a cancel cannot interrupt a running job.
        if (isLoading() || isProcessing()) return
        if (isModeActive() && adjustment != null) {
            val savedState = adjustment.savedState
            if (savedState != null) {
                val currentBean = adjustment.captureSnapshot()
                val maskKey = adjustment.currentRenderDelegate()?.getAdjustState()?.maskKey
                val maskMode = adjustment.maskHelper.status
                val outlines = adjustment.exportLocalRenderCommands()
                // Checks run in order and stop at the first difference: snapshot, mask mode, then
                // shape data when a shape mask is set, otherwise the mask key. For example, saved
                // and current mode both 2 with equal first type-2 shapes gives no change; the mask
                // key is compared only when the mode is 0.
                val changed = if (savedState.part != currentBean) {
                    LogUtils.debugWithTag("LocalizedAdjustmentState", "isStateChange: bean changed", savedState.part, currentBean)
                    true
                } else if (savedState.maskMode != maskMode) {
                    LogUtils.debugWithTag("LocalizedAdjustmentState", "isStateChange: mask mode changed", savedState.maskMode, maskMode)
                    true
                } else if (maskMode != 0) {
                    // Only the first outline whose type equals the mode is compared; every entry
                    // is cast to FloatArrayKey, so an entry of another type throws.
                    val savedShape = savedState.shapesData.firstOrNull { (it as FloatArrayKey).type.toInt() == maskMode }
                    val currentShape = outlines.firstOrNull { (it as FloatArrayKey).type.toInt() == maskMode }
                    if (savedShape != currentShape) {
                        LogUtils.debugWithTag("LocalizedAdjustmentState", "isStateChange: shape data changed", savedShape, currentShape)
                        true
                    } else {
                        false
                    }
                } else if (savedState.partMaskKey != maskKey) {
                    LogUtils.debugWithTag("LocalizedAdjustmentState", "isStateChange: mask key changed", savedState.partMaskKey, maskKey)
                    true
                } else {
                    false
                }
                if (changed) {
                    val context = binding?.root?.context
                    val onConfirmed: () -> Unit = { exitAdjustMode(false) }
                    // Without a view context no dialog can be shown, so the mode is left at once.
                    if (context == null) {
                        onConfirmed()
                        return
                    }
                    try {
                        // The dialog is made once per adjustment and reused; each show replaces
                        // its confirm callback.
                        val dialog = adjustment.exitDialog ?: ConfirmDialog(context, 0).also {
                            adjustment.exitDialog = it
                        }
                        dialog.onConfirm = onConfirmed
                        adjustment.exitDialog?.show()
                    } catch (e: Exception) {
                        onConfirmed()
                    }
                    return
                }
                LogUtils.debugWithTag("LocalizedAdjustmentState", "isStateChange: no change detected")
            }
            // Reached with no saved state or with no change: the mode is left without pushing a
            // snapshot.
            exitAdjustMode(false)
            return
        }
        clearRenderer()
        super.onCancel()
    }

    /**
     * Always consumes back. In adjust mode it leaves and saves. Otherwise, with no changes or no
     * renderer it cancels; with changes it lets the parent handle back, directly when
     * isToolEnabled and tryShowUnlockTip(9, ...) both return true, else inside withLock.
     */
    override fun onBackPressed(): Boolean {
        val localRenderer = renderer
        if (isLoading() || isProcessing()) return true
        if (isModeActive()) {
            exitAdjustMode(true)
            return true
        }

        // Refreshes hasUnsavedChanges from the mask controller before deciding.
        setHasChanges(maskController?.isAnyToolActive() == true)

        if (!hasUnsavedChanges || localRenderer == null) {
            onCancel()
            return true
        }

        // isToolEnabled runs first and also rewrites modified; the tip call happens only when it
        // returns true.
        if (isToolEnabled() && UnlockManager.instance.tryShowUnlockTip(9, null, false)) {
            super.onBackPressed()
            return true
        }

        withLock().launch {
            super.onBackPressed()
        }
        return true
    }


    /**
     * Keeps the surface view's matrix in step with the display matrix and draws the content unless
     * the GL surface shows it. It then draws the local mask only when rendering is enabled and tab
     * 0 is selected.
     */
    override fun drawOverlay(canvas: Canvas) {

        val surfaceView = binding?.imageSurfaceView
        if (surfaceView != null) {
            val imageMatrixState = imageFixContent.displayMatrix
            val currentId = imageMatrixState.version
            if (currentId != lastImageMatrixId) {
                lastImageMatrixId = currentId
                surfaceView.setImageMatrix(imageMatrixState)
            }
        }

        // Once drawPaused is set the GL surface shows the image, but content is still drawn here
        // during processing.
        if (!drawPaused || isProcessing()) {
            imageFixContent.drawContent(canvas)
        }

        val localAdjustment = activeAdjustment
        if (localAdjustment == null || !localAdjustment.isRenderEnabled()) return
        if (localAdjustment.selectedTabState.intValue != 0) return
        localAdjustment.maskHelper.drawContent(canvas)

        // Mode 0 also draws the detection result, mapped through the adjustment's layer matrix;
        // restoreToCount in finally undoes the concat even if drawing throws.
        if (localAdjustment.currentMode.intValue == 0) {
            val maskFlow = localAdjustment.getFlowValue()
            val adjustMatrix = localAdjustment.layerHost

            if (maskFlow.enabled) {
                val checkpoint = canvas.save()
                canvas.concat(adjustMatrix)
                try {
                    maskFlow.detectionResult?.draw(canvas, maskFlow.paint, true)
                } finally {
                    canvas.restoreToCount(checkpoint)
                }
            }
        }

    }

    override fun showSignFragment() {
        binding?.variable?.start(SignFragment.createSignFragment(13, null, "调整"))
    }

    fun isEditable(): Boolean = true

    override fun getTitle(): String = "调整"

    /**
     * Reports -1 once modified is set, otherwise 1.
     */
    override fun primary(): Int = if (modified) -1 else 1

    override fun info(): IntArray = intArrayOf(1)


    override fun canUndo(): Boolean = undoStack.isNotEmpty()


    override fun onValueChanged(value: Int?) {
        // For example, 3 is kept, while 7 and null both become 1.
        val normalized = value?.takeIf { it in 0 until 5 } ?: 1
        intensity = normalized
    }

    /**
     * Ignored until an adjustment is attached; attachAdjustment does the same sizing itself when
     * the view already has a size.
     */
    override fun setViewSize(width: Int, height: Int) {
        val localAdjustment = activeAdjustment ?: return
        localAdjustment.updateTool(width, height)
    }


    /**
     * Returns every state to its defaults. It clears the global sliders and preset selection, and
     * the local adjustment's sliders, mask and selection. The renderer gets null parameters and
     * redraws, then both history stacks are emptied.
     */
    override fun resetHistory(skipReload: Boolean) {
        super.resetHistory(skipReload)
        adjustState = null
        colorState.resetAll()
        maskController?.setSelectedItem(null)
        maskController?.isLoading?.value = false
        localAdjustment?.let { localAdjustment ->
            localAdjustment.hslParams.resetAll()
            localAdjustment.maskHelper.updateMask(null, null)
            localAdjustment.getFlowValue().clearMask()
            (localAdjustment.adjustState.value as EditorStateHolder).setSelectedItem(null)
        }
        renderer?.let { cameraRenderer ->
            cameraRenderer.applyAdjustParams(null)
            cameraRenderer.requestRender()
        }
        undoStack.clear()
        redoStack.clear()
    }

    /**
     * Mirrors the condition drawOverlay uses to draw content.
     */
    override fun isInteractive(): Boolean = !drawPaused || isProcessing()

    /**
     * Skipped while loading or processing. It sleeps 100 ms on the calling thread, then moves the
     * top redo entry onto the undo stack and refreshes the buttons inside withLock.
     */
    override fun redo() {
        if (redoStack.isNotEmpty() && !isLoading() && !isProcessing()) {
            SleepUtils.sleep(100L)
            withLock().launch {
                undoStack.push(redoStack.pop())
                setUndoEnabled(canUndo())
                setRedoEnabled(redoStack.isNotEmpty())
                invalidate()
            }
        }
    }

    fun isSubModeActive(): Boolean = isModeActive()

    /**
     * Reuses an AdjustRenderDelegate already on the surface view. Otherwise it loads the
     * manipulated bitmap, makes a delegate, records the image size in its dirty flags while
     * holding their monitor, and requests a frame.
     */
    override fun onContentReady() {
        val binding = binding ?: return
        val surfaceView = binding.imageSurfaceView
        val currentRenderer = surfaceView.renderer
        surfaceView.visibility = View.VISIBLE
        val adjustRenderer = if (currentRenderer is AdjustRenderDelegate) {
            currentRenderer
        } else {
            val bitmap = imageFixContent.manipulatedContent
            surfaceView.setImage(bitmap)
            val created = AdjustRenderDelegate(surfaceView, true, ColorUtils2.fromLong(4293783021L))
            surfaceView.setRenderer(created)
            val state = created.getAdjustState()
            synchronized(state.dirtyFlags) {
                state.dirtyFlags.setImageSize(bitmap.width, bitmap.height)
            }
            created.requestRender()
            created
        }
        renderer = adjustRenderer
        // Runs through the surface's event queue, so the overlay keeps drawing content until that
        // event runs.
        surfaceView.queueGlEvent {
            drawPaused = true
            invalidate()
        }
    }


    /**
     * Builds the final state and, when a shape mask is active, copies its geometry from the
     * renderer's dirty flags. The renderer is then cleared and the pair is appended to
     * GoHdProcessor.operations.
     */
    override fun onAfterUnlock() {
        val state = buildState()

        var shapeMaskParams: ShapeMaskParameters? = null
        // The geometry must be read before clearRenderer drops the renderer reference. flipY is
        // stored as a number, and any non-zero value means flipped.
        if (state.maskMode != 0) {
            val localRenderer = renderer
            if (localRenderer != null) {
                val shape = localRenderer.getAdjustState().dirtyFlags
                shapeMaskParams = ShapeMaskParameters(
                    shape.maskMode,
                    floatArrayOf(shape.imageSize[0], shape.imageSize[1]),
                    floatArrayOf(shape.shapePosition[0], shape.shapePosition[1], shape.shapePosition[2], shape.shapePosition[3]),
                    shape.gradientAlpha[0],
                    shape.gradientAlpha[1],
                    shape.shapeRotation,
                    shape.flipY != 0
                )
            }
        }
        clearRenderer()
        LogUtils.info("ljs", "Adjust onConfirm")
        LogUtils.debugWithTag("AdjustController", "onConfirm", state, state.partMaskKey)
        GoHdProcessor.operations.add(ShapeMaskOperation(state, shapeMaskParams))
    }

    override fun undo() {
        // The toolbar's undo: it moves the top undo entry onto the redo stack.
        if (canUndo() && !isLoading() && !isProcessing()) {
            // Guarded like redo, but without redo's 100 ms sleep.
            withLock().launch {
                redoStack.push(undoStack.pop())
                setUndoEnabled(canUndo())
                setRedoEnabled(redoStack.isNotEmpty())
                invalidate()
            }
        }
    }

    /**
     * Closes the dialog, resets the sliders and the selection to default, and clears history and
     * button states. It then frees preview bitmaps, drops the controllers and the renderer, wraps
     * the display matrix and unbinds the overlay adjustment.
     */
    override fun dispose() {
        confirmDialog?.dismiss()
        colorState.resetAll()
        val colorParams = colorState.states
        colorParams.selected.value = colorParams.defaultSelection
        undoStack.clear()
        redoStack.clear()
        setUndoEnabled(false)
        setRedoEnabled(false)
        modified = false
        adjustState = null
        // Release the preview renderer's bitmap and GL resources
        maskController?.let { controller ->
            val preview = controller.options.lazyPrimary.value as ImageState
            val lazyTarget = preview.maskState
            val lazyProcessor = preview.previewState
            // Only a scaled copy is recycled; otherwise the bitmap is only unreferenced.
            if (preview.isScaledCopy) {
                preview.bitmap?.recycle()
            }
            preview.bitmap = null
            // Lazy parts are read only if already initialized, so dispose does not create them.
            if (lazyProcessor.isInitialized()) {
                val processor = lazyProcessor.value as PreviewState
                processor.bitmap = null
            }
            if (lazyTarget.isInitialized()) {
                (lazyTarget.value as MaskState).fallbackBitmap = null
            }
        }
        maskController = null
        localAdjustment = null
        modeChangeListener = null
        clearRenderer()
        val content = imageFixContent
        // Wraps the current container. getOrCreateLocalAdjustment later replaces the wrapper with an
        // editable copy. This throws if the container is null.
        content.displayMatrix = ImageFixMatrixWrapper(content.displayMatrix!!)
        attachAdjustment(null)
    }

    /** Every touch goes to the tool first (PhotoFixView hands the detector what consumeTouch leaves). */
    override fun isTileTouch(event: MotionEvent?): Boolean {
        return true
    }

    /** The local adjustment's mask takes the touch; otherwise the view pans and zooms. */
    override fun consumeTouch(event: MotionEvent?): Boolean {
        // Without a local adjustment, or with a null event, the touch is left to the view.
        val localAdjustment = localAdjustment ?: return false
        return localAdjustment.onTouchEvent(event ?: return false)
    }


    fun isRootFragment(): Boolean = true

    fun setLoading(value: Boolean) {
        // While loading, a further call that sets loading returns early and changes nothing.
        if (value && isLoading()) {
            return
        }
        loading.value = value
        // Turning loading on sleeps 100 ms on the calling thread before the redraw.
        if (value) {
            SleepUtils.sleep(100L)
        }
        invalidate()
    }

    /**
     * Leaves adjust mode at once and notifies the listener. With save true, the state is built on
     * the IO dispatcher and pushed on Main. The completion handler hides loading, refreshes the
     * tab view and redraws whether the job saved, skipped or failed.
     */
    fun exitAdjustMode(save: Boolean) {
        if (!isModeActive()) return
        modeActive.value = false
        modeChangeListener?.invoke(adjustMode)
        if (modeChangeListener == null) {
            LogUtils.error("AdjustController", "adjustModeChangeHandle is null")
        }
        localAdjustment?.setVisible(false)
        // Without a local adjustment the mode is still cleared, but no job runs and loading is not
        // shown.
        val currentLocalAdjustment = localAdjustment ?: return
        GlobalLoading.show(false)
        withLock().launch(Dispatchers.IO) {
            if (save) {
                val state = buildState()
                withContext(Dispatchers.Main) {
                    pushState(state)
                }
            }
        }.invokeOnCompletion {
            GlobalLoading.hide()
            currentLocalAdjustment.refreshTabView()
            this.invalidate()
        }
    }

    /**
     * Recomputes the flag from the mask controller and its loading state; calling it also rewrites
     * modified.
     */
    override fun hasPendingChanges(): Boolean {
        setHasChanges(maskController?.isAnyToolActive() == true)
        return hasUnsavedChanges
    }

    /**
     * Created on first use and cached until dispose clears it.
     */
    fun getOrCreateLocalAdjustment(): LocalAdjustController {
        localAdjustment?.let { existing ->
            return existing
        }

        // Falls back to the application context when the fragment has none.
        val safeContext = context ?: com.ralbenex.codeutils.AppContextHolder.get()
        val content = imageFixContent
        var currentHost = content.displayMatrix
        // A read-only wrapper is replaced by an editable copy of the matrix
        if (currentHost is ImageFixMatrixWrapper) {
            val copy = MatrixWrapper()
            copy.set(currentHost)
            content.displayMatrix = copy
            currentHost = copy
        }
        // Each state holder of the adjustment is built with the same context and a fresh TrackSet.
        val newAdjustment = LocalAdjustController(safeContext, currentHost, {}, { params ->
            EditorStateHolder(safeContext, params, TrackSet(safeContext))
        })
        val imageContent = imageFixContent
        newAdjustment.renderCallback = { imageContent.manipulatedContent }
        val bitmap = imageContent.manipulatedContent
        val params = newAdjustment.hslParams
        if (bitmap != null) {
            // Width and height are packed into one Long with the width in the high 32 bits: 1920
            // by 1080 gives (1920 shl 32) or 1080. The mask keeps the height's sign bits out of
            // the high half.
            val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
            val canvasState = newAdjustment.maskHelper.layout
            // Only a changed size triggers onViewSizeChanged.
            if (size != canvasState.imageSize) {
                canvasState.imageSize = size
                newAdjustment.maskHelper.onViewSizeChanged()
            }
        }
        val lazyRenderer = newAdjustment.adjustState
        // Only an already created state holder gets the source bitmap; reading value without the
        // check would create it.
        if (lazyRenderer.isInitialized() && bitmap != null) {
            (lazyRenderer.value as EditorStateHolder).setSourceBitmap(bitmap)
            val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
            val canvasState = newAdjustment.maskHelper.layout
            if (size != canvasState.imageSize) {
                canvasState.imageSize = size
                newAdjustment.maskHelper.onViewSizeChanged()
            }
        }
        // Set before attachAdjustment, since the size observer added there calls onInvalidate at
        // once.
        newAdjustment.onInvalidate = { invalidate() }
        attachAdjustment(newAdjustment)
        // Cached after attaching, so a second call returns it without rebuilding.
        localAdjustment = newAdjustment
        return newAdjustment
    }


    /**
     * Made once on first call and read through presetsFactory. It is built on colorState, so its
     * sliders are the global ones, and it starts with the current manipulated bitmap.
     */
    fun getOrCreateMaskController(): EditorStateHolder {
        maskController?.let { it ->
            return it
        }
        val safeContext = context ?: com.ralbenex.codeutils.AppContextHolder.get()
        val progressController = TrackSet(safeContext)
        val localMaskController = EditorStateHolder(safeContext, colorState, progressController)
        maskController = localMaskController
        localMaskController.setSourceBitmap(imageFixContent.manipulatedContent)
        return localMaskController
    }


    fun isModeActive(): Boolean = modeActive.value

    /**
     * Updates modified as it checks. Color changes are checked before the local adjustment's.
     */
    fun isToolEnabled(): Boolean {
        maskController?.getSelectedItem()
        // For example, a global slider at 10 returns true without looking at the local adjustment;
        // all values at zero everywhere set modified false.
        if (colorState.hasNonZeroValue()) {
            modified = true
            return true
        }
        val localAdjustment = localAdjustment
        if (localAdjustment != null) {
            val lazy = localAdjustment.adjustState
            if (lazy.isInitialized()) {
                (lazy.value as EditorStateHolder).getSelectedItem()
            }
            if (localAdjustment.hslParams.hasNonZeroValue()) {
                modified = true
                return true
            }
        }

        modified = false
        return false
    }


    /**
     * Records a new snapshot: redo entries are dropped, the buttons are refreshed, and modified is
     * recomputed through hasPendingChanges. Reset is enabled while either button is enabled.
     */
    fun pushState(state: AdjustBean) {
        adjustState = null
        undoStack.push(state)
        redoStack.clear()
        setUndoEnabled(canUndo())
        setRedoEnabled(redoStack.isNotEmpty())
        modified = hasPendingChanges()
        setResetEnabled(isUndoEnabled() || isRedoEnabled())
    }

    /**
     * Resets the controller, then applies a snapshot: each param by key and each HSL entry onto
     * the slider holder for its target color, skipping colors with no holder. The saved filter is
     * then selected again. A null bean leaves everything reset.
     */
    fun applyColorState(hslAdjustController: HslAdjustController, bean: AdjustBean2?) {
        hslAdjustController.resetAll()
        bean?.let { bean ->

            bean.params.forEach {
                hslAdjustController.setValue(it.key, it.value)

            }
            bean.hslList.forEach { hSLBean ->
                val item = hslAdjustController.states.holders()[hSLBean.targetColor] as SliderStateHolder?
                if (item != null) {
                    item.hueState.floatValue = hSLBean.tint
                    item.saturationState.floatValue = hSLBean.saturation
                    item.lightnessState.floatValue = hSLBean.brightness
                }
            }
            maskController?.selectItemById(bean.filterKey)
        }
    }

    fun buildState(): AdjustBean {
        // Combines the global HSL values and the selected preset's name with the local
        // adjustment's snapshot, mask key, outline snapshot, mask status and render commands.
        // Without a local adjustment the local parts are empty, null or 0.
        val basicParams = maskController?.getSelectedItem()
        val adjustState = buildHslAdjustment(colorState, basicParams?.name)
        val maskState = localAdjustment?.captureSnapshot()
            ?: AdjustBean2(null, emptyList(), emptyMap())
        val code = localAdjustment?.let { it.currentRenderDelegate()?.getAdjustState()?.maskKey }
        val outlineState = localAdjustment?.buildSnapshot()
        val adjustMode = localAdjustment?.maskHelper?.status ?: 0
        val outlines = localAdjustment?.exportLocalRenderCommands() ?: emptyList()

        return AdjustBean(
            adjustState,
            maskState,
            code,
            outlineState,
            adjustMode,
            outlines
        )
    }

    /**
     * 更新是否存在未保存改动的标记。
     */
    fun setHasChanges(hasChanges: Boolean) {
        // A mask controller that is still loading counts as a change even when no tool is active.
        hasUnsavedChanges = hasChanges || maskController?.isLoading?.value == true
        modified = hasUnsavedChanges
    }

}
