/*
 * Callable action that tells the size adapter its whole data set changed, so every bound item is
 * redrawn.
 */
package com.ralbenex.exporter.fragment

import com.ralbenex.exporter.adapter.SizeAdapter

internal class NotifyAdapterAction(
    private val adapter: SizeAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.notifyDataSetChanged()
    }
}
