package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.cyberagent.android.gpuimage.compat.RenderStage
import jp.co.cyberagent.android.gpuimage.compat.TextureTransform

class BeautyRenderStage(
    private val context: Context,
    private val beautyParams: Lazy<BeautySettings>,
    private val renderCallback: ParamKeyC
) : RenderStage, TextureTransform {
    private val beautyEngine:FaceBeautyParams = FaceBeautyParams()
    /**
     * Starting one below the version makes the first enabled transform load the settings.
     */
    private var lastVersion = beautyEngine.version - 1
    private val running = AtomicBoolean(false)
    private val lazyEngine = LazyValue(ByteKey(9), null)
    private val lazyPipeline = LazyValue(ByteKey(10), null)
    private val lazyInput = LazyValue(ByteKey(11), null)
    private val lazySize = LazyValue(LazyFactory2(this, 1), null)
    private var enabled = false

    fun getPipeline(): FuRenderState {
        return lazyPipeline.value as FuRenderState
    }

    override fun init() {
        // Only the first init after a release can launch. It launches nothing while processFrames
        // holds running.
        if (initialized) {
            return
        }
        initialized = true
        if (running.get()) {
            return
        }
        CoroutineRunner.launch(CleanupSuspendLambda(this, null, 19))

    }
    override fun onSizeChanged(width: Int, height: Int) {
        val sizeInfo = lazySize.value as FuSizeInfo
        sizeInfo.width = width
        sizeInfo.height = height
    }

    override fun release() {
        if (!initialized) {
            return
        }
        // compareAndSet releases the engine only if processFrames claimed it, and at most once
        // even under racing calls.
        if(running.compareAndSet(true,false)){
            val v = (lazyEngine.value as FaceBeautyEngine)
            v.release()
        }
        initialized = false
        enabled = false
    }

    override fun render(textureId: Int) {
        renderCallback.invoke(textureId)
    }

    override fun transformTexture(textureId: Int): Int {
        // The input texture passes through unchanged when disabled or when the engine gives no
        // output.
        return if (enabled) {
            // 缓存变了重新加载配置
            if (beautyEngine.version != lastVersion) {
                beautyEngine.update(this.beautyParams.value)
                lastVersion = beautyEngine.version
            }
            (lazyInput.value as TextureInput).textureId = textureId
            val bean = (lazyEngine.value as FaceBeautyEngine).process(lazySize.value as FuSizeInfo)
            val value: Any? = bean.output
            val fuTexture: FuTextureInfo? =
                if (value != null)
                    value as FuTextureInfo
                else
                    null

            fuTexture?.texId ?: textureId
        } else {
            textureId
        }
    }

    suspend fun processFrames() {
        val runtimeHelper = RetouchRuntimeHelper
        // Only one processFrames runs until release clears running.
        if (!running.compareAndSet(false, true)) {
            return
        }
        // A failed support check counts as unsupported, so transforms pass through.
        enabled = runtimeHelper.checkSupport(context).getOrDefault(false)

        runtimeHelper.attachPipeline(getPipeline())
        val engine = lazyEngine.value as FaceBeautyEngine
        engine.applySettings(this.beautyParams.value)

        val job = runtimeHelper.prepareJob(beautyParams.value)
        // With no job, wait a fixed 300 ms. Otherwise wait for the job to finish.
        if (job == null) {
            delay(300)
        } else {
            job.join()
        }
    }


    private var initialized = false
}
