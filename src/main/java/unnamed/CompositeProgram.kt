/*
 * Holds the GL resources of a two-pass composite: a pass-through program that copies a texture,
 * and a blend program that mixes a base and a detail texture by an overlay texture's alpha.
 * ensurePrograms must run with a current GL context before bindVertexAttributes, which takes the
 * attribute locations it stored. The fields also carry targets, overlay bitmap, size and saved
 * viewport and framebuffer state for callers.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.GlTextureInfo
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil

/**
 * FaceBeautyStage's composite (its one caller): a copy program for the
 * base pass, a blend program over the base pass, the full pass and the skin-mask bitmap, their
 * targets and the GL state they save. The blend keeps the full (retouched) pass where the mask
 * covers skin and the base pass elsewhere (a reading of the stage's doc).
 */
class CompositeProgram {
    @JvmField var firstProgram = 0
    @JvmField var blendProgram = 0
    /**
     * Guards ensurePrograms; while false, the program and location fields still hold 0.
     */
    @JvmField var programsReady = false
    @JvmField var firstFramebuffer: GlTextureInfo? = null
    @JvmField var blendFramebuffer: GlTextureInfo? = null
    @JvmField var overlayTextureId = -1
    @JvmField var overlayBitmap: Bitmap? = null
    @JvmField var width = 0
    @JvmField var height = 0
    /**
     * Four slots, the shape of a viewport query's x, y, width and height; the framebuffer array
     * below holds one binding.
     */
    @JvmField val savedViewport = IntArray(4)
    @JvmField val savedFramebuffer = IntArray(1)
    @JvmField var firstPositionAttr = 0
    @JvmField var firstTexCoordAttr = 0
    @JvmField var firstTextureUniform = 0
    @JvmField var blendPositionAttr = 0
    @JvmField var blendTexCoordAttr = 0
    @JvmField var baseTextureUniform = 0
    @JvmField var detailTextureUniform = 0
    @JvmField var overlayTextureUniform = 0

    /**
     * Direct buffers in native order, as glVertexAttribPointer with a client-side array requires;
     * built once per instance and shared by both programs.
     */
    private val cube: FloatBuffer = floatBuffer(GPUImageRenderer.CUBE)
    private val textureCoords: FloatBuffer = floatBuffer(TextureRotationUtil.TEXTURE_NO_ROTATION)

    /** Builds both programs once, until release clears programsReady. */
    fun ensurePrograms() {
        // The early return keeps a second call from loading a fresh pair of programs.
        if (programsReady) return
        firstProgram = OpenGlUtils.loadProgram(GPUImageFilter.NO_FILTER_VERTEX_SHADER, GPUImageFilter.NO_FILTER_FRAGMENT_SHADER)
        // Both programs use GPUImage's no-filter vertex shader, so both look up the same attribute
        // names.
        firstPositionAttr = GLES20.glGetAttribLocation(firstProgram, "position")
        firstTexCoordAttr = GLES20.glGetAttribLocation(firstProgram, "inputTextureCoordinate")
        firstTextureUniform = GLES20.glGetUniformLocation(firstProgram, "inputImageTexture")
        blendProgram = OpenGlUtils.loadProgram(GPUImageFilter.NO_FILTER_VERTEX_SHADER, BLEND_FRAGMENT_SHADER)
        blendPositionAttr = GLES20.glGetAttribLocation(blendProgram, "position")
        blendTexCoordAttr = GLES20.glGetAttribLocation(blendProgram, "inputTextureCoordinate")
        baseTextureUniform = GLES20.glGetUniformLocation(blendProgram, "baseTexture")
        detailTextureUniform = GLES20.glGetUniformLocation(blendProgram, "detailTexture")
        overlayTextureUniform = GLES20.glGetUniformLocation(blendProgram, "overlayTexture")
        programsReady = true
    }

    /** Points the program's two attributes at the full-frame quad. */
    fun bindVertexAttributes(positionAttr: Int, texCoordAttr: Int) {
        // glVertexAttribPointer reads from the buffer's current position, so each buffer is
        // rewound first; two floats per vertex, tightly packed.
        cube.position(0)
        GLES20.glVertexAttribPointer(positionAttr, 2, GLES20.GL_FLOAT, false, 0, cube)
        GLES20.glEnableVertexAttribArray(positionAttr)
        textureCoords.position(0)
        GLES20.glVertexAttribPointer(texCoordAttr, 2, GLES20.GL_FLOAT, false, 0, textureCoords)
        GLES20.glEnableVertexAttribArray(texCoordAttr)
    }

    private companion object {
        /**
         * Per pixel, the overlay's alpha picks between passes: 0 keeps base, 1 keeps detail; with
         * base 0.2, detail 0.6 and alpha 0.5, the output is 0.4.
         */
        const val BLEND_FRAGMENT_SHADER = """
            varying highp vec2 textureCoordinate;
            uniform sampler2D baseTexture;
            uniform sampler2D detailTexture;
            uniform sampler2D overlayTexture;
            void main() {
                lowp vec4 base = texture2D(baseTexture, textureCoordinate);
                lowp vec4 detail = texture2D(detailTexture, textureCoordinate);
                lowp float mask = texture2D(overlayTexture, textureCoordinate).a;
                gl_FragColor = mix(base, detail, mask);
            }
        """

        /**
         * Four bytes per float, so a quad's 8 values take 32 bytes; position(0) after put leaves
         * the buffer readable from its start.
         */
        fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }
    }
}
