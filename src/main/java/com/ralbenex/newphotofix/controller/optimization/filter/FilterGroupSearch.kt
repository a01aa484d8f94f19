package com.ralbenex.newphotofix.controller.optimization.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/** The group's first filter that matches, or null (PortraitFilter.findFilterOfType). */
fun GPUImageFilterGroup.findFilter(predicate: (GPUImageFilter) -> Boolean): GPUImageFilter? =
    filters.firstOrNull(predicate)
