/*
 * Watermark icon at anchor 0 with its own drawable; a tap that hits it calls D0 on the watermark
 * and is always reported as handled.
 */
package com.ralbenex.photoeraser.controller.watermark.icon

import android.content.Context

import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.controller.watermark.WatermarkDraw

class DeleteIcon(context: Context) : Icon(context) {
    override val anchorIndex = 0

    override val iconRes = R.drawable.ic_pe_watermark_delete

    override fun onTap(watermarkDraw: WatermarkDraw): Boolean {
        watermarkDraw.D0()
        return true
    }
}
