/*
 * Re-syncs the fragment's screen after a state change: it hides the loading indicator, refreshes
 * tool and slider states, redraws the eraser view and picks the mask icon by whether inversion is
 * on.
 */
package com.ralbenex.instanteraser

class InstantEraserFragmentUpdate(private val fragment: InstantEraserFragment) {
    fun update() {
        fragment.hideLoading()
        fragment.refreshToolStates()
        fragment.getBinding().eraserView.invalidate()
        fragment.updateSliderState(fragment.isHdUnlocked())
        fragment.getBinding().aiButton.isSelected = fragment.isHdUnlocked()
        if (fragment.isInverted()) {
            fragment.getBinding().maskImage.setImageResource(R.drawable.instant_eraser_inverse)
        } else {
            fragment.getBinding().maskImage.setImageResource(R.drawable.instant_eraser_normal)
        }
    }
}
