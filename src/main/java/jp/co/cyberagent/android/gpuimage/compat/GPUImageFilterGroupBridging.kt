/*
 * Holds a GPUImageFilterGroup without expanding it. mergeFilters refreshes the group's merged list
 * and copies it into a new list, which the compat group then wraps into stages.
 */
package jp.co.cyberagent.android.gpuimage.compat

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.getMergedFilters

internal class GPUImageFilterGroupBridging(
  val filterGroup: GPUImageFilterGroup
) : FilterEntry {

  fun isEqualTo(gpuImageFilterGroup: GPUImageFilterGroup): Boolean {
    return filterGroup == gpuImageFilterGroup
  }

  fun mergeFilters(): List<GPUImageFilter> {
    filterGroup.updateMergedFilters()
    return ArrayList<GPUImageFilter>().also { filterGroup.getMergedFilters(it) }
  }
}
