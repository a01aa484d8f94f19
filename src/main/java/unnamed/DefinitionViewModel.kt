/*
 * Drives a screen that takes a picture, checks it and turns it into an enhanced result the user
 * can fade between the source and the enhanced version. Picking an image goes through
 * launchRecovery, which runs the size check and the free-use check as suspending dialogs before it
 * stores the URI and calls process. Process hands the image to the engine and files each result in
 * a snapshot map keyed by the size index, which Compose state such as currentImage reads. When the
 * user exports, getResult reads the slider for the current index and returns either stored image
 * or a blend of the two. If memory runs out, it falls back to a smaller decode.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.collection.mutableIntObjectMapOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import com.ralbenex.photorecover.DefinitionActivity
import com.zalnero.removal.R
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.UninitializedPropertyAccessException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Screen state lives in Compose snapshot state or a StateFlow so the UI recomposes on change;
 * plain vars hold caches and the weak activity reference.
 */
class DefinitionViewModel(application: Application) : BaseViewModel(application) {
    var sourceId: Int = 0
    @JvmField var loading = false
    var activityRef: WeakReference<DefinitionActivity>? = null
    var lastUri: Uri? = null

    val sizeIndex = mutableIntStateOf(0)
    val scaleCache = mutableIntObjectMapOf<BlendSlider>()
    val dialogHost by lazy { DialogHost() }
    val isVip = mutableStateOf(UserCenter.instance.currentUser().isVip())
    val thresholdState = mutableIntStateOf(0)
    val settingsState = mutableStateOf(false)
    val guideVisible by lazy { mutableStateOf(false) }
    val loadingState = MutableStateFlow(false)
    val imageUri = mutableStateOf<Uri?>(null)
    val imageStore by lazy { ImageStore(application) }
    val scaleMapState by lazy { SnapshotStateMap<Int, CacheImageBitmap>() }
    val enhanceEngine by lazy { EnhanceEngine(viewModelScope) }
    val memoryState by lazy { Alignment3.getTotalMemoryMb() }
    val resultExporter by lazy { ResultExporter(application, viewModelScope) }
    val originalImage by lazy { derivedStateOf { getImageUri() } }
    val previewHolder by lazy { PreviewHolder(viewModelScope) }
    /**
     * Reading previewHolder here creates the lazy holder as soon as the view model is built; the
     * returned lambda reads the holder's bitmap afresh on every call.
     */
    val previewProvider: () -> Bitmap? = previewHolder.let { holder -> { holder.bitmap } }
    /**
     * Recomputes whenever sizeIndex or the entry stored for that index changes; it is null until
     * process has stored a result for the index.
     */
    val currentImage by lazy { derivedStateOf { getScaleMap()[sizeIndex.intValue] } }
    var lastSize = 0L
    val indexCache by lazy { SnapshotStateMap<Int, Int>() }
    val definitionMode = mutableIntStateOf(0)
    var initialized = false
    val processing = mutableStateOf(false)

    fun launchTask(block: suspend () -> Unit) = viewModelScope.launch { block() }

    /** Refreshes what the screen shows before an image is processed: VIP state and the free uses left. */
    suspend fun loadData() {
        isVip.value = UserCenter.instance.currentUser().isVip()
        getRemainingFree(sizeIndex.intValue)
    }

    /**
     * Checks the image (size, free uses) and, once it passes, processes it in the chosen mode into
     * the scale map. [onFailed] runs when a check stops it, [onReselect] when the user asks for
     * another image.
     */
    fun loadImage(activity: DefinitionActivity, uri: Uri, onFailed: () -> Unit, onReselect: () -> Unit) {
        // setLoading(true) runs synchronously inside launchRecovery, so loadingState is already
        // true when the task below starts waiting.
        launchRecovery(this, activity, uri, { process(it) }, onReselect)
        launchTask {
            // Suspends until launchRecovery's job finishes and clears the flag; if the checks
            // aborted, the user reselected or the quota dialog was declined, imageUri never became
            // this uri and onFailed runs.
            loadingState.first { !it }
            if (imageUri.value != uri) onFailed()
        }
    }

    fun process(uri: Uri) {
        // The index is captured before starting, so the result is stored under the size chosen at
        // launch even if sizeIndex changes while the engine runs.
        val index = sizeIndex.intValue
        previewHolder.load(uri)
        processing.value = true
        enhanceEngine.start(imageStore.cache, uri, definitionMode.intValue, maxSideLength(index)) { result ->
            if (result != null) scaleMapState[index] = result
            processing.value = false
        }
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    suspend fun checkImageSize(uri: Uri, sourceId: Int) {
        // Unpacks the width from the high 32 bits and the height from the low 32. For example,
        // 1200x800 packs to (1200 shl 32) or 800.
        val packed = loadImageSize(uri).packedValue
        val width = (packed shr 32).toInt()
        val height = (packed and 0xffffffffL).toInt()

        // An image passes the small-size test if either side reaches 200, so 150x300 passes and
        // 150x150 goes to the too-small dialog at the end.
        if (width >= 200 || height >= 200) {
            val limit = maxSideLength(sourceId)
            // Fits within the limit: ask once, unless the stored flag (default true) was turned
            // off earlier.
            if (width <= limit && height <= limit) {
                val key = "DefinitionViewModelimage_size"
                if (MMKVHolder.instance.getBoolean(key, true)) {
                    var dontAskAgain = false
                    val title = getString(R.string.label_picture_size_confirm)
                    val confirm = getString(R.string.resolution_enhance_continue)
                    val cancel = getString(R.string.dialog_cancel)
                    val checkText = getString(R.string.resolution_enhance_not_tip)
                    val onCheckedChange = { checked: Boolean -> dontAskAgain = checked }
                    // The confirm callback only records the choice; the dismiss callback resumes
                    // the coroutine with whatever was recorded, so cancelling or closing resumes
                    // with false.
                    val accepted = suspendCoroutine<Boolean> { cont ->
                        var confirmed = false
                        dialogHost.show(
                            DialogEvent(
                                0,
                                ConfirmDialog(
                                    title, confirm, cancel, checkText, 2,
                                    { confirmed = true },
                                    { cont.resume(confirmed) },
                                    onCheckedChange
                                )
                            )
                        )
                    }
                    // "Don't remind me again" turns the confirmation off
                    if (dontAskAgain) {
                        MMKVHolder.clear(key)
                    }
                    if (accepted) {
                        return
                    }
                    ProcessAbort.abort("User cancel")
                }
                return
            }

            // Too large: the message has the literal "2000" in the string resource replaced with
            // the limit for this source, such as 1200 on a low-memory device.
            val message = getString(R.string.resolution_enhance_tip2) +
                getString(R.string.label_picture_too_large).replace("2000", limit.toString(), false)
            val confirm = getString(R.string.label_continue_after_compressing)
            val cancel = getString(R.string.dialog_cancel)
            val compress = suspendCoroutine<Boolean> { cont ->
                var confirmed = false
                dialogHost.show(
                    DialogEvent(
                        0,
                        ConfirmDialog(
                            message, confirm, cancel, null, 2,
                            { confirmed = true },
                            { cont.resume(confirmed) },
                            null
                        )
                    )
                )
            }
            // Accepting only lets the check return normally; declining calls ProcessAbort.abort.
            if (!compress) {
                ProcessAbort.abort("Image is too large")
            }
            return
        }

        val title = getString(R.string.label_picture_too_small)
        val reselect = getString(R.string.reselect)
        val cancel = getString(R.string.dialog_cancel)
        val reselectChosen = suspendCoroutine<Boolean> { cont ->
            var confirmed = false
            dialogHost.show(
                DialogEvent(
                    0,
                    ConfirmDialog(
                        title, reselect, cancel, null, 2,
                        { confirmed = true },
                        { cont.resume(confirmed) },
                        null
                    )
                )
            )
        }
        // The ReselectException is caught in launchRecovery, which then calls the reselect
        // callback instead of processing.
        if (reselectChosen) {
            throw ReselectException()
        }
        ProcessAbort.abort("Image is too small")
    }

    suspend fun checkFreeQuota(activity: ComponentActivity, sourceId: Int): Boolean {
        return suspendCoroutine { cont ->
            if (!shouldShowVipDialog(sourceId)) {
                cont.resume(true)
            } else {
                var vipChosen = false
                val title = getString(R.string.no_free_frequency)
                val confirm = getString(R.string.dialog_ie_vip_conform)
                val cancel = getString(R.string.dialog_ie_vip_cancel)
                dialogHost.show(
                    DialogEvent(
                        0,
                        ConfirmDialog(
                            title, confirm, cancel, null, 1,
                            {
                                vipChosen = true
                                // Choosing VIP resumes with the outcome of the unlock flow,
                                // launched in viewModelScope because the dialog callback is not a
                                // suspending context.
                                viewModelScope.launch { cont.resume(refreshVipStatus(activity)) }
                            },
                            { if (!vipChosen) cont.resume(false) },
                            null
                        )
                    )
                )
            }
        }
    }

    suspend fun refreshVipStatus(activity: ComponentActivity?): Boolean {
        var activity = activity
        // Falls back first to the tracked current activity, then to the weakly held one from the
        // last launchRecovery; it returns false if neither is available.
        if (activity == null) {
            activity = ActivityTracker2.getCurrentActivity() as? ComponentActivity
        }
        if (activity == null) {
            activity = activityRef?.get()
        }
        if (activity == null) return false
        val unlocked = UnlockManager.instance.launchUnlock(activity) as Boolean
        isVip.value = unlocked
        return unlocked
    }

    suspend fun decodeAndEnhance(nx: CacheImageBitmap, s: Float): Uri? {
        val uri = getImageUri() ?: return null
        // The enhanced bitmap sets the target size, and the source is decoded to the same width
        // and height so the two can be blended pixel for pixel.
        val enhanced = withContext(Dispatchers.IO) { nx.loadBitmap() } ?: return null
        val width = enhanced.width
        val height = enhanced.height
        val input = withContext(Dispatchers.IO) {
            SourceImageLoader.decode(getApplication(), uri, width, height)
        }
        return enhanceBitmap(input, enhanced, s)
    }

    suspend fun enhanceSmall(s: Float, sourceId: Int, bitmap: CacheImageBitmap): Uri? {
        val uri = getImageUri() ?: return null
        val input = withContext(Dispatchers.IO) {
            // The smaller path used after an OutOfMemoryError: a sampled source decode blended
            // with the stored preview bitmap instead of the full-size one.
            SourceImageLoader.decodeSampled(getApplication(), uri, sourceId)
        }
        val bmp = bitmap.previewBitmap.bitmap
        return enhanceBitmap(input, bmp, s)
    }

    fun getScaleMap(): SnapshotStateMap<Int, CacheImageBitmap> {
        return scaleMapState
    }

    fun getRemainingFree(sourceId: Int): Int {
        val map = indexCache
        // The result is cached per sourceId for the view model's lifetime, including the 0 stored
        // when the unlock manager is not initialised yet.
        return map.getOrPut(sourceId) {
            val specialType = if (sourceId == 0) 18 else 6
            try {
                UnlockManager.getSpecialRewardTimes2(specialType)
            } catch (e: UninitializedPropertyAccessException) {
                0
            }
        }
    }

    fun getImageUri(): Uri? = imageUri.value

    fun getScaleSpec(index: Int): BlendSlider {
        // Created once per index with a starting value of 40 for index 0 and 80 otherwise, on a
        // 0..100 value range.
        return scaleCache.getOrPut(index) {
            val f = if (index == 0) 40f else 80f
            BlendSlider(0f..1f, 0f..100f).apply {
                value = f
            }
        }
    }

    suspend fun loadImageSize(uri: Uri): DelayState {
        // lastSize of 0 means nothing is cached yet; otherwise the same uri reuses the packed size
        // without another IO read.
        if (lastSize != 0L && uri == lastUri) {
            return DelayState(lastSize)
        }

        val size: Size = withContext(Dispatchers.IO) {
            SourceImageLoader.loadSize(uri)
        }

        lastUri = uri
        // Width in the high 32 bits, height in the low 32 bits
        lastSize = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        return DelayState(lastSize)
    }

    fun maxSideLength(sourceId: Int): Int {
        // Only source 0 scales with device memory in MB, for example 7000 gives 1800 and 3000
        // gives 800; every other source gets 2000.
        if (sourceId == 0) {
            return if (getTotalMemory() > 8000) {
                2000
            } else if (getTotalMemory() > 6500) {
                1800
            } else if (getTotalMemory() > 4500) {
                1200
            } else if (getTotalMemory() > 3500) {
                1000
            } else {
                800
            }
        }
        return 2000
    }

    suspend fun getResult(): Uri? {
        val idx = sizeIndex.intValue
        // The slider fraction is clamped to 0..1. At 1 the stored enhanced image is returned, at 0
        // the untouched source uri, and anything between is blended.
        val s = getScaleSpec(idx).fraction.coerceIn(0f, 1f)
        val cached = getScaleMap()[idx] ?: return null
        return try {
            when {
                s >= 1f -> withContext(Dispatchers.IO) { cached.getOriginalBitmapUri() }
                s <= 0f -> getImageUri()
                else -> decodeAndEnhance(cached, s)
            }
        } catch (oom: OutOfMemoryError) {
            LogUtils.error("DefinitionViewModel", "getResult oom", oom)
            getSmallResult(s, idx, cached)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.error("DefinitionViewModel", e)
            null
        }
    }

    suspend fun getSmallResult(s: Float, sourceId: Int, bitmap: CacheImageBitmap): Uri? {
        return try {
            when {
                s >= 1f -> {
                    withContext(Dispatchers.IO) { bitmap.getOriginalBitmapUri() }
                }

                s <= 0f -> getImageUri()
                else -> enhanceSmall(s, sourceId, bitmap)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.error("DefinitionViewModel", "getSmallResult error", e)
            null
        }
    }

    fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    fun getTotalMemory(): Long {
        return memoryState
    }

    fun shouldShowVipDialog(sourceId: Int): Boolean {
        isVip.value = UserCenter.instance.currentUser().isVip()
        // The dialog appears only for a non-VIP user who has nothing processed yet for this index
        // and whose free uses for it are at or below zero.
        return !isVip.value && getScaleMap()[sourceId] == null && getRemainingFree(sourceId) <= 0
    }

    suspend fun enhanceBitmap(
        bitmap: Bitmap,
        bmp: Bitmap?,
        s: Float
    ): Uri? {
        // Blending runs on the Default dispatcher and saving on IO. The blended bitmap is recycled
        // in finally, so it is freed whether or not the save throws.
        val output =
            withContext(Dispatchers.Default) {
                ImageBlender.blend(bitmap, bmp, s)
            }
        try {
            return withContext(Dispatchers.IO) {
                ImageSaver.save(getApplication(), output)
            }
        } finally {
            output.recycle()
        }
    }

    fun resetVipFlag(sourceId: Int) {
        // Acts only when the id matches the stored sourceId and the settings flag is on; it then
        // turns the flag off and clears that id's stored key.
        if (sourceId == this.sourceId && settingsState.value) {
            settingsState.value = false
            val k = "DefinitionViewModel$sourceId"
            MMKVHolder.clear(k)
        }
    }

    companion object {
        @JvmStatic
        fun launchRecovery(
            viewipmodel: DefinitionViewModel,
            activity: DefinitionActivity,
            uri: Uri,
            mf: (Uri) -> Unit,
            i: () -> Unit
        ) {
            // Set before launching so waiters see the loading state at once; invokeOnCompletion
            // clears it however the job ends, including on abort or cancellation.
            viewipmodel.setLoading(true)

            viewipmodel.viewModelScope.launch {
                viewipmodel.activityRef = WeakReference(activity)
                val sourceId = viewipmodel.sizeIndex.intValue
                try {
                    viewipmodel.checkImageSize(uri, sourceId)
                } catch (e: ReselectException) {
                    i()
                    return@launch
                }
                // The uri becomes the current image only after both checks pass, and only then
                // does processing start through mf.
                if (viewipmodel.checkFreeQuota(activity, sourceId)) {
                    viewipmodel.imageUri.value = uri
                    mf(uri)
                }
            }.invokeOnCompletion { viewipmodel.setLoading(false) }
        }
    }
}
