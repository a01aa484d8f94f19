package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.collection.MutableIntObjectMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig
import com.zalnero.removal.R
import jp.co.cyberagent.android.gpuimage.BitmapRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The makeup editor (BodyBeautifyFragment8 kind 1, the editor table's type 14). Its pieces in the
// tree (the lipstick and blush holders LipstickModifier and BlushEffectNode, the state ContentRenderer
// with its render task MakeupRenderTask, and the GL renderer FaceEffectRenderer) stand over classes
// that the editor stands for here, doing what they do: the faces are
// found on the photo (the face landmarker), a lipstick, blush or eye shadow colour from the palettes
// (MakeupPalettes) and its intensity go into each face's MakeupConfig, each choice is one undo step,
// the photo is shown with the makeup drawn (BitmapRenderer.makeup, the lip and blush passes'
// arithmetic), and the confirm puts the makeup on the photo as one MakeupOperate step.

/**
 * The editor's content: the faces and makeup chosen, their undo and redo, and the photo drawn with
 * the makeup. [mode] is the open tab, 0 lipstick, 1 blush and 2 eye shadow (ContentRenderer's modes); [faceCount]
 * is -1 until the faces are found.
 */
class MakeupLayer(private val editor: BodyBeautifyFragment8) : PhotoFixGestureListener, DragHandler, HasTwoSources {
    private val scope: CoroutineScope = editor.lifecycleHolder.lifecycleScope
    val mode = mutableIntStateOf(0)
    val faceCount = mutableIntStateOf(-1)
    var config by mutableStateOf(MakeupConfig())
        private set
    var detection: FaceDetectionResult? = null
        private set
    val faces: List<FloatArray> get() = detection?.contours.orEmpty().map { it.path }
    var source: Bitmap? = null
        private set
    var preview: Bitmap? = null
        private set
    private val undoSteps = ArrayList<MakeupConfig>()
    private val redoSteps = ArrayList<MakeupConfig>()
    private val canUndo = MutableLiveData(false)
    private val canRedo = MutableLiveData(false)
    private var renderJob: Job? = null
    /** Run after each render while the panel shows (MakeupRenderRefresh). */
    var task: (() -> Any?)? = null

    /** The last render: the photo with the makeup, or null with none. */
    fun render(): Bitmap? = preview

    /** Finds the faces on the photo the screen shows (up to four). */
    fun detect() {
        val bitmap = (editor.canvasState.image as? BitmapDrawProxy)?.bitmap ?: return
        source = bitmap
        scope.launch {
            detection = try {
                MediaPipeFaceDetector().transformBitmap(editor.context, bitmap, DetectionOptions(4))
            } catch (e: IllegalArgumentException) {
                null
            }
            faceCount.intValue = faces.size
            requestRender()
        }
    }

    /** Whether the chosen makeup changes the photo: a face and lipstick, blush or eye shadow on. */
    fun hasMakeup(): Boolean = faces.isNotEmpty() && (config.lipstickEnabled || config.blushEnabled || config.eyeShadowEnabled)

    /** The config of each face found: the chosen makeup on every face. */
    fun configs(): Map<Int, MakeupConfig> = faces.indices.associateWith { config }

    /** The lipstick in [color] (null: off), one undo step. */
    fun selectLipstick(color: LipstickColor?) = change(config.copy(lipstickEnabled = color != null,
        lipstickColor = color?.color?.toArgb() ?: config.lipstickColor))

    /** The blush in [color] (null: off) with its shape's numbers, one undo step. */
    fun selectBlush(color: BlushColor?) = change(if (color == null) config.copy(blushEnabled = false) else config.copy(
        blushEnabled = true, blushColor = color.color.toArgb(), blushSpacingPercent = color.spacing,
        blushRangeScale = color.range, blushAngleDegrees = color.angle, blushHorizontalOffsetPercent = color.horizontalOffset))

    /** The eye shadow in [shade]'s three tones (null: off), one undo step. */
    fun selectEyeShadow(shade: EyeShadowMaterial?) = change(if (shade == null) config.copy(eyeShadowEnabled = false) else config.copy(
        eyeShadowEnabled = true, eyeShadowInnerColor = shade.innerColor, eyeShadowMiddleColor = shade.middleColor, eyeShadowOuterColor = shade.outerColor))

    /** The open tab's intensity, set when the slider is let go: one undo step. */
    fun setIntensity(value: Float) = change(when (mode.intValue) {
        0 -> config.copy(lipstickIntensity = value)
        1 -> config.copy(blushIntensity = value)
        else -> config.copy(eyeShadowIntensity = value)
    })

    private fun change(next: MakeupConfig) {
        if (next == config) return
        undoSteps += config
        redoSteps.clear()
        show(next)
    }

    private fun show(next: MakeupConfig) {
        config = next
        canUndo.value = undoSteps.isNotEmpty()
        canRedo.value = redoSteps.isNotEmpty()
        requestRender()
    }

    /** The photo drawn with the makeup, off the main thread; the last one asked for wins. */
    private fun requestRender() {
        val bitmap = source ?: return
        val faces = faces
        val configs = configs()
        renderJob?.cancel()
        renderJob = scope.launch {
            val result = if (hasMakeup()) withContext(Dispatchers.Default) { BitmapRenderer.makeup(bitmap, faces, configs) } else null
            preview = result
            task?.invoke()
            editor.invalidate()
        }
    }

    override suspend fun drag(): Any? {
        if (undoSteps.isNotEmpty()) {
            redoSteps += config
            show(undoSteps.removeAt(undoSteps.size - 1))
        }
        return Unit
    }

    override suspend fun dragSuspend(): Any? {
        if (redoSteps.isNotEmpty()) {
            undoSteps += config
            show(redoSteps.removeAt(redoSteps.size - 1))
        }
        return Unit
    }

    override fun primary(): MutableLiveData<Boolean> = canUndo

    override fun secondary(): MutableLiveData<Boolean> = canRedo

    override fun isActive(): Boolean = false

    override fun start() {
    }

    override fun stop() {
        renderJob?.cancel()
    }

    override fun reset() {
    }

    override fun draw(canvas: Canvas, matrix: Matrix, paintable: Paintable?) {
        val shown = preview
        if (shown != null) canvas.drawBitmap(shown, matrix, null) else paintable?.drawTransformed(canvas, matrix, null)
    }
}

/**
 * The confirm of the makeup editor (launched on the main dispatcher, its busy state posted): with
 * makeup on a face, one MakeupOperate step with the detection's faces and their configs
 * (MakeupEffectData) goes onto the screen's stack and the photo takes its result; then the busy
 * state is cleared and the editor closes.
 */
class MakeupApplyTask(private val layer: MakeupLayer, private val editor: BodyBeautifyFragment8) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val source = layer.source
            val detection = layer.detection
            if (source != null && detection != null && layer.hasMakeup()) {
                val operate = MakeupOperate().transform {
                    (it as MakeupEffectData).detectorId = detection.title
                    it.detectorName = detection.summary
                    it.faces = detection.contours
                    it.configs = MutableIntObjectMap<MakeupConfig>().apply { layer.configs().forEach { (index, config) -> set(index, config) } }
                }
                val bitmap = withContext(Dispatchers.Default) {
                    GpuFilterContext(null, source).use { context ->
                        operate.dealWith(context, false)
                        context.result
                    }
                }
                if (bitmap != null) {
                    BodyBeautifyOperateStack.helper.obtain().pushOperate(editor.canvasState, operate)
                    editor.canvasState.setBitmap(bitmap)
                }
            }
        } finally {
            EventBusHelper.postFalse()
            editor.dismissPanel()
        }
    }
}

/**
 * The makeup panel: the tabs (Lipstick, Blush, Eye shadow), the open tab's intensity slider, and its
 * colours ("None" first), each a swatch (an eye shadow's icon) with its name; the chosen one is ringed.
 */
object MakeupPanel {
    @JvmStatic
    @Composable
    fun draw(editor: BodyBeautifyFragment8, layer: MakeupLayer) {
        // The state is the editor's while the panel shows, and its
        // renders refresh the editor (MakeupRenderRefresh).
        DisposableEffect(layer) {
            editor.tertiaryState = layer
            layer.task = MakeupRenderRefresh(editor, layer)
            onDispose { editor.tertiaryState = null }
        }
        val config = layer.config
        val mode = layer.mode.intValue
        Column(Modifier.fillMaxWidth().background(Color.White).padding(vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                listOf(R.string.makeup_tab_lipstick, R.string.makeup_tab_blush, R.string.makeup_tab_eye_shadow).forEachIndexed { index, name ->
                    Text(stringResource(name), Modifier.clickable { layer.mode.intValue = index }.padding(horizontal = 20.dp, vertical = 6.dp),
                        color = if (layer.mode.intValue == index) Color(0xFFE0457B) else Color(0xFF333333),
                        fontWeight = if (layer.mode.intValue == index) FontWeight.Bold else FontWeight.Normal, fontSize = 15.sp)
                }
            }
            val on = when (mode) {
                0 -> config.lipstickEnabled
                1 -> config.blushEnabled
                else -> config.eyeShadowEnabled
            }
            if (on) {
                val value = remember(config, mode) { mutableFloatStateOf(when (mode) {
                    0 -> config.lipstickIntensity
                    1 -> config.blushIntensity
                    else -> config.eyeShadowIntensity
                }) }
                Slider(value.floatValue, { value.floatValue = it }, Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 18.dp),
                    onValueChangeFinished = { layer.setIntensity(value.floatValue) })
            }
            LazyRow(Modifier.fillMaxWidth().height(84.dp), contentPadding = PaddingValues(horizontal = 12.dp)) {
                item { swatch(stringResource(R.string.imagefix_looks_none), Color(0xFFEEEEEE), !on) {
                    when (mode) {
                        0 -> layer.selectLipstick(null)
                        1 -> layer.selectBlush(null)
                        else -> layer.selectEyeShadow(null)
                    }
                } }
                when (mode) {
                    0 -> items(MakeupPalettes.lipstick) { color ->
                        swatch(stringResource(color.nameRes), color.color, on && config.lipstickColor == color.color.toArgb()) { layer.selectLipstick(color) }
                    }
                    1 -> items(MakeupPalettes.blush) { color ->
                        swatch(stringResource(color.nameRes), color.color, on && config.blushColor == color.color.toArgb()) { layer.selectBlush(color) }
                    }
                    else -> items(MakeupPalettes.eyeShadow) { shade ->
                        swatch(stringResource(shade.nameRes), Color.Transparent, on && config.eyeShadowMiddleColor == shade.middleColor, shade.iconRes) {
                            layer.selectEyeShadow(shade)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun swatch(name: String, color: Color, chosen: Boolean, icon: Int = 0, onClick: () -> Unit) {
        Column(Modifier.width(72.dp).clickable(onClick = onClick).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(44.dp).border(2.dp, if (chosen) Color(0xFFE0457B) else Color.Transparent, CircleShape).padding(4.dp)
                .background(color, CircleShape)) {
                if (icon != 0) Image(painterResource(icon), null, Modifier.fillMaxSize())
            }
            Text(name, fontSize = 10.sp, color = Color(0xFF333333), maxLines = 1)
        }
    }
}
