/*
 * Routes the beauty camera fragment's filter icon taps to panel controllers, building each type
 * once and caching it. switchController makes the chosen controller current and shows it. The back
 * icon and collapseController animate the controller MotionLayout to its start state, and the
 * completed-transition callback then hides and clears the current controller. The fragment's
 * FunctionLock is observed so its Boolean changes reach the current controller, and while it is
 * locked, back taps and switches are ignored.
 */
package com.ralbenex.beautycamera.controller

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer

import com.ralbenex.beautycamera.BeautyCameraFragment
import com.ralbenex.beautycamera.R
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.utils.FunctionLock

import com.ralbenex.beautycamera.controller.BaseController
import controllers.DefaultController

class ControllerFactory(private val fragment: BeautyCameraFragment) : MotionLayout.TransitionListener, Observer<Any> {
    /**
     * Int keys for controller types, checked only in source; TYPE_NONE and any unlisted value make
     * getController return null.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ControllerType {
        companion object {
            const val TYPE_NONE = -1
            const val TYPE_DEFAULT = 0
            const val TYPE_FACE = 1
        }
    }

    private val functionLock: FunctionLock = fragment.functionLock

    init {
        fragment.getBinding().controllerLayout.addTransitionListener(this)

        BaseActivity.run {
            fragment.getBinding().ivBackController.setThrottledClickListener {
                onBackClick(it)
            }
        }

        fragment.getBinding().ivFaceBeauty.setClickFilter(this::onFaceFilterClick)
        fragment.getBinding().ivDefault.setClickFilter(this::onDefaultFilterClick)

        functionLock.observe(this)
    }

    private fun onBackClick(view: View){
        if (functionLock.isLocked) {
            return
        }

        currentController?.run {
            fragment.getBinding().controllerLayout.transitionToStart()
        }
    }

    private fun onFaceFilterClick(v: View): Boolean {
        return switchController(ControllerType.TYPE_FACE)
    }

    private fun onDefaultFilterClick(v: View): Boolean {
        return switchController(ControllerType.TYPE_DEFAULT)
    }

    private val hsMap = HashMap<Int, BaseController<*>>()

    var currentController: BaseController<*>? = null

    fun destroyControllers() {
        hsMap.forEach { (t, u) ->
            u.destroy()
        }
    }
    fun getController(@ControllerType type: Int): BaseController<*>? {
        if (type == ControllerType.TYPE_NONE) {
            return null
        }

        // A second request for TYPE_FACE returns the instance cached on the first call instead of
        // building another.
        hsMap[type]?.let { return it }

        val controller: BaseController<*>? = when (type) {
            ControllerType.TYPE_DEFAULT -> {
                DefaultController(fragment, ControllerType.TYPE_DEFAULT)
            }
            ControllerType.TYPE_FACE -> {
                FaceBeautyController(fragment, ControllerType.TYPE_FACE)
            }
            else -> null
        }
        // Unknown types produce null and are not cached, so every request for them repeats the
        // when lookup.
        if (controller != null) {
            hsMap[type] = controller
        }
        return controller
    }

    fun updateCurrent(update: Boolean) {
        currentController?.update(update)
    }

    fun switchController(@ControllerType type: Int): Boolean {
        // Returns true without changing anything when the tap is throttled or the lock is held;
        // otherwise returns false, even when no controller exists for the type.
        if (BaseActivity.isQuickTap() || functionLock.isLocked) {
            return true
        }

        if (type == ControllerType.TYPE_FACE) {
            fragment.getBinding().cbFaceBeauty.isChecked = true
        }
        currentController = getController(type)
        currentController?.show()

        return false
    }

    /**
     * Only starts the collapse; currentController stays set until onTransitionCompleted sees
     * controller_start, so a second call before then also returns true.
     */
    fun collapseController(): Boolean {
        if (currentController != null) {
            fragment.getBinding().controllerLayout.transitionToStart()
            return true
        }
        return false
    }

    /**
     * The observed value must be a Boolean, otherwise the cast throws ClassCastException.
     */
    override fun onChanged(update: Any) = updateCurrent(update as Boolean)

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Reaching the start state is where collapsing ends, so the controller that was shown is
        // hidden and forgotten.
        if (currentId == R.id.controller_start) {
            //hide
            currentController?.hide()
            currentController = null
        }

        LogUtils.log("test_", fragment.getBindingOrNull()?.statusView?.let { it.visibility == View.VISIBLE })
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
