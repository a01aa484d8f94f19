package com.ralbenex.photoretouchutil

import android.graphics.Bitmap

object InpaintUtil {
    /**
     * Runs on first use of this object, before nInpaint is called.
     */
    init { System.loadLibrary("knockout") }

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

    // Returns 0 on success.
    private external fun nInpaint(input: Bitmap, mask: Bitmap, output: Bitmap): Int
}
