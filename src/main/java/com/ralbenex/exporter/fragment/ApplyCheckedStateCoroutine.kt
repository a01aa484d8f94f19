/*
 * When the view model says options should be reset, resets them and restores the defaults: the
 * default size and default count toggles are checked and the others are cleared.
 */
package com.ralbenex.exporter.fragment

import com.ralbenex.exporter.databinding.FragmentSaveBinding

internal suspend fun applyCheckedStateCoroutine(fragment: SaveFragment) {
    // Comparing with true means a null answer is treated as no reset.
    if (fragment.viewModel.shouldResetOptions() == true) {
        fragment.viewModel.resetOptions()
        val binding = fragment.binding as FragmentSaveBinding
        binding.defaultSizeButton.isChecked = true
        binding.thirdSizeButton.isChecked = false
        binding.secondSizeButton.isChecked = false
        binding.defaultCountButton.isChecked = true
        binding.extraOptionButton.isChecked = false
        binding.customCountButton.isChecked = false
    }
}
