package unnamed

import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

/**
 * The colouring filter of ColoringBitmapLoader (ColoringFilter, and ColorOverlayFilter in SuspendLambdaImpl 23: one
 * filter under two names): a sample picture (the skin-tone or lipstick
 * original) recoloured with the request's colour. Its uniforms are the ones case 23 sets (color, alpha, intensity);
 * the shading keeps the picture's light: the colour scaled by the pixel's luma over the picture's mean luma, the
 * request's meanLuma (a reading), mixed in by intensity.
 */
class ColoringFilter : GPUImageFilter(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER) {
    var color = floatArrayOf(1f, 1f, 1f)
    var alpha = 1f
    var intensity = 1f
    var meanLuma = 0.5f
    var colorLocation = -1
    var alphaLocation = -1
    var intensityLocation = -1
    var meanLumaLocation = -1

    override fun onInit() {
        super.onInit()
        colorLocation = GLES20.glGetUniformLocation(program, "color")
        alphaLocation = GLES20.glGetUniformLocation(program, "alpha")
        intensityLocation = GLES20.glGetUniformLocation(program, "intensity")
        meanLumaLocation = GLES20.glGetUniformLocation(program, "meanLuma")
    }

    /** SuspendLambdaImpl 23 (its FilterOption.params / ColorParams are the request): the request's values set. */
    fun applyRequest(request: ColoringRequest) {
        val filter: ColoringFilter = this
        val s: ColoringRequest = request
        // Only RGB is taken from the ARGB int and alpha is dropped. For example,
        // 0xFF336699 gives 0.2, 0.4, 0.6.
        val color: Int = ColorUtils2.toArgb(s.color)
        filter.color = floatArrayOf(
            (((color shr 16) and 0xff) / 255.0f).coerceIn(0.0f, 1.0f),
            (((color shr 8) and 0xff) / 255.0f).coerceIn(0.0f, 1.0f),
            ((color and 0xff) / 255.0f).coerceIn(0.0f, 1.0f))
        filter.setFloatVec3(filter.colorLocation, filter.color)
        // Alpha is always forced to 1 regardless of the chosen color.
        filter.alpha = 1.0f
        filter.setFloat(filter.alphaLocation, 1.0f)
        // The request's strength is 1.0 (ColoringRequest fixes it).
        filter.intensity = 1.0f
        filter.setFloat(filter.intensityLocation, filter.intensity)
        filter.meanLuma = s.meanLuma
        filter.setFloat(filter.meanLumaLocation, filter.meanLuma)
    }

    companion object {
        /**
         * SwitchCallable2 19: ProcessorFactory2's filter holder, one filter kept 30 s after its last read.
         * Its loader (DefaultContext.instance) makes the filter: a reading.
         */
        @JvmStatic
        fun sharedHolder(payload: Any): ExpiringValue {
            val factory = payload as ProcessorFactory2
            return ExpiringValue(
                factory.scope as CoroutineScope,
                30.toDuration(DurationUnit.SECONDS),
                { ColoringFilter() },
            )
        }

        const val FRAGMENT_SHADER = """
varying highp vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform lowp vec3 color;
uniform lowp float alpha;
uniform lowp float intensity;
uniform highp float meanLuma;

void main() {
    lowp vec4 src = texture2D(inputImageTexture, textureCoordinate);
    highp float luma = dot(src.rgb, vec3(0.299, 0.587, 0.114));
    lowp vec3 tinted = clamp(color * (luma / max(meanLuma, 0.001)), 0.0, 1.0);
    gl_FragColor = vec4(mix(src.rgb, tinted, intensity), src.a * alpha);
}"""
    }
}
