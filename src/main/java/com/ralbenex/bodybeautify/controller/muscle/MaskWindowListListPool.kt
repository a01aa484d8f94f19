/*
 * Thread-safe pool of up to four reusable MaskWindow lists; release empties each list first, even
 * when a full pool rejects it, so acquire hands out an empty list.
 */
package com.ralbenex.bodybeautify.controller.muscle

import androidx.core.util.Pools
import sa.MaskWindow

class MaskWindowListListPool : Pools.SynchronizedPool<MutableList<MaskWindow>>(4) {
  override fun acquire(): MutableList<MaskWindow> {
    return super.acquire() ?: mutableListOf()
  }

  override fun release(instance: MutableList<MaskWindow>): Boolean {
    instance.clear()
    return super.release(instance)
  }
}
