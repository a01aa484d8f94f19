// Stand-in (stubs/): where no GL context can be made (Robolectric on the host has no EGL),
// OffScreenGLSurfaceHelper hands its filter here and the filter's own shader arithmetic runs on
// the bitmap's pixels: the served GPUImage 2.1.0 bilateral blur and sharpen (the smooth brush)
// and brightness and saturation (the light and colour brushes), with the values set on the
// filter. Samples off the edge take the edge pixel, as the renderer's clamped texture does.
// Any other filter gives no result (null), as a failed GL render does.
package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import javax.microedition.khronos.egl.EGLContext
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import kotlin.math.sqrt

object BitmapRenderer {
    /** False where EGL can't load (its native library is missing). */
    val glAvailable: Boolean by lazy { runCatching { EGLContext.getEGL() }.isSuccess }

    // the bilateral blur's Gaussian weights, its 9 samples along the diagonal texel step
    private val weights = floatArrayOf(0.05f, 0.09f, 0.12f, 0.15f, 0.18f, 0.15f, 0.12f, 0.09f, 0.05f)

    private fun value(filter: GPUImageFilter, cls: Class<*>, name: String): Float =
        cls.getDeclaredField(name).apply { isAccessible = true }.getFloat(filter)

    fun render(filter: GPUImageFilter, input: Bitmap, output: Bitmap?): Bitmap? {
        val w = input.width
        val h = input.height
        val src = IntArray(w * h).also { input.getPixels(it, 0, w, 0, 0, w, h) }
        fun at(x: Int, y: Int) = src[y.coerceIn(0, h - 1) * w + x.coerceIn(0, w - 1)]
        fun ch(c: Int, i: Int) = (c shr (16 - 8 * i) and 0xff) / 255f // i: 0 red, 1 green, 2 blue, 3 alpha
        val pixel: (Int, Int, FloatArray) -> Unit = when (filter) {
            is GPUImageBilateralBlurFilter -> {
                val factor = value(filter, GPUImageBilateralBlurFilter::class.java, "distanceNormalizationFactor")
                ({ x, y, out ->
                    val center = at(x, y)
                    val sum = FloatArray(4)
                    var total = 0f
                    for (k in 0..8) {
                        val sample = at(x + k - 4, y + k - 4)
                        var d = 0f
                        for (i in 0..3) (ch(center, i) - ch(sample, i)).let { d += it * it }
                        val weight = if (k == 4) weights[k] else weights[k] * (1f - minOf(sqrt(d) * factor, 1f))
                        total += weight
                        for (i in 0..3) sum[i] += ch(sample, i) * weight
                    }
                    for (i in 0..3) out[i] = sum[i] / total
                })
            }
            is GPUImageSharpenFilter -> {
                val sharpness = value(filter, GPUImageSharpenFilter::class.java, "sharpness")
                ({ x, y, out ->
                    for (i in 0..2) out[i] = ch(at(x, y), i) * (1f + 4f * sharpness) -
                        (ch(at(x - 1, y), i) + ch(at(x + 1, y), i) + ch(at(x, y + 1), i) + ch(at(x, y - 1), i)) * sharpness
                    out[3] = ch(at(x, y - 1), 3)
                })
            }
            is GPUImageBrightnessFilter -> {
                val brightness = value(filter, GPUImageBrightnessFilter::class.java, "brightness")
                ({ x, y, out -> for (i in 0..3) out[i] = ch(at(x, y), i) + if (i < 3) brightness else 0f })
            }
            is GPUImageSaturationFilter -> {
                val saturation = value(filter, GPUImageSaturationFilter::class.java, "saturation")
                ({ x, y, out ->
                    val c = at(x, y)
                    val luminance = ch(c, 0) * 0.2125f + ch(c, 1) * 0.7154f + ch(c, 2) * 0.0721f
                    for (i in 0..3) out[i] = if (i < 3) luminance + (ch(c, i) - luminance) * saturation else ch(c, 3)
                })
            }
            else -> return null
        }
        val dst = IntArray(w * h)
        val out = FloatArray(4)
        fun byte(i: Int) = (out[i].coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        for (y in 0 until h) for (x in 0 until w) {
            pixel(x, y, out)
            dst[y * w + x] = (byte(3) shl 24) or (byte(0) shl 16) or (byte(1) shl 8) or byte(2)
        }
        val result = output?.takeIf { it.isMutable && !it.isRecycled && it.width == w && it.height == h }
            ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(dst, 0, w, 0, 0, w, h)
        return result
    }
}
