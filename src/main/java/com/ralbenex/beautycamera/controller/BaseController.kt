package com.ralbenex.beautycamera.controller

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.ralbenex.beautycamera.BeautyCameraFragment

/**
 * One control panel of the beauty camera, made once per type by ControllerFactory: shown when its
 * button is tapped, hidden when the controller area has collapsed, locked and unlocked with the
 * screen's function lock.
 */
abstract class BaseController<B : ViewDataBinding>(
    protected val fragment: BeautyCameraFragment,
    val type: Int,
) {
    fun context(): Context = fragment.requireContext()

    open fun show() {
        fragment.getBinding().controllerLayout.transitionToEnd()
        onShown()
    }

    open fun hide() {
        onHidden()
    }

    /** The function lock's state: true while a capture or another action holds it. */
    fun update(locked: Boolean) {
        setLocked(locked)
    }

    open fun destroy() {
        hide()
    }

    protected open fun onShown() {}

    protected open fun onHidden() {}

    protected open fun setLocked(locked: Boolean) {}
}
