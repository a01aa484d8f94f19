/*
 * Exposes a persisted transfer-to-cloud flag alongside an event that takes no code.
 */
package com.ralbenex.commont.event.jump

import com.tencent.mmkv.MMKV

import unnamed.ModelPipeline as PrefProperty

class TransferCloudEvent : BaseEvent() {
    companion object {
        private const val IS_TRANSFER_CLOUD = "IsTransferCloud"

        @JvmStatic
        var isTransferCloud by PrefProperty(
            MMKV.defaultMMKV(),
            IS_TRANSFER_CLOUD,
            true,
            Boolean::class.javaObjectType
        )
    }
}
