/*
 * Receives a requested width and height and decides how to apply them by comparing their area with
 * the area given by the view model's maximum width and height.
 */
package com.ralbenex.exporter.fragment

internal class SizeChangeListener(
    private val fragment: SaveFragment
) : (Int, Int) -> Unit {

    override fun invoke(width: Int, height: Int) {
        applySize(width, height)
    }

    private fun applySize(width: Int, height: Int) {
        val targetProduct = width * height
        val sourceProduct = fragment.viewModel.maxWidth() * fragment.viewModel.maxHeight()
        // If the area is too large, a dialog is shown instead: 4000x3000 gives 12,000,000, which
        // is above a 1920x1080 maximum of 2,073,600.
        if (targetProduct > sourceProduct) {
            fragment.showCustomSizeDialog(width, height)
            return
        }
        // An area of zero or less, for example a width of 0, falls back to the view model's
        // default width and height.
        if (targetProduct <= 0) {
            fragment.applyCustomSize(fragment.viewModel.defaultWidth(), fragment.viewModel.defaultHeight())
            return
        }
        fragment.applyCustomSize(width, height)
    }
}
