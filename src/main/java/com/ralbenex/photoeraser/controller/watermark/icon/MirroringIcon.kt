/*
 * Watermark icon at anchor 1, drawn from the commont resources; a tap that hits it calls W0 on the
 * watermark and is reported as handled.
 */
package com.ralbenex.photoeraser.controller.watermark.icon

import android.content.Context

import com.ralbenex.photoeraser.controller.watermark.WatermarkDraw

class MirroringIcon(context: Context) :
    Icon(context) {
    override val iconRes: Int = com.ralbenex.commont.R.drawable.ic_mirroring
    override val anchorIndex: Int = 1
    override fun onTap(watermarkDraw: WatermarkDraw): Boolean {
        watermarkDraw.W0()
        return true
    }
}
