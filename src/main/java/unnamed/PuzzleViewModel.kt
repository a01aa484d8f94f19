package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.SparseArray
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Canvas as ComposeCanvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.viewModelScope
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.bitmapConfig
import coil3.request.maxBitmapSize
import coil3.request.transformations
import coil3.size.Precision
import coil3.toBitmap
import kotlinx.coroutines.sync.Mutex
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.GsonProvider
import com.ralbenex.puzzle.shape.PuzzleLayoutBean
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import com.ralbenex.puzzle.shape.PuzzleShapeBean
import com.zalnero.removal.R
import java.util.HashMap
import java.util.LinkedList
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PuzzleViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val layoutHost: ShapeContent2 = ShapeContent2(
        context = application,
        scope = viewModelScope,
    )

    @JvmField var currentMedia: MediaFile? = null

    @JvmField var loadingDialogHolder: DialogHolder? = null

    /** Handed the placeholder colour when the colour picker confirms (PuzzleStateAction 6); cleared by 5 and 7. */
    @JvmField var pendingRequest: ((Any?) -> Unit)? = null

    /**
     * Set loading dialog coroutine converter.
     *
     * @param holder Holder of the loading dialog, or null to reset the converter
     */
    fun setLoadingDialog(holder: DialogHolder?) {
        dialogHolder.value = holder?.dialog as LoadingDialog?
        if (holder != null) {
            // The page's provider runs before each job, converted to a suspend call.
            val prepare = holder.provider as () -> Any?
            suspendConverter.cacheStore = { prepare() }
            // The page hands the colour picker's pending request back through this callback.
            holder.callback = { request: (Any?) -> Unit ->
                pendingRequest = request
                isVipCheckedState.value = true
            }
        } else {
            suspendConverter.cacheStore = {}
            suspendConverter.extraState = {}
        }
        loadingDialogHolder = holder
    }

    /**
     * Coroutine converter for dialog operations.
     */
    @JvmField val suspendConverter: EffectClassification = EffectClassification()
    @JvmField val tabLayoutState: PuzzleToolTabs = PuzzleToolTabs().also {
        it.first = layoutHost
        it.second = SparseArray<Any>()
        it.pendingRequest = listOf(0, 1, 2, 3, 4)
        it.fourth = lazy(HolderAction(it, 11))
    }
    /**
     * This must stay below tabLayoutState, because property initializers run in declaration order.
     */
    @JvmField val shapeIndexState = mutableStateOf(tabLayoutState.itemAt(0))

    @JvmField val imageLoaderHolder: Lazy<Any?> = lazy { ImageLoader(application) }

    /** The tool tabs (tabLayoutState's list). */
    @JvmField val bitmapLoaderHolder: Lazy<Any?> = lazy { tabLayoutState.fourth.value }

    /**
     * There are always nine cells, each starting with null.
     */
    @JvmField val cellStates: SnapshotStateList<MediaBean> = mutableStateListOf(*Array(9) { MediaBean(null) })

    /** The index of the current layout in getLayoutList(); PuzzleActivity and MediaActionConsumer set it. */
    @JvmField val layoutIndex: MutableIntState = mutableIntStateOf(0)

    /** Grows by 0.01 each time the cells are filled anew, so observers see a change. */
    @JvmField val layoutVersion: MutableFloatState = mutableFloatStateOf(0.0f)
    @JvmField val closeableCache: HashMap<Any, Any> = HashMap()
    @JvmField val shapeCache: ShapeCacheKeeper = ShapeCacheKeeper()
    @JvmField val layoutListHolder: Lazy<Any?> = lazy { loadLayouts() }

    /** Free-ratio transformation applied to loaded images, if any. */
    @JvmField val sourceRequestState: MutableState<BitmapLookupTransformation?> = mutableStateOf(null)

    @JvmField val marginTitleRes: MutableIntState = mutableIntStateOf(R.string.margin)

    /** Currently selected ratio. */
    @JvmField val selectedRatioState: MutableState<RatioUiSource?> = mutableStateOf(
        value = RatioUiSource(R.string.square, R.drawable.ic_puzzle_ratio_square, 1.0f),
    )

    @JvmField val borderEnabledState: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val showGuidesState: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val showGridState: MutableState<Boolean> = mutableStateOf(value = true)

    /** The cells' last index (ensureUnlocked saves only while it is above 0). */
    @JvmField val freeCountState: State<Any?> = derivedStateOf { cellStates.lastIndex }

    @JvmField val selectedIndexState: MutableIntState = mutableIntStateOf(0)
    /** The layout list, first showing the selected layout; the ratio list (the other version's two LazyListStates). */
    @JvmField val scaleAnimator = LazyListState(selectedIndexState.intValue)
    @JvmField val overlayAnimator = LazyListState()

    /** Shapes drawn by [renderPuzzle]. */
    @JvmField val shapeStatesHolder: MutableState<List<BasePuzzleShape>?> = mutableStateOf(null)

    /** Currently selected layout. */
    @JvmField val currentLayoutState: MutableState<PuzzleLayoutBean?> =
        mutableStateOf(getLayoutList()?.get(layoutIndex.intValue))
    @JvmField val scaleFactorState: MutableFloatState = mutableFloatStateOf(0.0f)
    /** White at first, as the other puzzle version's preview background (ColorContent(Color.White)). */
    @JvmField val backgroundColorState: MutableState<Color> = mutableStateOf(Color.White)
    @JvmField val isLoadingState: MutableState<Boolean> = mutableStateOf(value = false)
    @JvmField val previewBitmapState: MutableState<Bitmap?> = mutableStateOf(null)
    @JvmField val isProcessingState: MutableState<Boolean> = mutableStateOf(value = false)
    @JvmField val dragXState: MutableFloatState = mutableFloatStateOf(0.0f)
    @JvmField val dragYState: MutableFloatState = mutableFloatStateOf(0.0f)
    @JvmField val isEditableState: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val isDraggingState: MutableState<Boolean> = mutableStateOf(value = false)
    @JvmField val selectedPositionState: MutableIntState = mutableIntStateOf(0)
    /** White at first, as backgroundColorState (the other version's ColorContent(Color.White)). */
    @JvmField val borderColorState: MutableState<Color> = mutableStateOf(Color.White)

    /**
     * The three adjust sliders (margin, radius, spacing), each 0..100 from 0, as the other puzzle
     * version makes them (SliderValueFactory.create(0f..100f, 0f..100f, 0f, thumbSize = 16.dp)).
     */
    @JvmField val ratioCalculatorHolder: Lazy<Any?> = lazy { createAdjustSlider() }

    @JvmField val gestureSetupHolder: Lazy<Any?> = lazy { createAdjustSlider() }

    @JvmField val layoutEngineHolder: Lazy<Any?> = lazy { createAdjustSlider() }

    private fun createAdjustSlider(): SnappingSlider =
        SnappingSliderFactory.createSliderState(0f..100f, 0f..100f, 0f, 0f, Float.NaN, true, 0)

    /** The loading dialog of the page that shows, if any. */
    @JvmField val dialogHolder: MutableState<LoadingDialog?> = mutableStateOf(null)

    /** Minimum scale threshold. */
    @JvmField val minScaleState: MutableFloatState = mutableFloatStateOf(Float.MIN_VALUE)

    /** Lock held by [renderPuzzle] while images are loaded and drawn. */
    @JvmField val lazyShapesHolder: Lazy<Mutex> = lazy { Mutex() }

    init {
        // layoutHost is closed together with the ViewModel.
        addCloseable(layoutHost)
    }

    @JvmField val pendingSaveUriState: MutableState<Any?> = mutableStateOf(null)

    @JvmField val isSavingState = mutableStateOf(false)

    /** The board's size (BoardState). */
    @JvmField val boardState = BoardState()

    @JvmField val isVipCheckedState = mutableStateOf(value = false)

    /** The colour the colour picker starts from, white as the board. */
    @JvmField val placeholderColorState: MutableState<Color> = mutableStateOf(Color.White)

    override fun onCleared() {
        try {
            // Only AutoCloseable entries are closed. Exceptions are reported and not rethrown, so
            // clearing the ViewModel never fails.
            closeableCache.values.forEach {
                if (it is AutoCloseable) {
                    it.close()
                }
            }
            closeableCache.clear()
        } catch (e: Exception) {
            LogUtils.report(e)
        }
    }

    companion object {

        /**
         * Parse a fraction string (e.g., "1/3") or a plain number to Float.
         */
        fun parseFraction(fractionStr: String): Float {
            return if (fractionStr.contains("/")) {
                val parts = fractionStr.split("/")
                if (parts.size == 2) {
                    val numerator = parts[0].toFloatOrNull()
                    val denominator = parts[1].toFloatOrNull()
                    if (numerator != null && denominator != null && denominator != 0f) {
                        numerator / denominator
                    } else {
                        0f
                    }
                } else {
                    0f
                }
            } else {
                fractionStr.toFloat()
            }
        }

        fun configureImageRequest(
            useOriginal: Boolean,
            targetSize: Size,
            isFreeRatio: Boolean,
            transformation: BitmapLookupTransformation?,
            requestBuilder: ImageRequest.Builder,
        ) {
            // Without useOriginal the image is sized to the target. Otherwise it is a square
            // bounded by the target width when a free-ratio transformation applies, or by MAX_SIZE
            // otherwise, and it is never cached.
            requestBuilder.precision(Precision.INEXACT)
            if (!useOriginal) {
                requestBuilder.size(targetSize.width, targetSize.height)
            } else {
                if (isFreeRatio && transformation != null) {
                    requestBuilder.size(targetSize.width)
                } else {
                    requestBuilder.size(ImageSizeLimits.MAX_SIZE)
                    val maxSize = coil3.size.Size(ImageSizeLimits.MAX_SIZE, ImageSizeLimits.MAX_SIZE)
                    requestBuilder.maxBitmapSize(maxSize)
                }
                requestBuilder.memoryCachePolicy(CachePolicy.DISABLED)
            }
            // Every request asks for ARGB_8888, matching the output bitmap config.
            requestBuilder.bitmapConfig(Bitmap.Config.ARGB_8888)

            // The transformation is applied only in free-ratio mode and only when one is set.
            if (isFreeRatio && transformation != null) {
                requestBuilder.transformations(listOf(transformation))
            }
        }

    }

    // ==================== [Preview Rendering] ====================

    /**
     * Load the preview drawable, reloading the current media at [expectedSize] when the
     * cached preview bitmap is smaller in both dimensions.
     */
    suspend fun loadPreviewDrawable(
        context: Context,
        isFreeRatioMode: Boolean,
        expectedSize: Long,
    ): Drawable? {
        val bitmap = previewBitmapState.value
        // Without a preview bitmap, a solid background is returned only when no processing is
        // running and the background colour is not UNSET. Otherwise the result is null.
        if (bitmap == null) {
            if (!isProcessingState.value) {
                if (backgroundColorState.value != Color.Unspecified) {
                    return ColorDrawable(backgroundColorState.value.toArgb())
                }
            }
            return null
        }
        val media = currentMedia
        // The Long packs width in its high 32 bits and height in its low 32 bits. For example,
        // 1024 wide and 683 high arrives as (1024 shl 32) or 683.
        val expectedWidth = (expectedSize shr 32).toInt()
        val expectedHeight = (expectedSize and 0xffffffffL).toInt()

        // The media is reloaded only when the cached bitmap is smaller than expected in both width
        // and height. If the reload yields no drawable, the cached bitmap is used as it is.
        if (isFreeRatioMode &&
            bitmap.width < expectedWidth &&
            bitmap.height < expectedHeight &&
            media != null
        ) {
            val builder = ImageRequest.Builder(context).data(media.source)
            builder.size(expectedWidth, expectedHeight)
            builder.precision(Precision.INEXACT)
            builder.bitmapConfig(Bitmap.Config.ARGB_8888)
            builder.memoryCachePolicy(CachePolicy.DISABLED)
            val image = ((imageLoaderHolder.value as ImageLoader).execute(builder.build()) as? SuccessResult)?.image
            val drawable = image?.asDrawable(getApplication<Application>().resources)
            if (drawable != null) {
                return drawable
            }
        }
        return BitmapDrawable(getApplication<Application>().resources, bitmap)
    }


    /**
     * The layouts of the asset json/puzzle_layout.json (as the other puzzle version reads them). A
     * missing asset or malformed JSON yields null; cancellation is rethrown.
     */
    private fun loadLayouts(): List<PuzzleLayoutBean>? {
        return try {
            getApplication<Application>().assets.open("json/puzzle_layout.json").use {
                val reader = GsonProvider.getGson().newJsonReader(InputStreamReader(it))
                GsonProvider.getGson().fromJson<List<PuzzleLayoutBean>>(reader, GsonProvider.getListType(PuzzleLayoutBean::class.java))
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getLayoutList(): List<PuzzleLayoutBean>? {
        return layoutListHolder.value as List<PuzzleLayoutBean>?
    }

    fun findLayoutIndex(layoutNum: Int): Int {
        val layouts = getLayoutList() ?: return 0
        // Layouts 1 and 2 always map to index 0. Other counts look up the name "<n>a" and give -1
        // when it is absent, while a missing list gives 0.
        if (layoutNum == 1 || layoutNum == 2) return 0
        return layouts.indexOfFirst { it.name == "${layoutNum}a" }.takeIf { it >= 0 } ?: -1
    }


    /**
     * Convert PuzzleLayoutBean to shape objects for its puzzle shape type.
     *
     * @param puzzleLayoutBean PuzzleLayoutBean
     * @return List of shape objects, or null for an unknown or missing shape type
     */
    fun createShapes(puzzleLayoutBean: PuzzleLayoutBean?): List<BasePuzzleShape>? {
        // Convert PuzzleShapeBean list to LayerModel list
        val shapeList = puzzleLayoutBean?.content?.mapIndexed { i: Int, it: PuzzleShapeBean ->
            val rect = it.rect
            val rectFloats = rect.map { r: String -> parseFraction(r) }
            val shapePathPrefix = it.shape
            val padding = it.padding
            val paddingFloats = padding.map { s: String -> parseFraction(s) }

            LayerModel().apply {
                this.ratios = ArrayList(rectFloats)
                this.offsets = ArrayList(paddingFloats)
                this.type = shapePathPrefix
                this.bitmap = null
                this.flipVertical = false
                this.flipHorizontal = false
                this.index = i
            }
        }

        // The flip flags are copied from cellStates by position. Any layer past the ninth cell
        // gets false for both.
        var index = 0
        shapeList?.forEach {
            val flipVertical = cellStates.getOrNull(index)?.vertical ?: false
            it.flipVertical = flipVertical
            val flipHorizontal = cellStates.getOrNull(index)?.horizontal ?: false
            it.flipHorizontal = flipHorizontal
            index++
        }

        // Create corresponding shape objects based on template type
        val contents = shapeList.orEmpty()
        // A null layout, a missing shape type or an unknown shape type gives null rather than an
        // empty list.
        return puzzleLayoutBean?.puzzleShape?.let { puzzleShape ->
            when (puzzleShape) {
                "circle" -> contents.map { ShapeLayer2(it, this, layoutHost) }
                "rect" -> contents.map { ShapeDrawable2(it, this, layoutHost, 0.toByte()) }
                "trapezoid" -> contents.map { ShapeDrawable2(it, this, layoutHost, 1.toByte()) }
                "irregular" -> contents.map { ShapeLayer(it, this, layoutHost) }
                "triangle" -> contents.map { ShapeDrawable2(it, this, layoutHost, 2.toByte()) }
                else -> null
            }
        }
    }

    // ==================== [VIP Unlock] ====================

    /**
     * Save the puzzle, unlocking it first when the layout or transformation needs it.
     */
    suspend fun ensureUnlocked(context: Context) {
        // With a free count of zero or less, nothing further happens.
        if ((freeCountState.value as Number).toInt() <= 0) return

        val layout = currentLayoutState.value
        // A non-VIP layout with no loading in progress and a non-VIP transformation, or none at
        // all, saves without any unlock step.
        if ((layout == null || !layout.vip) && !isLoadingState.value) {
            val transformation = sourceRequestState.value
            if (transformation == null || !transformation.filter.isVip) {
                processWithLoading(context)
                return
            }
        }

        if (UserCenter.instance.currentUser().isVip()) {
            processWithLoading(context)
            return
        }

        val records = UnlockManager.instance.getUnlockData()
        val before = records.data.mutableMap[10]
        // incrementTen gives back each pending entry 10 of the restore queue; the records are
        // saved once, and only if something changed.
        records.incrementTen()
        if (records.data.mutableMap[10] != before) {
            records.save()
        }

        val unlocked: Boolean = UnlockManager.instance.tryShowUnlockTip(17, null, false)

        // When no unlock is started, the save goes ahead directly.
        if (!unlocked) {
            UnlockManager.instance.getUnlockData().consume(17)
            processWithLoading(context)
            return
        }

        // With no activity to show the unlock on, the save stays closed.
        val closed: Boolean = UnlockManager.resolveActivity(null)
            ?.let { UnlockManager.instance.checkUnlockForPage(17, it, true) } ?: true

        // A true result ends here without saving.
        if (closed) return
        UnlockManager.instance.getUnlockData().consume(17)
        processWithLoading(context)
    }

    // ==================== [Save Puzzle] ====================

    /**
     * Track the event, show the loading dialog and run the save on the IO dispatcher.
     */
    suspend fun processWithLoading(context: Context) {
        EventTracker.trackEvent("\u62fc\u56fe", "\u62fc\u56fe", mapOf("action" to 12))
        loadingDialogHolder?.let { (it.dialog as LoadingDialog).show() }

        // The save itself runs on the IO dispatcher; this call suspends until it finishes.
        withContext(Dispatchers.IO) { saveBitmapWithRetry(context) }
    }

    fun setSaving(saving: Boolean) {
        isSavingState.value = saving
    }


    /**
     * Render the current shapes into a bitmap whose longer side is at most [roundSize].
     *
     * @param context Android context
     * @param isFreeRatio Whether to draw the preview drawable as background
     * @param useRectRatio Passed to image requests as the free-ratio flag
     * @param isRound Whether to scale the longer side exactly to [roundSize]
     * @param roundSize Maximum side length, must be greater than 0
     * @return Rendered bitmap
     */
    suspend fun renderPuzzle(
        context: Context,
        isFreeRatio: Boolean,
        useRectRatio: Boolean,
        isRound: Boolean,
        roundSize: Int,
    ): Bitmap {
        require(roundSize > 0) { "maxSize must be greater than 0" }
        val transformation = sourceRequestState.value
        val shapes = shapeStatesHolder.value
        // A copy of the cells is taken so that changes made while this function is suspended
        // cannot shift them against the shapes.
        val cells = cellStates.toList()
        if (shapes == null || shapes.isEmpty()) {
            error("currentShapeState is null")
        }
        val layoutCoordinates = layoutHost.parentCoordinatesState.value
            ?: error("parentLayoutCoordinates is null ,awaiting for layout")
        val canvasWidth = layoutCoordinates.size.width
        val canvasHeight = layoutCoordinates.size.height

        // With isRound, the longer side becomes exactly roundSize and integer division truncates
        // the other side. For example, a 1080x720 canvas with roundSize 2048 gives 2048x1365.
        val bitmapSize = if (isRound) {
            if (canvasWidth > canvasHeight) {
                Size(roundSize, canvasHeight * roundSize / canvasWidth)
            } else {
                Size(canvasWidth * roundSize / canvasHeight, roundSize)
            }
        } else {
            // Without isRound, a canvas that already fits is kept as is; otherwise the longer side
            // is capped and the other is rounded. For example, 3000x2000 with roundSize 1024 gives
            // 1024x683.
            if (canvasWidth <= roundSize && canvasHeight <= roundSize) {
                Size(canvasWidth, canvasHeight)
            } else if (canvasWidth > canvasHeight) {
                // Scale by width
                Size(roundSize, (canvasHeight * (roundSize.toFloat() / canvasWidth)).roundToInt())
            } else {
                // Scale by height
                Size((canvasWidth * (roundSize.toFloat() / canvasHeight)).roundToInt(), roundSize)
            }
        }
        // A zero-sized canvas reaches this point as 0x0 and fails here instead of creating an
        // empty bitmap.
        require(bitmapSize.width > 0 && bitmapSize.height > 0) { "size must be greater than 0" }

        val exportBitmapDrawable = if (isFreeRatio) {
            loadPreviewDrawable(
                context = context,
                isFreeRatioMode = isRound,
                expectedSize = (bitmapSize.width.toLong() shl 32) or (bitmapSize.height.toLong() and 0xffffffffL),
            )
        } else {
            null
        }
        if (exportBitmapDrawable != null) {
            if (exportBitmapDrawable.intrinsicWidth > 0 && exportBitmapDrawable.intrinsicHeight > 0) {
                // Center-crop the drawable over the parent layout area
                val drawableRect = RectF(
                    0f,
                    0f,
                    exportBitmapDrawable.intrinsicWidth.toFloat(),
                    exportBitmapDrawable.intrinsicHeight.toFloat(),
                )
                val parentRect = RectF(
                    0f,
                    0f,
                    canvasWidth.toFloat(),
                    canvasHeight.toFloat(),
                )
                if (!drawableRect.isEmpty) {
                    if (parentRect.isEmpty) {
                        drawableRect.setEmpty()
                    } else {
                        drawableRect.offset(
                            parentRect.centerX() - drawableRect.centerX(),
                            parentRect.centerY() - drawableRect.centerY(),
                        )
                        // Comparing cross products avoids division when choosing the covering
                        // scale. For example, a 1000x500 drawable over an 800x800 parent gives
                        // 800000 against 400000, so it scales by height: 800 / 500 = 1.6, giving
                        // 1600x800, which covers the parent.
                        if (
                            drawableRect.width() *
                            parentRect.height() <
                            parentRect.width() *
                            drawableRect.height()
                        ) {
                            RectScaling.scaleAroundCenter(parentRect.width() / drawableRect.width(), drawableRect)
                        } else {
                            RectScaling.scaleAroundCenter(parentRect.height() / drawableRect.height(), drawableRect)
                        }
                    }
                }
                val bounds = Rect()
                // roundOut grows the bounds to whole pixels so the cropped edges never leave an
                // uncovered strip.
                drawableRect.roundOut(bounds)
                exportBitmapDrawable.setBounds(bounds)
            } else {
                // Drawables without an intrinsic size, such as ColorDrawable, which reports -1,
                // fill the bitmap area instead of being cropped.
                exportBitmapDrawable.setBounds(0, 0, canvasWidth, canvasHeight)
            }
        }

        val renderer = ResourceLoader(context)
        val drawScope = CanvasDrawScope()
        val output = Bitmap.createBitmap(
            bitmapSize.width,
            bitmapSize.height,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(output)
        LogUtils.log(
            "PuzzleViewModel",
            "size:$bitmapSize",
            layoutCoordinates.size,
            bitmapSize.width.toFloat() / canvasWidth,
            bitmapSize.height.toFloat() / canvasHeight,
        )
        // A single uniform factor maps layout coordinates to output pixels. min keeps the aspect
        // ratio when rounding made the width and height ratios differ slightly.
        val scale = min(
            bitmapSize.width.toFloat() / canvasWidth,
            bitmapSize.height.toFloat() / canvasHeight,
        )
        canvas.scale(scale, scale)
        // The background is drawn after scaling and before any shape, so shapes always paint over
        // it.
        exportBitmapDrawable?.draw(canvas)

        val composeMatrix = androidx.compose.ui.graphics.Matrix()
        val matrix = Matrix()
        // By operator precedence this reads isRound || (!useRectRatio && transformation != null).
        // Only then is each cell image reloaded at export size; otherwise shapes draw the bitmap
        // they already hold.
        val loadImages = isRound || !useRectRatio && transformation != null
        // The lock is taken before any image is loaded and is released in the finally block below,
        // even when loading or drawing throws.
        val renderLock = if (loadImages) {
            lazyShapesHolder.value.also { it.lock() }
        } else {
            null
        }
        try {
            for ((index, shape) in shapes.withIndex()) {
                if (loadImages) {
                    // Cells are matched to shapes by position, so there must be no more shapes
                    // than the nine cells.
                    val media = cells[index].mediaFile
                    if (media != null) {
                        val builder = ImageRequest.Builder(context).data(media.source)
                        configureImageRequest(isRound, bitmapSize, useRectRatio, transformation, builder)
                        val success = (imageLoaderHolder.value as ImageLoader).execute(builder.build()) as? SuccessResult
                        // A failed load clears the shape's bitmap. Cells without media keep
                        // whatever bitmap the shape already had.
                        shape.bitmap = success?.image?.toBitmap()
                    }
                }
                // Maps the shape's local space into the parent layout, so the shape lands where it
                // sits on screen before the global scale is applied.
                layoutCoordinates.transformFrom(shape.coordinates(), composeMatrix)
                matrix.setFrom(composeMatrix)
                // Each shape's matrix is undone by restoreToCount so transforms do not accumulate
                // across shapes.
                val save = canvas.save()
                canvas.concat(matrix)
                try {
                    // The draw scope is pointed at this canvas, over the canvas's size, only for this
                    // one draw; it saves and restores the canvas around it.
                    val drawSize = androidx.compose.ui.geometry.Size(canvas.width.toFloat(), canvas.height.toFloat())
                    drawScope.draw(renderer.density, renderer.layoutDirection, ComposeCanvas(canvas), drawSize) {
                        LogUtils.log(shape.bitmap, shape.pieceState.bitmap)
                        // The saved picture takes the cell's plain draw: its photo (or the one
                        // loaded above at export size) clipped to its outline, no selection marks.
                        shape.onDraw(this)
                    }
                } finally {
                    canvas.restoreToCount(save)
                }
            }
        } finally {
            renderLock?.unlock()
        }

        return output
    }

}
