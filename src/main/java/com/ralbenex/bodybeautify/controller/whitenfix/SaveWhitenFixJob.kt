/*
 * Builds a WhitenFixRenderer from the layer's stroke bitmap and its undo history. saveData puts
 * the bitmap into BaseOperate's default store under a fresh UUID key, then tries to collect the
 * cached stroke operations. Only when that collection succeeds are operateList and the preview
 * size filled in. Failures in collection or in BaseOperate.logTest are logged, not thrown. A
 * renderer is therefore returned unless the layer has no bitmap.
 */
package com.ralbenex.bodybeautify.controller.whitenfix

import unnamed.BaseOperate
import java.util.UUID
import unnamed.LogUtils
import unnamed.WhitenFixLayer
import unnamed.OperateLayerAction
import unnamed.WhitenFixData
import unnamed.WhitenFixRenderer

class SaveWhitenFixJob(private val owner: WhitenFixLayer) {

    suspend fun saveData(): WhitenFixRenderer? {
        // bitmapHolder -> the layer's stroke bitmap (BrushLayer.layer; a reading)
        val bitmap =
            owner.layer?.bitmap ?: return null
        val effectRenderer = WhitenFixRenderer()

        val data = WhitenFixData()

        // These defaults stay in place when collection fails, leaving an empty operateList and a
        // zero preview size.
        data.maskKey = ""
        data.previewWidth = 0
        data.previewHeight = 0
        data.operateList = emptyList()
        val guid = UUID.randomUUID().toString()
        data.maskKey = guid
        // Hand the mask bitmap over under the generated key
        BaseOperate.getDefault().put(guid, bitmap)
        // Wrapping the call turns the unsupported-HD exception and any cast or missing-cache
        // failure into a logged error.
        val list = runCatching { getWhitenFixOperate() }

        list.getOrNull()?.let {
            data.operateList = it
            data.previewWidth = bitmap.width
            data.previewHeight = bitmap.height
        }

        list.exceptionOrNull()?.let {
            LogUtils.error("test_", "getWhitenFixOperate", it)
        }

        runCatching { BaseOperate.logTest(effectRenderer, data) }.exceptionOrNull()?.let {
            LogUtils.error("test_", "saveData", it)
        }

        return effectRenderer
    }

    private fun getWhitenFixOperate(): List<WhitenFixApplyOperate> {
        // The exception is caught by saveData's runCatching, so the save goes on without
        // operations.
        if (!owner.hdSupported) {
            throw RuntimeException("不支持修容高清操作")
        }

        // Operations keep undoStack order. Every entry must be an OperateLayerAction with a
        // non-null operateKey and a cached WhitenFixApplyOperate, or the whole list fails.
        return owner.history.undoStack.map { it as OperateLayerAction }.map {
            requireNotNull(
                owner.history.operateCache().getParcelable(
                    it.operateKey!!,
                    WhitenFixApplyOperate
                )
            )
        }

    }
}
