/*
 * Runs a makeup editing session over one input bitmap: it lazily detects faces off the main
 * thread, builds a cached rendering context from that detection, and keeps one MakeupConfig per
 * face index in mapM. Selecting a face first saves the active tool's settings for the old face,
 * then pushes the new face's stored config into all seven tool holders in helpers. modeState
 * decides which holder saveConfig reads from, and lock guards the cached FilterSuccess shared by
 * provideTaskContext, buildSnapshot and warmUp. Highlight and draw toggles and render refreshes go
 * to mcProxy, and nothing reaches the screen while it is null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.collection.MutableIntObjectMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.toArgb
import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig
import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial
import java.util.ArrayList
import java.util.concurrent.CancellationException
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentRenderer(
    scope: CoroutineScope,
    val sourceA: Lazy<OffScreenGLSurfaceHelper>,
    sourceB: Lazy<FaceLandmarkDetector>,
    val bitmapSource: Lazy<Bitmap?>,
    context: Context,
) : SuspendSource, FaceSelector, HighlightHolder {

    val lazyC = lazy(MakeupStateFactory(this, 0))
    val modeState: MutableIntState = mutableIntStateOf(0)
    val lock = Object()
    val lazyH = lazy(ObjectFactory6(4))
    /**
     * Starts at Int.MIN_VALUE, so until selectFace stores a real index, selectedFace finds no face
     * (unless one carries that value) and saveConfig returns early.
     */
    val indexState: MutableIntState = mutableIntStateOf(Int.MIN_VALUE)
    val lastState: MutableIntState = mutableIntStateOf(0)
    val selectState: MutableIntState = mutableIntStateOf(0)
    val list = ArrayList<FuFace>()
    /**
     * Per-face configs keyed by faceIndex, created with defaultConfig on first use; saveConfig
     * replaces entries with fresh copies instead of mutating them.
     */
    val mapM = MutableIntObjectMap<MakeupConfig>()
    val mapR = MutableIntObjectMap<EditHistory>()
    val lazyS = lazy(ObjectFactory6(5))

    val deferred: Deferred<FaceDetectionResult>
    val helpers: ComposeHelpers2

    /**
     * Volatile so that warmUp's checks see a write made on another thread; provideTaskContext also
     * reads it under lock.
     */
    @Volatile
    var released = false
    var flagN = false
    var flagO = false
    var flagQ = false

    var mcProxy: MakeupTouchDrawProxy? = null
    var task: ItemOrderingBinder? = null
    var filterSuccess: FilterSuccess? = null

    init {
        val inputBitmap = bitmapSource.value
        // Read once at construction. With a null or recycled bitmap the deferred is already
        // failed, so every later await throws IllegalArgumentException: provideTaskContext turns
        // that into FilterFailure and detectFaces logs it.
        deferred = if (inputBitmap != null && !inputBitmap.isRecycled) {
            // Started lazily, so detection runs only when detectFaces calls start or when
            // provideTaskContext first awaits it.
            scope.async(Dispatchers.Default, CoroutineStart.LAZY) {
                sourceB.value.detect(context, inputBitmap)
            }
        } else {
            CompletableDeferred<FaceDetectionResult>().apply {
                completeExceptionally(IllegalArgumentException("Input bitmap is null or recycled"))
            }
        }
        // requestRender is handed in as the redraw callback; it does nothing until mcProxy is set.
        helpers = ComposeHelpers2(scope, context.applicationContext, lazyH, sourceB, this::requestRender)
        val loader = helpers.createLoader()
        // The loader runs concurrently in scope; construction does not wait for it.
        scope.launch { loader.load() }
    }

    /**
     * A double-checked cache: a fast return under lock, then the await happens outside lock
     * because it suspends, then a second check under lock so that concurrent callers all get the
     * first stored instance. Cancellation is rethrown, and any other exception, including the
     * released check, becomes a FilterFailure.
     */
    override suspend fun provideTaskContext(): FilterResult {
        try {
            synchronized(lock) {
                filterSuccess?.let { return it }
            }

            val inputBitmap = bitmapSource.value
                ?: return FilterFailure(IllegalStateException("Input bitmap is null"))

            val detection = deferred.await()

            synchronized(lock) {
                if (released) {
                    throw IllegalStateException("Makeup state has been released")
                }
                return filterSuccess ?: FilterSuccess(
                    sourceA.value,
                    inputBitmap,
                    detection,
                    MakeupFilter(null),
                ).also { filterSuccess = it }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            LogUtils.error("MakeupState", "Error providing MakeupTaskContext: ${e.message}", e)
            return FilterFailure(e)
        }
    }

    /**
     * Runs on the main dispatcher so that saveConfig reads the tool state there. The snapshot
     * wraps the live mapM, and buildSnapshot copies each config before exposing it.
     */
    override suspend fun collectConfigs(): ConfigSnapshot = withContext(Dispatchers.Main.immediate) {
        saveConfig()
        ConfigSnapshot(mapM)
    }

    override fun selectFace(face: FuFace) {
        val faceIndex = face.faceIndex
        // Reselecting the current face returns early so that its unsaved tool state is not
        // overwritten by the stored config.
        if (faceIndex == indexState.intValue) return

        // Must run before indexState changes, because saveConfig writes under the face that is
        // currently selected.
        saveConfig()
        indexState.intValue = faceIndex

        // A face seen for the first time gets defaultConfig, so its tools are applied from that
        // default.
        val config = mapM.getOrPut(faceIndex) { defaultConfig() }
        val v = helpers

        val lipstick = v.lipstick.value
        // Every matching style is selected in turn. If several match, the last one stays selected
        // and onStyleSelected fires once for each.
        lipstick.styles.items.forEachIndexed { index, style ->
            if (style.styleId == config.lipstickStyle) {
                lipstick.selectedStyle.value = style
                lipstick.onStyleSelected?.invoke(index)
            }
        }
        // Colors match on exact ARGB ints. When the tool is disabled or nothing matches, null is
        // passed to select along with the stored intensity.
        val lipstickColor = if (config.lipstickEnabled) {
            lipstick.colors().find { it.color.toArgb() == config.lipstickColor }
        } else null
        lipstick.select(lipstickColor, config.lipstickIntensity)

        val blush = v.blush.value
        val blushColor = if (config.blushEnabled) {
            blush.colors().find { it.color.toArgb() == config.blushColor }
        } else null
        blush.select(blushColor, config.blushIntensity)

        val freckle = v.freckle.value
        val freckleTask = freckle.materialLoader
        // Reset before materials.state is read below.
        freckleTask.reset()

        freckle.activeImage = config.activeFreckleImage
        val freckleHolder = if (freckle.activeImage != null) {
            val material = (freckleTask.materials.state.value as MaterialList).items
                .firstOrNull { it.id == config.freckleMaterialId }
                ?: MakeupRemoteMaterial(config.freckleMaterialId, "", null, "", "")
            FreckleTextureMaterial(
                material.copy(
                    baseColor = config.frecklePoint,
                    honorPointProb = config.frecklePay,
                )
            )
        } else null

        freckle.selectedMaterial.value = freckleHolder

        val freckleMap = freckle.store
        val task = freckle.currentMaterial()
        val freckleId = task?.material?.id
        // Clamped to 0..1, then written both under the current material id (if any) and as the
        // live intensity.
        val freckleIntensity = config.freckleIntensity.coerceIn(0.0f, 1.0f)

        freckleId?.also { freckleMap.intensities.put(it, freckleIntensity) }
        freckleMap.intensity.update(freckleIntensity)

        val eyeShadow = v.eyeShadow.value
        val eyeShadowColor = if (config.eyeShadowEnabled) {
            // An entry matches only when all three shadow colors equal the stored ones.
            eyeShadow.colors().find {
                it.innerColor == config.eyeShadowInnerColor &&
                        it.middleColor == config.eyeShadowMiddleColor &&
                        it.outerColor == config.eyeShadowOuterColor
            }
        } else null
        eyeShadow.select(eyeShadowColor, config.eyeShadowIntensity)

        v.eyeliner.value.applyConfig(config)
        v.eyelashes.value.applyConfig(config)

        val lens = v.lenses.value
        val levels = lens.levels
        lens.materialLoader.reset()

        val lensId = config.lensesMaterialId
        lens.selectedId.value = if (config.lensesEnabled) lensId else null

        lens.leftImage = config.lensesLeftImage
        lens.rightImage = config.lensesRightImage
        lens.pay = config.lensesPay

        // For example, with levels whose max is 1.0, a stored 1.4 becomes 1.0. lens.intensity
        // keeps this clamped raw value, while the store receives the value mapped through levels
        // and curve.
        lens.intensity = config.lensesIntensity.coerceIn(0.0f, levels.max())

        val lensMap = lens.store
        val targetId = lens.currentLensId()
        val intensity = LipstickStyleViewCompatHolder.mapIntensity(lens.intensity, levels, lens.curve)
        targetId?.also { lensMap.intensities.put(it, intensity) }

        lensMap.intensity.update(intensity)
    }

    override fun selectedFace() = list.find { it.faceIndex == indexState.intValue }

    /**
     * True when any face has a non-empty edit history.
     */
    fun hasEdits() = mapR.any { _, history -> history.size != 0 }

    /**
     * True if at least one face has any of the seven tools on; eyelashes and eyeliner count as on
     * when non-null.
     */
    fun hasActiveMakeup() = mapM.any { _, config ->
        config.lipstickEnabled ||
                config.blushEnabled ||
                config.activeFreckleImage != null ||
                config.eyeShadowEnabled ||
                config.lensesEnabled ||
                config.eyelashes != null ||
                config.eyeliner != null
    }

    override fun faces(): List<FuFace> = list

    private fun requestRender() {
        mcProxy?.surface?.refresh()
    }

    /**
     * force skips the unchanged-value check. The flag is updated even while mcProxy is null, so a
     * later forced call can reapply it once a proxy exists.
     */
    fun setHighlightEnabled(enabled: Boolean, force: Boolean) {
        if (force || flagN != enabled) {
            flagN = enabled
            val proxy = mcProxy ?: return
            val highlight = proxy.highlight
            if (enabled) {
                highlight.holder = this
                highlight.surface.refresh()
            } else {
                highlight.clear()
                highlight.holder = null
                highlight.surface.refresh()
            }
        }
    }

    /**
     * Same pattern as setHighlightEnabled: flagO is updated even without a proxy.
     */
    fun setDrawEnabled(enabled: Boolean, force: Boolean) {
        if (force || flagO != enabled) {
            flagO = enabled
            val proxy = mcProxy ?: return
            proxy.drawEnabled = enabled
            proxy.surface.refresh()
        }
    }

    suspend fun buildSnapshot(): MakeupSnapshot {
        val taskContext = provideTaskContext()
        // A failed context yields an empty snapshot instead of an exception.
        if (taskContext !is FilterSuccess) {
            return MakeupSnapshot()
        }
        val snapshot = collectConfigs()

        val detection = taskContext.item
        val configs = snapshot.configs
        val filter = taskContext.durationObserver
        val bitmap = taskContext.bitmap

        val meshes = detection.faces.map { face ->
            val points = face.points.copyOf()
            // Longer landmark arrays use the full layout
            val layout = if (points.size >= 956) LandmarkLayout.FULL else LandmarkLayout.BASIC
            // Each mesh gets its own copy of the points, so processing cannot change the detection
            // result.
            FaceMesh(face.faceId, Landmarks(layout, points), null, null)
        }
        val meshResult = filter.process(bitmap, meshes)

        val faces = detection.faces.map { face ->
            FaceSnapshot(face.faceId, face.points.copyOf(), face.secondaryPoints?.copyOf())
        }

        // Configs, meshes and attributes are copied so that later edits to mapM or to the live
        // meshes do not change the returned snapshot.
        val configCopies = MutableIntObjectMap<MakeupConfig>()
        configs.forEach { faceIndex, config ->
            configCopies[faceIndex] = config.copy()
        }

        val meshCopy = MeshResult(
            meshResult.meshes.map { it.copy(landmarks = it.landmarks.deepCopy()) },
            meshResult.attributes.toMap(),
        )
        return MakeupSnapshot(detection.name, detection.tag, faces, configCopies, meshCopy)
    }

    suspend fun detectFaces(): Boolean {
        val faces = list
        try {
            // start() returns false if the deferred is running, finished, or failed from the
            // outset. If provideTaskContext awaited first, the shared result is still awaited below.
            if (!deferred.start()) {
                LogUtils.error("MakeupState", "Face detection deferred has already started or completed.")
            }
            val result = deferred.await()
            // list is only mutated on Main, where selectedFace and faces read it.
            withContext(Dispatchers.Main) {
                list.clear()
                result.faces.forEach { list.add(FuFace(it.faceId)) }
            }
            LogUtils.debug("MakeupState", "Face detection completed. Detected ${result.faces.size} faces.")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            LogUtils.error("MakeupState", "Error during face detection: ${e.message}", e)
        }
        // faces is the same object as list. After a failure the list is unchanged, so faces from
        // an earlier successful run still make this true.
        return faces.isNotEmpty()
    }

    suspend fun warmUp() {
        if (released) return
        val taskContext = provideTaskContext() as? FilterSuccess ?: return
        try {
            // NonCancellable lets a warm-up that has started finish even if the caller is
            // cancelled.
            withContext(NonCancellable) { taskContext.warmUp() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            LogUtils.error("MakeupState", "Makeup warm-up failed", e)
        } finally {
            // If the state was released during warm-up, the filter is cleared so that the warmed
            // context is not kept.
            if (released) {
                taskContext.offscreenHelper.clearFilterAsync(taskContext.durationObserver)
            }
        }
    }

    fun saveConfig() {
        val face = selectedFace() ?: return
        // Copied first so that the stored object is replaced rather than mutated. Only the active
        // mode's holder writes into it, so the other tools keep their last saved values.
        val config = mapM.getOrPut(face.faceIndex) { defaultConfig() }.copy()
        currentModeHolder().saveTo(config)
        mapM[face.faceIndex] = config
    }

    fun currentModeHolder(): MakeupConfigHolder {
        val mode = modeState.intValue
        // Modes 0 through 6 map onto the seven tool holders; any other value throws.
        return when (mode) {
            0 -> helpers.lipstick.value
            1 -> helpers.blush.value
            2 -> helpers.eyeShadow.value
            3 -> helpers.lenses.value
            4 -> helpers.eyelashes.value
            5 -> helpers.eyeliner.value
            6 -> helpers.freckle.value
            else -> throw IllegalArgumentException("Invalid makeup mode: $mode")
        }
    }

    companion object {
        /**
         * Each call builds a new MakeupConfig, so faces never share one instance.
         */
        @JvmStatic
        fun defaultConfig() = MakeupConfig(false, false, false)
    }
}
