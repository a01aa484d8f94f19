/*
 * Callable action that selects the default count button and unchecks the custom count button; it
 * does nothing when the fragment's hostActivity is null.
 */
package com.ralbenex.exporter.fragment

import com.ralbenex.exporter.databinding.FragmentSaveBinding

internal class ShowFirstOption(
    private val fragment: SaveFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.hostActivity == null) {
            return
        }
        val binding = fragment.binding as FragmentSaveBinding
        binding.defaultCountButton.isChecked = true
        binding.customCountButton.isChecked = false
    }
}
