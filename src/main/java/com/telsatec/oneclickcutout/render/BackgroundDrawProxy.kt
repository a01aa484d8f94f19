package com.telsatec.oneclickcutout.render

import android.graphics.Matrix
import android.graphics.RectF

/** The background's frame in the view (through [matrix], picture to view); the guides align the subject to it. */
class BackgroundDrawProxy(private val matrix: Matrix) {
    var alignmentDisabled = false

    fun mapRect(rect: RectF): RectF = RectF(rect).also { matrix.mapRect(it) }

    fun isAlignmentDisabled(): Boolean = alignmentDisabled
}
