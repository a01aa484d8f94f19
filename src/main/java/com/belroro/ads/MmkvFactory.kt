/*
 * Supplies the "ads" MMKV instance, clearing all its stored entries on every call.
 */
package com.belroro.ads

import com.tencent.mmkv.MMKV

object MmkvFactory : () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.mmkvWithID("ads").also {
            it.clearAll()
        }
    }
}
