/*
 * Passes each GPU texture through a face-beautification engine while the stage is enabled. init
 * launches processFrames once on GlobalScope, which checks device support, marks the stage
 * running, binds the beauty parameters to the engine and waits on a prepare job. transformTexture
 * reapplies paramStore only after its edit count changes, then hands the frame to the engine.
 * release stops the engine only if it is running, under the same lock processFrames uses, so a
 * start and a stop cannot interleave.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.cyberagent.android.gpuimage.compat.RenderStage
import jp.co.cyberagent.android.gpuimage.compat.TextureTransform

class BeautyRenderStage(
    private val context: Context,
    private val beautyParams: Lazy<*>,
    private val renderCallback: Function1<Any?, Any?>
) : RenderStage, TextureTransform {
    /** The parameters the filter hands over before each draw (FacialRemodelingFilter). */
    @JvmField val paramStore = BeautyParams()
    /**
     * Starting one below editCount makes the first enabled transformTexture apply the parameters.
     */
    private var lastVersion = paramStore.editCount - 1
    /**
     * Also serves as the monitor guarding running, initialized and enabled in processFrames and
     * release.
     */
    private val running = AtomicBoolean(false)
    // The face SDK's renderer, its face tracker and the frame handed to it (the SDK's stand-ins).
    private val lazyEngine = LazyValue({ FaceUnityManager() }, null)
    private val lazyPipeline = LazyValue({ FuRenderState() }, null)
    private val lazyInput = LazyValue({ FrameInput(0, 0).also { it.textureSource = TextureSource(0) } }, null)
    @JvmField var enabled = false

    fun getPipeline(): FuRenderState {
        return lazyPipeline.value as FuRenderState
    }

    override fun init() {
        // Repeated init calls do nothing until release clears initialized again.
        if (initialized) {
            return
        }
        initialized = true
        if (running.get()) {
            return
        }
        GlobalScope.launch { processFrames() }

    }
    override fun onSizeChanged(width: Int, height: Int) {
        val sizeInfo = lazyInput.value as FrameInput
        sizeInfo.width = width
        sizeInfo.height = height
    }

    override fun release() {
        if (!initialized) {
            return
        }
        synchronized(running) {
            // compareAndSet releases the engine at most once per start, and not at all if
            // processFrames never reached the running state.
            if(running.compareAndSet(true,false)){
                val v = (lazyEngine.value as FaceUnityManager)
                v.release()
            }
            initialized = false
            enabled = false
        }
    }

    override fun render(textureId: Int) {
        renderCallback.invoke(textureId)
    }

    override fun transformTexture(textureId: Int): Int {
        return if (enabled) {
            // 缓存变了重新加载配置
            if (paramStore.editCount != lastVersion) {
                paramStore.applyTo(this.beautyParams.value as FaceBeautyEngine)
                lastVersion = paramStore.editCount
            }
            val input = lazyInput.value as FrameInput
            input.textureSource.texId = textureId
            val bean = (lazyEngine.value as FaceUnityManager).process(input)
            val value: Any? = bean.texture
            val fuTexture: FuTextureInfo? =
                if (value != null)
                    value as FuTextureInfo
                else
                    null

            // Falls back to the incoming texture id when the engine returns no texture.
            fuTexture?.texId ?: textureId
        } else {
            textureId
        }
    }

    suspend fun processFrames() {
        val runtimeHelper = FuRuntime
        val supported = runtimeHelper.checkSupport(context).getOrDefault(false)
        synchronized(running) {
            // Bails out if release ran before the support check finished, or if another launch
            // already set running.
            if (!initialized || !running.compareAndSet(false, true)) {
                return
            }
            // enabled stays false when the device is unsupported or the check fails, so
            // transformTexture returns textures unchanged.
            enabled = supported
        }

        runtimeHelper.attachPipeline(getPipeline())
        val engine = lazyEngine.value as FaceUnityManager
        engine.bindEffect(this.beautyParams.value as FaceBeautyEngine)

        val job = runtimeHelper.prepareJob(beautyParams.value as FaceBeautyEngine)
        // With no prepare job the coroutine just waits 300 ms before finishing.
        if (job == null) {
            delay(300)
        } else {
            job.join()
        }
    }


    private var initialized = false
}
