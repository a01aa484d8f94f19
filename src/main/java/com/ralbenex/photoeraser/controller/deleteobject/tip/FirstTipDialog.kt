/*
 * Shows a full-window tip dialog that highlights one area of the screen with a shape rounded only
 * on its right side. Callers pass either a rectangle or a view; showHighlightOn waits for the
 * view's layout when needed, then setHighlightRange hands the bounds to the highlight layout and
 * shows the dialog.
 */
package com.ralbenex.photoeraser.controller.deleteobject.tip

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.databinding.DialogFirstTipBinding

class FirstTipDialog(context: Context) : BaseDialog<DialogFirstTipBinding>(context) {

    override fun getLayoutId(): Int = R.layout.dialog_first_tip

    override fun onContentReady() {
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left; entries
        // left unset stay 0, which keeps the left corners square.
        val arr = FloatArray(8)

        // only the top-right and bottom-right corners are rounded
        val radius = DimenUtils.dp2px(context, 16F)
        arr[2] = radius
        arr[3] = radius
        arr[4] = radius
        arr[5] = radius
        val roundRect = RoundRectShape(arr, null, null)

        binding.highlightLayout.setHighlightShape(roundRect)

        dimAmount = 0f

        // The root fills the whole window, so a tap anywhere on the dialog dismisses the tip.
        binding.root.setOnClickListener {
            dismiss()
        }

        window?.apply {
            val layoutParams = attributes.apply {
                gravity = Gravity.CENTER
                height = WindowManager.LayoutParams.MATCH_PARENT
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes = layoutParams
        }

    }

    /**
     * The range is set before show(), so the highlight layout already has its bounds when the
     * dialog appears.
     */
    fun setHighlightRange(rect: Rect) {
        binding.highlightLayout.setHighlightRange(rect)
        show()
    }

    fun showHighlightOn(highlightView: View) {
        // Both sides must be nonzero, otherwise the bounds are read later through post. The Rect
        // uses the view's position within its parent, not within the screen.
        if (highlightView.width != 0 && highlightView.height != 0) {
            setHighlightRange(Rect(highlightView.left, highlightView.top,
                    highlightView.right, highlightView.bottom))
        } else {
            // the view is not laid out yet, wait for its bounds
            highlightView.post {
                setHighlightRange(Rect(highlightView.left, highlightView.top,
                        highlightView.right, highlightView.bottom))
            }
        }
    }
}
