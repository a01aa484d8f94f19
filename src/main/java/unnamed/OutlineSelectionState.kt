/*
 * Holds the state of an outline-selection screen. It runs detection off the main thread, stores
 * the result, copies its outlines into a snapshot list and tracks which outlines are selected.
 * When detection fails, detect asks handleError whether to retry. handleError sets progressState
 * to 1 and waits for the observed value to leave 1; a value of 2 means try again. Selection
 * changes go through setOutlineSelected, restoreState or reset, and each ends with
 * callbacks.invalidate.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import com.ralbenex.commont.detection.DetectionResult
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import retrofit2.Retrofit

internal class OutlineSelectionState(config: ObjectSelectorConfig) {
    var scope: CoroutineScope? = null
     var detectionResult: DetectionResult? = null
    private var currentDetectionType = 0
    var selectedOutline: DetectionOutline? = null

    var inputProvider: (() -> Any?)? = config.inputProvider
    val defaultScaleProvider: () -> Any? = config.defaultScaleProvider

    val callbacks: SelectorCallbacks = config.callbacks

    val isProcessing = mutableStateOf(true)
    val isSelectionMode = mutableStateOf(false)
    val hasSelection = mutableStateOf(false)
    val progressState = mutableIntStateOf(0)

    val selectionState = LazyListState()

    val outlineList: SnapshotStateList<DetectionOutline> = mutableStateListOf()
    var isEnabled: Boolean = true

    /** The mask bitmap's generation when the choice tool was left, 0 without a mask. */
    var maskGeneration = 0

    private val pointBuffer = FloatArray(2)

    fun reset() {
        isEnabled = false

        hasSelection.value = false
        for (outline in outlineList) {
            outline.setSelected(false)
        }

        notifyChanged()
    }

    suspend fun detect() {
        try {
            val result = withContext(Dispatchers.Default) { detectOutlines() }
            applyDetection(result)
        } catch (ex: Throwable) {
            var error: Throwable? = ex

            // Keeps retrying while the error handler asks for another attempt.
            while (true) {
                // A NullPointerException, such as from a !! on a null provider or result, ends
                // with the empty-detection callback and no prompt. Any other error goes to
                // handleError, which may ask for another attempt.
                val shouldRetry = if (error is NullPointerException) {
                    callbacks.onEmptyDetect()
                    isProcessing.value = false
                    false
                } else {
                    error?.let { handleError(it) } ?: false
                }

                if (!shouldRetry) return

                try {
                    val result = withContext(Dispatchers.Default) { detectOutlines() }
                    applyDetection(result)
                    return
                } catch (ex2: Throwable) {
                    error = ex2
                }
            }
        }
    }

    /** The detection's body (BitmapLoader case 0): sends the photo to the detection service. */
    private suspend fun detectOutlines(): DetectionResult {
        // applyDetection sets inputProvider to null, so a second call after success throws a
        // NullPointerException here. detect treats that as an empty result.
        val bitmapSource = inputProvider!!
        val bitmap = bitmapSource.invoke() as Bitmap
        val level = (defaultScaleProvider.invoke() as Number).toFloat()
        // 海外与国内使用不同的服务地址: each is a setting, this machine by default
        val global = !FeatureFlags2.isFlagE()
        val baseUrl = MMKV.defaultMMKV().decodeString(if (global) "DETECTION_HOST_GLOBAL" else "DETECTION_HOST", "http://127.0.0.1:9100/")!!
        val api = Retrofit.Builder().baseUrl(baseUrl).build().create(DetectionApi::class.java)
        return withContext(Dispatchers.IO) { detectBitmap(global, bitmap, api, level, IdGenerator())!! }
    }

    /**
     * Maps the point through the transform's matrix, reusing pointBuffer on every call. It then
     * picks the last outline, in map order, whose bounds contain the rounded point. If none does,
     * it falls back to the outline keyed by getDetectionType at that point, which may be null.
     */
    fun findOutlineAt(x: Float, y: Float, transform: ObservableMatrix): DetectionOutline? {
        val detection = detectionResult ?: return null
        val point = pointBuffer

        point[0] = x
        point[1] = y

        val matrix = transform.getState()
        matrix.mapPoints(point)

        var selected: DetectionOutline? = null
        for (outline in detection.outlines.values) {
            if (outline.bounds.contains(point[0].roundToInt(), point[1].roundToInt())) {
                selected = outline
            }
        }

        if (selected == null) {
            val outlineType = detection.getDetectionType(point[0], point[1])

            selected = detection.outlines[outlineType]
        }

        return selected
    }

    fun applyDetection(result: DetectionResult) {
        result.numberDrawableState.changingFlag = true
        result.childOutlineColor = Color.White

        // An empty result still replaces the stored detection and the list below it.
        if (result.outlines.isEmpty()) {
            isProcessing.value = false

            callbacks.onEmptyDetect()
        } else {
            val outlines = result.outlines.values
            callbacks.onDetectSuccess(outlines.toList())
        }

        detectionResult = result

        outlineList.clear()
        outlineList.addAll(result.outlines.values)

        inputProvider = null
    }

    fun notifyChanged() {
        callbacks.invalidate()
    }

    fun restoreState(saveData: OutlineSaveData) {
        // Selection is restored by list position: outline i is selected only if i is in
        // outlineSelectedStates. The list must therefore be in the same order as when it was
        // saved.
        val checkedAll = saveData.checkedAll
        hasSelection.value = checkedAll

        isEnabled = saveData.onlyChangeMaskByOutline

        val keys = saveData.outlineSelectedStates
        for (i in outlineList.indices) {
            val outline = outlineList[i]
            val selected = keys.contains(i)
            outline.setSelected(selected)
        }

        notifyChanged()
    }

    fun setOutlineSelected(outline: DetectionOutline, selected: Boolean, position: Int) {
        outline.setSelected(selected)

        // Any single-outline change turns off the all-selected flag and reports that before the
        // part change.
        val allSelected = hasSelection
        if (allSelected.value) {
            allSelected.value = false
            callbacks.onAll(false)
        }

        callbacks.onPart(outline, selected)
        notifyChanged()

        if (selected) {
            // Scrolling starts only on select, and only when a scope has been set.
            scope?.launch { selectOutline(position, outline) }
        }
    }

    suspend fun handleError(error: Throwable): Boolean {
        val state = progressState
        state.intValue = 1

        val flow = snapshotFlow(LightModeAction(this, 2))
        // Suspends until the observed value leaves 1. A value of 2 means retry; any other value
        // reports the error and gives up.
        val choice = flow.first { it != 1 }

        state.intValue = 0

        if (choice == 2) {
            return true
        }

        callbacks.onDetectError(error)
        return false
    }
}

internal suspend fun OutlineSelectionState.selectOutline(
    index: Int,
    outline: DetectionOutline?
) {
    var index = index

    if (index < 0) {
        // A negative index means the outline is looked up in the list; if it is not found, nothing
        // scrolls.
        index = outlineList.indexOf(outline)
    }

    if (index >= 0 && index < outlineList.size) {
        // Item indexes are shifted by one, so outline 0 scrolls to item 1.
        selectionState.scrollToItem(index + 1)
    }
}
