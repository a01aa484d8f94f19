/*
 * Applies a face-beauty effect to an OpenGL texture once per frame, as a render stage whose
 * settings are changed through numeric property ids. adjust writes values into BeautyParams
 * through propertyMap and bumps its edit count; transformTexture copies the params into the beauty
 * model only when that count differs from appliedParamsVersion. init starts prepare once on
 * GlobalScope, and prepare sets enabled; until then transformTexture returns its input texture
 * unchanged. When outputHolder yields a usable bitmap and blur or color strength is above 0.0001,
 * the frame is rendered twice, once with those two strengths at zero and once in full, and both
 * results are blended with the bitmap in the stage's own framebuffers. release deletes those GL
 * objects and frees the renderer.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.cyberagent.android.gpuimage.compat.RenderStage
import jp.co.cyberagent.android.gpuimage.compat.TextureTransform
import jp.co.cyberagent.android.gpuimage.util.GlTextureInfo
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import jp.co.cyberagent.android.gpuimage.modified.OpenGlUtils as GlUtils
import androidx.collection.MutableIntObjectMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * inputHolder is invoked once, lazily, to build the beauty model, which is then cast to
 * FaceBeautyEngine. outputHolder is invoked on every frame in transformTexture and must return a
 * Bitmap or null.
 */
public class FaceBeautyStage(
    public val context: Context,
    // TextureSource (the SDK's input texture) is another thing: FilterFactory hands two of its
    // Function0s, the beauty model (kind 4) and the skin mask (kind 5).
    public val inputHolder: Function0<*>,
    public val outputHolder: Function0<*>
) : AdjustableFilter, RenderStage, TextureTransform {

    // ── State ──
    public var initialized: Boolean = false
    /**
     * prepare writes this from a coroutine thread and transformTexture reads it on the rendering
     * thread, so the volatile write is what makes the new value visible there.
     */
    @Volatile
    public var enabled: Boolean = false
    /**
     * onSizeChanged sets these. Compositing only happens while both are above zero, and the
     * composite targets are resized to match them.
     */
    public var width: Int = 0
    public var height: Int = 0

    public val p: BeautyParams = BeautyParams()
    /**
     * Starting one below editCount makes the first enabled frame see a difference and call
     * applyTo. For example, editCount 0 gives -1.
     */
    public var appliedParamsVersion: Int = p.editCount - 1  // forces sync on first frame

    /**
     * prepare flips this from false to true and release flips it from true to false. That way
     * prepare runs at most once per start, and the renderer is released only if prepare claimed
     * it.
     */
    public val running: AtomicBoolean = AtomicBoolean(false)
    // StageObjectFactory/StageFactory: the holders of the other version's same stage
    // (BeautyRenderStage): the SDK's renderer, its face tracker, the frame's texture and the frame,
    // the beauty model from inputHolder; and the composite's programs.
    public val skinHolder = lazy { FaceUnityManager() }
    /**
     * The holders are created on first use. release checks programHolder.isInitialized so that it
     * never builds a CompositeProgram only to tear it down.
     */
    public val faceInfoHolder = lazy { FuRenderState() }
    public val maskHolder = lazy { TextureSource(0) }
    /**
     * The frame input shares maskHolder's texture source. Setting its texId in transformTexture
     * therefore changes what every process call reads.
     */
    public val frameHolder = lazy { FrameInput(0, 0).also { it.textureSource = maskHolder.value } }
    public val beautyHolder = lazy { inputHolder.invoke() }
    public val programHolder = lazy { CompositeProgram() }

    // ── Property id -> params setter/getter ──
    // FragmentResultMap is androidx.collection's int map; ParamSetter/ParamGetter/ParamReader are
    // the BeautyParams field's writer and reader that BeautyParams.BINDINGS holds (ParamGetter = ValueExtractor).
    public val propertyMap: MutableIntObjectMap<ParamBinding> = MutableIntObjectMap<ParamBinding>().apply {
        // Keys are the ids that arrive as i in adjust. Each binding pairs a setter taking (params,
        // Double) with a getter returning a Number. An id not listed here makes adjust return
        // false.
        put(0, ParamBinding(ParamKeyH(27), ValueExtractor(13)))
        put(1, ParamBinding(ParamKeyD(11), ValueExtractor(14)))
        put(100, ParamBinding(BeautyValueSetter(4), ValueExtractor(7)))
        put(200, ParamBinding(ParamKeyD(6), ValueExtractor(15)))
        put(201, ParamBinding(FaceAttributeSetter(0), ValueExtractor(16)))
        put(202, ParamBinding(BeautyValueSetter(14), ValueExtractor(17)))
        put(203, ParamBinding(BeautyValueSetter(7), ParamKeyG(29)))
        put(204, ParamBinding(BeautyValueSetter(9), ParamKeyC(1)))
        put(205, ParamBinding(BeautyValueSetter(5), ValueExtractor(0)))
        put(206, ParamBinding(BeautyValueSetter(12), ValueExtractor(1)))
        put(207, ParamBinding(FaceAttributeSetter(16), ValueExtractor(2)))
        put(208, ParamBinding(FaceAttributeSetter(24), ValueExtractor(3)))
        put(300, ParamBinding(ParamKeyD(19), ValueExtractor(4)))
        put(301, ParamBinding(FaceAttributeSetter(8), ValueExtractor(5)))
        put(302, ParamBinding(BeautyValueSetter(2), ValueExtractor(6)))
        put(303, ParamBinding(FaceAttributeSetter(7), ValueExtractor(8)))
        put(304, ParamBinding(BeautyValueSetter(0), ValueExtractor(9)))
        put(305, ParamBinding(FaceAttributeSetter(14), ValueExtractor(10)))
        put(306, ParamBinding(ParamKeyD(25), ValueExtractor(11)))
        put(307, ParamBinding(FaceAttributeSetter(5), ValueExtractor(12)))
    }

    // ── Accessors ──

    // BeautyState, SkinRenderer: the SDK's beauty model and renderer (FaceBeautyEngine, FaceUnityManager).
    public fun getBeauty(): FaceBeautyEngine {
        // The first call invokes inputHolder. Any other returned type makes the cast throw
        // ClassCastException.
        return beautyHolder.value as FaceBeautyEngine
    }
    public fun getFrameInput(): FrameInput {
        return frameHolder.value as FrameInput
    }
    public fun getSkin(): FaceUnityManager {
        return skinHolder.value as FaceUnityManager
    }

    /**
     * Refuses only those input types whose ParamGroups group is 4; every other id, even one
     * missing from propertyMap, is reported as adjustable.
     */
    public override fun canAdjustParameter(inputType: Int): Boolean {
        return ParamGroups.groupOf(inputType) != 4
    }

    /**
     * Compares against the defaults, not against appliedParamsVersion, so it stays true after the
     * change has been synced.
     */
    public override fun isChanged(): Boolean = !p.isDefault()

    /**
     * Comparison happens in Double after widening the Float. For example, 0.1f widens to about
     * 0.10000000149, so a stored 0.1 counts as different and is rewritten. An equal value returns
     * true without markChanged, so editCount stays the same and the next frame does no resync.
     */
    public override fun adjust(value: Float, i: Int): Boolean {
        val key = propertyMap.get(i) ?: return false
        val newValue = value.toDouble()
        val currentValue = (key.getter.invoke(p) as Number).toDouble() // check current
        if (currentValue == newValue) return true // no change
        key.setter.invoke(p, newValue)
        p.markChanged()
        return true
    }

    /**
     * Logs both textures, both edit counts, the face count and the model's and params' strengths.
     * It logs nothing when the log config is disabled.
     */
    public fun logTransform(n: Int, output: Int?) {
        val config = LogUtils.config()
        val level = config.level
        val mode = config.mode
        if (!config.enabled) return
        val (previousLevel, previousMode) = synchronized(config) { config.level to config.mode }
        config.level = level
        config.mode = mode
        try {
            LogUtils.log(
                "FaceBeautyFilter",
                "transformTexture: inputTexture=" + n + ", outputTexture=" + output + ", paramsVersion=" + p.editCount +
                    ", applyParamsVersion=" + appliedParamsVersion,
                (faceInfoHolder.value as FuRenderState).let { "faceNum:" + FuRenderState.getFaceCount() },
                getBeauty().attributes,
                p.faceShapeIntensity,
                getBeauty().blurIntensity,
                p.blurIntensity,
                getSkin().effect,
                getBeauty()
            )
        } finally {
            // Restore the previous log settings unless someone else changed them meanwhile
            synchronized(config) {
                if (config.level == level && config.mode == mode) {
                    config.level = previousLevel
                    config.mode = previousMode
                }
            }
        }
    }

    /**
     * Only the first caller gets past the compareAndSet. enabled is set before the pipeline is
     * attached, and the call then suspends until the model's prepare job ends.
     */
    public suspend fun prepare() {
        if (!running.compareAndSet(false, true)) return
        // A failed model load leaves the stage disabled, and transformTexture then passes input
        // through.
        // FaceBeautyHelper is the SDK kit's runtime FuRuntime, as the other version's same
        // stage (BeautyRenderStage.processFrames) calls it.
        // A release that ran meanwhile has cleared running; keep the stage disabled then.
        enabled = FuRuntime.checkSupport(context).getOrDefault(false) && running.get()
        FuRuntime.attachPipeline(faceInfoHolder.value as FuRenderState)
        getSkin().bindEffect(getBeauty())
        // When prepareJob returns null, prepare waits a fixed 300 ms instead of joining.
        val job = FuRuntime.prepareJob(getBeauty())
        if (job == null) {
            delay(300L)
        } else {
            job.join()
        }
    }

    /**
     * Runs its body once per initialized cycle. prepare is launched on GlobalScope, so it is tied
     * to no lifecycle, and init returns before the model is ready.
     */
    override fun init() {
        if (initialized) return
        initialized = true

        if (!running.get()) {
            // RetouchRuntimeHelper.run(DeferredInitLambda 14): prepare launched, as
            // BeautyRenderStage.init launches its processFrames.
            GlobalScope.launch { prepare() }
        }
    }

    /**
     * Only records the sizes. The composite framebuffers are rebuilt on the next composited frame,
     * once it sees the mismatch.
     */
    public override fun onSizeChanged(newWidth: Int, newHeight: Int) {
        getFrameInput().width = newWidth
        getFrameInput().height = newHeight
        width = newWidth
        height = newHeight
    }

    /**
     * Does nothing unless init ran. The GLES deletes here need the stage's GL context to be
     * current.
     */
    public override fun release() {
        if (!initialized) return
        if (programHolder.isInitialized()) {
            val bgValue = programHolder.value as CompositeProgram
            if (bgValue.firstProgram != 0) {
                GLES20.glDeleteProgram(bgValue.firstProgram)
                bgValue.firstProgram = 0
            }
            if (bgValue.blendProgram != 0) {
                GLES20.glDeleteProgram(bgValue.blendProgram)
                bgValue.blendProgram = 0
            }
            bgValue.programsReady = false
            bgValue.firstFramebuffer?.release(); bgValue.firstFramebuffer = null
            bgValue.blendFramebuffer?.release(); bgValue.blendFramebuffer = null
            if (bgValue.overlayTextureId != -1) {
                GlUtils.deleteTexture(bgValue.overlayTextureId)
                bgValue.overlayTextureId = -1
            }
            // Clearing the bitmap along with the texture id forces the overlay to be uploaded
            // again on the next composited frame.
            bgValue.overlayBitmap = null
            bgValue.width = 0; bgValue.height = 0
        }
        // Releasing the renderer only when running was true matches the single prepare claim.
        // Clearing running also makes a prepare that is still in progress compute enabled as
        // false.
        if (running.compareAndSet(true, false)) {
            getSkin().release()
        }
        initialized = false
        enabled = false
    }

    public override fun render(n: Int) {
    }

    public override fun reset() { p.resetToDefaults() }

    /**
     * Returns the texture id for the next stage. That is n itself when the stage is disabled or
     * when processing yields no texture.
     */
    public override fun transformTexture(n: Int): Int {
        if (!enabled) return n

        // ── Sync changed params into the beauty state ──
        if (p.editCount != appliedParamsVersion) {
            // Syncs at most once per edit-count change. Edits made between two frames are applied
            // together.
            p.applyTo(getBeauty())
            appliedParamsVersion = p.editCount
        }

        val maskValue = maskHolder.value
        // Points the shared texture source at this frame's input before any process call reads it.
        maskValue.texId = n

        val bitmap = outputHolder.invoke() as Bitmap?
        // Strengths at or below 0.0001 count as zero; a null or recycled bitmap also skips
        // compositing.
        // blendStrength/overlayStrength and the model's retouchStrength/retouchBlend read as the
        // smoothing and whitening that the skin mask limits (a reading).
        if (bitmap != null && !bitmap.isRecycled && (p.blurIntensity > 0.0001 || p.colorIntensity > 0.0001)) {
            // ── Base pass with retouching switched off ──
            val origSkinA = getBeauty().blurIntensity
            val origSkinR = getBeauty().colorIntensity

            // Zeroes both strengths for the base pass and restores them before the full pass.
            // Without the restore, the full pass would also render without smoothing and
            // whitening.
            getBeauty().setBlurIntensity(0.0)
            getBeauty().setColorIntensity(0.0)

            val bgTextureValue = getSkin().process(getFrameInput()).texture as FuTextureInfo?
            val bgTextureId = bgTextureValue?.texId

            getBeauty().setBlurIntensity(origSkinA)
            getBeauty().setColorIntensity(origSkinR)

            if (bgTextureId != null && width > 0 && height > 0) {
                // Resize the composite targets when the output size changed
                val bg1 = programHolder.value as CompositeProgram
                val targetWidth = width
                val targetHeight = height
                // For example, going from 1080x1920 to 720x1280 drops both framebuffers, and they
                // are recreated below at the new size.
                if (bg1.width != targetWidth || bg1.height != targetHeight) {
                    bg1.width = targetWidth
                    bg1.height = targetHeight
                    bg1.firstFramebuffer?.release()
                    bg1.firstFramebuffer = null
                    bg1.blendFramebuffer?.release()
                    bg1.blendFramebuffer = null
                }

                // ── Copy the base pass into the first framebuffer ──
                val bg2 = programHolder.value as CompositeProgram
                // The caller's framebuffer binding and viewport are saved into the program's
                // arrays, so the finally block restores them even when a GL call throws.
                val saveViewport = bg2.savedViewport
                val saveFbo = bg2.savedFramebuffer
                if (bg2.width > 0 && bg2.height > 0) {
                    bg2.ensurePrograms()
                    GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, saveFbo, 0)
                    GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, saveViewport, 0)
                    val target = bg2.firstFramebuffer
                        ?: GlTextureInfo.create(bg2.width, bg2.height).also { bg2.firstFramebuffer = it }
                    try {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.fboId)
                        GLES20.glViewport(0, 0, target.width, target.height)
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                        GLES20.glUseProgram(bg2.firstProgram)
                        bg2.bindVertexAttributes(bg2.firstPositionAttr, bg2.firstTexCoordAttr)
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, bgTextureId)
                        GLES20.glUniform1i(bg2.firstTextureUniform, 0)
                        // A four-vertex triangle strip draws one full-target quad, copying the
                        // base texture as-is.
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                        GLES20.glDisableVertexAttribArray(bg2.firstPositionAttr)
                        GLES20.glDisableVertexAttribArray(bg2.firstTexCoordAttr)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                    } finally {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, saveFbo[0])
                        GLES20.glViewport(saveViewport[0], saveViewport[1], saveViewport[2], saveViewport[3])
                    }
                }

                // ── Full pass, then blend base, full result and bitmap ──
                val skinBg2 = getSkin().process(getFrameInput()).texture as FuTextureInfo?
                if (skinBg2 != null) {
                    // Defaults to the full-pass texture. It is replaced by the blend result only
                    // when the base framebuffer exists and the size is positive.
                    var finalTexId = skinBg2.texId
                    val bg3 = programHolder.value as CompositeProgram
                    val blendViewport = bg3.savedViewport
                    val blendFbo = bg3.savedFramebuffer
                    val baseTarget = bg3.firstFramebuffer
                    if (baseTarget != null && bg3.width > 0 && bg3.height > 0) {
                        bg3.ensurePrograms()
                        // Bitmaps are compared by identity, so new pixels drawn into the same
                        // Bitmap object are not uploaded again. A new object, or a missing
                        // texture, triggers the upload.
                        if (bg3.overlayBitmap !== bitmap || bg3.overlayTextureId == -1) {
                            if (bg3.overlayTextureId != -1) {
                                GlUtils.deleteTexture(bg3.overlayTextureId)
                                bg3.overlayTextureId = -1
                            }
                            bg3.overlayTextureId = OpenGlUtils.loadTexture(bitmap, -1, false)
                            bg3.overlayBitmap = bitmap
                        }
                        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, blendFbo, 0)
                        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, blendViewport, 0)
                        val target = bg3.blendFramebuffer
                            ?: GlTextureInfo.create(bg3.width, bg3.height).also { bg3.blendFramebuffer = it }
                        try {
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.fboId)
                            GLES20.glViewport(0, 0, target.width, target.height)
                            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                            GLES20.glUseProgram(bg3.blendProgram)
                            bg3.bindVertexAttributes(bg3.blendPositionAttr, bg3.blendTexCoordAttr)
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                            // Units 0, 1 and 2 carry the base pass, the full pass and the overlay
                            // bitmap, matching the three sampler uniforms.
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, baseTarget.texId)
                            GLES20.glUniform1i(bg3.baseTextureUniform, 0)
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, finalTexId)
                            GLES20.glUniform1i(bg3.detailTextureUniform, 1)
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE2)
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, bg3.overlayTextureId)
                            GLES20.glUniform1i(bg3.overlayTextureUniform, 2)
                            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                            GLES20.glDisableVertexAttribArray(bg3.blendPositionAttr)
                            GLES20.glDisableVertexAttribArray(bg3.blendTexCoordAttr)
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                        } finally {
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, blendFbo[0])
                            GLES20.glViewport(blendViewport[0], blendViewport[1], blendViewport[2], blendViewport[3])
                        }
                        // The blend target's texture becomes the stage output, replacing the
                        // full-pass texture.
                        finalTexId = target.texId
                    }
                    logTransform(n, finalTexId)
                    return finalTexId
                }
            } else {
                // Reached when the base pass gave no texture or the size is still zero. This
                // branch runs a single full pass, and its result is returned without logging.
                val fallbackBg = getSkin().process(getFrameInput()).texture as FuTextureInfo?
                if (fallbackBg != null) {
                    return fallbackBg.texId
                }
            }
        } else {
            // No usable bitmap, or both strengths at or below 0.0001. This path runs a single
            // process call and logs it, returning n if process gives no texture.
            val qdVal = getSkin().process(getFrameInput()).texture as FuTextureInfo?
            logTransform(n, qdVal?.texId)
            if (qdVal != null) {
                return qdVal.texId
            }
        }
        // Every path that produced no texture ends here with the input unchanged.
        return n
    }
}
