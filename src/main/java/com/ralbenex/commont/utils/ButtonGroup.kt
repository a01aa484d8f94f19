package com.ralbenex.commont.utils

import android.view.View
import android.widget.CompoundButton

/**
 * One choice among compound buttons that need not share a parent: checking one unchecks the
 * others. The button added at [checkedIndex] starts checked.
 */
class ButtonGroup(private val checkedIndex: Int) {
    private val buttons = ArrayList<CompoundButton>()
    private var touchListener: View.OnTouchListener? = null
    private var checkedListener: ((CompoundButton) -> Unit)? = null
    private var changeListener: CheckGroupHelper.OnCheckChangedListener? = null
    private var lastChecked: CompoundButton? = null

    fun add(button: CompoundButton) {
        buttons.add(button)
        if (buttons.size - 1 == checkedIndex) {
            button.isChecked = true
            lastChecked = button
        }
        button.setOnTouchListener { v, event -> touchListener?.onTouch(v, event) ?: false }
        // Only a click (a tap, or performClick) tells the checked listener: a check the screen
        // sets itself, such as the normal size after a listed size is chosen, must not apply it.
        button.setOnClickListener { if (button.isChecked) checkedListener?.invoke(button) }
        button.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                buttons.forEach { if (it !== view) it.isChecked = false }
                val last = lastChecked ?: view
                lastChecked = view
                changeListener?.onCheckChanged(buttons.indexOf(view), view, last)
            }
        }
    }

    /** Sees every touch of the group's buttons first; true consumes it. */
    fun setOnTouchListener(listener: View.OnTouchListener) {
        touchListener = listener
    }

    /** Told the button the user checked (or tapped again while checked). */
    fun setOnCheckedChangeListener(listener: (CompoundButton) -> Unit) {
        checkedListener = listener
    }

    /** Also told the checked button's position and the one checked before it. */
    fun setOnCheckChangedListener(listener: CheckGroupHelper.OnCheckChangedListener) {
        changeListener = listener
    }
}
