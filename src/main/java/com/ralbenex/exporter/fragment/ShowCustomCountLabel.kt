/*
 * Callable action that, while the fragment still has a host activity, checks the custom count
 * button and shows the stored position as its value.
 */
package com.ralbenex.exporter.fragment

import com.ralbenex.exporter.databinding.FragmentSaveBinding

internal class ShowCustomCountLabel(
    private val fragment: SaveFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        if (fragment.hostActivity == null) {
            return
        }
        val binding = fragment.binding as FragmentSaveBinding
        binding.customCountButton.isChecked = true
        // For example, position 5 is shown as the text "5".
        binding.customCountButton.setValue(position.toString())
    }
}
