/*
 * Handles a tap on an effect item. An item whose icon is not the save icon goes to
 * applySuspendOption. The save item reports the event, saves through the view model, refreshes the
 * unlock state, resets options on the main thread and then applies the unlock result.
 */
package com.ralbenex.exporter.fragment

import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.exporter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.EffectCache
import report.EventReporter

internal suspend fun saveItemCoroutine(list: List<EffectCache>, position: Int, fragment: SaveFragment) {
    // position must be a valid index into list, or the lookup throws.
    if (list[position].iconRes() != R.mipmap.save) {
        fragment.applySuspendOption(list[position].iconRes())
        return
    }

    EventReporter.reportSave()
    val unlocked = fragment.viewModel.save(fragment.supportActivity())

    UnlockHelper.getManager().getState().refresh()
    // The option reset changes views, so it runs on Main; afterwards execution returns to the
    // caller's context.
    withContext(Dispatchers.Main) {
        applyCheckedStateCoroutine(fragment)
    }
    fragment.applyUnlockState(unlocked)
}
