/*
 * Runs one step of a beauty filter's work on its owner's shared state, chosen by the kind byte:
 * face detection, segmentation, mask loading, or GL render preparation. Detection returns a
 * FilterSpec with faces and no mask. loadMask runs a segmentation instance on Dispatchers.Default,
 * stores the resulting bitmap in the owner's spec and sets ready. prepareRender turns that spec
 * into textures on the current EGL context and publishes a BeautyRenderInput in renderState,
 * resetting its per-context caches when the context changes.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import android.util.Log
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class BeautyRenderAction(
    private val owner: BeautyFilter,
    private val bitmap: Bitmap,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> detectFaces()
        1 -> segment()
        2 -> loadMask()
        else -> prepareRender()
    }

    /*
     * 检测人脸
     */
    private suspend fun detectFaces(): FilterSpec {
        return try {
            val r = owner.stateHolder.value.transformBitmap(
                application = ApplicationHolder.get(),
                source = bitmap,
                options = DetectionOptions(4)
            )
            val list = r.faces.mapNotNull { face ->
                val id = face.id
                val points = face.points
                // Faces that the validator rejects are logged and dropped by mapNotNull, so the
                // list can be shorter than r.faces or empty.
                if (!FaceValidator.isValid(id, points)) {
                    Log.w("BeautySkin", "Ignoring invalid 478-point face $id")
                    return@mapNotNull null
                }
                DetectedFace(
                    id = id,
                    landmarks = LandmarkSet(
                        topology = if (points.size >= 956) Topology.HIGH else Topology.LOW,
                        coordinates = points.copyOf(),
                    ),
                    detectionLevel = owner.level,
                )
            }
            FilterSpec(faces = list, bitmap = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("BeautySkin", "Face detection unavailable; global beauty remains enabled", e)
            FilterSpec(faces = emptyList(), bitmap = null)
        }
    }

    private suspend fun segment(): Any? {
        return owner.pipeline.runSegmentationWithModel(
            application = ApplicationHolder.get(),
            source = bitmap,
            state = owner.stateHolder,
            modelLoader = { },
        )
    }

    /*
     * 在后台生成蒙版并写入当前规格
     */
    private suspend fun loadMask() {
        // Runs a kind-1 action, which is segment, on Dispatchers.Default. The new spec keeps the
        // faces already in the owner's spec, and ready is set only after that spec is stored.
        val mask = withContext(Dispatchers.Default, BeautyRenderAction(owner, bitmap, 1)) as Bitmap?
        val nextSpec = FilterSpec(faces = owner.spec.faces, bitmap = mask)
        owner.spec = nextSpec
        owner.ready = true
    }

    private suspend fun prepareRender() {
        val context: EGLContext = EGL14.eglGetCurrentContext()
        // check throws IllegalStateException when no EGL context is current, or when called from a
        // thread other than the one recorded by an earlier call.
        check(context != EGL14.EGL_NO_CONTEXT)
        val renderThread = owner.renderThread
        check(renderThread == null || renderThread === Thread.currentThread())
        val previousContext = owner.glContext
        // A different GL context invalidates every session and texture created so far
        if (previousContext != null && previousContext != context) {
            owner.renderSession?.release(true)
            owner.renderSession = null
            owner.exportSession?.release(true)
            owner.exportSession = null
            // Texture names are only zeroed, not deleted. lastSize becomes Int.MIN_VALUE so the
            // level comparison below rebuilds the output texture.
            owner.outputTexture = 0
            owner.beautyTexture = 0
            owner.lastBitmap = null
            owner.lastSize = Int.MIN_VALUE
            owner.releaseGlResources()
        }
        owner.glContext = context
        owner.renderThread = Thread.currentThread()
        // Export runs only when neither session exists, which covers the first call and any call
        // after a context change.
        if (owner.renderSession == null && owner.exportSession == null) {
            withContext(EmptyCoroutineContext) {
                owner.runExport()
            }
        }
        coroutineContext.ensureActive()
        // lastSize caches the level the output texture was built for; for example, level 2 with
        // lastSize 1 deletes the old texture and uploads a new one.
        if (owner.lastSize != owner.level) {
            if (owner.outputTexture != 0) {
                val textureArray = intArrayOf(owner.outputTexture)
                GLES20.glDeleteTextures(1, textureArray, 0)
            }
            owner.outputTexture = owner.createTexture(bitmap, gl = true)
            owner.lastSize = owner.level
        }
        // The mask texture is rebuilt when the mask bitmap is a different object, is null, or has
        // a new generationId after being modified. version is bumped each time, so the published
        // mask carries a new version.
        if (owner.lastBitmap != owner.spec.bitmap || owner.spec.bitmap == null || owner.lastGeneration != owner.spec.bitmap!!.generationId) {
            if (owner.beautyTexture != 0) {
                val textureArray = intArrayOf(owner.beautyTexture)
                GLES20.glDeleteTextures(1, textureArray, 0)
            }
            owner.beautyTexture = 0
            if (owner.spec.bitmap != null) {
                owner.beautyTexture = owner.createTexture(owner.spec.bitmap!!, gl = false)
            }
            owner.lastBitmap = owner.spec.bitmap
            owner.lastGeneration = if (owner.spec.bitmap == null) Int.MIN_VALUE else owner.spec.bitmap!!.generationId
            owner.version++
        }
        owner.renderState = BeautyRenderInput(
            source = BeautyTexture(
                textureType = owner.outputTexture,
                width = bitmap.width,
                height = bitmap.height,
                version = owner.level,
            ),
            faces = owner.spec.faces,
            mask = if (owner.spec.bitmap == null) null else {
                BeautySkinMask(
                    mask = BeautyTexture(
                        textureType = owner.beautyTexture,
                        width = owner.spec.bitmap!!.width,
                        height = owner.spec.bitmap!!.height,
                        version = owner.version,
                    )
                )
            },
        )
    }
}
