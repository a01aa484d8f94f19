/*
 * Lets the user paint over an image and then either send the painted strokes to an erase engine
 * or, in the recover mode, paint the original content back in. eraseResult is the working bitmap:
 * it is drawn under the pen overlay, written by engine results and committed recover strokes, and
 * snapshotted into BitmapCache under string keys. Those keys go into penTool's undo and redo
 * lists. The stroke lists on eraserHost's layer are kept in step through redoBuffer and
 * previousTouchPathContainer, and tileKeys and undoKeys track engine results that flushPendingSave
 * merges into the HD image. initView must run before drawing, because it creates eraseResult.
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

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.withClip
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.lifecycleScope

import eraser.EraseEngine
import eraser.EraseListener
import eraser.EraseSession

import stroke.Stroke
import stroke.StrokeList

import com.ralbenex.commont.utils.CanvasPool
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

import editor.BaseEditorController
import editor.OperationListener

import analytics.Analytics

import util.BitmapCache
import unnamed.LogUtils

import gesture.TouchGestureHelper

import pentool.PathItem
import pentool.PenTool

import device.DeviceUtils

import anim.Animations

import java.util.ArrayList
import java.util.Stack

/**
 * Receives pen touches through onPenTouch and hands multi-finger events to gestureHelper, which
 * calls back onTranslate, onZoom and onRotate.
 */
class PenController2(
    DB: FragmentInstantEraserBinding,
    operationListener: OperationListener
) : BaseEditorController<LayoutInstantEraserPenBinding>(DB, operationListener), TouchGestureHelper.TouchGestureListener {

    /**
     * Cache key whose bitmap matches eraseResult. It is null after eraseResult has been changed;
     * undo, redo and commit paths then store a fresh snapshot under a new key before replacing it.
     */
    var currentBitmapKey: String? = null
    /**
     * Set through onTouchStateChanged. While it is true, onDraw shows the plain content instead of
     * the pen result and overlay.
     */
    private var touched = false
    /**
     * Reported by hasPendingStroke. It becomes true on a non-UP event while penTool.path is
     * non-empty, and is cleared on lift, on a second finger and by any touch inside the content.
     */
    private var strokePending = false

    /**
     * Time of the last ACTION_POINTER_UP, measured against the 200 ms window in onPenTouch.
     */
    private var lastTouchTime: Long = 0L
    private var multiTouchActive = false
    /**
     * True between a second finger lifting and the next handled move or up event.
     */
    private var pointerUpPending = false

    /**
     * Reused every frame to hold the eraseResult bounds mapped to view coordinates.
     */
    private var contentBounds = RectF()

    /**
     * Latched per gesture: reset on ACTION_DOWN and set once any event of the gesture lands inside
     * the content.
     */
    private var touchedInsideContent: Boolean = false
    /**
     * Set just before commitStroke on a recover-mode lift. The next eraseText click consumes it to
     * skip one updateEraseVisibility call.
     */
    private var skipRefresh: Boolean = false
    var showCursor: Boolean = false
    var eraseMode: Boolean = false
    /**
     * Job of the erase request started from gogoImage; onExit cancels it.
     */
    var eraseJob: Job? = null
    /**
     * Working result bitmap, created in initView. Every draw, undo, redo and commit path reads or
     * writes it in place.
     */
    private lateinit var eraseResult: Bitmap
    val gestureHelper by lazy { TouchGestureHelper().apply { listener = this@PenController2 } }
    private var isSliderDrag = false
    private var penActive = false
    /**
     * Attaching a session aligns its layer with the content matrix, sets a starting stroke width
     * of 50 and routes engine callbacks back into this controller.
     */
    var eraserHost: EraseSession? = null
        set(value) {
            field = value
            value?.layer?.matrix = instantContent.getContentMatrix()
            field?.layer?.strokeWidth = 50f
            field?.layer?.setListener(object : EraseListener {
                override fun onStart(clazz: Class<in EraseEngine>) {
                    fragment().notifyChanged()
                }

                // View updates are launched on Main, so they run on the main thread whichever
                // thread reports the failure.
                override fun onError(clazz: Class<in EraseEngine>, e: Exception?) {
                    LogUtils.log("dbg", "onFail")
                    fragment().onStartCutout()

                    GlobalScope.launch(Dispatchers.Main) {
                        updateEraseVisibility()
                        rootBinding().eraserView.invalidate()
                    }
                }

                // On success the result is merged into eraseResult, the hint is hidden and the
                // result is cached as a new tile.
                override fun onSuccess(clazz: Class<in EraseEngine>, result: Bitmap) {
                    LogUtils.log("dbg", "onSuccess")

                    fragment().onStartCutout()

                    // On devices that pass the check, the result is first copied through
                    // strokePaint into a new ARGB_8888 bitmap and that copy is merged. Otherwise
                    // the result is merged directly.
                    if (DeviceUtils.isSupportedDevice()) {
                        val bitmap = Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888)

                        val canvas = CanvasPool.obtain()
                        canvas.setBitmap(bitmap)
                        canvas.drawBitmap(result, 0f, 0f, strokePaint)
                        CanvasPool.recycle(canvas)

                        applyResultBitmap(bitmap)

                    } else applyResultBitmap(result)


                    // eraseResult no longer matches any stored snapshot, so the next undo or
                    // commit stores a new one.
                    currentBitmapKey = null

                    penBinding()?.gogoImage?.visibility = View.GONE


                    rootBinding().eraserView.invalidate()

                    fragment().notifyChanged()
                    // The local key shadows the field, so currentBitmapKey stays null. The tile
                    // key is added on Main, and undoKeys is cleared because a new result drops any
                    // redone tiles.
                    GlobalScope.launch(Dispatchers.IO) {
                        val currentBitmapKey =
                            "ie-hd-${System.currentTimeMillis()}"

                        BitmapCache.get("tem").put(currentBitmapKey, result)
                        withContext(Dispatchers.Main) {
                            tileKeys.add(currentBitmapKey)
                            undoKeys.clear()
                        }

                        fragment().onStartCutout()

                    }


                }

                override fun onCancel(clazz: Class<in EraseEngine>) {
                    fragment().onStartCutout()
                    rootBinding().eraserView.invalidate()
                }

            })
        }
    /**
     * Default Paint used whenever a result bitmap is composited into eraseResult.
     */
    val strokePaint = Paint()
    /**
     * Holds strokes taken off the layer by stroke-level redo(); undo() pushes them back onto the
     * layer one at a time.
     */
    private val redoBuffer = StrokeList()
    /**
     * Copies of the layer's stroke list, pushed before a commit or erase and on keyed undo, and
     * popped back onto the layer by keyed redo.
     */
    private val previousTouchPathContainer = Stack<List<Stroke>>()

    var penTool = PenTool()

    /**
     * Path segments saved whenever a second finger lands mid-stroke. They are passed to
     * penTool.setPathList and cleared when the multi-touch gesture ends, when an erase starts and
     * on exit.
     */
    private var pathHistory = mutableListOf<PathSaveBean>()

    /**
     * Cache keys of engine results, in the order they arrived. mergeTileBitmaps draws them in this
     * order, so later tiles cover earlier ones.
     */
    val tileKeys = mutableListOf<String>()
    /**
     * Tile keys moved out of tileKeys by keyed redo; keyed undo moves them back, last in first
     * out.
     */
    val undoKeys = mutableListOf<String>()

    /**
     * Holds its own Path and Matrix copies, made by the caller in onPenTouch, so later resets of
     * the live path or changes to the content matrix leave saved segments unchanged.
     */
    data class PathSaveBean(
        val path: Path,
        val matrix: Matrix,
        var penSize: Float
    )

    /**
     * Drawing order is the result bitmap first, then the mode-specific overlay, then the cursor on
     * top.
     */
    private fun drawPenContent(canvas: Canvas) {
        canvas.drawBitmap(eraseResult, instantContent.getContentMatrix(), null)


        if (eraseMode) {
            // In recover mode tiles are drawn from the content bitmap, so that bitmap must be
            // non-null here.
            penTool.drawTiles(canvas, instantContent.getContentBitmap()!!, instantContent.getContentMatrix())

        } else {

            penTool.drawPath(canvas)
        }

        // 光标
        if (showCursor) {
            // The size preview is drawn at the centre of the view, not at the touch point.
            penTool.drawCursor(canvas, rootBinding().eraserView.width / 2f, rootBinding().eraserView.height / 2f)
        }
    }


    /**
     * The same delta is applied to penTool.matrix and to the content, so the overlay stays over
     * the image while panning.
     */
    override fun onTranslate(event: MotionEvent, dx: Float, dy: Float) {

        penTool.matrix.postTranslate(dx, dy)

        instantContent.translate(dx, dy)

        rootBinding().eraserView.invalidate()

    }

    /**
     * Draws every tile onto the HD bitmap of the current key and scales each tile by the
     * HD-to-content size ratio. For example, an HD bitmap of 2000x1500 over content of 1000x750
     * gives a scale of 2 on both axes.
     */
    private suspend fun mergeTileBitmaps() {
        fragment().setProcessing(true)

        // If no HD bitmap loads, nothing is merged and the key is left unchanged, but the
        // processing flag stays set.
        val resultBitmap = BitmapCache.get("tem").load(fragment().resolveCurrentHdKey())
        if (resultBitmap != null) {
            val canvas = CanvasPool.obtain()
            canvas.setBitmap(resultBitmap)
            val matrix = Matrix().apply {
                postScale(
                    resultBitmap.width / instantContent.getContentBitmap()!!.width.toFloat(),
                    resultBitmap.height / instantContent.getContentBitmap()!!.height.toFloat()
                )
            }

            tileKeys.forEach {
                canvas.drawBitmap(BitmapCache.get("tem").load(it), matrix, null)
            }
            CanvasPool.recycle(canvas)

            // Marks the merged bitmap as having alpha, so erased (transparent) pixels are kept
            // when it is cached and drawn.
            resultBitmap.setHasAlpha(true)
            val currentBitmapKey = "ie-hd-${System.currentTimeMillis()}"

            BitmapCache.get("tem").put(currentBitmapKey, resultBitmap)

            // The merged HD bitmap gets a fresh time-based key, which becomes both the fragment's
            // HD key and the content's cacheKey.
            fragment().onHdKeySelected(currentBitmapKey)

            instantContent.cacheKey = currentBitmapKey
        }
    }

    override fun isPenActive(): Boolean {
        return penActive
    }

    /**
     * Registers icon updates for both history lists and creates eraseResult. This must run before
     * onDraw or any undo, redo or commit.
     */
    override fun initView() {
        penBinding()?.bottomBinding?.titleText?.setText(getTitleResId())

        // Any range change in the undo list switches the backImage icon between enabled and
        // disabled; a non-empty list means enabled.
        penTool.undoItems.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<PathItem>>() {
            override fun onItemRangeChanged(sender: ObservableArrayList<PathItem>, positionStart: Int, itemCount: Int) {
                updateUndoIcon(penBinding()?.backImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<PathItem>, positionStart: Int, itemCount: Int) {
                updateUndoIcon(penBinding()?.backImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<PathItem>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                updateUndoIcon(penBinding()?.backImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<PathItem>, positionStart: Int, itemCount: Int) {
                updateUndoIcon(penBinding()?.backImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            // A whole-list change in the undo list leaves the icon and the fragment untouched,
            // unlike the redo list callback below.
            override fun onChanged(sender: ObservableArrayList<PathItem>) {
            }
        })

        // The redo list drives the nextImage icon in the same way, including on whole-list
        // changes.
        penTool.redoItems.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<PathItem>>() {
            override fun onChanged(sender: ObservableArrayList<PathItem>) {
                updateUndoIcon(penBinding()?.nextImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<PathItem>, positionStart: Int, itemCount: Int) {
                updateUndoIcon(penBinding()?.nextImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<PathItem>, positionStart: Int, itemCount: Int) {
                updateUndoIcon(penBinding()?.nextImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<PathItem>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                updateUndoIcon(penBinding()?.nextImage, sender.size > 0)
                fragment().onHistoryChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<PathItem>, positionStart: Int, itemCount: Int) {
                updateUndoIcon(penBinding()?.nextImage, sender.size > 0)
                fragment().onHistoryChanged()
            }
        })

        // A mutable ARGB_8888 copy, so canvases can draw into it without touching the content
        // bitmap.
        eraseResult = instantContent.getContentBitmap()!!.copy(Bitmap.Config.ARGB_8888, true)
    }

    /**
     * Applies a finished recover-mode stroke. It keeps only the original pixels under the stroke
     * and paints them into eraseResult, recording undo data first.
     */
    fun commitStroke() {
        fragment().setProcessing(false)
        GlobalScope.launch(Dispatchers.Main) {
            penActive = true
            updateButtonTint()
            // The pre-change state goes on the undo list: the existing key if eraseResult still
            // matches it, otherwise a new snapshot stored under a new key.
            if (currentBitmapKey != null) {
                penTool.pushUndoKey(currentBitmapKey!!)
            } else {
                val key = InstantEraserFragment.newKey() + "-" + System.currentTimeMillis()
                BitmapCache.get("tem").put(key, eraseResult)
                penTool.pushUndoKey(key)
                LogUtils.log("dbg", "content key $key")
            }
            // The current strokes are snapshotted and redo is cleared, because a new edit makes
            // the redo chain stale.
            eraserHost?.layer?.strokes?.let {
                previousTouchPathContainer.add(ArrayList(it))
            }
            penTool.redoItems.clear()

            // 将轨迹换算回内容坐标，只保留原图中被轨迹覆盖的像素
            val path = Path()
            // Inverting the content matrix maps the view-space stroke into bitmap pixel
            // coordinates.
            val matrix = Matrix()
            instantContent.getContentMatrix().invert(matrix)
            penTool.path.transform(matrix, path)
            val bitmap = eraseResult.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = CanvasPool.obtain()
            canvas.setBitmap(bitmap)
            // The layer isolates the SRC_IN step. Drawing the path first leaves coverage only
            // under the stroke, and SRC_IN then keeps content pixels only where that coverage
            // exists.
            val saveLayer = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), penTool.paint)
            val strokeWidth = penTool.paint.strokeWidth
            // The width is scaled by matrixScale of the inverted matrix for drawing in bitmap
            // space, then restored along with the xfermode, so penTool.paint is unchanged for
            // later on-screen drawing.
            penTool.paint.strokeWidth *= matrixScale(matrix)
            canvas.drawPath(path, penTool.paint)
            penTool.paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(instantContent.getContentBitmap()!!, 0f, 0f, penTool.paint)
            penTool.paint.xfermode = null
            penTool.paint.strokeWidth = strokeWidth
            // Restoring the layer composites the masked content onto the copy of eraseResult.
            canvas.restoreToCount(saveLayer)
            CanvasPool.recycle(canvas)
            // eraseResult is about to change, so no stored key matches it any more.
            currentBitmapKey = null

            // The result is drawn back into eraseResult with default source-over blending; pixels
            // outside the stroke are transparent and leave the old result visible.
            val canvas1 = CanvasPool.obtain()
            canvas1.setBitmap(eraseResult)
            canvas1.drawBitmap(bitmap, 0f, 0f, null)
            CanvasPool.recycle(canvas1)
            bitmap?.recycle()

            // The live path is reset only after the bitmap work, so the overlay shows the stroke
            // until the committed pixels are in place.
            withContext(Dispatchers.Main) {
                fragment().onStartCutout()
                penTool.path.reset()
            }
        }
    }

    override fun bindClickListeners() {
        // The background button closes directly. The forward button goes through onBackPressed,
        // which may show a tip instead.
        penBinding()?.bottomBinding?.backgroundButton?.setOnClickListener {
            close()
        }

        penBinding()?.bottomBinding?.forwardButton?.setOnClickListener {
            onBackPressed()
        }

        // A keyed item restores a cached bitmap. An unkeyed item moves only the layer's last
        // stroke into redoBuffer.
        penBinding()?.backImage?.setOnClickListener {
            Analytics.trackRedo()

            // Same steps as redo().
            penTool.peekRedo()?.let {

                // The current state is saved as a redo item first, stored under a new key if
                // eraseResult has no key yet.
                if (it.key != null) {

                    if (currentBitmapKey != null) {
                        penTool.redoItems.add(PathItem(key = currentBitmapKey))
                    } else {
                        currentBitmapKey =
                            InstantEraserFragment.newKey() + "-" + System.currentTimeMillis()
                        BitmapCache.get("tem").put(currentBitmapKey!!, eraseResult)
                        penTool.redoItems.add(PathItem(key = currentBitmapKey))
                    }

                    BitmapCache.get("tem").load(it.key).apply {
                        // eraseResult is cleared to transparent before the snapshot is drawn, so
                        // its transparent areas replace old pixels instead of blending with them.
                        eraseResult.eraseColor(0)
                        val canvas = CanvasPool.obtain()
                        canvas.setBitmap(eraseResult)
                        canvas.drawBitmap(this, 0f, 0f, null)
                        CanvasPool.recycle(canvas)
                    }
                    currentBitmapKey = it.key
                    // The newest tile moves to undoKeys, so a later merge skips it until it is
                    // undone back.
                    if (tileKeys.size > 0) {
                        tileKeys.removeLastOrNull()?.let {
                            undoKeys.add(it)
                        }
                    }

                    // Restores the most recent stroke snapshot. If the stack is empty, the layer's
                    // strokes are left as they are.
                    if (previousTouchPathContainer.size > 0) {
                        eraserHost?.layer?.strokes?.addAll(previousTouchPathContainer.pop())
                    }

                } else {
                    eraserHost?.layer?.strokes?.let { strokes ->
                        if (strokes.size > 0) {
                            redoBuffer.add(strokes.pop())
                        }
                    }
                }
            }

            // Both branches end by refreshing the hint and redrawing.
            updateEraseVisibility()
            rootBinding().eraserView.invalidate()
        }

        penBinding()?.nextImage?.setOnClickListener {
            Analytics.trackUndo()

            // Mirrors undo(). A keyed item restores its bitmap, records the current key as an undo
            // item, and clears the layer strokes after saving them.
            penTool.peekUndo()?.let {
                if (it.key != null) {
                    penTool.undoItems.add(PathItem(key = currentBitmapKey))
                    currentBitmapKey = it.key

                    BitmapCache.get("tem").load(it.key).apply {
                        eraseResult.eraseColor(0)
                        val canvas = CanvasPool.obtain()
                        canvas.setBitmap(eraseResult)
                        canvas.drawBitmap(this, 0f, 0f, null)
                        CanvasPool.recycle(canvas)
                    }

                    eraserHost?.layer?.strokes?.let {
                        previousTouchPathContainer.add(ArrayList(it))
                        it.clear()
                    }

                    if (undoKeys.size > 0) {
                        undoKeys.removeLastOrNull()?.let {
                            tileKeys.add(it)
                        }
                    }

                } else {
                    // An unkeyed item puts the most recently removed stroke back on the layer.
                    eraserHost?.layer?.strokes?.let { strokes ->
                        if (redoBuffer.size > 0) {
                            strokes.add(redoBuffer.pop())
                        }
                    }
                }
            }

            updateEraseVisibility()
            rootBinding().eraserView.invalidate()
        }

        // Starts the erase engine on eraseResult. The results come back through the listener
        // installed in the eraserHost setter.
        penBinding()?.gogoImage?.setOnClickListener {
            penActive = true
            updateButtonTint()
            pathHistory.clear()
            // The work runs on IO, and the job is kept so onExit can cancel it. The undo state and
            // stroke snapshot are recorded before the erase call.
            eraseJob = GlobalScope.launch(Dispatchers.IO) {
                if (currentBitmapKey != null) {
                    penTool.pushUndoKey(currentBitmapKey!!)
                } else {
                    val key = InstantEraserFragment.newKey() + "-" + System.currentTimeMillis()
                    BitmapCache.get("tem").put(key, eraseResult)
                    penTool.pushUndoKey(key)
                }
                eraserHost?.layer?.strokes?.let {
                    previousTouchPathContainer.add(ArrayList(it))
                }
                eraserHost?.erase(
                    (rootBinding().eraserView.context as AppCompatActivity).lifecycleScope,
                    eraseResult
                )
                penTool.redoItems.clear()
            }
        }

        // Runs only when eraseText is not already selected. It turns eraseMode off in both the
        // controller and penTool, and skips one hint refresh if a commit set skipRefresh.
        penBinding()?.eraseText?.setOnClickListener { view ->
            if (!view.isSelected) {
                view.isSelected = true
                penBinding()?.recoverText?.isSelected = false
                eraseMode = false
                penTool.setEraseMode(false)
                if (!skipRefresh) {
                    updateEraseVisibility()
                }
                skipRefresh = false
                rootBinding().eraserView.invalidate()
            }
        }

        // Turning eraseMode on hides the erase hint and first trims unkeyed undo items together
        // with their strokes.
        penBinding()?.recoverText?.setOnClickListener { view ->
            if (!view.isSelected) {
                penBinding()?.gogoImage?.visibility = View.INVISIBLE
                trimUndoHistory()
                skipRefresh = false
                view.isSelected = true
                penBinding()?.eraseText?.isSelected = false
                eraseMode = true
                penTool.setEraseMode(true)
                rootBinding().eraserView.invalidate()
            }
        }


        penBinding()?.sizeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Pen size is half the progress, so progress 50 gives 25. Size changes only for user
            // drags, but the label always shows the raw progress.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {

                    penTool.setPenSize((progress / 2.0f))
                    rootBinding().eraserView.invalidate()
                    this@PenController2.eraserHost?.layer?.strokeWidth = penTool.penSize

                }

                this@PenController2.penBinding()?.sizeValueLabel?.text = progress.toString()
            }


            // The size cursor is shown only while the seek bar thumb is being dragged.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

                showCursor = true
                rootBinding().eraserView.invalidate()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                showCursor = false
                rootBinding().eraserView.invalidate()


            }
        })

        penBinding()?.sizeSlider?.setValueListener(object : SliderCompat.ValueListener {
            // Unlike the seek bar, the slider value is used directly as the pen size and is
            // applied even for programmatic changes.
            override fun onValueChange(sliderCompat: SliderCompat, value: Float, fromUser: Boolean) {
                penTool.setPenSize(value)
                this@PenController2.updateStrokeWidth(penTool.penSize)
                LogUtils.log("ppp", "penTool.strokeWidth ${penTool.strokeWidth}")

                rootBinding().eraserView.invalidate()

                this@PenController2.eraserHost?.layer?.strokeWidth = penTool.penSize

            }

        })

        // The slider also shows the cursor only while it is being tracked.
        penBinding()?.sizeSlider?.setTrackingListener(object : SliderCompat.TrackingListener {
            override fun onStartTrackingTouch(sliderCompat: SliderCompat) {

                showCursor = true
                rootBinding().eraserView.invalidate()
                isSliderDrag = false

            }

            override fun onStopTrackingTouch(sliderCompat: SliderCompat) {

                showCursor = false
                rootBinding().eraserView.invalidate()


            }

        })

    }

    /**
     * The eraseResult bounds are mapped to view coordinates and used as a clip, so nothing draws
     * outside the image.
     */
    override fun onDraw(canvas: Canvas) {
        contentBounds.set(0f, 0f, eraseResult.width.toFloat(), eraseResult.height.toFloat())

        instantContent.getContentMatrix().mapRect(contentBounds)
        canvas.withClip(contentBounds) {
            // While the content is being touched, the original is shown without the pen result or
            // overlay.
            if (touched) {
                instantContent.draw(canvas, null, false)
            } else {
                drawPenContent(canvas)
            }
        }
    }

    /**
     * Decides whether each event is a gesture or pen input. Second-finger events go to
     * gestureHelper; single-finger events go to penTool and, in erase mode, to the erase layer. It
     * always consumes the event.
     */
    override fun onPenTouch(event: MotionEvent): Boolean {

        super.onPenTouch(event)
        penActive = true

        // On any lift the content settles its scale, and penTool.matrix follows with the same
        // factor and pivot. Processing then continues below.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            pointerUpPending = false

            instantContent.scaleBy(false) { factor, px, py ->
                penTool.matrix.postScale(factor, factor, px, py)
            }
            penTool.pendingPoints.clear()


            rootBinding().eraserView.invalidate()

        }
        // When a second finger lands mid-stroke, the partial path is saved with its matrix and
        // width and handed to penTool before the live path is reset.
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            if (!penTool.path.isEmpty) {
                pathHistory.add(
                    PathSaveBean(
                        Path(penTool.path),
                        Matrix(instantContent.getContentMatrix()),
                        penTool.paint.strokeWidth
                    )
                )
                penTool.setPathList(pathHistory)

                penTool.setMatrix(instantContent.getContentMatrix())
                eraserHost?.layer?.startPoint(event.x, event.y)

                penTool.commitEraseMode(eraseMode)

                penTool.path.reset()
            }

            // From here on, events go to gestureHelper until the gesture ends.
            multiTouchActive = true
            strokePending = false
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            pointerUpPending = true

            penTool.setEraseModeFlag(true)


            lastTouchTime = System.currentTimeMillis()
            gestureHelper.onTouchEvent(event)


            return true
        } else if (event.actionMasked == MotionEvent.ACTION_UP && multiTouchActive) {
            strokePending = false
            multiTouchActive = false
            gestureHelper.onTouchEvent(event)
            updateEraseVisibility()

            pathHistory.clear()

            return true
        }


        // After a finger lifts, events within 200 ms still go to gestureHelper. For a pointer-up
        // at time t, a move at t+150 is a gesture, while a move at t+250 only ends gesture mode
        // and is not drawn.
        if (multiTouchActive) {
            if (pointerUpPending) {
                if (System.currentTimeMillis() - lastTouchTime > 200)
                    multiTouchActive = false
                else
                    gestureHelper.onTouchEvent(event)
            } else {
                gestureHelper.onTouchEvent(event)
            }
        } else {

            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                touchedInsideContent = false
            }

            // The flag stays true for the rest of the gesture once any event falls inside the
            // content.
            if (isTouchInsideContent(event)) {
                touchedInsideContent = true
            }
            val handleTouch = penTool.handleTouch(event, eraseMode, touchedInsideContent)


            // Only the erase-paint mode feeds strokes to the erase layer, and only when penTool
            // accepted the event.
            if (!eraseMode) {
                if (handleTouch) {
                    // The first move after a second finger lifts repositions the layer's point
                    // before the move is recorded.
                    if (pointerUpPending) {
                        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                            pointerUpPending = false
                            eraserHost?.layer?.movePoint(event.x, event.y)
                        }
                    }

                    eraserHost?.layer?.onTouchEvent(event)
                }
            }



            // A gesture that never touched the content drops its stroke from the layer.
            if (event.actionMasked == MotionEvent.ACTION_UP) {

                if (!touchedInsideContent)
                    eraserHost?.layer?.strokes?.removeLastOrNull()

                strokePending = false

                // In recover mode, lifting commits the stroke at once. skipRefresh suppresses one
                // hint refresh triggered by eraseText.
                if (eraseMode) {
                    skipRefresh = true
                    commitStroke()

                } else {
                    // In erase mode the stroke stays on the layer for a later gogoImage tap; the
                    // hint is refreshed only when undo history exists.
                    if (penTool.undoItems.size > 0)
                        updateEraseVisibility()

                    penTool.path.reset()
                }

            } else if (!penTool.path.isEmpty) {
                strokePending = true
            }

        }

        rootBinding().eraserView.invalidate()

        return true
    }

    /**
     * A touch inside the mapped content rect also clears strokePending as a side effect.
     */
    private fun isTouchInsideContent(event: MotionEvent): Boolean {
        val rect = instantContent.getContentRect()
        instantContent.getContentMatrix().mapRect(rect)
        val contains = rect.contains(event.x, event.y)
        return contains.also {
            if (it) {
                strokePending = false
                rootBinding().eraserView.invalidate()
            }
        }
    }

    /**
     * Runs on Main. eraserHost and its layer must be set, because the stroke count is read with a
     * non-null assertion.
     */
    private fun updateEraseVisibility() {

        GlobalScope.launch(Dispatchers.Main) {
            // 仅当存在“未撤销的画笔轨迹”时显示擦除修复提示
            penBinding()?.gogoImage?.let { gogoImage ->
                val hasPen = eraserHost?.layer?.strokes?.size!! > 0
                var result = View.INVISIBLE
                if (hasPen) {
                    eraserHost?.layer?.strokes?.forEach {
                        // Each stroke that has points fades the hint in, marks it visible and
                        // clicks eraseText, which switches to erase mode unless it is already
                        // selected.
                        if (it.points.isNotEmpty()) {

                            LogUtils.log("localEraseEffect", eraserHost?.layer?.strokes?.size!!.toString())
                            Animations.fade(penBinding()?.gogoImage!!, 0.04f)
                            result = View.VISIBLE
                            penBinding()?.eraseText?.performClick()

                        }
                    }
                }
                // If no stroke has points, the hint ends up invisible.
                gogoImage.visibility = result
            }

        }

    }

    /**
     * The forward button is dark once the pen has been used and light before that.
     */
    private fun updateButtonTint() {
        penBinding()?.bottomBinding?.forwardButton?.setColorFilter(
            if (penActive) Color.parseColor("#ff555555") else Color.parseColor("#ffeeeeee")
        )
    }


    /**
     * Both history buttons use the same enabled and disabled drawables.
     */
    private fun updateUndoIcon(button: ImageView?, active: Boolean) {

        if (active) {
            button?.setImageResource(R.drawable.ic_pe_undo_enabled)
        } else {
            button?.setImageResource(R.drawable.ic_pe_undo_disabled)
        }
    }


    override fun getTitleResId(): Int {
        return R.string.instant_eraser_pen
    }

    override fun getControlViewId(): Int {
        return R.id.ctl_instant_eraser_pen
    }

    override fun getControlStubId(): Int {
        return R.id.ctl_instant_eraser_pen_stub
    }

    override fun canUndo(): Boolean {
        return penTool.undoItems.size > 0
    }

    override fun canRedo(): Boolean {
        return penTool.redoItems.size > 0
    }

    /**
     * True while a drawn path has not yet been lifted.
     */
    override fun hasPendingStroke(): Boolean {
        return strokePending
    }

    /**
     * A keyed redo item swaps eraseResult for the cached bitmap and moves the newest tile to
     * undoKeys. An unkeyed item moves the layer's last stroke into redoBuffer.
     */
    override fun redo() {

        Analytics.trackRedo()

        penTool.peekRedo()?.let {

            // 先将处理好的结果图替换当前绘制内容


            if (it.key != null) {

                if (currentBitmapKey != null) {
                    penTool.redoItems.add(PathItem(key = currentBitmapKey))
                } else {
                    currentBitmapKey =
                        InstantEraserFragment.newKey() + "-" + System.currentTimeMillis()


                    BitmapCache.get("tem").put(currentBitmapKey!!, eraseResult)
                    penTool.redoItems.add(PathItem(key = currentBitmapKey))

                }

                BitmapCache.get("tem").load(it.key).apply {
                    eraseResult.eraseColor(0)
                    val canvas = CanvasPool.obtain()
                    canvas.setBitmap(eraseResult)
                    canvas.drawBitmap(this, 0f, 0f, null)
                    CanvasPool.recycle(canvas)

                }
                currentBitmapKey = it.key
                if (tileKeys.size > 0) {
                    tileKeys.removeLastOrNull()?.let {
                        undoKeys.add(it)
                    }
                }

                // With no stroke snapshot to restore, the layer's last stroke is moved into
                // redoBuffer instead.
                if (previousTouchPathContainer.size > 0) {
                    eraserHost?.layer?.strokes?.addAll(previousTouchPathContainer.pop())
                } else {
                    eraserHost?.layer?.strokes?.let { strokes ->
                        if (strokes.size > 0) {
                            redoBuffer.add(strokes.pop())
                        }
                    }
                }



            } else {
                eraserHost?.layer?.strokes?.let { strokes ->
                    if (strokes.size > 0) {
                        redoBuffer.add(strokes.pop())
                    }
                }


            }

        }

        updateEraseVisibility()

        rootBinding().eraserView.invalidate()
    }

    /**
     * A keyed undo item loads its bitmap and records the current key as an undo item. It moves the
     * layer strokes into a snapshot, then moves the last undone tile back into tileKeys.
     */
    override fun undo() {
        Analytics.trackUndo()

        penTool.peekUndo()?.let {
            if (it.key != null) {
                penTool.undoItems.add(PathItem(key = currentBitmapKey))
                currentBitmapKey = it.key
                LogUtils.log("dbg", "key $currentBitmapKey")

                BitmapCache.get("tem").load(it.key).apply {
                    eraseResult.eraseColor(0)
                    val canvas = CanvasPool.obtain()
                    canvas.setBitmap(eraseResult)
                    canvas.drawBitmap(this, 0f, 0f, null)
                    CanvasPool.recycle(canvas)
                }

                eraserHost?.layer?.strokes?.let {
                    previousTouchPathContainer.add(ArrayList(it))
                    it.clear()
                }


                if (undoKeys.size > 0) {
                    undoKeys.removeLastOrNull()?.let {
                        tileKeys.add(it)
                    }

                }

            } else {
                // An unkeyed item restores one stroke from redoBuffer, if there is one.
                eraserHost?.layer?.strokes?.let { strokes ->
                    if (redoBuffer.size > 0) {
                        strokes.add(redoBuffer.pop())
                    }
                }

            }


        }

        updateEraseVisibility()
        rootBinding().eraserView.invalidate()
    }

    override fun onTouchStateChanged(touched: Boolean) {
        this.touched = touched
        rootBinding().eraserView.invalidate()
    }

    // 返回处理：判断是否有未撤销步骤
    override fun onBackPressed() {
        // With pen edits that can be undone, a visible erase hint shows a tip instead of leaving.
        // With no edits or no undo history, the pen panel simply closes.
        if (penActive && canUndo()) {
            if (penBinding()?.gogoImage?.visibility == View.VISIBLE)
                fragment().showPenTip()
            else
                super.onBackPressed()
        } else {
            close()

        }
    }

    /**
     * Rotation gestures are ignored, so penTool.matrix never rotates.
     */
    override fun onRotate(event: MotionEvent, deltaDegrees: Float, cx: Float, cy: Float) {
    }

    override fun onZoom(event: MotionEvent, scaleFactor: Float, focusX: Float, focusY: Float) {
        // penTool.matrix is scaled only when the content accepts the zoom, keeping the overlay
        // aligned with the image.
        if (instantContent.zoom(scaleFactor, focusX, focusY)) {

            penTool.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        }
        rootBinding().eraserView.invalidate()

    }

    override fun allowsZoom(): Boolean {
        return true
    }

    override fun allowsScroll(): Boolean {
        return true
    }


    /**
     * Clears eraseResult and redraws the content into it. eraseResult is then replaced by a fresh
     * copy when its size no longer matches the content, and the slider is set back to 50.
     */
    override fun resetCanvas() {
        applyResultBitmap(this@PenController2.instantContent.getContentBitmap()!!, true)
        this.penActive = false
        this.updateButtonTint()
        this.updateStrokeWidth(penTool.penSize)
        this.penBinding()?.sizeSlider?.value = 50f
        if (eraseResult.width != this.instantContent.getContentBitmap()!!
                .width || eraseResult.height != this.instantContent.getContentBitmap()!!.height
        ) {
            eraseResult = instantContent.getContentBitmap()!!.copy(Bitmap.Config.ARGB_8888, true)
        }

    }

    /**
     * Draws at the origin without scaling, so the source is expected to be eraseResult's size.
     * Without clearResult it composites over the existing pixels.
     */
    fun applyResultBitmap(resultBitmap: Bitmap, clearResult: Boolean = false) {
        if (clearResult) eraseResult.eraseColor(0)
        val canvas = CanvasPool.obtain()
        canvas.setBitmap(eraseResult)

        canvas.drawBitmap(resultBitmap, 0f, 0f, strokePaint)
        CanvasPool.recycle(canvas)
    }

    override fun resetPenState() {
        eraserHost?.layer?.strokes?.clear()
    }

    /**
     * Only after pen use: tiles are merged on IO, then a copy of eraseResult is added as a content
     * layer on Main.
     */
    override suspend fun flushPendingSave() {
        if (this.penActive) {
            withContext(Dispatchers.IO) {
                mergeTileBitmaps()
                withContext(Dispatchers.Main) {
                    instantContent.addLayer(eraseResult.copy(Bitmap.Config.ARGB_8888, true), false, false)
                    fragment().onStartCutout()
                }
            }
        }
    }

    override fun onExit() {
        // Clicking eraseText returns the panel to erase mode before all history, tiles and keys
        // are cleared.
        penBinding()?.eraseText?.performClick()
        updateButtonTint()
        redoBuffer.clear()
        previousTouchPathContainer.clear()
        penBinding()?.gogoImage?.visibility = View.GONE
        penTool.reset()
        rootBinding().eraserView.invalidate()
        eraseJob?.cancel()
        tileKeys.clear()
        undoKeys.clear()
        currentBitmapKey = null
        // Setting progress programmatically updates the label, but the pen size stays the same
        // because fromUser is false.
        penBinding()?.sizeSeekBar?.progress = 50
        pathHistory.clear()
    }

    /**
     * Removes undo items and layer strokes in pairs from the end, stopping at the first keyed item
     * or when either list is empty. For example, undo [K, n, n] with strokes [a, b, c] leaves [K]
     * and [a].
     */
    private fun trimUndoHistory() {
        eraserHost?.layer?.strokes?.let { data ->
            while (penTool.undoItems.size > 0 && data.size > 0) {
                if (penTool.undoItems[penTool.undoItems.size - 1].key != null) break
                penTool.undoItems.removeLastOrNull()
                data.removeLastOrNull()
            }
        }
    }
}
