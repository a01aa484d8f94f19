/*
 * Makes a set of MotionLayouts act as an accordion: when one begins a transition while in its
 * first half, every other layout is sent back to its start state.
 */
package com.ralbenex.beautycamera.widget

import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout

class ExpandGroup(vararg views: MotionLayout) : MotionLayout.TransitionListener {

    constructor(vararg views: View) : this(*views.filterIsInstance<MotionLayout>().toTypedArray())

    private val layouts = views

    private var selectedLayout : MotionLayout? = null

    init {
        layouts.forEach { it.setTransitionListener(this) }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        // selectedLayout stays set until that layout's transition completes, so start callbacks
        // raised by the transitionToStart calls below skip this block instead of collapsing the
        // opener in turn.
        if (selectedLayout == null && motionLayout != null && motionLayout.progress < 0.5F) {
            selectedLayout = motionLayout
            layouts.forEach {
                if (it != motionLayout) {
                    it.transitionToStart()
                }
            }
        }
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (selectedLayout == motionLayout) {
            selectedLayout = null
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
