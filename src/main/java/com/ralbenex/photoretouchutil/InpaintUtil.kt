package com.ralbenex.photoretouchutil

import android.graphics.Bitmap

object InpaintUtil {
    fun inpaint(input: Bitmap, mask: Bitmap): Bitmap? {
        if (input.isRecycled || input.config != Bitmap.Config.ARGB_8888) return null
        val out = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        // On failure the unused output is recycled to free its pixels, and null is returned.
        return if (inpaintInto(input, mask, out)) out else { out.recycle(); null }
    }

    fun inpaintInto(input: Bitmap, mask: Bitmap, output: Bitmap): Boolean {
        val w = input.width; val h = input.height
        // All three must match input's size and be unrecycled; mask must be ALPHA_8, the others
        // ARGB_8888.
        if (!matchesSpec(input, w, h) ||
            !matchesSpec(mask,  w, h, Bitmap.Config.ALPHA_8) ||
            !matchesSpec(output,w, h)
        ) return false
        return nInpaint(input, mask, output) == 0
    }

    fun matchesSpec(b: Bitmap, w: Int, h: Int,
                    cfg: Bitmap.Config = Bitmap.Config.ARGB_8888) =
        !b.isRecycled && b.width == w && b.height == h && b.config == cfg

    /**
     * Fills every pixel that the mask covers (alpha above 0) from the pixels around it and writes
     * the result to output; pixels outside the mask are copied. The hole is filled from its rim
     * inwards, each pixel taking the mean of its already known neighbours, then smoothed by
     * averaging its four neighbours. Returns 0 on success, -1 when the mask leaves no pixel to
     * fill from.
     */
    private fun nInpaint(input: Bitmap, mask: Bitmap, output: Bitmap): Int {
        val w = input.width; val h = input.height
        val px = IntArray(w * h)
        input.getPixels(px, 0, w, 0, 0, w, h)
        val alpha = IntArray(w * h)
        mask.getPixels(alpha, 0, w, 0, 0, w, h)
        val hole = BooleanArray(w * h) { alpha[it] ushr 24 != 0 }
        val holes = hole.indices.filter { hole[it] }
        if (holes.size == w * h) return -1
        val known = BooleanArray(w * h) { !hole[it] }
        var layer = holes.filter { neighbours(it, w, h, 1).any { n -> known[n] } }
        while (layer.isNotEmpty()) {
            // A layer reads only pixels known before it, so the fill grows evenly from the rim.
            for (i in layer) px[i] = mean(px, neighbours(i, w, h, 1).filter { known[it] })
            for (i in layer) known[i] = true
            layer = layer.flatMap { neighbours(it, w, h, 1) }.filter { !known[it] }.distinct()
        }
        repeat(SMOOTHING_PASSES) {
            for (i in holes) px[i] = mean(px, neighbours(i, w, h, 0))
        }
        output.setPixels(px, 0, w, 0, 0, w, h)
        return 0
    }

    private const val SMOOTHING_PASSES = 20

    /** The 4 (diagonals 0) or 8 (diagonals 1) neighbours of pixel i that lie inside the image. */
    private fun neighbours(i: Int, w: Int, h: Int, diagonals: Int): List<Int> {
        val x = i % w; val y = i / w
        val result = ArrayList<Int>(8)
        for (dy in -1..1) for (dx in -1..1) {
            if ((dx == 0 && dy == 0) || (dx != 0 && dy != 0 && diagonals == 0)) continue
            val nx = x + dx; val ny = y + dy
            if (nx in 0 until w && ny in 0 until h) result.add(ny * w + nx)
        }
        return result
    }

    private fun mean(px: IntArray, from: List<Int>): Int {
        var a = 0; var r = 0; var g = 0; var b = 0
        for (i in from) {
            val c = px[i]
            a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
        }
        val n = from.size
        return ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
    }
}
