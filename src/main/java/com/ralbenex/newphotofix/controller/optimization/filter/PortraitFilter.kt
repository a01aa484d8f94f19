/*
 * Portrait image step, constructed with code 6, that lazily builds one GPUImageFilterGroup. The
 * group applies its filters in list order: gamma 0.95, then saturation 1.2, then a second
 * saturation of 0.65, then a vignette. The vignette is centred at (0.5, 0.5), uses black, and runs
 * from 0 to 1. buildGroup returns that same cached instance on every call.
 */
package com.ralbenex.newphotofix.controller.optimization.filter

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import unnamed.ImageStep

class PortraitFilter : ImageStep(6) {
    fun buildGroup() = filterGroup

    /**
     * The reified T allows the runtime type check, and the safe cast yields null when the lookup
     * result is not a T.
     */
    inline fun <reified T : GPUImageFilter> findFilterOfType(group: GPUImageFilterGroup): T? {
        return group.findFilter { it is T } as? T
    }

    private val filterGroup by lazy {
        val filterA = GPUImageGammaFilter(0.95f)
        val filterB = GPUImageSaturationFilter(1.2f)
        val filterC = GPUImageSaturationFilter(0.65f)
        val filterD = GPUImageVignetteFilter(
            PointF(0.5f, 0.5f),
            floatArrayOf(0.0f, 0.0f, 0.0f),
            0.0f,
            1.0f
        )
        GPUImageFilterGroup(listOf(filterA, filterB, filterC, filterD))
    }
}
