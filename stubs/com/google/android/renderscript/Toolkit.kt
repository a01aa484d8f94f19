package com.google.android.renderscript

import android.graphics.Bitmap
import kotlin.math.exp
import kotlin.math.roundToInt

/**
 * Stand-in for the RenderScript Intrinsics Replacement Toolkit, whose package is not served and
 * whose native library can't load on the JVM under Robolectric. Only the members the app calls
 * are here, written in Kotlin.
 */
object Toolkit {
    /**
     * Returns a new bitmap of the same size and config with a Gaussian blur of the given radius
     * (1 to 25) applied to every channel; ARGB_8888 and ALPHA_8 are supported.
     */
    /** True when some pixel of [bitmap] has an alpha below [alphaThreshold] (the save screen's PNG choice). */
    @JvmStatic
    fun hasTransparentPixels(bitmap: Bitmap, alphaThreshold: Int): Boolean {
        if (!bitmap.hasAlpha()) return false
        val row = IntArray(bitmap.width)
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
            if (row.any { (it ushr 24) < alphaThreshold }) return true
        }
        return false
    }

    @JvmStatic
    fun blur(inputBitmap: Bitmap, radius: Int): Bitmap {
        require(radius in 1..25) { "RenderScript Toolkit blur. The radius should be between 1 and 25. $radius provided." }
        val config = inputBitmap.config
        require(config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.ALPHA_8) {
            "RenderScript Toolkit blur. Only ARGB_8888 and ALPHA_8 bitmaps are supported. $config provided."
        }
        val w = inputBitmap.width
        val h = inputBitmap.height
        val px = IntArray(w * h)
        inputBitmap.getPixels(px, 0, w, 0, 0, w, h)
        val kernel = gaussian(radius)
        val pass = blurPass(px, w, h, kernel, 1, w)
        val out = blurPass(pass, h, w, kernel, w, 1)
        val result = Bitmap.createBitmap(w, h, config)
        result.setPixels(out, 0, w, 0, 0, w, h)
        return result
    }

    /**
     * The photo-fix brush's restore step (StrokeMaskView.commitPath in erase mode): where [mask]
     * is painted, [content] takes back the pixels of [original], weighted by the mask's alpha
     * (255 gives the original pixel, 0 keeps the content). All three are the same size; [content]
     * is changed in place.
     */
    @JvmStatic
    fun d(original: Bitmap, content: Bitmap, mask: Bitmap) {
        val w = content.width
        val h = content.height
        val src = IntArray(w * h)
        val dst = IntArray(w * h)
        val alpha = IntArray(w * h)
        original.getPixels(src, 0, w, 0, 0, w, h)
        content.getPixels(dst, 0, w, 0, 0, w, h)
        mask.getPixels(alpha, 0, w, 0, 0, w, h)
        for (i in dst.indices) {
            val a = alpha[i] ushr 24
            if (a == 0) continue
            var out = 0
            for (shift in intArrayOf(24, 16, 8, 0)) {
                val c0 = (dst[i] ushr shift) and 0xFF
                val c1 = (src[i] ushr shift) and 0xFF
                out = out or (((c0 * (255 - a) + c1 * a + 127) / 255) shl shift)
            }
            dst[i] = out
        }
        content.setPixels(dst, 0, w, 0, 0, w, h)
    }

    /** Normalised weights of the 2 * radius + 1 taps, with sigma 0.4 * radius + 0.6. */
    /** Whether any pixel of the bitmap has colour (is not pure black). */
    @JvmStatic
    fun notAllBlack(bitmap: Bitmap): Boolean {
        val w = bitmap.width
        val h = bitmap.height
        val row = IntArray(w)
        for (y in 0 until h) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1)
            if (row.any { (it and 0xFFFFFF) != 0 }) return true
        }
        return false
    }

    /**
     * Blends [sourceBitmap] into [destBitmap] in place (both the same size). DST_IN keeps the
     * destination where the source is opaque: each destination alpha is scaled by the source's.
     */
    @JvmStatic
    fun blend(mode: BlendingMode, sourceBitmap: Bitmap, destBitmap: Bitmap) {
        require(mode == BlendingMode.DST_IN) { "RenderScript Toolkit stand-in: blend mode $mode is not here." }
        val w = destBitmap.width
        val h = destBitmap.height
        val src = IntArray(w * h)
        val dst = IntArray(w * h)
        sourceBitmap.getPixels(src, 0, w, 0, 0, w, h)
        destBitmap.getPixels(dst, 0, w, 0, 0, w, h)
        for (i in dst.indices) {
            val alpha = (dst[i] ushr 24) * (src[i] ushr 24) / 255
            dst[i] = (alpha shl 24) or (dst[i] and 0xffffff)
        }
        destBitmap.setPixels(dst, 0, w, 0, 0, w, h)
    }

    /**
     * Dyes [source] into [dest] (both the same size; [dest] is written whole): each pixel moves
     * toward [color] by [intensity] (0 keeps the pixel, 1 or more gives the dye), times the
     * [mask]'s alpha there (null: everywhere), its edge softened by a blur of radius [softness]
     * (below 1: none). The dye keeps [shade] of the pixel's own lightness (0: the flat colour,
     * 1: the colour darkened as the pixel is dark), so the hair's strands stay. Alpha is the
     * source's.
     */
    @JvmStatic
    fun h(source: Bitmap, dest: Bitmap, mask: Bitmap?, shade: Float, intensity: Float, softness: Float, color: Int) {
        val w = source.width
        val h = source.height
        val px = IntArray(w * h)
        source.getPixels(px, 0, w, 0, 0, w, h)
        val weight = IntArray(w * h) { 255 }
        if (mask != null) {
            val radius = softness.roundToInt().coerceIn(0, 25)
            val m = if (radius >= 1) blur(mask.copy(Bitmap.Config.ARGB_8888, false), radius) else mask
            m.getPixels(weight, 0, w, 0, 0, w, h)
            for (i in weight.indices) weight[i] = weight[i] ushr 24
        }
        val k = intensity.coerceIn(0f, 1f)
        val s = shade.coerceIn(0f, 1f)
        for (i in px.indices) {
            val p = px[i]
            val a = k * weight[i] / 255f
            if (a == 0f) continue
            val light = (0.299f * ((p shr 16) and 0xff) + 0.587f * ((p shr 8) and 0xff) + 0.114f * (p and 0xff)) / 255f
            val f = 1f - s + s * light
            var out = p and 0xff000000.toInt()
            for (shift in intArrayOf(16, 8, 0)) {
                val c = (p shr shift) and 0xff
                val dye = ((color shr shift) and 0xff) * f
                out = out or (((c + (dye - c) * a).roundToInt().coerceIn(0, 255)) shl shift)
            }
            px[i] = out
        }
        dest.setPixels(px, 0, w, 0, 0, w, h)
    }

    private fun gaussian(radius: Int): FloatArray {
        val sigma = 0.4f * radius + 0.6f
        val weights = FloatArray(2 * radius + 1) { exp(-((it - radius) * (it - radius)) / (2 * sigma * sigma)) }
        val sum = weights.sum()
        return FloatArray(weights.size) { weights[it] / sum }
    }

    /**
     * Blurs along one axis: lines of length [len] and [lines] of them, where a pixel's neighbour
     * on the line is [step] away and the next line starts [lineStep] further. Edges repeat the
     * last pixel.
     */
    private fun blurPass(src: IntArray, len: Int, lines: Int, kernel: FloatArray, step: Int, lineStep: Int): IntArray {
        val out = IntArray(src.size)
        val r = kernel.size / 2
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                val acc = FloatArray(4)
                for (k in kernel.indices) {
                    val p = src[base + (i + k - r).coerceIn(0, len - 1) * step]
                    for (c in 0..3) acc[c] += kernel[k] * ((p ushr (c * 8)) and 0xff)
                }
                var v = 0
                for (c in 0..3) v = v or (acc[c].roundToInt().coerceIn(0, 255) shl (c * 8))
                out[base + i * step] = v
            }
        }
        return out
    }
}

/** The toolkit's blend modes that the app uses. */
enum class BlendingMode {
    DST_IN
}
