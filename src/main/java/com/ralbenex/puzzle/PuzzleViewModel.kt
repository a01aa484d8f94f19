/*
 * Holds the state of a photo collage screen and turns it into a saved image. Nine slots carry
 * picked media files and their reduced bitmaps. pickImages fills empty slots, picks a layout from
 * a JSON asset by photo count, and rebuilds the shape renderers through buildShapes. Compose
 * screens observe the many MutableState fields, while extras is a string-keyed cache whose
 * AutoCloseable values are closed in onCleared. Saving starts at checkUnlockAndSave, which gates
 * VIP layouts before saveCollage sizes the output, renders it on the IO dispatcher with
 * renderCollage, and hands the file URI to the Save component.
 */
package com.ralbenex.puzzle

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import a3.AlbumPicker
import c4.EffectCache
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.BitmapUtils
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.GsonProvider
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.PaintFactory
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.utils.CanvasDrawCache
import com.ralbenex.puzzle.controller.shape.countCompleteItems
import com.ralbenex.puzzle.render.TouchRender
import com.ralbenex.puzzle.shape.PuzzleLayoutBean
import gg.DialogBinder
import gg.EffectRenderer
import gg.PuzzleHelper
import gg.SizeConfig
import hg.BaseController
import hg.ControllerSource
import hg.RenderDrawContext
import ig.ColorContent
import ig.PuzzleContent
import ng.EffectSource
import og.RenderItem
import og.ShapeSpec
import pg.CircleRender
import pg.IrregularRender
import pg.RectRender
import pg.SwipeState
import pg.TrapezoidRender
import q6.ErrorReporter
import qg.EffectClassification
import s7.AccountManager
import sg.CallCallback
import sg.CallResult
import sg.ComponentCall
import unnamed.DecodeOptions
import w9.SliderValue
import w9.SliderValueFactory
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extends AndroidViewModel so the Application can be passed to the renderer. The renderer is
 * registered as a closeable in init, so it is closed when the view model is cleared.
 */
internal class PuzzleViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * When non-null, renderCollage decodes this file as the exported background instead of drawing
     * backgroundBitmap, but only while backgroundBitmap is also set.
     */
    var currentFile: MediaFile? = null

    /**
     * Setting a value rebinds routeTracker to that value's dialog and installs its onPrepare
     * result as jobRunner's before-step. Setting null rebinds to null and replaces both jobRunner
     * steps with empty blocks. The backing field is written only after those calls.
     */
    var unSafeData: EffectSource? = null
        set(value) {
            with(routeTracker) {
                bind(value?.loadDialog())
            }
            if (null != value) {
                with(jobRunner) {
                    doBefore(value.onPrepare())
                }
            } else {
                with(jobRunner) {
                    doBefore {

                    }
                    doAfter {

                    }
                }
            }

            field = value
        }

    /**
     * Shared by both job runners, the shape provider and every render built in buildShapes.
     * saveCollage also reads its layoutCoordinates and throws if they are still null.
     */
    val renderer: TouchRender = TouchRender(application, viewModelScope)

    val jobRunner: EffectClassification = EffectClassification(renderer)

    val secondaryJobRunner: EffectClassification = EffectClassification(renderer)

    private val shapeProvider: RenderDrawContext = RenderDrawContext(renderer)

    /**
     * Compose-observed selection, starting at the provider's first controller.
     */
    var selectedShape: BaseController by mutableStateOf(shapeProvider.controllerAt(0))

    /**
     * Lazy, so the controller list is built once, on first access.
     */
    val shapeOptions: List<ControllerSource> by lazy {
        shapeProvider.controllers()
    }

    /**
     * Nine fixed slots, each starting with no file and no bitmap. pickImages replaces entries by
     * index, and buildShapes, renderCollage and saveCollage read the slot at the same position as
     * each shape.
     */
    var slots: MutableList<EffectRenderer> = mutableListOf<EffectRenderer>().apply {
        repeat(9) { add(EffectRenderer(null, null)) }
    }


    /**
     * Entries added with getOrCreate use the class name as key, while the *ByKey helpers and
     * putExtra use an explicit key. Any value that is AutoCloseable is closed in onCleared.
     */
    val extras: HashMap<String, Any> = HashMap()
    val helper: PuzzleHelper = PuzzleHelper()


    /**
     * Parsed on first access, and null if the asset cannot be read or parsed. currentLayout reads
     * it while the view model is constructed, so parsing happens then.
     */
    val layouts: List<PuzzleLayoutBean>? by lazy {
        loadLayouts()
    }


    /**
     * String resource ids for the adjust tabs; selectedAdjustTitle starts on the first one.
     */
    val adjustTitles: MutableList<Int> = mutableListOf(
        R.string.margin,
        R.string.radius,
        R.string.spacing,
    )

    val selectedAdjustTitle: MutableIntState = mutableIntStateOf(adjustTitles.first())

    val highlightIndex: MutableIntState = mutableIntStateOf(-4)

    val primaryEnabled: MutableState<Boolean> = mutableStateOf(true)

    val secondaryEnabled: MutableState<Boolean> = mutableStateOf(true)

    val tertiaryEnabled: MutableState<Boolean> = mutableStateOf(true)

    // State
    val photoCount: MutableIntState = mutableIntStateOf(0)
    /**
     * Index into layouts, chosen by findPhotoIndex; pickImages updates it together with
     * currentLayout and shapes.
     */
    val layoutIndex: MutableIntState = mutableIntStateOf(0)
    val thumbnailListState: LazyListState = LazyListState()
    val bottomListState: LazyListState = LazyListState()

    // Pre-calculated shapes for CURRENT layout
    val shapes: MutableState<List<RenderItem>?> = mutableStateOf(null)

    /**
     * Starts at the layout whose index countCompleteItems returns for the slots as constructed, or
     * null when layouts failed to load.
     */
    val currentLayout: MutableState<PuzzleLayoutBean?> = mutableStateOf(layouts?.get(countCompleteItems(slots)))
    /**
     * Output aspect used by saveCollage: above 1 the image is side/zoom wide and side tall,
     * otherwise it is side wide and side*zoom tall.
     */
    val zoom: MutableFloatState = mutableFloatStateOf(1f)
    val rotation: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Painted in renderCollage only when there is no background bitmap and colorBackgroundEnabled
     * is false.
     */
    val backgroundColor: MutableState<Color> = mutableStateOf(Color.White)

    val saving: MutableState<Boolean> = mutableStateOf(false)
    val backgroundBitmap: MutableState<Bitmap?> = mutableStateOf(null)
    val colorBackgroundEnabled: MutableState<Boolean> = mutableStateOf(false)

    val touchX: MutableFloatState = mutableFloatStateOf(0f)
    val touchY: MutableFloatState = mutableFloatStateOf(0f)

    val interactive: MutableState<Boolean> = mutableStateOf(true)

    val busy: MutableState<Boolean> = mutableStateOf(false)

    val progress: MutableIntState = mutableIntStateOf(0)

    val previewState: MutableState<PuzzleContent> = mutableStateOf(
        ColorContent(Color.White)
    )

    /**
     * Each of the three sliders covers 0..100 and starts at 0. pickImages resets defaultShape and
     * boundsShape to 0 but leaves fallbackShape unchanged.
     */
    val defaultShape: SliderValue by lazy {
        SliderValueFactory.create(0f..100f, 0f..100f, 0f, thumbSize = 16.dp)
    }
    val fallbackShape: SliderValue by lazy {
        SliderValueFactory.create(0f..100f, 0f..100f, 0f, thumbSize = 16.dp)
    }
    val boundsShape: SliderValue by lazy {
        SliderValueFactory.create(0f..100f, 0f..100f, 0f, thumbSize = 16.dp)
    }

    /**
     * Rebound by the unSafeData setter to the new value's dialog, or to null.
     */
    private val routeTracker: DialogBinder = DialogBinder()

    // Logic
    private fun loadLayouts(): List<PuzzleLayoutBean>? {
        // Reads json/puzzle_layout.json from assets as a Gson list of PuzzleLayoutBean. The use
        // block closes the stream even when parsing throws. CancellationException is rethrown so
        // coroutine cancellation is not swallowed, and any other exception yields null, as does an
        // empty document from Gson.
        return try {
            val inputStream = AppContextHolder.getApp().assets.open("json/puzzle_layout.json")
            inputStream.use {
                val d = InputStreamReader(it)
                val reader = GsonProvider.getGson()
                    .newJsonReader(d)
                val parameterizedType =
                    GsonProvider.getListType(PuzzleLayoutBean::class.java)
                val data: List<PuzzleLayoutBean>? =
                    GsonProvider.getGson().fromJson(reader, parameterizedType)
                data
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            null
        }
    }

    /**
     * Each AutoCloseable extra is closed before the map is cleared. A close that throws is
     * reported instead of propagated, and in that case the remaining entries stay in the map.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            extras.entries.forEach {
                (it.value as? AutoCloseable)?.close()
            }
            extras.clear()
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }


    }

    /**
     * Draws the collage into a new ARGB_8888 bitmap of the requested size. The background comes
     * first, then the canvas is scaled from view pixels to bitmap pixels. Each shape is then drawn
     * under its own view-to-parent transform, after reloading its slot image at full resolution.
     */
    private fun renderCollage(width: Int, height: Int, parentLayoutCoordinates: LayoutCoordinates): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (backgroundBitmap.value != null) {
            val dst = Matrix()
            val size = IntSize(canvas.width, canvas.height)
            val item = currentFile
            if (item != null) {
                try {
                    ImageSource.from(item.source)
                        .decode(DecodeOptions.full())
                        ?.let {
                            val src = RectF(0f, 0f, it.width.toFloat(), it.height.toFloat())
                            val dstRect =
                                RectF(
                                    0f,
                                    0f,
                                    size.width.toFloat(),
                                    size.height.toFloat()
                                )
                            // Center-crop: the CENTER fit plus mapRect give the fitted rect, and
                            // the larger axis ratio scales it up to cover. A 400x200 image on a
                            // 100x100 canvas fits as 100x50, so sx=1, sy=2 and scale=2, which
                            // gives 200x100 centered with the sides cropped.
                            dst.setRectToRect(src, dstRect, Matrix.ScaleToFit.CENTER)
                            dst.mapRect(src)
                            val sx = dstRect.width() / src.width()
                            val sy = dstRect.height() / src.height()
                            val scale = sx.coerceAtLeast(sy)
                            dst.postScale(scale, scale, dstRect.centerX(), dstRect.centerY())
                            canvas.drawBitmap(
                                it,
                                dst,
                                PaintFactory.bitmapPaint()
                            )
                        }
                } catch (e: OutOfMemoryError) {
                    // Same center-crop, using a reduced decode after the full decode ran out of
                    // memory.
                    ImageSource.from(item.source)
                        .decode(DecodeOptions.reduced())
                        ?.let {
                            val src = RectF(0f, 0f, it.width.toFloat(), it.height.toFloat())
                            val dstRect =
                                RectF(
                                    0f,
                                    0f,
                                    size.width.toFloat(),
                                    size.height.toFloat()
                                )
                            dst.setRectToRect(src, dstRect, Matrix.ScaleToFit.CENTER)
                            dst.mapRect(src)
                            val sx = dstRect.width() / src.width()
                            val sy = dstRect.height() / src.height()
                            val scale = sx.coerceAtLeast(sy)
                            dst.postScale(scale, scale, dstRect.centerX(), dstRect.centerY())
                            canvas.drawBitmap(
                                it,
                                dst,
                                PaintFactory.bitmapPaint()
                            )
                        }
                }
            } else {
                // Without a current file, the preview background bitmap itself is center-cropped
                // onto the canvas.
                backgroundBitmap.value?.let {
                    val src = RectF(0f, 0f, it.width.toFloat(), it.height.toFloat())
                    val dstRect =
                        RectF(
                            0f,
                            0f,
                            size.width.toFloat(),
                            size.height.toFloat()
                        )
                    dst.setRectToRect(src, dstRect, Matrix.ScaleToFit.CENTER)
                    dst.mapRect(src)
                    val sx = dstRect.width() / src.width()
                    val sy = dstRect.height() / src.height()
                    val scale = sx.coerceAtLeast(sy)
                    dst.postScale(scale, scale, dstRect.centerX(), dstRect.centerY())

                    canvas.drawBitmap(
                        it,
                        dst,
                        PaintFactory.bitmapPaint()
                    )
                }
            }

        } else if (!colorBackgroundEnabled.value) {
            canvas.drawColor(backgroundColor.value.toArgb())
        }
        // Supplies a canvas holder, draw scope, density and layout direction, so each RenderItem's
        // Compose DrawScope drawing can target the Android canvas.
        val cache = CanvasDrawCache(AppContextHolder.getApp())
        // We need to map the view coordinates to bitmap coordinates
        val leftUpStart =
            (width.toFloat()) / (parentLayoutCoordinates.size.width.toFloat())
        val topRightStart =
            (height.toFloat()) / (parentLayoutCoordinates.size.height.toFloat())
        // Per-axis output/view ratios keep the shape transforms below in view pixels. For example,
        // a 1080 px wide view saved 2048 px wide scales x by about 1.896.
        canvas.scale(leftUpStart, topRightStart)
        val composeMatrix = androidx.compose.ui.graphics.Matrix()
        val androidMatrix = Matrix()
        // Shapes and slots share indices, so the index also selects the slot whose file is
        // decoded.
        shapes.value?.forEachIndexed { index, item ->

            try {
                // Swaps in a full decode of the slot's file for export instead of the reduced
                // preview decode. An OutOfMemoryError keeps the bitmap the item already had.
                slots[index].mediaFile?.let {
                    val decoded =
                        ImageSource.from(it.source).decode(DecodeOptions.full())
                    item.updateBitmap(decoded)
                }
            } catch (e: OutOfMemoryError) {

            }


            // Fills composeMatrix with the transform from the item's layout to the parent layout,
            // which setFrom then copies into an Android Matrix.
            parentLayoutCoordinates.transformFrom(
                item.coordinates,
                composeMatrix
            )

            androidMatrix.setFrom(composeMatrix)

            // Saving and restoring per item stops each concat from stacking onto the next shape;
            // the finally block restores even if drawing throws.
            val saveCount = canvas.save()
            canvas.concat(androidMatrix)
            try {
                cache.canvasHolder.drawInto(canvas) {
                    cache.drawScope.draw(cache.density, cache.layoutDirection, this, cache.sizeOf(canvas)) {
                        item.draw(cache.drawScope)
                    }
                }
            } finally {
                canvas.restoreToCount(saveCount)
            }

        }
        return bitmap

    }

    /**
     * Returns 0 for an empty list, which keeps saveCollage at the 2048 default.
     */
    private fun ArrayList<Int>.maxValue(): Int {
        if (this.isEmpty()) return 0
        var max = this.first()
        this.forEach { i ->
            if (i > max) {
                max = i
            }
        }
        return max
    }

    /**
     * Any exception other than CancellationException becomes null. Because the function is inline,
     * block may call suspend functions when the caller is suspending.
     */
    inline fun <R> runOrNull(block: () -> R): R? {
        return try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            null
        }
    }

    /**
     * The key is the class name. If another type already sits under that key, the clash is
     * reported and a fresh instance is returned without being stored, so factory runs again on
     * every such call.
     */
    inline fun <reified T : Any> getOrCreate(factory: () -> T): T {
        val key = T::class.java.name
        return if (extras.containsKey(key)) {
            val res = extras[key]
            if (res !is T) {
                ErrorReporter.report(
                    RuntimeException(
                        "key{" + key + "} 重复了！ 需要的的是 " + T::class.java.canonicalName +
                                " ,发现的是 " + res
                    )
                )
                factory()
            } else {
                res
            }
        } else {
            val res = factory()
            extras[key] = res
            res
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored value is of another type.
     */
    inline fun <reified T : Any> getCached(): T? {
        val key = T::class.java.name
        return extras[key] as? T
    }

    /**
     * Same rules as getOrCreate, but under the given key, so several values of one type can be
     * cached.
     */
    inline fun <reified T : Any> getOrCreateByKey(key: String, factory: () -> T): T {
        return if (extras.containsKey(key)) {
            val res = extras[key]
            if (res !is T) {
                ErrorReporter.report(
                    RuntimeException(
                        "key{" + key + "} 重复了！ 需要的的是 " + T::class.java.canonicalName +
                                " ,发现的是 " + res
                    )
                )
                factory()
            } else {
                res
            }
        } else {
            val res = factory()
            extras[key] = res
            res
        }
    }

    /**
     * Returns null both when the key is absent and when the stored value is not a T.
     */
    inline fun <reified T> getCachedByKey(key: String): T? = extras[key] as? T

    /**
     * Returns the value previously under the key, or null; a replaced value is not closed here.
     */
    fun putExtra(key: String, value: Any): Any? {
        return extras.put(key, value)
    }

    /**
     * "1/3" gives about 0.333. "1/0", "a/2" and "1/2/3" each give 0. Text without a slash goes
     * through toFloat, which throws NumberFormatException for non-numeric input.
     */
    fun parseRatio(input: String): Float {
        return if (input.contains("/")) {
            val parts = input.split("/")
            if (parts.size == 2) {
                val num = parts[0].toFloatOrNull()
                val den = parts[1].toFloatOrNull()
                if (num != null && den != null && den != 0f) {
                    num / den
                } else 0f
            } else 0f
        } else {
            input.toFloat()
        }
    }

    /**
     * Counts 1 and 2, or missing layouts, give 0. Any other count looks up the first layout named
     * count plus "a", so 3 looks for "3a", and the result is -1 when no name matches.
     */
    fun findPhotoIndex(size: Int): Int {
        val list = layouts
        if (list != null && size != 1 && size != 2) {
            return list.indexOfFirst { it.name == "${size}a" }
        }
        return 0
    }

    /**
     * Each content entry becomes a ShapeSpec with its rect and padding strings run through
     * parseRatio and its position as index. Bitmap, selected and highlighted are copied from the
     * slot at that position, with null or false when there is no slot. The layout's puzzleShape
     * picks one render class for every shape, and a null layout or unknown shape name gives null.
     */
    fun buildShapes(item: PuzzleLayoutBean?): List<RenderItem>? {
        val rs = arrayListOf<ShapeSpec>()
        item?.content?.forEachIndexed { i, bean ->
            val rect = bean.rect.map { r ->
                parseRatio(r)
            }
            val padding = bean.padding.map { p ->
                parseRatio(p)
            }
            rs.add(ShapeSpec(rect, padding, bean.shape, index = i))
        }
        rs.forEachIndexed { i, it ->

            it.bitmap = slots.getOrNull(i)?.bitmap
            it.selected = slots.getOrNull(i)?.selected ?: false
            it.highlighted = slots.getOrNull(i)?.highlighted ?: false
        }


        when (item?.puzzleShape) {
            "rect" -> {
                return rs.map { RectRender(it, this, renderer) }
            }

            "triangle" -> {
                return rs.map { SwipeState(it, this, renderer) }
            }

            "trapezoid" -> {
                return rs.map { TrapezoidRender(it, this, renderer) }
            }

            "circle" -> {
                return rs.map { CircleRender(it, this, renderer) }

            }

            "irregular" -> {

                return rs.map { IrregularRender(it, this, renderer) }
            }

            else -> {

            }
        }
        return null
    }

    fun removeExtra(key: String): Any? {
        return extras.remove(key)
    }

    /**
     * Opens the picker with maxCount 9 minus countCompleteItems(slots). The result handler resets
     * sliders, renderer transforms and rotation, then fills empty slots in pick order with reduced
     * decodes. Finally it recomputes photoCount, layoutIndex, currentLayout and shapes from the
     * filled slots.
     */
    fun pickImages() {
        AlbumPicker.with(AppContextHolder.getApp())
            .image()
            .selectMode(1)
            .maxCount(9 - countCompleteItems(slots))
            .onResult { list ->
                defaultShape.setProgress(0f)
                boundsShape.setProgress(0f)
                renderer.translation.value = Offset.Zero
                renderer.scale.value = 1f
                selectedAdjustTitle.intValue = 0
                touchY.floatValue = 0f
                renderer.contentOffset.value = Offset.Zero
                renderer.contentRotation.value = 0f
                rotation.floatValue = 0f
                list.forEach { file ->
                    // Fill the first empty slot with the picked image
                    for (i in slots.indices) {
                        if (slots[i].mediaFile == null) {
                            val bitmap = ImageSource.from(file.source).decode(DecodeOptions.reduced())
                            slots[i] = EffectRenderer(file, bitmap)
                            break
                        }
                    }
                }
                // Layout choice follows the new photo count: 4 photos leads findPhotoIndex to the
                // layout named "4a".
                photoCount.intValue = countCompleteItems(slots)
                layoutIndex.intValue = findPhotoIndex(countCompleteItems(slots))
                // Flipped rather than set, so each result changes the value that observers see.
                busy.value = !busy.value
                val bean = layouts?.get(layoutIndex.intValue)
                currentLayout.value = bean
                shapes.value = buildShapes(bean)
                // The small bump gives the float state a new value on every result, so readers of
                // refreshTick observe a change.
                refreshTick.floatValue += 0.01f
            }
            .onCancel { }
            .start()
    }

    /**
     * Called right before saveCollage on both unlock paths that go on to save.
     */
    fun saveCollageHelperReset() {
        UnlockHelper.consume()
    }

    /**
     * Shows the loading dialog, then on the IO dispatcher sizes the output from the sources,
     * renders and saves it, dismisses loading, and starts the Save component on the main thread.
     */
    private suspend fun saveCollage() {
        LogUtils.log("save")
        EffectCache.onEvent("拼图")
        unSafeData?.loadDialog()?.showLoading()
        withContext(Dispatchers.IO) {
            // Saving needs the renderer's layout, because renderCollage maps every shape against
            // it.
            val coordinates = renderer.layoutCoordinates.value ?: throw IllegalStateException()
            val widths = ArrayList<Int>()
            shapes.value?.forEachIndexed { index, item ->
                val shapeBitmap = item.bitmap
                val sourceSize = slots[index].mediaFile?.let { ImageSource.from(it.source).size }
                if (shapeBitmap != null && sourceSize != null) {
                    // Width the collage needs for this source to keep its own pixel density. A
                    // 1080 px view, a 4000 px wide source and a 1000 px shape bitmap give 4320.
                    widths.add(coordinates.size.width * sourceSize.width / shapeBitmap.width)
                }
            }
            // Long side is 2048, or the widest source width up to the configured maximum
            var side = 2048
            // For instance, a largest width of 4320 becomes the side when maxBitmapSize is 4320 or
            // more; with a maxBitmapSize of 4096 the side becomes 4096. Widths of 2048 or less
            // keep the side at 2048.
            if (widths.maxValue() > 2048) {
                side = if (widths.maxValue() >= SizeConfig.maxBitmapSize()) {
                    SizeConfig.maxBitmapSize()
                } else {
                    widths.maxValue()
                }
            }
            val width: Int
            val height: Int
            // With side 2048, zoom 1.5 gives 1365x2048 and zoom 0.75 gives 2048x1536.
            if (zoom.floatValue > 1f) {
                width = (side / zoom.floatValue).roundToInt()
                height = side
            } else {
                width = side
                height = (side * zoom.floatValue).roundToInt()
            }
            val bitmap = try {
                renderCollage(width, height, coordinates)
            } catch (e: OutOfMemoryError) {
                renderCollage(width / 2, height / 2, coordinates)
            } finally {
                renderCollage(width / 4, height / 4, coordinates)
            }
            val uri = Uri.fromFile(BitmapUtils.save(bitmap, FileUtils.cachePath("tem")))
            unSafeData?.loadDialog()?.dismissLoading()
            // The component call is built and enqueued on the main dispatcher, passing PUZZLE_MODE
            // and the URI.
            withContext(Dispatchers.Main) {
                ComponentCall.newBuilder()
                    .component("Save")
                    .action("SaveAction")
                    .param("PUZZLE_MODE", true)
                    .param("UriParcelableParameter", uri)
                    .build()
                    .enqueue(object : CallCallback {
                        override fun onResult(routing: ComponentCall, result: CallResult) {
                            // The result of the save screen is not used here
                        }
                    })
            }
        }
    }

    /**
     * With no photos nothing is saved. A missing or non-VIP layout saves at once while saving is
     * false, and a VIP account always saves. Otherwise unlock state is refreshed for 17. The
     * collage is saved after consuming when no unlock is needed or requestUnlock returns false,
     * and nothing is saved when requestUnlock returns true.
     */
    suspend fun checkUnlockAndSave() {
        if (photoCount.intValue <= 0) {
            return
        }
        val layout = currentLayout.value
        if ((layout == null || !layout.vip) && !saving.value) {
            saveCollage()
            return
        }
        if (AccountManager.account().isVip()) {
            saveCollage()
            return
        }
        UnlockHelper.refresh()
        if (!UnlockHelper.needUnlock(17, false)) {
            saveCollageHelperReset()
            saveCollage()
            return
        }
        if (!UnlockHelper.requestUnlock(17)) {
            saveCollageHelperReset()
            saveCollage()
        }
    }

    var confirmPending: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Float.MIN_VALUE is the smallest positive float; pickImages adds 0.01 on every result.
     */
    val refreshTick: MutableFloatState = mutableFloatStateOf(Float.MIN_VALUE)

    init {
        // AndroidViewModel closes registered closeables when it is cleared, so the renderer is
        // closed along with the view model.
        addCloseable(renderer)
    }
}
