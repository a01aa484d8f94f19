package com.ralbenex.inpaint2

import android.content.Context
import android.graphics.Bitmap
import com.ralbenex.photoretouchutil.InpaintUtil
import unnamed.Inpainter

/**
 * The inpainter of the "inpaint2" module, created by name in Mode2InpaintEffect. The mask's
 * painted (non-transparent) pixels mark the area that is filled from its surroundings.
 */
class Inpaint2Impl : Inpainter {
    override fun inpaint(context: Context, image: Bitmap, maskBitmap: Bitmap): Bitmap? {
        val mask = maskBitmap.extractAlpha()
        val input = if (image.config == Bitmap.Config.ARGB_8888) image else image.copy(Bitmap.Config.ARGB_8888, false)
        return InpaintUtil.inpaint(input, mask).also { mask.recycle() }
    }
}
