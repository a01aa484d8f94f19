package com.ralbenex.commont.utils

import android.widget.CompoundButton

/** The change listener of a group of check buttons. */
class CheckGroupHelper {
    interface OnCheckChangedListener {
        fun onCheckChanged(position: Int, currentCheckButton: CompoundButton, lastCheckButton: CompoundButton)
    }
}
