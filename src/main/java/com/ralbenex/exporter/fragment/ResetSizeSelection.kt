/*
 * Callable action that marks a list position as the adapter's selected size and clears the three
 * preset size buttons, so only the list entry appears chosen.
 */
package com.ralbenex.exporter.fragment

import com.ralbenex.exporter.adapter.SizeAdapter
import com.ralbenex.exporter.databinding.FragmentSaveBinding

internal class ResetSizeSelection(
    private val fragment: SaveFragment,
    private val adapter: SizeAdapter,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        // Skips every update when the fragment's hostActivity is null.
        if (fragment.hostActivity == null) {
            return
        }
        adapter.selectedPosition = position
        val binding = fragment.binding as FragmentSaveBinding
        binding.defaultSizeButton.isChecked = false
        binding.secondSizeButton.isChecked = false
        binding.thirdSizeButton.isChecked = false
        // A full refresh redraws both the previously selected item and the new one.
        adapter.notifyDataSetChanged()
    }
}
