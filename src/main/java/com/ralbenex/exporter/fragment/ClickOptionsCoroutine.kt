/*
 * Simulates taps on the third size button, only when it is visible, and then on the extra option
 * button, so their click listeners run as if the user had tapped them.
 */
package com.ralbenex.exporter.fragment

import android.view.View
import com.ralbenex.exporter.databinding.FragmentSaveBinding

internal suspend fun clickOptionsCoroutine(fragment: SaveFragment) {
    val binding = fragment.binding as FragmentSaveBinding
    if (binding.thirdSizeButton.visibility == View.VISIBLE) {
        binding.thirdSizeButton.performClick()
    }
    binding.extraOptionButton.performClick()
}
