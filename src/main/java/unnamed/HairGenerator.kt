/*
 * Runs hair-style generation for one source photo and holds what the screen shows. setSourceImage
 * hands the photo's Uri to the fetcher factory. generateHair then runs a Coil request whose data
 * is a HairStyle, and on success stores the drawable in bitmapStore and the style in
 * currentResultState. Locked generations put a uniquely named copy at the front of results, which
 * holds at most ten entries; the preset styles come from hairStyles. Compose snapshot state and
 * the flows built on it feed the screen, and onEvent forwards progress reports into outputFlow.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.AndroidViewModel
import coil.ImageLoader
import coil.key.Keyer
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils

import com.ralbenex.commont.source.ImageSource
import com.telsatec.aicore.exception.AiException
import com.zalnero.removal.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * fetchResultImage attaches this object to every request as the TouchEventListener2 tag, and
 * onEvent keeps the latest reported TaskProgress in outputFlow.
 */
class HairGenerator(application: Application) : AndroidViewModel(application), TouchEventListener2{
    private val context: Context = application
    /** Shows a message resource to the user. */
    var messageHandler: (Int) -> Unit = { ToastUtils.showToastRes(it) }
    var imageSource: ImageSource? by mutableStateOf(null)
    /**
     * Set by generateHair from each AiException, true only for error code -3, and cleared by
     * setSourceImage; while it is true, canGenerate refuses and shows a message.
     */
    private var detectedError: Boolean = false
    /** The running generation, which [stopGenerate] cancels. */
    var pendingTask: Job? = null
    /** The action waiting for the user's answer to "stop generating?", or null. */
    val confirmState = mutableStateOf<(() -> Unit)?>(null)

    /**
     * Locked results, newest first; generateHair caps the list at maxResults and renames entries
     * so that no two share a name.
     */
    val results = SnapshotStateList<HairStyle>()

    /**
     * Six presets. The name comes from the string array when it has an entry for that index,
     * otherwise from a numbered format; for example, if the array holds four names, the fifth
     * preset is formatted with 5. The thumbnail and mask are picked by the same index.
     */
    val hairStyles: List<HairStyle> =
        context.resources.getStringArray(R.array.ai_hair_immobilization_array).let { defNames ->
            listOf(
                listOf(
                    "(Long Wavy, Light Brown Hair:1.0)",
                    "realistic, high quality",
                    "(nice hairstyle:1.0)",
                    "good looking clothes"
                ),
                listOf(
                    "Flowing, short hair",
                    "blonde hair",
                    "realistic",
                    "high quality",
                    "(nice hairstyle:1.0)",
                    "good looking clothes"
                ),
                listOf(
                    "(braid:1.2)",
                    "(linen gray:1.0)",
                    "realistic, high quality",
                    "(nice hairstyle:1.0)",
                    "good looking clothes"
                ),
                listOf(
                    "(long, dark brown, straight hair:1.0)",
                    "realistic",
                    "high quality",
                    "(nice hairstyle:1.0)",
                    "good looking clothes"
                ),
                listOf(
                    "(Twisted Dreadlocks with Loose Spirals:0.8)",
                    "(Dyed Dreads Hairdo:0.8)",
                    "realistic",
                    "high quality",
                    "(nice hairstyle:1.0)"
                ),
                listOf(
                    "(Crew Cut:0.8)",
                    "realistic",
                    "high quality",
                    "(nice hairstyle:1.0)"
                )
            ).mapIndexed { i, t ->
                HairStyle(
                    if (i < defNames.size) defNames[i] else context.getString(
                        R.string.ai_hair_immobilization_hairSty,
                        i + 1
                    ),
                    when (i) {
                        0 -> R.mipmap.ic_ai_hair_h1
                        1 -> R.mipmap.ic_ai_hair_h2
                        2 -> R.mipmap.ic_ai_hair_h3
                        3 -> R.mipmap.ic_ai_hair_h4
                        4 -> R.mipmap.ic_ai_hair_h5
                        5 -> R.mipmap.ic_ai_hair_h6
                        else -> null
                    },
                    t,
                    when (i) {
                        0 -> R.drawable.ic_hair_mask_1
                        1 -> R.drawable.ic_hair_mask_2
                        2 -> R.drawable.ic_hair_mask_3
                        3 -> R.drawable.ic_hair_mask_4
                        4 -> R.drawable.ic_hair_mask_5
                        5 -> R.drawable.ic_hair_mask_6
                        else -> null
                    }, 0
                )
            }
        }

    /**
     * Always updated together with bitmapStore, at the end of a successful generateHair.
     */
    val currentResultState = mutableStateOf<HairStyle?>(null)

    private val busyState = mutableStateOf(false)

    /**
     * derivedStateOf recomputes only when busyState changes, so readers recompose only when the
     * answer flips.
     */
    val canGenerateState = derivedStateOf { !isBusy() }
    private val maxResults: Byte = 10
    /**
     * generateHair decrements this when a locked generation that started without a style succeeds.
     */
    private var resultCount = 1
    /**
     * True only for a non-VIP user while the one-time tip flag is still set; the also block clears
     * that stored flag during construction, so the tip shows once. For a VIP user, &&
     * short-circuits and the flag is neither read nor cleared.
     */
    val vipLimitState = mutableStateOf(
        !UserCenter.instance.currentUser().isVip() && AppConfig.aiHairOneKeyPopTip.also {
            if (it) AppConfig.aiHairOneKeyPopTip =false
        })

    /**
     * Emits the current result each time currentResultState changes; lazy, so the flow is created
     * on first access.
     */
    val previewFlow by lazy {
        snapshotFlow { getCurrentResult() }
    }
    val loadingState = mutableStateOf(false)

    /** The shown result. */
    val bitmapStore = mutableStateOf<Paintable?>(null)

    /**
     * Null until the first progress event arrives.
     */
    val outputFlow by lazy {
        MutableStateFlow<TaskProgress?>(null)
    }

    /**
     * Registered as the fetcher for HairStyle data; setSourceImage writes the source Uri into it.
     */
    private val uriHolder = HairStyleFetcherFactory()
    val stateFlow by lazy {
        snapshotFlow { isBusy() }
    }
    private val pipeline = ImageLoader.Builder(context).components {
            add(uriHolder, HairStyle::class.java)
            // The keyer makes the style's name the request key, so styles with equal names get the
            // same key.
            add(object : Keyer<HairStyle> { override fun key(data: HairStyle, options: Options) = data.name }, HairStyle::class.java)
    }.build()
    val timeline = LazyListState()
    override fun onEvent(event: TaskProgress) {
        outputFlow.value = event
    }
    private var resultIndex = 1
   /**
    * Any exception thrown while scrolling is printed and not passed to the caller.
    */
   suspend fun scrollToIndexSafely(index:Int){
        try {
            scrollToIndex(timeline,index)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
   /**
    * An item outside the viewport is jumped to without animation. A visible item is scrolled so
    * its center meets the viewport center: with a viewport of 0 to 1000 (center 500) and an item
    * at offset 700 with size 200 (center 800), it animates by 300.
    */
   suspend fun scrollToIndex(timeline:LazyListState, target :Int) {
        val targetItem = timeline.layoutInfo.visibleItemsInfo.find { it.index == target }
        if (targetItem == null) {
            timeline.scrollToItem( target,0)
            return
        }
        // scroll so that the item is centered in the viewport
        val centerOffset = (timeline.layoutInfo.viewportStartOffset + timeline.layoutInfo.viewportEndOffset) / 2
        val itemCenter = targetItem.offset + targetItem.size / 2
        val offset = itemCenter - centerOffset
        timeline.animateScrollBy(offset.toFloat())
    }

    fun canGenerate(): Boolean {
        if (detectedError) {
            messageHandler.invoke(R.string.ai_core_detected_error)
            return false
        }
        return true
    }
    /**
     * A style that already succeeded passes without a connectivity check.
     */
    fun checkNetwork(style: HairStyle?): Boolean {
        if (style != null && style.isSuccess) return true
        if (NetworkUtils.isConnected()) return true
        messageHandler.invoke(R.string.network_fail_retry)
        return false
    }
    /**
     * Returns -1 on refusal or failure. Otherwise, a locked run returns 3; an unlocked run returns
     * the style's position plus 3. That position is searched in results first, then in hairStyles
     * offset by results.size: with two results and preset 1, it returns 1 + 2 + 3 = 6.
     */
    suspend fun generateHair(style: HairStyle?, isLock: Boolean): Int {
        if (!canGenerate()) return -1
        // A locked run works on a copy named with the current resultIndex; with no style, a
        // default prompt list is used.
        val t: HairStyle =
            style?.let {
                if (isLock) HairStyle.copy(it, context.getString(R.string.ai_hair_result_hairSty, resultIndex), null, false, 12)
                else it
            } ?: HairStyle(
                context.getString(R.string.ai_hair_result_hairSty, resultIndex),
                null,
                listOf(
                    "realistic",
                    "high quality",
                    "(nice hairstyle:1.0)",
                    "good looking clothes"
                ), null, 256
            )
        // Remembers whether the run started without a style, since style is not consulted after
        // this for that purpose.
        val b = style == null
        if (style != null) style.isLock = false
        // The start time is recorded only for styles not yet successful, so only their failures
        // are held back.
        val l = if (style?.isSuccess == true) null else System.currentTimeMillis()
        // onFailure and onSuccess are inline, so the returns inside them leave generateHair
        // itself.
        runCatching {
            fetchResultImage(t, t.color)
        }.onFailure {
            LogUtils.error("generate failed", it)
            if (l != null) {
                // keep the failure from showing before two seconds have passed
                val delt = System.currentTimeMillis() - l
                // Example: a failure after 500 ms waits a further 1500 ms before reporting.
                if (delt < 2_000) {
                    delay(2_000 - delt)
                }
            }
            if (it is AiException) {
                // Reassigned on every AiException, so a later failure with a different code clears
                // the flag; failures that are not AiException leave it unchanged.
                detectedError = it.errorCode == -3
                // Codes not listed here, such as -5, show no message.
                when (it.errorCode) {
                    -4 ->
                        messageHandler.invoke(R.string.network_timeout)
                    -2 -> messageHandler.invoke(R.string.network_fail_retry)
                    -3 -> messageHandler.invoke(R.string.ai_core_detected_error)
                    -9,
                    -8,
                    -7,
                    -6,
                    -1 ->
                        messageHandler.invoke(R.string.ai_core_error)
                    -10 -> messageHandler.invoke(R.string.ai_core_queuing_is_hot)
                }
            }
            return -1
        }.onSuccess { image ->
            t.isSuccess = true
            val index: Int
            if (isLock) {
                if (b) resultCount--
                if (results.size >= maxResults) {
                    results.removeAt(results.size - 1)
                }
                t.isLock = false
                var nStyle = t
                try {
                    // Keeps renaming with the next resultIndex while any result shares the name.
                    // If "Result 2" exists and resultIndex is 2, the copy becomes "Result 3"; the
                    // check then repeats against the whole list.
                    while (true) {
                        var has = false
                        for (s in results) {
                            if (s.name == nStyle.name) {
                                nStyle = HairStyle.copy(nStyle, context.getString(R.string.ai_hair_result_hairSty, ++resultIndex), null, false, 12)
                                has = true
                                break
                            }
                        }
                        if (!has) break
                    }
                } catch (e: Exception) {
                    LogUtils.error("addResult", e)
                }
                results.add(0, nStyle)
                // Advances past the name just used, so the next locked run starts from a fresh
                // number.
                resultIndex++
                index = 3
            } else {
                // Found only through HairStyle equality; -1 means the style is in neither list.
                var i = results.indexOf(t)
                if (i < 0) {
                    val indexOf = hairStyles.indexOf(t)
                    i = if (indexOf >= 0) indexOf + results.size else -1
                }
                LogUtils.info("index = $i")
                index = if (i != -1) i + 3 else i
            }
            // Only a successful run replaces the shown image; on failure the previous result
            // stays.
            bitmapStore.value = image
            currentResultState.value = t
            return index
        }
        return -1
    }
    fun getCurrentResult(): HairStyle? = currentResultState.value

    /** Asks the user before [onConfirm] stops the running generation; the screen shows the question. */
    fun generatingConfirm(onConfirm: () -> Unit) {
        confirmState.value = onConfirm
    }

    /**
     * Clears the loading flag but leaves busyState unchanged.
     */
    fun stopGenerate() {
        pendingTask?.cancel()
        pendingTask = null
        loadingState.value = false
    }
    fun isBusy(): Boolean = busyState.value




    /**
     * index is the color to apply. Hardware bitmaps are turned off because a hardware bitmap
     * cannot be drawn into a software Canvas or have its pixels read.
     */
    private suspend fun fetchResultImage(style: HairStyle, index: Long): Paintable {
        val builder = ImageRequest.Builder(context)
        builder.data(style)
        builder.tag(TouchEventListener2::class.java, this)
        builder.allowHardware(false)
        // 16L is the unspecified color: no recolor transformation
        // (the hair service dyes the hair: there is no recolour transformation)
        if (index != 16L) {
            builder.setParameter(HairStyleFetcherFactory.COLOR, index)
        }
        val getRequest = builder.build()
        when (val result = pipeline.execute(getRequest)) {
            is SuccessResult -> {
                // The first success stores the memory cache key as the style's taskId; after that,
                // an existing non-blank taskId is kept.
                var key = result.memoryCacheKey?.key
                val k = style.taskId
                if (k != null && !k.isBlank()) {
                    key = k
                } else {
                    style.taskId = key
                }
                val drawable: Drawable = result.drawable
                // For a BitmapDrawable, the bitmap's pixel size is passed to the proxy explicitly.
                val proxy = if (drawable is BitmapDrawable) {
                    DrawableProxy(
                        drawable,
                        drawable.bitmap.width,
                        drawable.bitmap.height
                    )
                } else {
                    DrawableProxy(drawable)
                }
                return proxy
            }
            is ErrorResult -> throw result.throwable
        }
    }

    /**
     * A new source image also clears the error flag, so generation is allowed again.
     */
    suspend fun setSourceImage(uri: Uri?) {
        imageSource = ImageSourceUtils.toImageSourceOrNull(uri)
        uriHolder.sourceUri = uri
        withContext(Dispatchers.IO) {
            detectedError = false
        }
    }


    /**
     * Returns false when there is no result, the color is unchanged, or the request fails. The
     * color is stored only after success, so a failed recolor can be retried with the same color.
     * Unlike generateHair, failures here never change detectedError.
     */
    suspend fun setStainColor(color: Long): Boolean {
        val style = getCurrentResult() ?: return false
        if (style.color == color) return false
        try {
            val result = fetchResultImage(style, color)
            bitmapStore.value = result
            style.color = color
            return true
        } catch (e: Exception) {
            if (e is AiException) {
                when (e.errorCode) {
                    -4 ->
                        messageHandler.invoke(R.string.network_timeout)
                    -2 ->
                        messageHandler.invoke(R.string.network_fail_retry)
                    -3 ->
                        messageHandler.invoke(R.string.ai_core_detected_error)
                    -9,
                    -8,
                    -7,
                    -6,
                    -1 ->
                        messageHandler.invoke(R.string.ai_core_error)
                    -10 -> messageHandler.invoke(R.string.ai_core_queuing_is_hot)
                }
            }
            LogUtils.error("setStainColor failed", e)
        }
        return false
    }

    companion object {
        @JvmStatic
        fun toBitmap(paintable: Paintable): Bitmap {
            // Proxies that already hold a bitmap or drawable are converted directly. Any other
            // Paintable is drawn at its own size, with an identity matrix and anti-aliased,
            // filtered paint, into a new ARGB_8888 bitmap.
            if (paintable is BitmapDrawProxy) return paintable.bitmap
            if (paintable is DrawableProxy) return paintable.drawable.toBitmap()
            val result = Bitmap.createBitmap(paintable.getWidth(), paintable.getHeight(), Bitmap.Config.ARGB_8888)
            paintable.drawMatrix(Canvas(result), Matrix(), Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            return result
        }

    }

}
