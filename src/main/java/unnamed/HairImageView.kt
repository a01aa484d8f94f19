/*
 * A hair-editing layer over a zoomable photo view that places a hair sticker, dyes the photo's own
 * hair through a mask, keeps undo and redo, and builds the final image. Touches go through
 * delegate() to stickerState, which setHairMode switches among touchState, actionQueueHolder and
 * gestureHandler. Shared state is hairItem (the placed hair), maskBitmap with maskKey, and
 * bitmapHolder, the dyed copy of the photo that draw and render show in its place. bindState must
 * run first so the detector targets are set; collectHairParams then feeds render for the confirmed
 * image.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.utils.CanvasPool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.ralbenex.database.bean.HairBean
import com.bumptech.glide.Glide
import com.google.android.renderscript.Toolkit
import com.ralbenex.imagehelper.ImageHelperKit
import com.bumptech.glide.RequestManager
import com.zalnero.removal.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class HairImageView(
    canvasHost: ZoomableImageView,
    val host: CoroutineScope,
) : DelegatingTouchHandler(), DrawModifier, HairActivity, HasTwoSources, DragHandler, PhotoFixGestureListener, StrokeDragListener {

    override val canvasHost: ZoomableImageView
    val glideManager: RequestManager
    val frontLane: MutableLiveData<Boolean>
    /**
     * Bounds for the placed hair's scale; fitHairToCanvas overwrites both each time it fits a
     * hair.
     */
    var minScale = 0.1f
    var maxScale = 10f
    /**
     * Holds the undo and redo stacks that drag and dragSuspend move entries between; the two lanes
     * below also come from it.
     */
    val taskQueue: ImageEditViewModel
    val backLane: MutableLiveData<Boolean>
    val matrixState: ObservableMatrix
    val touchState: TouchState
    val gestureHandler: PathDrawer
    val actionQueueHolder: ActionQueueHolder
    /**
     * The sink delegate() returns, so every forwarded touch reaches whichever of the three
     * handlers the current mode picked.
     */
    var stickerState: FloatPairSink
    val renderParams: RenderParams
    var stickerListener: ((Boolean) -> Unit)? = null
    /**
     * Written only by updateMaskBitmap, which receives the mask itself when the dye intensity is
     * zero.
     */
    var previewBitmap: Bitmap? = null
    var hairItem: HairEditorController? = null
        set(cz) {
            field = cz
            if (cz != null) {
                cz.listener = ::notifyHairVipChanged
            }
            stickerListener?.invoke(canDisplayHair())
        }
    /**
     * While this is null, applyRenderParams does nothing, so no dye is applied.
     */
    var maskBitmap: Bitmap? = null
    /**
     * Recycled and cleared when the mask changes and in stop2, so the next dye copies the photo
     * afresh.
     */
    var bitmapHolder: BitmapDrawProxy? = null
    /**
     * switchMaskKey skips all work when asked for the key already held here.
     */
    var maskKey: String? = null

    var mode: Int = 0
    /**
     * Kept in the photo's pixels; fitHairToCanvas maps it through the view's matrix before use.
     */
    var touchLine: Pair<PointF, PointF>? = null

    /**
     * The face the detector found on the photo (HairStackDetector.detectHair sets it, as the three
     * members below).
     */
    var faceResult: FaceLandmarkSet? = null

    /**
     * The eyes' line on the photo, in its pixels: the iris centres (LandmarkUtils.eyeDefinitions'
     * 468 and 473, the image's left eye first), or null without a face or a photo.
     */
    val faceRegion: Pair<PointF, PointF>?
        get() {
            val face = faceResult ?: return null
            val image = canvasHost.image ?: return null
            // getOrNull returns null when the landmark list is shorter than the index, so a
            // partial face gives no line.
            val first = face.landmarks.getOrNull(468) ?: return null
            val second = face.landmarks.getOrNull(473) ?: return null
            // Landmarks are scaled by the photo size; for example x 0.4 on a 1000-pixel-wide photo
            // gives 400.
            return Pair(PointF(first.x() * image.width, first.y() * image.height), PointF(second.x() * image.width, second.y() * image.height))
        }

    /** The eyes' line becomes the touch line that fitHairToCanvas aligns the hair's eyes to. */
    fun applyFaceRegion(region: Pair<PointF, PointF>) {
        touchLine = region
    }

    @JvmField
    var primaryTarget: HairStackDetector? = null
    var secondaryTarget: HairStackDetector? = null


    /**
     * Returns the detector that bindState stored, typed as the interface the base class expects.
     */
    override fun getPrimaryTarget(): ValueListener2? {
        return primaryTarget
    }

    init {
        this.canvasHost = canvasHost
        // The view's current matrix is wrapped first, because PathDrawer below takes the wrapped
        // matrix.
        this.matrixState = ObservableMatrix(canvasHost.imageMatrix)
        this.touchState = TouchState()
        this.gestureHandler = PathDrawer(
            this.matrixState,
            canvasHost,
            HairSmearApplier(this)
        )
        // The lambda reads hairItem on each call, so the holder always sees the hair currently
        // placed, not the one present at construction.
        this.actionQueueHolder = ActionQueueHolder(canvasHost) { hairItem }
        // Starts on touchState, the same sink mode 0 selects.
        this.stickerState = this.touchState
        // The view now uses matrixState, and this layer is its listener, so view matrix changes go
        // through the wrapper.
        canvasHost.setImageMatrix(this.matrixState)
        this.matrixState.setListener(this)
        this.renderParams = RenderParams()
        this.glideManager = Glide.with(AppContextHolder.get())
        this.taskQueue = ImageEditViewModel()
        this.frontLane = this.taskQueue.secondary()
        this.backLane = this.taskQueue.primary()
    }

    /**
     * The hair tool's mode, as the detector switches it.
     * Modes 0, 1 and 2 each select what the touches go to: the photo's own hair, the placed hair,
     * the mask's smear. Any other mode is still stored but leaves stickerState as it was. The
     * canvas refreshes in every case.
     */
    fun setHairMode(intValue: Int) {
        mode = intValue
        if (intValue == 0) {
            stickerState = touchState
        } else if (intValue == 1) {
            stickerState = actionQueueHolder
        } else if (intValue == 2) {
            stickerState = gestureHandler
        }
        canvasHost.invalidate()
    }

    /**
     * Binds this layer to [detector] (HairstyleController's DisposableEffect): the same detector moves and touches the layer, the smear's stack targets
     * this layer before the mode listener below fires, and the listener runs once with the
     * detector's mode.
     */
    fun bindState(detector: HairStackDetector) {
        primaryTarget = detector
        secondaryTarget = detector
        detector.applyTipState.imageView = this
        detector.onModeChanged = ::setHairMode
        setHairMode(detector.modeState.intValue)
    }

    private fun notifyHairVipChanged() {
        stickerListener?.invoke(canDisplayHair())
    }

    /**
     * Three cases: a null bean hides the current hair; the bean already shown is reactivated if
     * hidden; any other bean loads a new bitmap. The finally block clears the bean's tag on every
     * path.
     */
    suspend fun loadHairSticker(bean: HairBean?) {
        try {
            if (bean == null) {
                hairItem?.let {
                    it.active = false
                    it.listener?.invoke()
                }
                canvasHost.invalidate()
                return
            }

            // A same-id bean reactivates the current hair without reloading, and its callback
            // reports success whether or not it was hidden.
            if (hairItem != null && bean.id == hairItem?.hairBean?.id) {
                val item = hairItem
                if (item != null && !item.active) {
                    fitHairToCanvas(item)
                    // An empty array clears the old mesh; setMeshData supplies the new one once
                    // detection runs.
                    hairItem?.setControlPoints(FloatArray(0))
                    hairItem?.let {
                        it.active = true
                        it.listener?.invoke()
                    }
                    hairItem?.flagged = false
                    canvasHost.invalidate()
                }
                bean.invokeCallback(true)
            } else {
                val rawBitmap = loadBitmap(bean, glideManager, 720, 720) { it }
                val proxy = BitmapDrawProxy().apply { bitmap = rawBitmap }
                // Assigning hairItem runs its setter, which hooks the VIP listener and notifies
                // stickerListener.
                hairItem = attachHairItem(hairItem, bean, proxy)
                // Only a user-supplied bean clears the detector's selection and reports success
                // here; other beans get no callback on this path.
                if (bean.formUser == true) {
                    secondaryTarget?.let { it.pushController.selectedHair.value = null }
                    bean.invokeCallback(true)
                }
                canvasHost.invalidate()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a network
            // error.
            throw e
        } catch (e: Exception) {
            LogUtils.error(e)
            // The toast depends on connectivity: no network gives one message, otherwise a timeout
            // message is shown, and the bean's callback then reports failure.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showToastById(AppContextHolder.get(), R.string.not_network, 0)
            } else {
                ToastUtils.showToastById(AppContextHolder.get(),R.string.network_timeout, 0)
            }
            bean?.invokeCallback(false)
            canvasHost.invalidate()
        }finally {
            bean?.clearTag()
        }
    }

    override fun draw(canvas: Canvas, matrix: Matrix, pk: Paintable?) {
        // Once a dyed copy exists it is drawn in place of the given picture, and the base class
        // then draws over it.
        val h = bitmapHolder
        if (h != null) {
            h.drawTransformed(canvas, matrix, null)
        } else {
            pk?.drawTransformed(canvas, matrix, null)
        }
        super.draw(canvas, matrix, pk)
    }

    /**
     * Takes the hair mask the segmentation service gave:
     * the optimised mask becomes the layer's mask under the placeholder key "unknown"; a mask with
     * no hair in it (all black) is told as a failed segmentation.
     */
    suspend fun setHairMask(bitmap: Bitmap) {
        // The mask is stored even when optimisation returns null; in that case no toast appears
        // and the layer has no mask.
        val optimized = ImageHelperKit.optimizeHairMask(bitmap)
        maskBitmap = optimized
        maskKey = "unknown"
        if (optimized != null && !Toolkit.notAllBlack(optimized)) {
            ToastUtils.show("网络接口分割图片失败！")
        }
    }

    /**
     * The hair's mesh from the detection (the controller's collectDetect): given to the placed hair
     * on the main thread.
     */
    suspend fun setMeshData(values: FloatArray) {
        // Runs on the main thread because it touches the hair's mesh and the view.
        withContext(Dispatchers.Main) {
            hairItem?.setControlPoints(values)
            canvasHost.invalidate()
        }
    }

    /**
     * The mirroring switch (the controller's collectMirroring): the placed hair is flipped only when there is one, the canvas redraws in any case.
     */
    suspend fun setHorizontalMirroring(flipped: Boolean) {
        hairItem?.layer?.flipped = flipped
        canvasHost.invalidate()
    }

    suspend fun updateMaskBitmap(bitmap: Bitmap) {
        withContext(Dispatchers.Default) {
            previewBitmap = bitmap
        }
    }

    /**
     * Swaps the hair mask to the bitmap stored under key a, or clears it for a null key, then
     * re-applies the layer's own render params.
     */
    suspend fun switchMaskKey(ix: CoroutineScope2, a: String?) {
        val s = a
        LogUtils.error("setMaskData", "key: $a, currentKey: $maskKey")
        if (a == maskKey) {
            return
        }
        if (a == null) {
            withContext(Dispatchers.Main) {
                maskBitmap = null
                maskKey = null
            }
        } else {
            try {
                // The bitmap is read on the IO dispatcher; the swap below happens on the main
                // thread, which the view uses.
                val loaded = withContext(Dispatchers.IO) {
                    ix.getBitmap(a)
                }
                withContext(Dispatchers.Main) {
                    // The old dyed copy was made with the previous mask, so it is dropped and
                    // dyeHair copies the photo again.
                    bitmapHolder?.recycle()
                    bitmapHolder = null
                    maskKey = s
                    maskBitmap = loaded
                }
            } catch (e: Exception) {
                // 加载失败时忽略，仍重新应用参数
            }
        }
        // renderParams is passed as its own argument, so the comparison in applyRenderParams is
        // equal and only force makes it run.
        applyRenderParams(renderParams, true)
    }

    //同步参数
    suspend fun syncRenderParams(params: RenderParams) {
        // With no placed hair this returns without a redraw.
        val item = hairItem ?: return
        try {
            val current = item.hairParams
            // The hair's params are copied in only when they differ, so repeated equal values skip
            // updateRenderParams.
            if (current != params) {
                current.copyFrom(params)
                item.updateRenderParams(params)
            }
            canvasHost.invalidate()
        } catch (e: Exception) {
            // On cancellation the view redraws before the exception is rethrown; other errors are
            // swallowed and no redraw happens.
            if (e is CancellationException) {
                canvasHost.invalidate()
                throw e
            }
        }
    }

    suspend fun applyRenderParams(params: RenderParams, force: Boolean) {
        val p = renderParams
        // Nothing happens without a mask. The layer's copy keeps the new values, while the later
        // reset acts on the caller's object, which is renderParams itself when switchMaskKey is
        // the caller.
        if ((p != params || force) && maskBitmap != null) {
            p.copyFrom(params)
            // Zero intensity means no dye: params are reset and the mask becomes the preview.
            if (params.intensity == 0f) {
                params.reset()
                withContext(Dispatchers.Main) {
                    updateMaskBitmap(maskBitmap!!)
                }
            } else {
                // Dyeing runs on the Default dispatcher; the redraw follows once it is done.
                withContext(Dispatchers.Default) {
                    dyeHair(params)
                }
                canvasHost.invalidate()
            }
        }
    }

    /**
     * Colours the photo's own hair: the photo is copied
     * once into [bitmapHolder], which the layer then draws in its place (with no photo it stays
     * null and the copy is tried again next time; a picture that is not a bitmap is drawn into a
     * new ARGB_8888 bitmap), and dyed from the photo through the hair mask. [params] is reset only
     * when the photo gave a bitmap, so a skipped render keeps them.
     */
    private fun dyeHair(params: RenderParams) {
        var backup = bitmapHolder
        if (backup == null) {
            val layer = canvasHost.image
            if (layer != null) {
                val copy = layer.copy()
                backup = if (copy is BitmapDrawProxy) {
                    copy
                } else {
                    // A pooled canvas draws a picture that is not a bitmap into a new ARGB_8888
                    // bitmap of the same size.
                    val canvas = CanvasPool.obtain()
                    val copyBitmap = BitmapDrawUtils.createCanvasBitmap(copy.width, copy.height, Bitmap.Config.ARGB_8888, canvas)
                    BitmapDrawUtils.drawSaved(canvas, copy, canvas, null, canvas)
                    BitmapDrawProxy(copyBitmap)
                }
            } else {
                backup = null
            }
            bitmapHolder = backup
        }
        if (backup != null) {
            val backupBitmap = backup.bitmap
            if (backupBitmap != null) {
                val layer = canvasHost.image
                if (layer != null) {
                    // The photo's pixels are the source of the dye; a bitmap proxy whose bitmap is
                    // null skips the render.
                    val layerBitmap: Bitmap? = if (layer is BitmapDrawProxy) {
                        layer.bitmap
                    } else {
                        val canvas = CanvasPool.obtain()
                        val bitmap = BitmapDrawUtils.createCanvasBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888, canvas)
                        BitmapDrawUtils.drawSaved(canvas, layer, canvas, null, canvas)
                        bitmap
                    }
                    if (layerBitmap != null) {
                        // The mode and intensity are passed as floats, and the softness and colour
                        // are passed as they are.
                        Toolkit.h(layerBitmap, backupBitmap, maskBitmap, params.mode.toFloat(), params.intensity.toFloat(),
                            params.softness, params.color)
                        params.reset()
                    }
                }
            }
        }
    }

    /**
     * Hands the base class the sink that setHairMode chose.
     */
    override fun delegate(): FloatPairSink {
        return stickerState
    }

    //获取头发相关数据
    suspend fun collectHairParams(): HairParamsRecord {
        val record = HairParamsRecord()
        val target = secondaryTarget
        if (target != null) {
            val pushController = target.pushController
            val primaryStack = target.primaryStack
            val primaryColor = primaryStack.primary.value.createDelegate() as Color?
            record.primaryColor = primaryColor?.toArgb()
            record.primaryParam0 = primaryStack.getCounts(0)
            record.primaryParam1 = primaryStack.getCounts(1)
            record.primaryParam2 = primaryStack.getCounts(2)
            val bean = pushController.getSelectedHair()
            record.hairBig = bean?.big
            val hairColor = pushController.primary.value.createDelegate() as Color?
            record.hairColor = hairColor?.toArgb()
            record.hairParam0 = pushController.getCounts(0)
            record.hairParam1 = pushController.getCounts(1)
            record.hairParam2 = pushController.getCounts(2)
        }
        val image = canvasHost.image
        if (image != null) {
            record.imageWidth = image.width
            record.imageHeight = image.height
        }
        if (mode == 1) {
            val item = hairItem
            if (item != null) {
                val layer = item.layer
                if (item.active) {
                    record.hairWidth = layer.bitmap.width
                    record.hairHeight = layer.bitmap.height
                    val style = layer.style
                    record.styleFirst = style.first
                    record.styleSecond = style.second
                    record.styleExtra = style.extra
                    // This matrix maps hair-bitmap pixels to the view: the layer offset comes
                    // first, then any mirroring.
                    val matrix = Matrix(item.beanMatrix)
                    val offset = layer.offset
                    matrix.preTranslate(offset.x, offset.y)
                    if (layer.flipped) {
                        // Mirroring about the bitmap's centre maps x to width minus x; for a width
                        // of 400, x 100 becomes 300.
                        matrix.preScale(
                            -1.0f,
                            1.0f,
                            layer.bitmap.width / 2.0f,
                            layer.bitmap.height / 2.0f
                        )
                    }
                    record.hairMatrix = matrix
                }
            }
        } else {
            // Outside mode 1 no hair is reported, and hairMatrix keeps the record's default.
            record.hairBig = null
        }
        record.hairMatrix?.let {
            val matrix = Matrix()
            // Applying the inverse of the view's matrix moves the hair into the photo's pixels.
            // For example, a view scale of 0.5 inverts to 2, so view point (100,100) becomes photo
            // point (200,200).
            canvasHost.imageMatrix.invert(matrix)
            it.postConcat(matrix)
        }
        val latestTarget = secondaryTarget
        if (latestTarget != null && latestTarget.pushController.selectedHair.value == null) {
            record.styleExtra = null
        }
        // Without a primary colour the record is returned with no mask key.
        if (record.primaryColor == null) {
            return record
        }
        record.maskKey = withContext(Dispatchers.IO) {
            maskKey
        }
        return record
    }

    //将头发图层适配到画布
    fun fitHairToCanvas(controller: HairEditorController) {
        val layerBounds = RectF()
        val layer = controller.layer
        // Sets beanMatrix so the hair lands either on the eye line or centred at half the view
        // size, then derives the scale bounds from the view and content widths.
        layer.getBounds(layerBounds)
        val line = touchLine
        val matrix = Matrix()
        val host = canvasHost
        val viewRect = RectF(0.0f, 0.0f, host.viewWidth.toFloat(), host.viewHeight.toFloat())
        if (line != null) {
            // 素材坐标系(1200x1600)中的两个参考点
            val leftPoint = PointF(510f,544f)
            val rightPoint = PointF(690f,544f)
            val trans =  Matrix()
            // Reference points in the 1200x1600 material space are scaled to the actual bitmap; a
            // 600x800 bitmap gives 0.5, so (510,544) becomes (255,272) before the layer offset is
            // added.
            val scaleX = layer.bitmap.width/1200f
            val scaleY = layer.bitmap.height/1600f
            trans.postScale(scaleX,scaleY)
            trans.postTranslate(layer.offset.x,layer.offset.y)
            var dst = floatArrayOf(leftPoint.x,leftPoint.y)
            trans.mapPoints(dst)
            leftPoint.x = dst[0]
            leftPoint.y = dst[1]
            dst = floatArrayOf(rightPoint.x,rightPoint.y)
            trans.mapPoints(dst)
            rightPoint.x = dst[0]
            rightPoint.y = dst[1]
            LogUtils.debugWithTag("test_", line, Pair(leftPoint, rightPoint))
            val src = floatArrayOf(leftPoint.x, leftPoint.y, rightPoint.x, rightPoint.y)
            //Image view 的点
            val target = floatArrayOf(line.first.x, line.first.y, line.second.x, line.second.y)
            // The touch line is in photo pixels, so it is moved into view coordinates to match the
            // hair's placement space.
            host.imageMatrix.mapPoints(target)
            // With two point pairs, setPolyToPoly gives translation, rotation and uniform scale
            // that carry both reference points exactly onto the line.
            matrix.setPolyToPoly(src, 0, target, 0, 2)
        } else {
            matrix.setRectToRect(layerBounds, viewRect, Matrix.ScaleToFit.CENTER)
            // The centred fit is halved about the view's centre, so the hair fills at most half
            // the view in each direction.
            matrix.postScale(0.5f, 0.5f, host.viewWidth / 2.0f, host.viewHeight / 2.0f)
        }
        controller.beanMatrix.set(matrix)
        // Example: a view width of 1080 and a content width of 270 give a fitScale of 540/270 = 2,
        // so minScale is 0.2 and maxScale is 10.
        val fitScale = ((host.viewWidth / 2).toFloat() / controller.contentWidth)
        minScale = fitScale / 10.0f
        maxScale = fitScale * 5.0f
        LogUtils.error(fitScale,minScale,maxScale,controller.contentWidth,controller.contentHeight,host.viewWidth)
        controller.updateTransform()
    }

    override fun isActive(): Boolean {
        val t = secondaryTarget
        if (t != null) {
            // Active when a hair is selected in mode 1, or when any primary colour other than the
            // none option is chosen.
            if (t.pushController.getSelectedHair() != null && t.modeState.intValue == 1) {
                return true
            }
            if (!(t.primaryStack.primary.value is NoneColorOption)) {
                return true
            }
        }
        return false
    }

    override fun applyMatrix(matrix: Matrix, hk: ObservableMatrix, matrix1: Matrix) {
        try {
            val i = hairItem
            if (i != null) {
                // The view's change is appended to the hair's matrix, so the placed hair moves
                // with the photo; errors are logged, not thrown.
                i.beanMatrix.postConcat(matrix1)
                i.updateTransform()
            }
        } catch (e: Exception) {
            FeatureFlags2.logError(null, e)
        }
    }

    /**
     * Undo: moves the newest entry from the undo stack to the redo stack and replays it backward.
     * dragSuspend (redo) does the reverse. Errors are dropped and the queues stay as moved.
     */
    override suspend fun drag(): Any? {
        val queue = taskQueue
        if (queue.undoStack.isEmpty()) {
            return Unit
        }
        // 执行失败时忽略
        try {
            val entry = queue.undoStack.removeLast()
            queue.redoStack.add(entry)
            val collector = entry as HairTransitionCollector
            val target = secondaryTarget
            if (target != null) {
                collector.updateTransformState(true, target)
            }
            queue.refreshFlags()
        } catch (e: Exception) {
        }
        return Unit
    }

    override suspend fun dragSuspend(): Any? {
        val queue = taskQueue
        if (queue.redoStack.isEmpty()) {
            return Unit
        }
        // 执行失败时忽略
        try {
            val entry = queue.redoStack.removeLast()
            queue.undoStack.add(entry)
            val collector = entry as HairTransitionCollector
            val target = secondaryTarget
            if (target != null) {
                // false replays the entry forward, where drag passes true to replay it backward.
                collector.updateTransformState(false, target)
            }
            queue.refreshFlags()
        } catch (e: Exception) {
        }
        return Unit
    }

    /**
     * Each lane passes through from the queue method of the same name: backLane came from
     * taskQueue.primary() and frontLane from secondary().
     */
    override fun primary(): MutableLiveData<Boolean> {
        return backLane
    }

    override fun secondary(): MutableLiveData<Boolean> {
        return frontLane
    }

    /**
     * True when the layer's dye needs VIP, or in mode 1 when the active hair is paid (pay not
     * zero) or its params need VIP. A hidden hair counts only through the layer's dye.
     */
    fun canDisplayHair(): Boolean {
        if (!renderParams.requiresVip) {
            if (mode == 1) {
                val i = hairItem
                if (i != null && i.active && (i.hairBean.pay != 0 || i.hairParams.requiresVip)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    suspend fun attachHairItem(
        existing: HairEditorController?,
        bean: HairBean,
        proxy: BitmapDrawProxy,
    ): HairEditorController {
        // A new controller is fitted, its gesture listener is installed on the action queue's
        // touch handler, and it is owned by this layer.
        if (existing == null) {
            val created = HairEditorController( bean, proxy)
            fitHairToCanvas(created)
            val gestureListener = HairGestureListener(created, this)
            actionQueueHolder.touchHandler.value.touchListener = gestureListener
            created.owner = this
            return created
        }
        existing.updateHair( bean, proxy)
        // An existing hair that is still showing keeps its placement; only a hidden one is
        // refitted and reactivated.
        if (!existing.active) {
            fitHairToCanvas(existing)
            existing.active = true
            existing.listener?.invoke()
        }
        existing.flagged = false
        return existing
    }

    /**
     * The layer as the hair editor's content (HairstyleController.createInitialContent): a gesture's
     * start and end and the content's removal are the layer's activate, reset2 and stop2.
     */
    override fun start() = activate()

    // Both in the layer's base and in the content's interface: the base's forwarding stands.
    override fun onLongPress(motionEvent: MotionEvent): Boolean = super<DelegatingTouchHandler>.onLongPress(motionEvent)

    override fun onDoubleTap(motionEvent: MotionEvent) = super<DelegatingTouchHandler>.onDoubleTap(motionEvent)

    override fun reset() = reset2()

    override fun stop() = stop2()

    /**
     * The confirm's result (HairstyleController's render of collectHairParams' record): the photo
     * as the layer shows it (the dyed copy once the hair is
     * coloured) at the record's size, with the placed hair drawn over it at the record's matrix,
     * which is in the photo's pixels.
     */
    fun render(record: HairParamsRecord): Bitmap {
        // The output takes the record's photo size; with neither a copy nor a photo the background
        // stays transparent.
        val result = Bitmap.createBitmap(record.imageWidth, record.imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        (bitmapHolder ?: canvasHost.image)?.draw(canvas, null)
        val hair = hairItem
        val matrix = record.hairMatrix
        if (hair != null && matrix != null) {
            // The record's matrix is already in photo pixels, so it draws directly; the filter
            // flag smooths scaled pixels.
            canvas.drawBitmap(hair.layer.bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        return result
    }

    override fun stop2() {
        super.stop2()
        // The view receives a plain copy of the current matrix in place of the matrixState set in
        // init, so the position stays as it is.
        val matrix = Matrix(matrixState)
        canvasHost.setImageMatrix(matrix)
        bitmapHolder?.recycle()
        bitmapHolder = null
    }
}
