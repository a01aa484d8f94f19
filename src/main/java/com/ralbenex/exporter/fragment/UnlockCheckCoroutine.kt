/*
 * Calls DataCollector.collect and then checks the unlock state; the unlock prompt is shown unless
 * the check returns true, so a null result also shows it.
 */
package com.ralbenex.exporter.fragment

import com.ralbenex.commont.unlock.UnlockHelper
import stats.DataCollector

internal suspend fun unlockCheckCoroutine(fragment: SaveFragment) {
    DataCollector.collect(8)
    val unlocked = UnlockHelper.checkUnlock(4)
    if (unlocked != true) {
        fragment.showUnlockPrompt()
    }
}
