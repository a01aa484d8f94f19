/*
 * Recycles PooledStainParams objects through a pool that keeps at most ten released instances, and
 * fills one with a complete set of stain values on request.
 */
package com.ralbenex.bodybeautify.controller.hairstyle.slider

import androidx.annotation.ColorInt
import androidx.core.util.Pools
import t5.PooledStainParams
import t5.StainParams

class StainParameterPool: Pools.SimplePool<PooledStainParams>(10) {
  override fun acquire(): PooledStainParams {
    // When no released instance is waiting, a fresh one is built and receives this pool.
    return super.acquire() ?: PooledStainParams(this)
  }


  fun create(
    intensity: Float,
    gamma: Float,
    saturation: Float,
    hue: Float,
    @ColorInt color: Int,
    vip: Boolean
  ): StainParams {
    val result = acquire()
    result.intensity = intensity
    result.gamma = gamma
    result.saturation = saturation
    result.hue = hue
    result.color = color
    result.isVip = vip
    return result
  }

}
