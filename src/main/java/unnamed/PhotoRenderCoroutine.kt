/*
 * Runs one pre-draw pass of a makeup filter on its GL thread. It first matches the filter's cached
 * GL objects to the EGL context that is current, then creates the renderer if there is none. The
 * photo is uploaded again only when the bitmap instance, its generation id or a zero texture
 * handle shows the cached texture is stale. The upload draws a packed ARGB_8888 copy through an
 * un-premultiplying shader into the tracker's "input" texture, with GL state saved and restored
 * around it. Face refinement follows only an upload, so repeat calls with an unchanged photo skip
 * both steps.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLContext

/**
 * Binds [filter] to the current EGL context, uploads [photo] as a texture when it changed
 * and refines the detected faces once per upload, logging the time of each step.
 */
suspend fun photoRenderCoroutine(
    filter: FaceMakeupFilter,
    photo: Bitmap,
    frameStart: Long,
) {
    filter.readbackStartNanos = 0L
    filter.runPendingOnDrawTasks()

    val currentContext = EGL14.eglGetCurrentContext()
    // The check throws IllegalStateException when no context is current, since every GL object
    // below needs one.
    check(currentContext != EGL14.EGL_NO_CONTEXT)
    // The filter stays tied to the first thread that ran it, and a call from any other thread
    // fails here.
    check(filter.glThread == null || filter.glThread === Thread.currentThread())

    val existingContext = filter.eglContext
    // GL names from another context are not valid in this one, so the cached renderer, tracker and
    // texture are dropped, and clearing lastBitmap and textureHandle forces the upload branch
    // below.
    if (existingContext != null && existingContext != currentContext) {
        filter.renderer?.release(true)
        filter.renderer = null
        filter.drawn = false
        filter.faceTracker?.setEnabled(true)
        filter.faceTracker = null
        filter.textureHandle = 0
        filter.lastBitmap = null
        FaceMakeupFilter.callSuperOnInit(filter)
    }
    filter.eglContext = currentContext
    filter.glThread = Thread.currentThread()

    val renderer = filter.renderer
    if (renderer == null) {
        val initStart = System.nanoTime()
        val renderer = FaceEffectRenderer()
        // If initialize throws, the partly built renderer is released and filter.renderer stays
        // null, so the next call tries again.
        try {
            renderer.initialize(null)
            filter.renderer = renderer
            debug("Makeup") { "renderer.initializeAndWarmUp wallMs=${(System.nanoTime() - initStart).toDouble() / 1_000_000.0}" }
        } catch (e: Throwable) {
            renderer.release(false)
            throw e
        }
    }

    // Editing the pixels of the same Bitmap changes its generationId, so that case also uploads
    // again.
    if (filter.lastBitmap !== photo || filter.lastGeneration != photo.generationId || filter.textureHandle == 0) {
        val uploadStart = System.nanoTime()
        // needsUpdate is cleared here so that refinement runs after this upload, and it stays
        // false if the upload throws.
        filter.needsUpdate = false
        val tracker = filter.faceTracker ?: FaceTracker().also {
            filter.faceTracker = it
        }
        val renderContext = tracker.renderContext as GlRenderContext
        val stateSaver = tracker.stateSaver as GlStateSaver

        var uploadedTextureId: Int
        stateSaver.save()
        try {
            require(!photo.isRecycled)

            if (tracker.program == null) {
                try {
                    renderContext.initQuadMesh()
                    tracker.program = renderContext.createProgram(
                        ProgramSource(
                            vertexShader = """
            attribute vec2 position;
            attribute vec2 uv;
            varying vec2 textureCoordinate;
            void main() {
                gl_Position = vec4(position, 0.0, 1.0);
                textureCoordinate = uv;
            }
        """,
                            fragmentShader = """
            precision highp float;
            varying vec2 textureCoordinate;
            uniform sampler2D source;
            uniform float premultiplied;
            void main() {
                vec4 c = texture2D(source, textureCoordinate);
                if (premultiplied > 0.5) {
                    c.rgb = c.a > 0.0 ? c.rgb / c.a : vec3(0.0);
                }
                gl_FragColor = c;
            }
        """,
                            emptyMap(),
                        )
                    )
                } catch (error: Throwable) {
                    // The program stays null after a failure, so the next call builds the mesh and
                    // program again.
                    renderContext.releaseAll(false)
                    throw error
                }
            }

            // The bitmap is used as is only when its rows are packed at 4 bytes per pixel: a
            // 100-pixel-wide ARGB_8888 bitmap with rowBytes 416 is copied, and so is any RGB_565
            // bitmap.
            val argbPhoto = if (
                photo.config == Bitmap.Config.ARGB_8888 &&
                photo.rowBytes == photo.width * 4
            ) {
                photo
            } else {
                photo.copy(Bitmap.Config.ARGB_8888, false)
                    ?: error("Required value was null.")
            }

            try {
                val copyTexture =
                    renderContext.acquireTexture(argbPhoto.width, argbPhoto.height, { argbPhoto }, true)
                try {
                    val outputTexture =
                        renderContext.getTexture(argbPhoto.width, argbPhoto.height, "input")
                    val copyProgram = checkNotNull(tracker.program)
                    copyProgram.applyFixedUniforms()
                    copyProgram.setSampler("source", copyTexture)
                    // When this flag is above 0.5, the shader divides rgb by alpha, and a pixel
                    // with alpha 0 becomes black.
                    copyProgram.setFloat(if (argbPhoto.isPremultiplied) 1f else 0f, "premultiplied")
                    renderContext.draw(
                        copyProgram,
                        outputTexture,
                    )
                    uploadedTextureId = outputTexture.id
                } finally {
                    // Only the temporary source texture is released, while the output texture is
                    // kept and its id is stored in the filter.
                    renderContext.releaseTexture(copyTexture)
                }
            } finally {
                // Only the temporary copy is recycled, never the caller's bitmap.
                if (argbPhoto !== photo) {
                    argbPhoto.recycle()
                }
            }
        } finally {
            stateSaver.restore()
        }

        filter.textureHandle = uploadedTextureId
        // photoIndex and sampleCount hold the photo's width and height, as the log line below
        // shows.
        filter.photoIndex = photo.width
        filter.sampleCount = photo.height
        filter.lastBitmap = photo
        filter.lastGeneration = photo.generationId
        debug("Makeup", "photo=${filter.photoIndex}x${filter.sampleCount}") { "photo.upload wallMs=${(System.nanoTime() - uploadStart).toDouble() / 1_000_000.0}" }
    }

    if (!filter.needsUpdate) {
        val refineStart = System.nanoTime()
        val processedFaces = filter.faces
        val result = filter.processFaces(photo, processedFaces)
        filter.facesCache = result.faces
        filter.makeupMap = result.eyeAvailability
        filter.needsUpdate = true
        debug("Makeup") { "face.refinement wallMs=${(System.nanoTime() - refineStart).toDouble() / 1_000_000.0}" }
    }

    debug("Makeup") { "onDrawPre.total wallMs=${(System.nanoTime() - frameStart).toDouble() / 1_000_000.0}" }
}
