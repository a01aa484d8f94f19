/*
 * Holds one LUT choice, a filter name and a level, and applies it to a LutImageFilter through
 * runOnDraw, so the change takes effect on the next draw. Unbinding queues a reset to "origin" at
 * level 0.
 */
package com.ralbenex.bodybeautify.controller.face

import android.os.Parcel
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import com.ralbenex.codeutils.AppContextHolder
import unnamed.FilterBinder
import unnamed.LutFilterRunnable
import unnamed.LutImageFilter
import jp.co.cyberagent.android.gpuimage.filter.runOnDraw

class FaceData(var filterName: String = "origin", var filterLevel: Float = 0f) : FilterBinder<LutImageFilter>() {
    override fun hasChange(): Boolean {
        // There is no change when the name is "origin" or the level is 0 or below. For example,
        // ("warm", 0.5) counts as a change, while ("warm", 0f) does not.
        return !((filterName == "origin") || (filterLevel <= 0f))
    }


    override fun onBindFilter(fromFilter: LutImageFilter) {
        fromFilter.runOnDraw(LutFilterRunnable(fromFilter, filterName, filterLevel))
    }

    override fun onUnBindFilter(fromFilter: LutImageFilter) {
        fromFilter.runOnDraw(LutFilterRunnable(fromFilter, "origin", 0f))
    }

    override fun createFilter() =LutImageFilter(AppContextHolder.getContext().assets)
    override fun castFilter(from: GPUImageFilter): LutImageFilter? {
        return from as? LutImageFilter
    }

    override suspend fun writeToParcel(parcel: Parcel) {
        parcel.writeString(filterName)
        parcel.writeFloat(filterLevel)
    }

    override suspend fun readFromParcel(source: Parcel) {
        // Reads in the same order writeToParcel wrote, name then level; a null name falls back to
        // "origin".
        filterName = source.readString() ?: "origin"
        filterLevel = source.readFloat()
    }

    override fun toString(): String {
        return "FaceData(filterName='$filterName', filterLevel=$filterLevel)"
    }
}
