// Stand-in (stubs/): where no GL context can be made (Robolectric on the host has no EGL),
// OffScreenGLSurfaceHelper hands its filter here and the filter's own shader arithmetic runs on
// the bitmap's pixels: the served GPUImage 2.1.0 bilateral blur and sharpen (the smooth brush),
// brightness and saturation (the light and colour brushes), contrast (the beauty camera's result), for the optimization looks a filter
// group (its filters in turn), gamma, vignette and alpha blend, and white balance (the adjust
// tool), with the values set on the filter; the reshape's BodyShapingFilter (the photo through its
// solved warp mesh); the skin-tone page's filter (SkinToneFilter, with the params its last queued uniform upload holds
// and its mask picture) and its palette previews' ColoringFilter; the whiten brush's TrimmingColorFilter
// (filter/Trimming.frag, with the colour and intensity it holds); the face filter's LutImageFilter (its
// LUT asset at its level); the acne filter (ImageEditFilter: dark spots on skin, no eye or lip beside them, filled from the skin around them);
// the facial-remodeling filter (its face kit's stand-in hands the frame back) and
// a filter drawing with the plain shader and the base draw give their input. The one-key renderer's
// group (GPUImageFilterGroupCompat) draws its filters in turn: its face stage through the face kit,
// whose stand-in hands the frame back; a one-key filter at its neutral values gives its input;
// exposure, highlights and shadows as the served shaders, the strength and mixture filters as the
// shaders FilterFactory gives them.
// The face makeup (makeup below; its GL renderer, FaceEffectRenderer with the lip shaders, isn't
// built) is drawn here as the lip and blush passes' arithmetic: the lipstick's colour over the lips
// between their outer and inner contours, its shading kept, feathered at the edges; the blush's colour
// over a soft ellipse on each cheek.
// The skin editor's BeautyFilter is drawn as the beauty renderer's stand-in draws it (beautyengine.Shader:
// Smooth alone), and the values drawn are published as its onDraw does.
// Samples off the edge take the edge pixel, as the renderer's clamped texture does. Any other
// filter gives no result (null), as a failed GL render does.
package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLContext
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMixBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import beautyengine.BeautyRenderState
import beautyengine.Shader
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import unnamed.BeautyFilter
import unnamed.BodyData
import unnamed.FacialRemodelingFilter
import unnamed.AdjustableFilter
import unnamed.LutData
import unnamed.LutFilterRunnable
import unnamed.LutImageFilter
import unnamed.StickerIds
import unnamed.MixtureFilter
import unnamed.StrengthFilter
import unnamed.ImageEditFilter
import unnamed.BodyShapingConfig
import unnamed.BodyShapingEffect
import unnamed.BodyShapingFilter
import unnamed.BodyWarpMesh
import unnamed.ColorMathUtils
import unnamed.ColoringFilter
import unnamed.SkinToneFilter
import unnamed.SkinToneUniforms
import unnamed.TrimmingColorFilter
import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig
import unnamed.MeshLayoutSolver
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object BitmapRenderer {
    /** False where EGL can't load (its native library is missing). */
    val glAvailable: Boolean by lazy { runCatching { EGLContext.getEGL() }.isSuccess }

    // the bilateral blur's Gaussian weights, its 9 samples along the diagonal texel step
    private val weights = floatArrayOf(0.05f, 0.09f, 0.12f, 0.15f, 0.18f, 0.15f, 0.12f, 0.09f, 0.05f)

    private fun field(filter: Any, cls: Class<*>, name: String): Any? =
        cls.getDeclaredField(name).apply { isAccessible = true }.get(filter)

    private fun value(filter: GPUImageFilter, cls: Class<*>, name: String): Float = field(filter, cls, name) as Float

    /** The mixture shader's simplex_noise at (px, py), with its hash22. */
    private fun simplexNoise(px: Float, py: Float): Float {
        fun fract(v: Float) = v - floor(v)
        fun hash(ax: Float, ay: Float): Pair<Float, Float> {
            val qx = ax * 127.1f + ay * 311.7f
            val qy = ax * 269.5f + ay * 183.3f
            return -1f + 2f * fract(sin(qx) * 43758.547f) to -1f + 2f * fract(sin(qy) * 43758.547f)
        }
        val k1 = 0.366025404f
        val k2 = 0.211324865f
        val ix = floor(px + (px + py) * k1)
        val iy = floor(py + (px + py) * k1)
        val ax = px - (ix - (ix + iy) * k2)
        val ay = py - (iy - (ix + iy) * k2)
        val ox = if (ax < ay) 0f else 1f
        val oy = if (ax < ay) 1f else 0f
        val corners = listOf(Triple(ax, ay, 0f to 0f), Triple(ax - ox + k2, ay - oy + k2, ox to oy), Triple(ax - 1f + 2f * k2, ay - 1f + 2f * k2, 1f to 1f))
        var n = 0f
        for ((dx, dy, offset) in corners) {
            val h = max(0.5f - (dx * dx + dy * dy), 0f)
            val (gx, gy) = hash(ix + offset.first, iy + offset.second)
            n += h * h * h * h * (dx * gx + dy * gy)
        }
        return n * 70f
    }

    /**
     * A two-input filter's second picture: the texture its first queued upload (setBitmap's draw task,
     * which loads only while no texture is there) would make, else the bitmap it holds.
     */
    private fun secondPicture(filter: GPUImageTwoInputFilter): Bitmap? {
        val tasks = field(filter, GPUImageFilter::class.java, "runOnDraw") as List<*>
        val queued = synchronized(tasks) { tasks.toList() }.firstNotNullOfOrNull { task ->
            val upload = task?.javaClass?.takeIf { it.enclosingClass == GPUImageTwoInputFilter::class.java }
            val picture = upload?.declaredFields?.firstOrNull { it.type == Bitmap::class.java }?.apply { isAccessible = true }?.get(task) as Bitmap?
            picture?.takeUnless { it.isRecycled }
        }
        return queued ?: filter.bitmap?.takeUnless { it.isRecycled }
    }

    /** The plain shader with the base draw: the filter draws its input as it is. */
    private fun drawsPlain(filter: GPUImageFilter): Boolean =
        field(filter, GPUImageFilter::class.java, "fragmentShader") == GPUImageFilter.NO_FILTER_FRAGMENT_SHADER &&
            filter.javaClass.getMethod("onDraw", Int::class.java, FloatBuffer::class.java, FloatBuffer::class.java).declaringClass == GPUImageFilter::class.java

    /**
     * BodyShapingFilter's mesh as its onDraw solves it: the effects copied with their strengths
     * clamped, over the source size, on the filter's solver. No size, no mesh.
     */
    private fun bodyShapingMesh(filter: BodyShapingFilter): BodyWarpMesh? {
        val params = synchronized(filter.lock) { filter.sourceState }
        if (params.width <= 0 || params.height <= 0) return null
        val effects = params.visibleItems.map { effect ->
            val pose = effect.pose
            val config = BodyShapingConfig.copy(32767, effect.config).also { ColorMathUtils.clampChannels(it) }
            BodyShapingEffect(BodyData(pose.points.copyOf(), pose.bodyId, pose.label, pose.extra), config)
        }
        val solver = filter.renderer.bridge
        return synchronized(solver) { solver.solve(solver.createGrid(params.width, params.height), MeshLayoutSolver.buildEffects(effects, true)) }
    }

    fun render(filter: GPUImageFilter, input: Bitmap, output: Bitmap?): Bitmap? {
        if (filter is GPUImageFilterGroup) {
            var result = input
            for (each in filter.mergedFilters) result = render(each, result, null) ?: return null
            return if (output == null) result else render(GPUImageFilter(), result, output)
        }
        if (filter is GPUImageFilterGroupCompat) {
            var result = input
            filter.filterSnapshot().forEach { entry ->
                val each = filter.asGpuImageFilter(entry)
                if (each != null) result = render(each, result, null) ?: return null
            }
            return if (output == null) result else render(GPUImageFilter(), result, output)
        }
        if (filter is BeautyFilter) {
            // as its onDrawPre and onDraw: the values bound (the style flag off with no style filter) through the
            // beauty step, then the values drawn published with the selection
            val params = filter.inputParams.c().also { if (filter.filterSpec.b == null) it.b(0f, 1000) }
            val result = Shader.a(BeautyRenderState(input, params, filter.filterSpec, true, emptyList()), 0, input.width * input.height) ?: return null
            BeautyFilter::class.java.getDeclaredField("outputParams").apply { isAccessible = true }.set(filter, params.c().also { it.b = filter.filterSpec })
            return render(GPUImageFilter(), result, output)
        }
        if (filter is AdjustableFilter && !filter.isChanged()) return render(GPUImageFilter(), input, output)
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
            is GPUImageContrastFilter -> {
                val contrast = value(filter, GPUImageContrastFilter::class.java, "contrast")
                ({ x, y, out -> for (i in 0..3) out[i] = ch(at(x, y), i).let { if (i < 3) (it - 0.5f) * contrast + 0.5f else it } })
            }
            is GPUImageGammaFilter -> {
                val gamma = value(filter, GPUImageGammaFilter::class.java, "gamma")
                ({ x, y, out -> for (i in 0..3) out[i] = ch(at(x, y), i).let { if (i < 3) it.pow(gamma) else it } })
            }
            is GPUImageHighlightShadowFilter -> {
                val shadows = value(filter, GPUImageHighlightShadowFilter::class.java, "shadows")
                val highlights = value(filter, GPUImageHighlightShadowFilter::class.java, "highlights")
                ({ x, y, out ->
                    val c = at(x, y)
                    val l = (ch(c, 0) + ch(c, 1) + ch(c, 2)) * 0.3f
                    val shadow = (l.pow(1f / (shadows + 1f)) - 0.76f * l.pow(2f / (shadows + 1f)) - l).coerceIn(0f, 1f)
                    val highlight = (1f - ((1f - l).pow(1f / (2f - highlights)) - 0.8f * (1f - l).pow(2f / (2f - highlights))) - l).coerceIn(-1f, 0f)
                    for (i in 0..2) out[i] = (l + shadow + highlight) * ch(c, i) / l
                    out[3] = ch(c, 3)
                })
            }
            is GPUImageExposureFilter -> {
                val exposure = 2f.pow(value(filter, GPUImageExposureFilter::class.java, "exposure"))
                ({ x, y, out -> for (i in 0..3) out[i] = ch(at(x, y), i).let { if (i < 3) it * exposure else it } })
            }
            is StrengthFilter -> {
                val s = filter.strength
                when (filter.mode.toInt()) {
                    // brightness, then contrast by the strength's size
                    0 -> ({ x, y, out -> for (i in 0..3) out[i] = ch(at(x, y), i).let { if (i < 3) (it + s - 0.5f) * (abs(s) * 5f + 1f) + 0.5f else it } })
                    // a black vignette from the strength out to the corners
                    1 -> ({ x, y, out ->
                        val c = at(x, y)
                        val t = ((hypot((x + 0.5f) / w - 0.5f, (y + 0.5f) / h - 0.5f) - s) / (1f - s)).coerceIn(0f, 1f)
                        val percent = t * t * (3f - 2f * t)
                        val alpha = ch(c, 3) + (1f - ch(c, 3)) * percent
                        for (i in 0..2) out[i] = if (alpha <= 0f) 0f else ch(c, i) * ch(c, 3) * (1f - percent) / alpha
                        out[3] = alpha
                    })
                    // tone: brightness, contrast and saturation steps
                    else -> ({ x, y, out ->
                        val c = at(x, y)
                        val rgb = FloatArray(3) { (ch(c, it) + s * 0.16f - 0.5f) * (1f - abs(s / 0.25f) * 0.1f) + 0.5f }
                        val luminance = rgb[0] * 0.2125f + rgb[1] * 0.7154f + rgb[2] * 0.0721f
                        for (i in 0..2) out[i] = luminance + (rgb[i] - luminance) * (1f + abs(s / 0.25f) * 0.04f)
                        out[3] = ch(c, 3)
                    })
                }
            }
            is MixtureFilter -> {
                val mixture = filter.mixture
                ({ x, y, out ->
                    val c = at(x, y)
                    // overlay with a grey of simplex noise over the coordinate scaled by 1/size
                    val grey = 1f - (simplexNoise((x + 0.5f) / w / w, (y + 0.5f) / h / h) + 1f) / 2f
                    val luminance = ch(c, 0) * 0.2125f + ch(c, 1) * 0.7154f + ch(c, 2) * 0.0721f
                    for (i in 0..3) {
                        val base = ch(c, i)
                        val blend = if (i < 3) grey else 1f
                        val multiply = 2f * base * blend
                        val screen = 1f - 2f * (1f - base) * (1f - blend)
                        val mixed = when {
                            luminance < 0.45f -> multiply
                            luminance > 0.55f -> screen
                            else -> multiply + (screen - multiply) * (luminance - 0.45f) * 10f
                        }
                        out[i] = base + (mixed - base) * mixture
                    }
                })
            }
            is GPUImageVignetteFilter -> {
                val center = field(filter, GPUImageVignetteFilter::class.java, "vignetteCenter") as PointF
                val color = field(filter, GPUImageVignetteFilter::class.java, "vignetteColor") as FloatArray
                val start = value(filter, GPUImageVignetteFilter::class.java, "vignetteStart")
                val end = value(filter, GPUImageVignetteFilter::class.java, "vignetteEnd")
                ({ x, y, out ->
                    // the distance of the pixel's texture coordinate from the centre, smoothstep'd
                    val d = hypot((x + 0.5f) / w - center.x, (y + 0.5f) / h - center.y)
                    val t = ((d - start) / (end - start)).coerceIn(0f, 1f)
                    val percent = t * t * (3f - 2f * t)
                    for (i in 0..2) out[i] = ch(at(x, y), i) * (1f - percent) + color[i] * percent
                    out[3] = 1f
                })
            }
            is GPUImageAlphaBlendFilter -> {
                val mix = value(filter, GPUImageMixBlendFilter::class.java, "mix")
                val second = secondPicture(filter) ?: return null
                val w2 = second.width
                val h2 = second.height
                val src2 = IntArray(w2 * h2).also { second.getPixels(it, 0, w2, 0, 0, w2, h2) }
                ({ x, y, out ->
                    // the same texture coordinate on the second picture
                    val c2 = src2[(y * h2 / h).coerceIn(0, h2 - 1) * w2 + (x * w2 / w).coerceIn(0, w2 - 1)]
                    val a = ch(c2, 3) * mix
                    for (i in 0..2) out[i] = ch(at(x, y), i) * (1f - a) + ch(c2, i) * a
                    out[3] = ch(at(x, y), 3)
                })
            }
            is GPUImageWhiteBalanceFilter -> {
                // the uniforms setTemperature and setTint derive from the values they keep
                val kelvin = value(filter, GPUImageWhiteBalanceFilter::class.java, "temperature")
                val temperature = if (kelvin < 5000f) 0.0004f * (kelvin - 5000f) else 0.00006f * (kelvin - 5000f)
                val tint = value(filter, GPUImageWhiteBalanceFilter::class.java, "tint") / 100f
                val warm = floatArrayOf(0.93f, 0.54f, 0f)
                ({ x, y, out ->
                    val c = at(x, y)
                    val r = ch(c, 0)
                    val g = ch(c, 1)
                    val b = ch(c, 2)
                    // RGB to YIQ, tint on Q, back to RGB (the shader's column-major matrices)
                    val yy = 0.299f * r + 0.596f * g + 0.212f * b
                    val ii = 0.587f * r - 0.274f * g - 0.523f * b
                    val qq = (0.114f * r - 0.322f * g + 0.311f * b + tint * 0.5226f * 0.1f).coerceIn(-0.5226f, 0.5226f)
                    val rgb = floatArrayOf(yy + 1.0f * ii + 1.0f * qq, 0.956f * yy - 0.272f * ii - 1.105f * qq, 0.621f * yy - 0.647f * ii + 1.702f * qq)
                    for (i in 0..2) {
                        val v = rgb[i]
                        val processed = if (v < 0.5f) 2f * v * warm[i] else 1f - 2f * (1f - v) * (1f - warm[i])
                        out[i] = v + (processed - v) * temperature
                    }
                    out[3] = ch(c, 3)
                })
            }
            is BodyShapingFilter -> {
                val mesh = bodyShapingMesh(filter) ?: return null
                val columns = mesh.columns
                val rows = mesh.rows
                val tex = mesh.sampleCoordinates
                // The texture's linear filter: the four texels around (s, t), weighted.
                fun sample(s: Float, t: Float, out: FloatArray) {
                    val sx = s * w - 0.5f
                    val sy = t * h - 0.5f
                    val x0 = floor(sx).toInt()
                    val y0 = floor(sy).toInt()
                    val ax = sx - x0
                    val ay = sy - y0
                    for (i in 0..3) {
                        val top = ch(at(x0, y0), i) * (1f - ax) + ch(at(x0 + 1, y0), i) * ax
                        val bottom = ch(at(x0, y0 + 1), i) * (1f - ax) + ch(at(x0 + 1, y0 + 1), i) * ax
                        out[i] = top * (1f - ay) + bottom * ay
                    }
                }
                ({ x, y, out ->
                    // The positions are a regular grid over the frame, row 0 at the top; each cell is
                    // two triangles, (top left, bottom left, top right) and (top right, bottom left,
                    // bottom right), whose texture points are interpolated across them.
                    val gx = (x + 0.5f) / w * (columns - 1)
                    val gy = (y + 0.5f) / h * (rows - 1)
                    val c = minOf(gx.toInt(), columns - 2)
                    val r = minOf(gy.toInt(), rows - 2)
                    val fx = gx - c
                    val fy = gy - r
                    val tl = 2 * (r * columns + c)
                    val tr = tl + 2
                    val bl = tl + 2 * columns
                    val br = bl + 2
                    val s: Float
                    val t: Float
                    if (fx + fy <= 1f) {
                        s = tex[tl] + fx * (tex[tr] - tex[tl]) + fy * (tex[bl] - tex[tl])
                        t = tex[tl + 1] + fx * (tex[tr + 1] - tex[tl + 1]) + fy * (tex[bl + 1] - tex[tl + 1])
                    } else {
                        s = tex[br] + (1f - fx) * (tex[bl] - tex[br]) + (1f - fy) * (tex[tr] - tex[br])
                        t = tex[br + 1] + (1f - fx) * (tex[bl + 1] - tex[br + 1]) + (1f - fy) * (tex[tr + 1] - tex[br + 1])
                    }
                    sample(s, t, out)
                })
            }
            is SkinToneFilter -> {
                // the uniforms as the last queued upload (SkinToneUniforms.run) sets them, clamped as it clamps
                val tasks = field(filter, GPUImageFilter::class.java, "runOnDraw") as List<*>
                val params = synchronized(tasks) { tasks.toList() }.filterIsInstance<SkinToneUniforms>().lastOrNull()?.params
                    ?: return null
                val enabled = if (params.enabled) 1f else 0f
                val intensity = params.intensity.coerceIn(0f, 1f)
                val warmth = params.warmth.coerceIn(-1f, 1f)
                val brightness = params.brightness.coerceIn(-0.35f, 0.35f)
                val detail = params.preserveDetail.coerceIn(0f, 1f)
                val target = floatArrayOf(
                    (ch(params.targetColor, 0) + 0.11f * warmth).coerceIn(0f, 1f),
                    (ch(params.targetColor, 1) + 0.035f * warmth).coerceIn(0f, 1f),
                    (ch(params.targetColor, 2) - 0.075f * warmth).coerceIn(0f, 1f),
                )
                val second = secondPicture(filter) ?: return null
                val w2 = second.width
                val h2 = second.height
                val src2 = IntArray(w2 * h2).also { second.getPixels(it, 0, w2, 0, 0, w2, h2) }
                ({ x, y, out ->
                    val c = at(x, y)
                    val c2 = src2[(y * h2 / h).coerceIn(0, h2 - 1) * w2 + (x * w2 / w).coerceIn(0, w2 - 1)]
                    val mask = ch(c2, 3) * enabled
                    val luma = 0.299f * ch(c, 0) + 0.587f * ch(c, 1) + 0.114f * ch(c, 2)
                    val t = ((mask - 0.04f) / (0.92f - 0.04f)).coerceIn(0f, 1f)
                    val alpha = t * t * (3f - 2f * t) * intensity
                    for (i in 0..2) {
                        val base = ch(c, i)
                        val blend = target[i]
                        val toneMatched = blend * (1f + (luma * 1.42f - 1f) * detail)
                        val soft = if (blend < 0.5f) 2f * base * blend + base * base * (1f - 2f * blend)
                        else sqrt(maxOf(base, 0f)) * (2f * blend - 1f) + 2f * base * (1f - blend)
                        val shaded = (toneMatched + (soft - toneMatched) * 0.34f + brightness).coerceIn(0f, 1f)
                        out[i] = base + (shaded - base) * alpha
                    }
                    out[3] = ch(c, 3)
                })
            }
            is ColoringFilter -> {
                // ColoringFilter's shader: the colour scaled by the pixel's luma over the mean luma, mixed in
                val color = filter.color
                val meanLuma = maxOf(filter.meanLuma, 0.001f)
                ({ x, y, out ->
                    val c = at(x, y)
                    val luma = 0.299f * ch(c, 0) + 0.587f * ch(c, 1) + 0.114f * ch(c, 2)
                    for (i in 0..2) out[i] = ch(c, i) + ((color[i] * luma / meanLuma).coerceIn(0f, 1f) - ch(c, i)) * filter.intensity
                    out[3] = ch(c, 3) * filter.alpha
                })
            }
            is TrimmingColorFilter -> {
                // Trimming.frag with the uniforms its onInitialized uploads (setColor(color): whitening
                // while the colour is opaque white): the pixel mixed toward the colour by intensity x alpha
                val color = filter.color
                val mix = filter.intensity * ch(color, 3)
                ({ x, y, out ->
                    val c = at(x, y)
                    for (i in 0..2) out[i] = ch(c, i) + ((if (color == -1) 1f else ch(color, i)) - ch(c, i)) * mix
                    out[3] = ch(c, 3)
                })
            }
            is LutImageFilter -> {
                // The LUT shader with the name and level its last queued LutFilterRunnable gives (else the
                // filter's own): the 85x68 table's colour for the pixel, blue slices mixed, each slice's
                // red and green taken with the texture's linear filter, mixed in by the level. An unknown
                // name or "origin" leaves the pixel as it is, as LutFilter's identity does.
                val tasks = field(filter, GPUImageFilter::class.java, "runOnDraw") as List<*>
                val last = synchronized(tasks) { tasks.toList() }.filterIsInstance<LutFilterRunnable>().lastOrNull()
                val name = last?.name ?: filter.lutOrigin
                val level = if (name == "origin" || name !in StickerIds.STICKER_NAMES) 0f else last?.level ?: filter.intensity
                val table = if (level == 0f) null else (filter.lutLoader.source.invoke(name) as LutData).encoded.let { png ->
                    IntArray(85 * 68).also { BitmapFactory.decodeByteArray(png, 0, png.size).getPixels(it, 0, 85, 0, 0, 85, 68) }
                }
                fun lookup(i: Int, x: Float, y: Float): Float {
                    val x0 = floor(x).toInt().coerceAtMost(84)
                    val y0 = floor(y).toInt().coerceAtMost(67)
                    val x1 = (x0 + 1).coerceAtMost(84)
                    val y1 = (y0 + 1).coerceAtMost(67)
                    fun t(tx: Int, ty: Int) = ch(table!![ty * 85 + tx], i)
                    val top = t(x0, y0) + (t(x1, y0) - t(x0, y0)) * (x - x0)
                    return top + (t(x0, y1) + (t(x1, y1) - t(x0, y1)) * (x - x0) - top) * (y - y0)
                }
                ({ x, y, out ->
                    val c = at(x, y)
                    for (i in 0..3) out[i] = ch(c, i)
                    if (table != null && ch(c, 3) > 0f) {
                        val blue = ch(c, 2) * 16f
                        val low = floor(blue)
                        val high = minOf(low + 1f, 16f)
                        for (i in 0..2) {
                            fun slice(s: Float) = lookup(i, (s % 5f) * 17f + ch(c, 0) * 16f, floor(s / 5f) * 17f + ch(c, 1) * 16f)
                            val mapped = slice(low) + (slice(high) - slice(low)) * (blue - low)
                            out[i] = ch(c, i) + (mapped - ch(c, i)) * level
                        }
                    }
                })
            }
            is ImageEditFilter -> {
                // the acne filter: a pixel whose luma lies more than a threshold (64 levels at strength
                // 0, 12 at 1) below the mean of each half (left, right, upper, lower) of its square is
                // a spot (an edge has a side as dark as itself) when it lies on skin: no pixel within 2 px
                // has a hue that isn't skin's (the segmenter's skin rule on the colour lifted by grey to
                // the square's mean luma, so a dark brown spot passes and black eyes or red lips don't);
                // spots, widened by 2 px, take the mean colour of the unmarked skin pixels in the square twice that size
                val r = maxOf(4, minOf(w, h) / 30)
                fun luma(c: Int) = 0.299f * ch(c, 0) + 0.587f * ch(c, 1) + 0.114f * ch(c, 2)
                // summed-area tables, (w + 1) x (h + 1), of the given values
                fun table(v: (Int) -> Float): DoubleArray {
                    val t = DoubleArray((w + 1) * (h + 1))
                    for (y in 0 until h) {
                        var row = 0.0
                        for (x in 0 until w) {
                            row += v(y * w + x)
                            t[(y + 1) * (w + 1) + x + 1] = t[y * (w + 1) + x + 1] + row
                        }
                    }
                    return t
                }
                // the table's sum and the pixel count over columns x0..x1 - 1 and rows y0..y1 - 1, clipped
                fun rect(t: DoubleArray, x0: Int, y0: Int, x1: Int, y1: Int): Pair<Double, Int> {
                    val l = x0.coerceIn(0, w); val rr = x1.coerceIn(0, w); val tp = y0.coerceIn(0, h); val b = y1.coerceIn(0, h)
                    return (t[b * (w + 1) + rr] - t[tp * (w + 1) + rr] - t[b * (w + 1) + l] + t[tp * (w + 1) + l]) to (rr - l) * (b - tp)
                }
                fun sum(t: DoubleArray, x: Int, y: Int, d: Int) = rect(t, x - d, y - d, x + d + 1, y + d + 1).first
                val lumas = table { luma(src[it]) }
                val threshold = (64f - 52f * filter.strength) / 255f
                fun skinHue(c: Int, level: Double): Boolean {
                    val lift = ((level - luma(c)) * 255).toInt()
                    val rgb = (0..2).fold(0) { v, k -> (v shl 8) or ((c shr (16 - 8 * k) and 0xff) + lift).coerceIn(0, 255) }
                    return ImageSegmenter.isSkin(rgb)
                }
                val dark = IntArray(w * h) { i ->
                    val x = i % w; val y = i / w
                    val halves = listOf(rect(lumas, x - r, y - r, x, y + r + 1), rect(lumas, x + 1, y - r, x + r + 1, y + r + 1),
                        rect(lumas, x - r, y - r, x + r + 1, y), rect(lumas, x - r, y + 1, x + r + 1, y + r + 1))
                    if (halves.all { (total, count) -> count > 0 && total / count - luma(src[i]) > threshold } &&
                        rect(lumas, x - r, y - r, x + r + 1, y + r + 1).let { (total, count) ->
                            (maxOf(0, y - 2)..minOf(h - 1, y + 2)).all { ny -> (maxOf(0, x - 2)..minOf(w - 1, x + 2)).all { nx -> skinHue(src[ny * w + nx], total / count) } }
                        }) 1 else 0
                }
                val darkTable = table { dark[it].toFloat() }
                val spot = BooleanArray(w * h) { sum(darkTable, it % w, it / w, 2) > 0.0 }
                val fill = BooleanArray(w * h) { !spot[it] && ImageSegmenter.isSkin(src[it]) }
                val keep = table { if (fill[it]) 1f else 0f }
                val sums = (0..2).map { i -> table { if (fill[it]) ch(src[it], i) else 0f } }
                ({ x, y, out ->
                    val c = at(x, y)
                    val count = sum(keep, x, y, 2 * r)
                    for (i in 0..2) out[i] = if (spot[y * w + x] && count > 0.0) (sum(sums[i], x, y, 2 * r) / count).toFloat() else ch(c, i)
                    out[3] = ch(c, 3)
                })
            }
            // The facial-remodeling filter draws through the face kit, whose stand-in hands the frame
            // back unchanged before the plain draw.
            is FacialRemodelingFilter -> ({ x, y, out -> for (i in 0..3) out[i] = ch(at(x, y), i) })
            else -> if (drawsPlain(filter)) {
                ({ x, y, out -> for (i in 0..3) out[i] = ch(at(x, y), i) })
            } else {
                return null
            }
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

    // MediaPipe's lip contours (the face landmarker's order: from the corner on the image's left along the lower lip,
    // then back along the upper) and cheek points
    private val outerLip = intArrayOf(61, 146, 91, 181, 84, 17, 314, 405, 321, 375, 291, 409, 270, 269, 267, 0, 37, 39, 40, 185)
    private val innerLip = intArrayOf(78, 95, 88, 178, 87, 14, 317, 402, 318, 324, 308, 415, 310, 311, 312, 13, 82, 81, 80, 191)

    /**
     * [input] with each face's makeup: [faces] are the faces' landmarks (x, y pairs in 0..1 of the
     * picture, 478 points), [configs] the makeup of the face of that index. Lipstick: over the lips'
     * ring, the colour with a quarter of the pixel's shading (its luminance less the colour's), mixed in by the
     * intensity, fading over featherScale x 8 % of the mouth's width at the edges. Blush: on an
     * ellipse round each cheek point (rangeScale x 0.35 of the eyes' distance, rotated by the angle,
     * moved out by the spacing and down by the vertical offset, in parts of that distance), the colour
     * mixed in by intensity x (1 - r)^2. Eye shadow: on a half ellipse over each eye (0.35 of the
     * eyes' distance wide each side, 0.3 high, above the iris centre), the inner, middle and outer
     * colour from the nose's side outwards, with a quarter of the pixel's shading, mixed in by
     * intensity x (1 - r^2).
     */
    fun makeup(input: Bitmap, faces: List<FloatArray>, configs: Map<Int, MakeupConfig>): Bitmap {
        val w = input.width
        val h = input.height
        val px = IntArray(w * h).also { input.getPixels(it, 0, w, 0, 0, w, h) }
        fun ch(c: Int, i: Int) = (c shr (16 - 8 * i) and 0xff) / 255f
        fun mix(index: Int, color: Int, amount: Float, shade: Boolean) {
            if (amount <= 0f) return
            val c = px[index]
            val luma = 0.299f * ch(c, 0) + 0.587f * ch(c, 1) + 0.114f * ch(c, 2)
            val colorLuma = 0.299f * ch(color, 0) + 0.587f * ch(color, 1) + 0.114f * ch(color, 2)
            val a = amount.coerceIn(0f, 1f)
            var out = c and -0x1000000
            for (i in 0..2) {
                val target = (ch(color, i) + if (shade) 0.25f * (luma - colorLuma) else 0f).coerceIn(0f, 1f)
                val v = ch(c, i) + (target - ch(c, i)) * a
                out = out or ((v.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl (16 - 8 * i))
            }
            px[index] = out
        }
        for ((index, points) in faces.withIndex()) {
            val config = configs[index] ?: continue
            if (points.size < 478 * 2) continue
            fun pt(i: Int) = floatArrayOf(points[2 * i] * w, points[2 * i + 1] * h)
            val eyes = pt(468) to pt(473)
            val d = hypot(eyes.second[0] - eyes.first[0], eyes.second[1] - eyes.first[1]).coerceAtLeast(1f)
            if (config.lipstickEnabled) {
                val outer = outerLip.map { pt(it) }
                val inner = innerLip.map { pt(it) }
                val feather = (config.lipstickFeatherScale * 0.08f * hypot(pt(291)[0] - pt(61)[0], pt(291)[1] - pt(61)[1])).coerceAtLeast(1f)
                val x0 = floor(outer.minOf { it[0] } - feather).toInt().coerceIn(0, w - 1)
                val x1 = (outer.maxOf { it[0] } + feather).toInt().coerceIn(0, w - 1)
                val y0 = floor(outer.minOf { it[1] } - feather).toInt().coerceIn(0, h - 1)
                val y1 = (outer.maxOf { it[1] } + feather).toInt().coerceIn(0, h - 1)
                for (y in y0..y1) for (x in x0..x1) {
                    val fx = x + 0.5f
                    val fy = y + 0.5f
                    if (!inside(outer, fx, fy) || inside(inner, fx, fy)) continue
                    val edge = minOf(edgeDistance(outer, fx, fy), edgeDistance(inner, fx, fy))
                    mix(y * w + x, config.lipstickColor, config.lipstickIntensity * (edge / feather).coerceAtMost(1f), true)
                }
            }
            if (config.blushEnabled) {
                val radius = (config.blushRangeScale * 0.35f * d).coerceAtLeast(1f)
                val angle = Math.toRadians(config.blushAngleDegrees.toDouble())
                for ((cheek, side) in listOf(pt(50) to -1f, pt(280) to 1f)) {
                    val cx = cheek[0] + side * (config.blushSpacingPercent + config.blushHorizontalOffsetPercent) * d
                    val cy = cheek[1] + config.blushVerticalOffsetPercent * d
                    val cos = kotlin.math.cos(side * angle).toFloat()
                    val sin = kotlin.math.sin(side * angle).toFloat()
                    for (y in (cy - radius).toInt().coerceIn(0, h - 1)..(cy + radius).toInt().coerceIn(0, h - 1)) {
                        for (x in (cx - radius).toInt().coerceIn(0, w - 1)..(cx + radius).toInt().coerceIn(0, w - 1)) {
                            val dx = x + 0.5f - cx
                            val dy = y + 0.5f - cy
                            val u = (dx * cos + dy * sin) / radius
                            val v = (-dx * sin + dy * cos) / (0.7f * radius)
                            val r = sqrt(u * u + v * v)
                            if (r < 1f) mix(y * w + x, config.blushColor, config.blushIntensity * (1f - r).pow(2), false)
                        }
                    }
                }
            }
        }
        for ((index, points) in faces.withIndex()) {
            val config = configs[index] ?: continue
            if (points.size < 478 * 2 || !config.eyeShadowEnabled) continue
            fun pt(i: Int) = floatArrayOf(points[2 * i] * w, points[2 * i + 1] * h)
            val d = hypot(pt(473)[0] - pt(468)[0], pt(473)[1] - pt(468)[1]).coerceAtLeast(1f)
            val tones = intArrayOf(config.eyeShadowInnerColor, config.eyeShadowMiddleColor, config.eyeShadowOuterColor)
            // each eye's iris centre and the side its outer corner lies on
            for ((eye, outward) in listOf(pt(468) to (if (pt(33)[0] < pt(468)[0]) -1f else 1f), pt(473) to (if (pt(263)[0] < pt(473)[0]) -1f else 1f))) {
                val rx = 0.35f * d
                val ry = 0.3f * d
                for (y in (eye[1] - ry).toInt().coerceIn(0, h - 1)..eye[1].toInt().coerceIn(0, h - 1)) {
                    for (x in (eye[0] - rx).toInt().coerceIn(0, w - 1)..(eye[0] + rx).toInt().coerceIn(0, w - 1)) {
                        val u = (x + 0.5f - eye[0]) / rx
                        val v = (y + 0.5f - eye[1]) / ry
                        val r = sqrt(u * u + v * v)
                        if (r >= 1f || v > 0f) continue
                        // 0 on the nose's side, 1 on the outer side: inner to middle, then middle to outer
                        val t = ((u * outward + 1f) / 2f).coerceIn(0f, 1f) * 2f
                        val from = tones[t.toInt().coerceAtMost(1)]
                        val to = tones[t.toInt().coerceAtMost(1) + 1]
                        val f = t - t.toInt().coerceAtMost(1)
                        var tone = 0xff shl 24
                        for (i in 0..2) {
                            val a = ch(from, i)
                            tone = tone or (((a + (ch(to, i) - a) * f) * 255f + 0.5f).toInt() shl (16 - 8 * i))
                        }
                        mix(y * w + x, tone, config.eyeShadowIntensity * (1f - r * r), true)
                    }
                }
            }
        }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { it.setPixels(px, 0, w, 0, 0, w, h) }
    }

    private fun inside(polygon: List<FloatArray>, x: Float, y: Float): Boolean {
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[j]
            if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) inside = !inside
            j = i
        }
        return inside
    }

    private fun edgeDistance(polygon: List<FloatArray>, x: Float, y: Float): Float {
        var best = Float.MAX_VALUE
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[(i + 1) % polygon.size]
            val ex = b[0] - a[0]
            val ey = b[1] - a[1]
            val t = (((x - a[0]) * ex + (y - a[1]) * ey) / (ex * ex + ey * ey).coerceAtLeast(1e-6f)).coerceIn(0f, 1f)
            best = minOf(best, hypot(x - a[0] - t * ex, y - a[1] - t * ey))
        }
        return best
    }
}
