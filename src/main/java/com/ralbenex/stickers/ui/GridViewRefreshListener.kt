/*
 * This connection listener bumps a shared counter on each reconnect and then runs the refresh
 * actions in the shared SparseArray. It ignores disconnects.
 */
package com.ralbenex.stickers.ui

import android.util.SparseArray
import androidx.compose.runtime.MutableIntState
import androidx.core.util.valueIterator
import com.ralbenex.codeutils.LogUtils
import unnamed.ConnectionListener
import unnamed.NetworkType

class GridViewRefreshListener(
    val actions: SparseArray<() -> Unit>,
    val state: MutableIntState
) : ConnectionListener {

    override fun onConnected(type: NetworkType) {
        // Count the reconnect, then rerun every registered refresh action
        state.intValue += 1
        // If one action throws, the exception is logged and the actions after it in the iteration
        // are skipped.
        try {
            actions.valueIterator().forEach { refresh -> refresh() }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onDisconnected() {
    }
}
