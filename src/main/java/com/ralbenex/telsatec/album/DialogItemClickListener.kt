/*
 * Control moves from the tap to the picker callback, then to a main-thread coroutine on the view
 * lifecycle, and last to the confirm handler that imports the picked items.
 */
package com.ralbenex.telsatec.album

import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.dialog.adapter.DialogItemAdapter
import dialog.DialogBaseController
import picker.EffectCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 弹窗列表项点击：先关闭弹窗；点选第一项时打开媒体选择，选择后弹出确认框，确认后导入所选媒体。
 */
internal fun AlbumFragment.onDialogItemClick(
    dialog: DialogBaseController,
    adapter: DialogItemAdapter<*>,
    position: Int
) {
    LogUtils.log("test_", position)
    dialog.dismiss()
    if (position != 0) return
    EffectCache.from(getHostActivity())
        .builder()
        .onResult { _list ->
            if (!isDetached && bindingOrNull != null) {
                // The view lifecycle scope cancels the delayed dialog if the view is destroyed
                // before it runs.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delay(100L)
                    getAddDialogOf()
                        .onConfirm { _dialog, _view ->
                            importMediaOf(_list)
                            _dialog.dismiss()
                        }.show()
                }
            }
        }
        .start()

}
