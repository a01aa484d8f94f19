/*
 * Handles checks in the fragment's size group by matching the checked button's id against the
 * binding's two size buttons: original resets the view model's size and clears the size list,
 * while max logs an event and requests an unlock with a SizeResetAction.
 */
package com.ralbenex.exporter.fragment

import android.widget.CompoundButton

import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.utils.CheckGroupUtils

class SaveFragmentCheckListener(
    private val fragment: SaveFragment
) : CheckGroupUtils.CheckedChangeListener {

    override fun onButtonChecked(
        position: Int,
        currentCheckButton: CompoundButton,
        lastCheckButton: CompoundButton
    ) {

        when (currentCheckButton.id) {
            fragment.requireBinding().btnSaveSizeOriginal.id -> {
                fragment.exporterViewModel().resetSize()
                fragment.requireBinding().btnSaveSizeOriginal.isChecked = true
                // With a null adapter both the deselect and the redraw are skipped.
                fragment.sizeAdapter()?.selectedPosition = -1
                fragment.sizeAdapter()?.notifyDataSetChanged()

            }

            fragment.requireBinding().btnSaveSizeMax.id -> {
                LogUtils.logEvent("unlockAction", "btnSaveSizeMax")
                fragment.exporterViewModel().unlockMaxSize(SizeResetAction(fragment))
            }
        }
    }
}
