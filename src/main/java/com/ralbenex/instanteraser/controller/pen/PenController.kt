/*
 * Drives a pen tool that edits a working copy of the base image in two modes. In brush mode each
 * stroke is recorded into an EraseSession layer and sent to the engine when the run button is
 * pressed; in recover mode each finished stroke paints the base image's pixels back into the copy.
 * The working copy, eraseResult, is what onDraw shows. Engine results are drawn onto it and also
 * cached by key, so undo and redo can reload earlier states from BitmapCache. undoKeys lists the
 * cached engine results in order, and commitChanges replays them, scaled, onto the high-resolution
 * bitmap before giving a copy of the working image to the canvas renderer; PenTool's undo and redo
 * lists, pathHistory and strokeBuffer move in step with the session's stroke list.
 */
package com.ralbenex.instanteraser.controller.pen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.withClip
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.lifecycleScope
import b0.EraseEngine
import b0.EraseListener
import b0.EraseSession
import c0.Stroke
import c0.StrokeList
import com.ralbenex.commont.utils.CanvasUtils
import com.ralbenex.commont.widget.slider.SliderCompat
import com.ralbenex.instanteraser.InstantEraserFragment
import com.ralbenex.instanteraser.R
import com.ralbenex.instanteraser.databinding.FragmentInstantEraserBinding
import com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l8.BaseEditorController
import l8.OperationListener
import n2.AnalyticsHost
import n4.BitmapCache
import unnamed.LogUtils
import com.ralbenex.codeutils.ToastUtils
import o5.TouchGestureHelper
import o5.TouchGestureHelper.TouchGestureListener
import o8.PathItem
import o8.PenTool
import p4.DeviceUtils
import r4.Animations
import java.util.Stack

/**
 * Also acts as the TouchGestureHelper's listener, so two-finger pans and scales come back through
 * onPan and onScale.
 */
@Deprecated("用PenController2")
class PenController(binding: FragmentInstantEraserBinding, operationListener: OperationListener) :
    BaseEditorController<LayoutInstantEraserPenBinding>(binding, operationListener), TouchGestureListener {


    /**
     * Holds the preview path, paint, stroke size and the observable undo and redo item lists; its
     * penMatrix is kept equal to the renderer's transform by onPan and onScale.
     */
    var penTool: PenTool = PenTool()

    /**
     * Cache keys of engine results in the order they were applied; composeHdBitmap draws each one
     * over the HD bitmap in this order. Entries are added on the main thread in onResult.
     */
    val undoKeys = mutableListOf<String>()
    /**
     * Keys that redo shifts out of undoKeys and undo shifts back; cleared when a new result
     * arrives or on clearAll.
     */
    val redoKeys = mutableListOf<String>()
    /**
     * Set after a recover stroke is committed; while true, onClickBrush skips its hint refresh
     * once and then clears the flag.
     */
    private var recoverPending = false
    /**
     * True while a single-finger stroke is in progress inside the image; isDrawing reports it.
     */
    private var isMoving = false

    /**
     * Cache key of the bitmap that eraseResult shows after an undo or redo. It is null once
     * eraseResult has changed since then, which makes save and commitEraseStroke cache the image
     * under a fresh key.
     */
    var pendingKey: String? = null


    override val containerId: Int
        get() = R.id.ctl_instant_eraser_pen


    override val stubId: Int
        get() = R.id.ctl_instant_eraser_pen_stub


    override val stringId: Int
        get() = R.string.instant_eraser_pen


    /**
     * Created on first use and registers this controller as the listener, so gesture callbacks
     * arrive at onPan and onScale.
     */
    private val touchHelperLazy = lazy {
        TouchGestureHelper().also {
            it.setListener(this)
        }
    }

    val touchHelper: TouchGestureHelper by touchHelperLazy

    /**
     * Shows the size cursor at the view centre while a size control is being dragged.
     */
    var cursorVisible = false

    /**
     * While true, onDraw lets the renderer draw its own content instead of the working copy.
     */
    private var touched = false

    /**
     * Reused on every frame so onDraw allocates no rect.
     */
    private val clipBounds = RectF()


    /**
     * Assigning a session attaches the renderer's matrix, a stroke size of 50 and a new listener;
     * every assignment adds one more listener.
     */
    var editorController: EraseSession? = null
        set(value) {
            field = value
            value?.layer()?.setMatrix(canvasRenderer.matrix)
            editorController?.layer()?.setStrokeSize(50f)
            editorController?.layer()?.addListener(object : EraseListener {
                // An engine start only refreshes the operation state; the preview is left as it
                // is.
                override fun onStart(clazz: Class<in EraseEngine>) {
                    operationListener.updateState()
                }

                // Draws the result over eraseResult and hides the run button. In the background it
                // caches the result under a timestamped key, then on the main thread adds that key
                // to undoKeys and clears redoKeys.
                override fun onResult(clazz: Class<in EraseEngine>, result: Bitmap) {
                    operationListener.onStartCutout()
                    // On tablets the result is first copied through drawPaint into a new ARGB_8888
                    // bitmap, and that copy is what gets drawn.
                    if (DeviceUtils.isTablet()) {
                        val finalBitmap =
                            Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888)
                        val canvas = CanvasUtils.obtain()
                        canvas.setBitmap(finalBitmap)
                        canvas.drawBitmap(result, 0f, 0f, drawPaint)
                        CanvasUtils.recycle(canvas)
                        drawEraseBitmap(finalBitmap)

                    } else {
                        drawEraseBitmap(result)
                    }

                    // eraseResult now differs from every cached snapshot, so the key is dropped.
                    pendingKey = null
                    penBinding?.let {
                        it.gogoImage.visibility = View.GONE
                    }
                    fragmentBinding.eraserView.invalidate()
                    operationListener.updateState()
                    // Caching runs on IO. undoKeys is changed only back on Main, and
                    // composeHdBitmap also takes its copy of the list on Main.
                    GlobalScope.launch(Dispatchers.IO) {
                        val genName = "ie-hd-" + System.currentTimeMillis()
                        BitmapCache.getInstance("tem").put(genName, result)
                        withContext(Dispatchers.Main) {
                            undoKeys.add(genName)
                            redoKeys.clear()
                            operationListener.onStartCutout()
                        }

                    }
                }

                override fun onCancel(clazz: Class<in EraseEngine>) {
                    operationListener.onStartCutout()
                    fragmentBinding.eraserView.invalidate()
                }

                // On failure a toast is shown and the run button's visibility is recomputed from
                // the strokes that remain.
                override fun onError(clazz: Class<in EraseEngine>, e: java.lang.Exception?) {
                    ToastUtils.show(fragmentBinding.root.context, "失败", Toast.LENGTH_SHORT)
                    operationListener.onStartCutout()
                    updateEraseHintVisibility()
                    fragmentBinding.eraserView.invalidate()
                }

            })
        }

    /**
     * Job of the latest run started by onClickSave; clearAll cancels it.
     */
    var saveJob: Job? = null

    /**
     * Mutable working copy of the renderer's base bitmap, made on first access, so baseBitmap must
     * be set by then. Every draw, undo and redo writes into this one bitmap.
     */
    private val eraseResultLazy = lazy {
        canvasRenderer.baseBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
    }
    private val eraseResult by eraseResultLazy


    // 多点触控状态标志
    private var multiTouch = false
    /**
     * False is brush mode, where strokes go to the session; true is recover mode, where strokes
     * restore base pixels.
     */
    var eraserMode = false

    /**
     * Time in milliseconds of the latest ACTION_POINTER_UP.
     */
    private var lastUpTime = 0L

    private var paused = false

    // 编辑状态标志，用于判断是否需要执行保存
    private var edited = false

    /**
     * Reports the edited flag, which decides whether commitChanges does any work.
     */
    override fun isEditing(): Boolean {
        return edited
    }

    /**
     * 是否正在绘制
     */
    override fun isDrawing(): Boolean {
        return isMoving


    }

    override fun supportsPan(): Boolean {
        return true
    }

    override fun supportsScale(): Boolean {
        return true
    }

    /**
     * Applies the same offset to the pen matrix and to the renderer, so the cursor and preview
     * stay over the image.
     */
    override fun onPan(event: MotionEvent, dx: Float, dy: Float) {
        penTool.penMatrix.postTranslate(dx, dy)
        canvasRenderer.translate(dx, dy)
        fragmentBinding.eraserView.invalidate()
    }

    override fun onRotate(event: MotionEvent, delta: Float, cx: Float, cy: Float) {
    }

    /**
     * Scales both transforms about the gesture centre. For example, factor 1.1 at (cx, cy)
     * enlarges both by 10% around that point, which stays fixed on screen.
     */
    override fun onScale(event: MotionEvent, factor: Float, cx: Float, cy: Float) {
        LogUtils.d("ljsscale", "scale $factor")
        canvasRenderer.zoom(factor, cx, cy)
        penTool.penMatrix.postScale(factor, factor, cx, cy)
        fragmentBinding.eraserView.invalidate()
    }

    /**
     * Redo availability depends only on penTool's redo items; the key lists are not consulted.
     */
    override fun canRedo(): Boolean {
        return penTool.redoItems.size > 0
    }

    override fun canUndo(): Boolean {
        return penTool.undoItems.size > 0
    }

    /**
     * backImage is wired to the redo handler and nextImage to the undo handler. The list observers
     * likewise set backImage's icon from undoItems and nextImage's icon from redoItems.
     */
    override fun bindViewListeners() {

        penBinding?.bottomBinding?.cancelButton?.setOnClickListener { cancelEdit() }
        penBinding?.bottomBinding?.backButton?.setOnClickListener { onBackPressed() }
        penBinding?.backImage?.setOnClickListener { onClickRedo() }
        penBinding?.nextImage?.setOnClickListener { onClickUndo() }
        penBinding?.gogoImage?.setOnClickListener { onClickSave() }
        penBinding?.eraseText?.setOnClickListener { onClickBrush(it) }
        penBinding?.recoverText?.setOnClickListener { onClickEraser(it) }

        // Only user drags change the size: progress 50 gives setStrokeScale(25), and the session
        // then gets penTool's resulting strokeSize. The label follows every change, including the
        // setProgress call from clearAll.
        penBinding?.sizeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    penTool.setStrokeScale(progress.toFloat() / 2)
                    fragmentBinding.eraserView.invalidate()
                    editorController?.layer()?.setStrokeSize(penTool.strokeSize)
                }

                penBinding?.sizeValueLabel?.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                cursorVisible = true
                fragmentBinding.eraserView.invalidate()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                cursorVisible = false
                fragmentBinding.eraserView.invalidate()
            }
        })


        // Does not check fromUser, so any value the slider reports updates the scale (for example
        // 50 becomes 25), the applied size and the session's stroke size.
        penBinding?.sizeSlider?.setOnValueChangeListener(object : SliderCompat.OnValueChangeListener {
            override fun onValueChange(sliderCompat: SliderCompat, value: Float, fromUser: Boolean) {
                penTool.setStrokeScale(value / 2)
                applyStrokeSize(penTool.strokeSize)
                LogUtils.d("ppp", "penTool.strokeWidth ${penTool.strokeWidth}")
                fragmentBinding.eraserView.invalidate()
                editorController?.layer()?.setStrokeSize(penTool.strokeSize)
            }
        })

        penBinding?.sizeSlider?.setOnTrackingTouchListener(object : SliderCompat.OnTrackingTouchListener {
            override fun onStopTrackingTouch(sliderCompat: SliderCompat) {
                cursorVisible = false
                fragmentBinding.eraserView.invalidate()
            }

            // Starting a drag shows the centred cursor so the new size can be previewed.
            override fun onStartTrackingTouch(sliderCompat: SliderCompat) {
                cursorVisible = true
                fragmentBinding.eraserView.invalidate()
                paused = false
            }
        })

    }

    /**
     * Redraws at once so onDraw switches between the renderer's content and the working copy.
     */
    override fun setTouched(v: Boolean) {
        touched = v
        fragmentBinding.eraserView.invalidate()

    }

    /**
     * Draws the base bitmap over eraseResult with drawPaint, clears the edited flag, refreshes the
     * back tint and resets the size slider to 50.
     */
    override fun restoreDefaults() {
        val bitmap = canvasRenderer.baseBitmap!!
        drawEraseBitmap(bitmap)

        edited = false
        updateSaveTint()
        this.applyStrokeSize(penTool.strokeSize)
        penBinding?.sizeSlider?.setValue(50f)
    }

    /**
     * Does nothing unless something was edited. Otherwise it first bakes the cached results into
     * the HD bitmap on IO, then gives the renderer a copy of eraseResult on Main, so the renderer
     * does not hold the working bitmap itself.
     */
    override suspend fun commitChanges() {

        if (edited) {
            withContext(Dispatchers.IO) {

                composeHdBitmap()
                withContext(Dispatchers.Main){
                    val bitmap = eraseResult.copy(Bitmap.Config.ARGB_8888, true)
                    canvasRenderer.setBitmap(bitmap, false, false)
                    operationListener.onStartCutout()

                }


            }
        }



    }

    /**
     * Clicking the brush label returns to brush mode only if that label is not already selected.
     * All stroke history, key lists and the pending run are then dropped, and the seek bar goes
     * back to 50.
     */
    override fun clearAll() {
        penBinding?.eraseText?.performClick()

        updateSaveTint()
        strokeBuffer.clear()
        pathHistory.clear()

        penBinding?.gogoImage?.visibility = View.GONE
        penTool.clearStrokes()
        fragmentBinding.eraserView.invalidate()
        saveJob?.cancel()
        undoKeys.clear()
        redoKeys.clear()
        pendingKey = null
        penBinding?.sizeSeekBar?.setProgress(50)
    }

    /**
     * If the latest item carries a key, the working copy is reloaded from that cached bitmap, the
     * current strokes are saved to pathHistory and cleared, and an item for the previously shown
     * key goes to undoItems. A keyless item only brings back one stroke that redo parked in
     * strokeBuffer.
     */
    override fun undo() {
        AnalyticsHost.Analytics.trackUndo()
        val item = penTool.takeLatestItem()

        item?.let { latest ->
            latest.key?.let {
                // Records what was shown before, possibly a null key, so the step can be reversed.
                penTool.undoItems.add(PathItem(key = pendingKey))
                pendingKey = it
                val bitmap = BitmapCache.getInstance("tem").load(it)
                // Cleared first so that transparent areas of the cached bitmap do not keep old
                // pixels.
                eraseResult.eraseColor(Color.TRANSPARENT)
                CanvasUtils.obtain().apply {
                    this.setBitmap(eraseResult)
                    drawBitmap(bitmap, 0f, 0f, null)
                    CanvasUtils.recycle(this)
                }
                editorController?.layer()?.strokes()?.let {
                    pathHistory.add(it.toMutableList())
                    it.clear()
                }
                // Moves the last key back from redoKeys, so the list that composeHdBitmap replays
                // follows the step.
                if (redoKeys.size > 0) {
                    undoKeys.add(redoKeys.removeLast())
                }

            } ?: let {
                editorController?.layer()?.strokes()?.let {
                    if (strokeBuffer.size > 0) {
                        it.add(strokeBuffer.pop())
                    }
                }
            }
        }
        updateEraseHintVisibility()
        fragmentBinding.eraserView.invalidate()
    }

    /**
     * Same steps as undo, used by the toolbar button; the only difference is an extra log line.
     */
    private fun onClickUndo() {
        AnalyticsHost.Analytics.trackUndo()
        val item = penTool.takeLatestItem()
        item?.let { latest ->
            latest.key?.let {
                penTool.undoItems.add(PathItem(key = pendingKey))
                pendingKey = it
                val bitmap = BitmapCache.getInstance("tem").load(it)
                eraseResult?.eraseColor(Color.TRANSPARENT)
                CanvasUtils.obtain().apply {
                    this.setBitmap(eraseResult)
                    drawBitmap(bitmap, 0f, 0f, null)
                    CanvasUtils.recycle(this)
                }
                editorController?.layer()?.strokes()?.let {
                    LogUtils.d("localEraseEffect", "pathGroup add")
                    pathHistory.add(it.toMutableList())
                    it.clear()
                }

                if (redoKeys.size > 0) {
                    undoKeys.add(redoKeys.removeLast())
                }
            } ?: let {
                editorController?.layer()?.strokes()?.let {
                    if (strokeBuffer.size > 0) {
                        it.add(strokeBuffer.pop())
                    }
                }
            }
        }
        updateEraseHintVisibility()
        fragmentBinding.eraserView.invalidate()
    }

    /**
     * For a keyed item, the image that eraseResult shows now is saved as a redo entry, and
     * eraseResult is cached first if it has no key. Then the item's bitmap is loaded, a key moves
     * from undoKeys to redoKeys, and the last stroke snapshot is restored. A keyless item parks
     * the newest stroke in strokeBuffer.
     */
    override fun redo() {
        AnalyticsHost.Analytics.trackRedo()
        val item = penTool.takeRedoItem()

        item?.let {
            it.key?.let {
                // If the newest redo entry already has a key, the taken item itself is put back
                // instead of a snapshot of the current image.
                if (penTool.redoItems.isNotEmpty() && penTool.redoItems.last().key != null) {
                    penTool.redoItems.add(item)
                } else {
                    if (pendingKey != null) {
                        penTool.redoItems.add(PathItem(key = pendingKey))
                    } else {
                        // The key is the fragment's generated key, a dash and the current time in
                        // milliseconds.
                        pendingKey =
                            InstantEraserFragment.generateKey() + "-" + System.currentTimeMillis()
                        BitmapCache.getInstance("tem").put(pendingKey!!, eraseResult)
                        penTool.redoItems.add(PathItem(key = pendingKey))
                    }
                }
                val bitmap = BitmapCache.getInstance("tem").load(it)
                eraseResult.eraseColor(Color.TRANSPARENT)
                CanvasUtils.obtain().apply {
                    this.setBitmap(eraseResult)
                    drawBitmap(bitmap, 0f, 0f, null)
                    CanvasUtils.recycle(this)
                }
                pendingKey = it
                if (undoKeys.size > 0) {
                    redoKeys.add(undoKeys.removeLast())
                }

                // With no stroke snapshot left, the newest stroke is parked instead, so undo can
                // return it.
                if (pathHistory.size > 0) {
                    editorController?.layer()?.strokes()?.let {
                        it.addAll(pathHistory.pop())
                    }
                } else {
                    editorController?.layer()?.strokes()?.let {
                        if (it.size > 0) {
                            strokeBuffer.add(it.pop())
                        }
                    }
                }

            } ?: let {
                editorController?.layer()?.strokes()?.let {
                    if (it.size > 0) {
                        strokeBuffer.add(it.pop())
                    }
                }
            }
        }
        updateEraseHintVisibility()
        fragmentBinding.eraserView.invalidate()

    }

    /**
     * Toolbar version of redo. When pathHistory is empty it leaves the strokes as they are, where
     * redo would park the newest one.
     */
    private fun onClickRedo() {
        AnalyticsHost.Analytics.trackRedo()
        val item = penTool.takeRedoItem()

        item?.let {
            it.key?.let {
                if (penTool.redoItems.isNotEmpty() && penTool.redoItems.last().key != null) {
                    penTool.redoItems.add(item)
                } else {
                    if (pendingKey != null) {
                        penTool.redoItems.add(PathItem(key = pendingKey))
                    } else {
                        pendingKey =
                            InstantEraserFragment.generateKey() + "-" + System.currentTimeMillis()
                        BitmapCache.getInstance("tem").put(pendingKey!!, eraseResult)
                        penTool.redoItems.add(PathItem(key = pendingKey))
                    }
                }
                val bitmap = BitmapCache.getInstance("tem").load(it)
                eraseResult.eraseColor(Color.TRANSPARENT)
                CanvasUtils.obtain().apply {
                    this.setBitmap(eraseResult)
                    drawBitmap(bitmap, 0f, 0f, null)
                    CanvasUtils.recycle(this)
                }
                pendingKey = it
                if (undoKeys.size > 0) {
                    redoKeys.add(undoKeys.removeLast())
                }

                if (pathHistory.size > 0) {
                    editorController?.layer()?.strokes()?.let {
                        it.addAll(pathHistory.pop())
                    }
                }

            } ?: let {
                editorController?.layer()?.strokes()?.let {
                    if (it.size > 0) {
                        strokeBuffer.add(it.pop())
                    }
                }
            }
        }
        updateEraseHintVisibility()
        fragmentBinding.eraserView.invalidate()

    }

    /**
     * Marks the edit, then on IO caches eraseResult if it has no key, snapshots the session
     * strokes into pathHistory and starts the session on eraseResult. The result comes back
     * through the listener set in editorController, and redoItems is cleared on Main afterwards.
     */
    private fun onClickSave() {
        edited = true
        updateSaveTint()

        saveJob = GlobalScope.launch(Dispatchers.IO) {
            pendingKey?.let { k ->
                penTool.setSourceKey(k)
            } ?: let {
                val key = InstantEraserFragment.generateKey() + "-" + System.currentTimeMillis()
                BitmapCache.getInstance("tem").put(key, eraseResult)
                penTool.setSourceKey(key)
            }

            editorController?.let { controller ->
                controller.layer()?.strokes()?.let { strokes ->

                    strokes?.also {
                        pathHistory.add(it.toMutableList())
                    }

                }



                // The view's context is cast to AppCompatActivity to get a lifecycle scope, so the
                // view must be hosted by one.
                controller.run(
                    (fragmentBinding.eraserView.context as AppCompatActivity).lifecycleScope,
                    eraseResult
                )
            }
            withContext(Dispatchers.Main) {
                penTool.redoItems.clear()
            }
        }
    }

    /**
     * Selecting brush mode turns recover mode off. Right after a recover stroke the hint refresh
     * is skipped once, and recoverPending is cleared in both cases.
     */
    private fun onClickBrush(v: View) {

        // 选中 erase
        if (!v.isSelected) {
            v.isSelected = true
            penBinding?.recoverText?.isSelected = false
            eraserMode = false
            penTool.setEraser(eraserMode)
            if (!recoverPending) {
                updateEraseHintVisibility()
            }
            recoverPending = false
            fragmentBinding.eraserView.invalidate()
        }
    }

    /**
     * Switches to recover mode and makes the run button INVISIBLE, which keeps its layout space.
     */
    private fun onClickEraser(v: View) {
        if (!v.isSelected) {
            penBinding?.gogoImage?.visibility = View.INVISIBLE
            recoverPending = false
            v.isSelected = true
            penBinding?.eraseText?.isSelected = false
            eraserMode = true
            penTool.setEraser(eraserMode)
            fragmentBinding.eraserView.invalidate()
        }

    }


    /**
     * Tints the back button dark grey once edited and light grey otherwise.
     */
    private fun updateSaveTint() {
        penBinding?.let {
            it.bottomBinding?.backButton?.setColorFilter(
                if (edited) {
                    Color.parseColor("#ff555555")
                } else {
                    Color.parseColor("#ffeeeeee")
                }
            )
        }

    }

    /**
     * When an edit has left unsent brush strokes, which shows as a visible run button, a tip is
     * shown instead of leaving.
     */
    override fun onBackPressed() {
        penBinding?.let {
            if (edited && it.gogoImage.visibility == View.VISIBLE) {
                operationListener.showPenTip()
            } else {
                super.onBackPressed()
            }
        } ?: let {
            super.onBackPressed()
        }
    }

    /**
     * Drawing is clipped to eraseResult's bounds mapped into view space. For example, a 1000×800
     * bitmap under a 0.5 scale clips to 500×400 at the matrix offset.
     */
    override fun onDraw(canvas: Canvas) {

        clipBounds.apply {
            set(
                0f,
                0f,
                eraseResult.width.toFloat(),
                eraseResult.height.toFloat()
            )
        }.apply {
            canvasRenderer.matrix.mapRect(this)
        }.let {
            canvas.withClip(it) {
                if (touched) {
                    canvasRenderer.draw(canvas, null, false)
                } else {
                    drawContent(canvas)
                }
            }
        }


    }

    /**
     * Draws the working copy first. Recover mode then shows penTool's layer built from the base
     * bitmap, brush mode shows the plain preview path, and the cursor comes last so it sits on
     * top.
     */
    private fun drawContent(canvas: Canvas) {
        canvas.drawBitmap(eraseResult, canvasRenderer.matrix, null)

        if (eraserMode) {
            penTool.drawLayer(canvas, canvasRenderer.baseBitmap!!, canvasRenderer.matrix)
        } else {
            penTool.drawPreview(canvas)
        }

        if (cursorVisible) {
            penTool.drawCursor(
                canvas,
                fragmentBinding.eraserView.width / 2f,
                fragmentBinding.eraserView.height / 2f
            )
        }

    }

    /**
     * Loads the current HD bitmap and draws every key of undoKeys over it, scaled from base size
     * to HD size; a 4000×3000 HD bitmap over a 1000×750 base gives a scale of 4 on both axes. The
     * result is cached under a new timestamped key and reported through onHdKeySelected. If
     * nothing is cached for the HD key, nothing is drawn.
     */
    private suspend fun composeHdBitmap() {
        operationListener.setProcessing(true)
        val bitmap =
            BitmapCache.getInstance("tem").load(operationListener.resolveCurrentHdKey())
        bitmap?.let {
            val canvas = CanvasUtils.obtain().also {
                it.setBitmap(bitmap)
            }
            val matrix = Matrix().apply {
                postScale(
                    bitmap.width / canvasRenderer.baseBitmap!!.width.toFloat(),
                    bitmap.height / canvasRenderer.baseBitmap!!.height.toFloat()
                )
            }
            // The list is copied on Main, where it is changed, so the loop on IO works on a fixed
            // list.
            val appliedKeys = withContext(Dispatchers.Main) { undoKeys.toList() }
            appliedKeys.forEach{
                canvas.drawBitmap(BitmapCache.getInstance("tem").load(it), matrix, null)
            }
            CanvasUtils.recycle(canvas)

            val key = "ie-hd-" + System.currentTimeMillis()
            BitmapCache.getInstance("tem").put(key, bitmap)
            operationListener.onHdKeySelected(key)
        }
    }


    /**
     * Snapshots of the session's stroke list. Save, recover commits and undo push them, and redo
     * pops them to restore strokes.
     */
    private val pathHistory = Stack<MutableList<Stroke>>()
    /**
     * Composites the result over eraseResult in place, at the origin and without scaling.
     */
    private fun drawEraseBitmap(result: Bitmap) {
        CanvasUtils.obtain().apply {
            this.setBitmap(eraseResult)
            drawBitmap(result, 0f, 0f, drawPaint)
            CanvasUtils.recycle(this)
        }
    }

    /**
     * Any touch marks the controller as edited. A second finger turns the gesture into pan and
     * zoom and drops the path in progress, and until the final ACTION_UP all events go to
     * touchHelper. Single-finger events inside the mapped image bounds feed penTool, and in brush
     * mode they are also recorded into the session.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        edited = true
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            multiTouch = true
            isMoving = false
            penTool.path.reset()
            penTool.setEraserActive(eraserMode)
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            lastUpTime = System.currentTimeMillis()
            touchHelper.onTouch(event)
            return true
        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
            if (multiTouch) {
                isMoving = false
                multiTouch = false
                touchHelper.onTouch(event)
                if (!eraserMode) {
                    LogUtils.d("localEraseEffect", "isTransform touch")
                    // In brush mode the first finger had already started a session stroke, so the
                    // UP is recorded to close it, and that stroke is then removed.
                    editorController?.layer()?.recordEvent(event)
                    editorController?.layer()?.strokes()?.let {
                        if (it.size > 0) {
                            it.removeLast()
                        }
                    }
                }
                return true
            }
        }
        if (multiTouch) {
            touchHelper.onTouch(event)
        } else {
            // Bounds are mapped to view space; a touch outside them ends the stroke state without
            // drawing.
            val bounds = canvasRenderer.bounds
            canvasRenderer.matrix.mapRect(bounds)
            if (bounds.contains(event.x, event.y)) {
                penTool.applyTouch(event, eraserMode)

                if (!eraserMode) {
                    editorController?.layer()?.recordEvent(event)
                }
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    isMoving = false
                    // A finished recover stroke is applied to eraseResult at once; a finished
                    // brush stroke only refreshes the run button.
                    if (eraserMode) {
                        recoverPending = true
                        commitEraseStroke()
                    } else if (penTool.undoItems.isNotEmpty()) {
                        updateEraseHintVisibility()
                    }
                    penTool.path.reset()
                } else {
                    isMoving = true
                }
            } else {
                isMoving = false
                fragmentBinding.eraserView.invalidate()
                return true
            }
        }
        fragmentBinding.eraserView.invalidate()
        return true
    }

    /**
     * Applies penTool.path in recover mode. eraseResult is cached first if it has no key, the
     * session strokes are snapshotted and redo is cleared. The path is mapped back to bitmap space
     * with the inverse view matrix and drawn into a layer over a copy of eraseResult. The base
     * bitmap is then drawn into that layer with SRC_IN, so only base pixels under the stroke
     * remain, and the finished copy is drawn over eraseResult.
     */
    fun commitEraseStroke() {

        LogUtils.d("ljs", "generateRecover")
        edited = true

        updateSaveTint()
        pendingKey?.let {
            penTool.setSourceKey(it)
        } ?: let {
            val key = InstantEraserFragment.generateKey() + "-" + System.currentTimeMillis()
            BitmapCache.getInstance("tem").put(key, eraseResult!!)
            penTool.setSourceKey(key)
        }

        //添加要恢复的path
        editorController?.layer()?.strokes()?.let {
            val tempPath = mutableListOf<Stroke>()
            tempPath.addAll(it)
            pathHistory.add(tempPath)
        }

        penTool.redoItems.clear()

        val newPath = Path()
        Matrix().also {
            canvasRenderer.matrix.invert(it)
            penTool.path.transform(it, newPath)
            val finalBitmap = eraseResult!!.copy(Bitmap.Config.ARGB_8888, true)
            CanvasUtils.obtain().apply {
                this.setBitmap(finalBitmap)
                saveLayer(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    penTool.penPaint
                ).also { alpha ->
                    val strokeWidth = penTool.penPaint.strokeWidth
                    // Converts the screen width into bitmap space; a factor of 0.5, for example,
                    // turns a 40 px stroke into 20 px. Width and xfermode are put back afterwards
                    // because the same penPaint also draws the preview.
                    penTool.penPaint.strokeWidth =
                        penTool.penPaint.strokeWidth * matrixScale(it)
                    this.drawPath(newPath, penTool.penPaint)
                    penTool.penPaint.xfermode =
                        PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    this.drawBitmap(canvasRenderer.baseBitmap!!, 0f, 0f, penTool.penPaint)
                    penTool.penPaint.xfermode = null
                    penTool.penPaint.strokeWidth = strokeWidth
                    // Restoring composites the layer onto finalBitmap using the paint that was
                    // passed to saveLayer.
                    this.restoreToCount(alpha)
                    CanvasUtils.recycle(this)
                }
            }
            // eraseResult is about to change, so it no longer matches any cached key.
            pendingKey = null
            CanvasUtils.obtain().apply {
                this.setBitmap(eraseResult)
                drawBitmap(finalBitmap, 0f, 0f, null)
                CanvasUtils.recycle(this)
            }
            // The temporary copy is released once it has been drawn back.
            finalBitmap.recycle()
        }
    }

    /**
     * Sets the title, then keeps the two toolbar icons and the host's tool states in step with
     * penTool's lists; onChanged on undoItems does nothing.
     */
    override fun bindListObservers() {
        penBinding?.bottomBinding?.titleLabel?.setText(stringId)
        penTool.undoItems.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<PathItem>>() {
            override fun onChanged(sender: ObservableArrayList<PathItem>) {
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<PathItem>,
                positionStart: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.backImage, sender.size > 0)
                operationListener.refreshToolStates()
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<PathItem>,
                positionStart: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.backImage, sender.size > 0)
                operationListener.refreshToolStates()
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<PathItem>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.backImage, sender.size > 0)
                operationListener.refreshToolStates()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<PathItem>,
                positionStart: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.backImage, sender.size > 0)
                operationListener.refreshToolStates()
            }
        })

        penTool.redoItems.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<PathItem>>() {
            override fun onChanged(sender: ObservableArrayList<PathItem>) {
                setUndoIconState(penBinding?.nextImage, sender.size > 0)
                operationListener.refreshToolStates()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<PathItem>,
                positionStart: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.nextImage, sender.size > 0)
                operationListener.refreshToolStates()

            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<PathItem>,
                positionStart: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.nextImage, sender.size > 0)
                operationListener.refreshToolStates()
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<PathItem>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.nextImage, sender.size > 0)
                operationListener.refreshToolStates()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<PathItem>,
                positionStart: Int,
                itemCount: Int
            ) {
                setUndoIconState(penBinding?.nextImage, sender.size > 0)
                operationListener.refreshToolStates()
            }
        })
    }

    /**
     * Both buttons use the same undo drawables, showing only an enabled or disabled state.
     */
    private fun setUndoIconState(view: ImageView?, isClickable: Boolean) {
        if (isClickable) {
            view?.setImageResource(R.drawable.ic_pe_undo_enabled)
        } else {
            view?.setImageResource(R.drawable.ic_pe_undo_disabled)
        }
    }

    override fun onReleased() {

    }

    /**
     * Default paint used when engine results are drawn onto eraseResult.
     */
    val drawPaint: Paint = Paint()
    /**
     * Strokes parked by redo for keyless items; undo pushes them back into the session.
     */
    private val strokeBuffer: StrokeList = StrokeList()

    /**
     * In brush mode, shows the run button when any session stroke has points, fading it once for
     * each such stroke; otherwise the button is made invisible.
     */
    private fun updateEraseHintVisibility() {
        penBinding?.gogoImage?.let { label ->
            var result = false
            if (editorController?.layer()?.strokes()!!.size > 0 && !eraserMode) {
                editorController?.layer()?.strokes()?.forEach {
                    if (!it.points.isEmpty()) {
                        LogUtils.d("localEraseEffect", editorController?.layer()?.strokes()!!.size.toString())
                        Animations.fade(penBinding?.gogoImage!!, 0.04f)
                        result = true
                    }
                }
            }
            label.visibility = if (result) View.VISIBLE else View.INVISIBLE
        }

    }

}
