/*
 * Drives the object-deletion tool panel. The pen, lasso and erase buttons set the erase controller
 * to modes 0, 1 and 2, and mode -1 is a cleared state. A mode-change listener, registered in
 * onTouchProxyAttached, routes every switch through onModeSwitch to update button selection and
 * the size and effect panels. refreshState runs after touches, visibility changes and hidden
 * changes, and uses hasMask to enable erase and show or hide the go button. Tapping go loads
 * effects, plays a slide-out-and-back animation that selects go, and then opens the effect list.
 * isAnimating keeps showGo and hideGo from starting Slide transitions while that animation runs.
 */
package com.ralbenex.photoeraser.controller.deleteobject

import eraser.EffectAdapter
import eraser.EraseController
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import touch.TouchDrawProxy
import touch.TouchHelper
import touch.TouchUtils
import com.ralbenex.commont.layoutmanage.CenterLayoutManager
import com.ralbenex.commont.utils.TipUtils
import com.ralbenex.commont.widget.slider.SliderCompat
import com.ralbenex.commont.widget.slider.TextSliderCompat
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserDeleteNewBinding
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.ralbenex.photoeraser.utils.VisibilityImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import effect.EffectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LogUtils
import events.LiveEventHub
import keys.EffectKeys
import repository.EraseRepository
import repository.EraseResult
import animation.Animations
import base.BaseController
import base.ControllerSource
import render.DrawRender

/**
 * Acts as the listener for size-slider drags and for item clicks in the effect list, and builds
 * the touch proxy that the rest of the class casts back to EraseController.
 */
class DeleteObjectController(
    controllerSource: ControllerSource,
    rootDataBinding: FragmentPhotoEraserBinding,
    drawRender: DrawRender
) : BaseController<CtlPhotoEraserDeleteNewBinding>(
    controllerSource, rootDataBinding, drawRender
), TextSliderCompat.OnSliderTouchChangeListener, OnItemClickListener {

    override fun getStubId(): Int {
        return R.id.ctl_delete_object_new_stub
    }

    override fun getLayoutId(): Int {
        return R.id.ctl_delete_object_new
    }

    override fun getTitle(): String {
        return "删除物体"
    }

    /**
     * Restores the slider to 25, inside the 1..100 range set in setupListeners. It cancels any
     * running show or hide animation and clears the alpha and translation that
     * hideViewWithAnimation leaves, so the slider is fully visible. Erase stays disabled until
     * refreshState finds a mask, and go and the effect list start hidden.
     */
    override fun resetViews() {
        getBinding()?.let {
            it.tscSize.setShowValue(25f)
            it.tscSize.animate().cancel()
            it.tscSize.alpha = 1f
            it.tscSize.translationY = 0f
            it.tscSize.visibility = View.VISIBLE
            it.erase.isEnabled = false
            it.go.visibility = View.GONE
            it.go.isSelected = false
            it.effectList.visibility = View.GONE
        }
    }

    /**
     * Holds the mode that was active just before erase mode (2) was entered, as recorded by
     * onModeSwitch, and -1 when there was none. refreshState uses it to leave mode 2 once the mask
     * is gone. It can never hold 2, because it is only written when the old and new modes differ
     * and the new one is 2.
     */
    var lastMode: Int = -1

    /**
     * Each of these three hooks calls the base first and then re-evaluates button state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refreshState()
    }
    override fun onTouchEvent(event: MotionEvent, x: Float, y: Float) {
        super.onTouchEvent(event, x, y)
        refreshState()
    }
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        refreshState()
    }

    /**
     * A new canvas touch closes the effect list and, if go is selected and showing, slides go out.
     * The callback clears the selection only when the Slide transition ends, so the next go tap
     * loads effects again. If hideGo returns early, the callback never runs.
     */
    override fun onTouchStart(event: MotionEvent, x: Float, y: Float) {
        super.onTouchStart(event, x, y)
        getBinding()?.let { binding ->
            if (binding.go.isSelected && binding.go.visibility == View.VISIBLE) {
                hideGo {
                    LogUtils.log("test_", binding.go.visibility == View.VISIBLE)
                    binding.go.isSelected = false
                }
            }
            hideEffectList(binding)
        }
    }

    /**
     * Example with a mask: erase is enabled, and go is shown unless the mode is -1. In mode -1 the
     * erase button is still selected from applyModeState(-1), so the mode switches to 2. Without a
     * mask: erase is disabled, an unselected go is hidden, and mode 2 falls back to lastMode. For
     * instance, switching lasso to erase leaves lastMode at 1, so the mode returns to 1, or to -1
     * when lastMode is -1. Because lastMode is never 2, at most one of the two fallbacks fires.
     */
    fun refreshState() {
        // Returns without doing anything when no EraseController is attached.
        with(getEraseController() ?: return) {
            if (hasMask()) {
                getBinding()?.erase?.isEnabled = true
                if (getMode() != -1) {
                    showGo()
                } else {
                    getBinding()?.let {
                        if (it.erase.isSelected) {
                            setMode(2)
                        }
                    }
                }
            } else {
                getBinding()?.erase?.isEnabled = false
                if (getMode() != -1) {
                    getBinding()?.let {
                        if (!it.go.isSelected) {
                            hideGo()
                        }
                    }
                }

                if (getMode() == 2 && lastMode != -1) {
                    setMode(lastMode)
                }

                if (getMode() == 2 && lastMode == -1) {
                    setMode(-1)
                }
            }
        }
    }

    /**
     * Mode -1 refuses every touch. A single touch in lasso mode is also refused when
     * TouchUtils.hitTest reports a hit at the helper's touch point. Every other case defers to the
     * base decision.
     */
    override fun canHandleTouch(singleTouchHelper: TouchHelper, state: Int): Boolean {
        val controller = getEraseController() ?: return super.canHandleTouch(singleTouchHelper, state)

        if (controller.getMode() == -1) return false

        if (!(controller.getMode() == 1 && !isMultiTouch())) {
            return super.canHandleTouch(singleTouchHelper, state)
        }

        return super.canHandleTouch(singleTouchHelper, state) &&
                !TouchUtils.hitTest(getDrawRender(), singleTouchHelper.getTouchPoint().x, singleTouchHelper.getTouchPoint().y)
    }

    /**
     * Returns the controller to pen mode and stops any pulse left running on go.
     */
    override fun resetMode() {
        getEraseController()?.setMode(0)
        getBinding()?.let { Animations.stop(it.go) }
    }

    /**
     * Narrows the base controller to EraseController, and yields null when the base holds another
     * type or none.
     */
    override fun getEraseController(): EraseController? {
        return super.getEraseController() as? EraseController
    }

    /**
     * Set only while slideAwayView's translation animation is running.
     */
    var isAnimating = false

    /**
     * Slides the view right by the gap to its parent's edge, then back, over 200 ms. For example,
     * with a parent width of 1080 and view.left of 900, the distance is 180, and the interpolator
     * maps time 0.25 to 0.5 (90 px), 0.5 to 1 (180 px) and 0.75 to 0.5. changeCallback runs once,
     * at the midpoint, while the view is fully out, and endCallback runs after the translation is
     * reset.
     */
    fun slideAwayView(view: View, changeCallback: () -> Unit, endCallback: () -> Unit) {
        view.animate().cancel()
        val parent = view.parent as? View

        // Finishes any pending Slide transition on the container before the view starts moving.
        // Any exception from this is ignored.
        try{
            TransitionManager.endTransitions(getBinding()?.container)
        }catch (ex:Exception){}

        LogUtils.log("test_", parent, parent?.width, view.width)
        // Before layout there is nothing to measure, so both callbacks run at once without
        // animating and without setting isAnimating.
        if (parent == null || parent.width <= 0 || view.width <= 0) {
            changeCallback()
            endCallback()
            return
        }
        isAnimating = true

        if (view is VisibilityImageView) {
            view.lockVisibility(View.VISIBLE)
        }
        val distance = (parent.width - view.left).toFloat()
        LogUtils.log("test_", distance)

        var isChange = false
        view.animate().translationX(distance)
            .setDuration(200)
            .setInterpolator {
                // The interpolator runs on every frame, so it doubles as a frame hook. It fires
                // the state change at half time and keeps the view visible throughout.
                if (!isChange && it >= 0.5f) {
                    isChange = true
                    changeCallback()
                }
                view.visibility = View.VISIBLE

                // 前半段滑出，后半段滑回
                if (it <= 0.5f) it * 2f else 1 - (it - 0.5f) * 2
            }.withEndAction {
                // Fallback for when no frame reached the midpoint, so changeCallback still runs
                // exactly once.
                if (!isChange) {
                    isChange = true
                    changeCallback()
                }
                view.translationX = 0f
                if (view is VisibilityImageView) {
                    view.unlockVisibility()
                }
                isAnimating = false
                endCallback()
            }
            .start()
    }

    /**
     * Wires the buttons through setOnSingleClick and sets the slider range to 1..100. Pen starts
     * selected, matching the setMode(0) in onTouchProxyAttached. The effect list gets a
     * factory-made adapter that reports clicks to onItemClick and a horizontal
     * CenterLayoutManager.
     */
    override fun setupListeners() {
        initCommonViews()

        getBinding()?.let {

            it.erase.isEnabled = false
            setOnSingleClick(it.pen) { v -> onPenClick(v) }
            setOnSingleClick(it.lasso) { v -> onLassoClick(v) }
            setOnSingleClick(it.erase) { v -> onEraseClick(v) }
            setOnSingleClick(it.go) { v -> onGoClick(v) }

            it.tscSize.setOnSliderTouchChangeListener(this)
            it.tscSize.setRange(1f, 100f)

            it.pen.isSelected = true

            val adapter = EraseEffectAdapter.FACTORY.create()
            adapter.setOnItemClickListener(this)
            it.effectList.adapter = adapter
            it.effectList.layoutManager =
                CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Falls back to the base task when there is no controller or no effect info on the renderer.
     */
    override fun startEraseTask() {
        val controller = getEraseController()
        val effectInfo = getDrawRender().getEffectInfo()

        if (controller == null || effectInfo == null) {
            super.startEraseTask()
            return
        }



        // With a mask present, and when TipUtils says to show the tip, a toast is shown for 2000
        // ms and the erase is skipped.
        if (controller.hasMask() && TipUtils.shouldShowTip()) {

            LiveEventHub.eventBus.showToast(R.string.erase_effect_smear_tip, 2000, PhotoEraserActivity::class.java)

            return
        }


        // In effect mode, the repository task applies the effect to a copy and derives a key from
        // it. If no refinement is needed, it returns Value(key). Otherwise it awaits the refined
        // info from the task argument, applies the effect again, stores that result under its own
        // key, and returns Value(s, key). Both paths put the first processed info on the renderer,
        // and any null step makes the task return null.
        if (controller.isEffectMode()) {

            LiveEventHub.eventBus.showLoading()

            getLifecycleOwner().lifecycleScope.launch {
                EraseRepository.getInstance().runTask(getDrawRender()) {

                    val processed = controller.applyEffect(effectInfo.copy()) ?: return@runTask null

                    val key = EffectKeys.keyOf(processed) ?: return@runTask null

                    if (!EraseRepository.needsRefine(getDrawRender())) {
                        return@runTask EraseResult.Value(key).apply {
                            getDrawRender().setEffectInfo(processed)
                        }
                    }

                    val refined = it.await() as EffectInfo? ?: return@runTask null
                    val finalInfo = controller.applyEffect(refined) ?: return@runTask null
                    val s = EffectKeys.keyOf(finalInfo) ?: return@runTask null
                    EraseRepository.getInstance().put(s, finalInfo)

                    return@runTask EraseResult.Value(s, key).apply {
                        getDrawRender().setEffectInfo(processed)
                    }

                }
                // The base task runs only after runTask finishes, inside the same coroutine. The
                // loading indicator is hidden on completion, whether the coroutine succeeds, fails
                // or is cancelled.
                super.startEraseTask()
            }.invokeOnCompletion {
                LiveEventHub.eventBus.hideLoading()
            }
        } else {
            super.startEraseTask()
        }

    }

    /**
     * Only sets the mode; button and panel updates come through the mode-change listener.
     */
    fun onEraseClick(v: View) {
        getEraseController()?.setMode(2)
    }

    /**
     * When go is already selected, a tap only toggles the effect list. Otherwise the adapter is
     * reset and effects are loaded on the main thread. If loadEffects returns true, go is forced
     * visible, its pulse stops, and the slide animation selects go at the midpoint and opens the
     * effect panel at the end. When loadEffects invokes the lambda, the list closes, and a
     * selected go either slides back to unselected and pulses, or refreshState runs.
     */
    fun onGoClick(view: View) {

        if (view.isSelected) {

            getBinding()?.let {
                if (it.effectList.visibility == View.VISIBLE) {
                    hideEffectList(it)
                } else {
                    showEffectPanel(it)
                }
            }
            return
        }

        val controller = getEraseController() ?: return
        getBinding()?.let { binding ->
            val effectAdapter = binding.effectList.adapter as? EffectAdapter
            effectAdapter?.let {
                effectAdapter.reset()
                getLifecycleOwner().lifecycleScope.launch(Dispatchers.Main) {
                    val loaded = controller.loadEffects(effectAdapter) {
                        hideEffectList(binding)
                        if (view.isSelected) {
                            slideAwayView(view, { view.isSelected = false }, {
                                Animations.pulse(view, 0.05f)
                            })
                        } else {
                            refreshState()
                        }

                    }
                    if (loaded) {
                        LogUtils.log("test_", view.visibility == View.VISIBLE)
                        view.visibility = View.VISIBLE
                        Animations.stop(view)
                        slideAwayView(view, {
                            view.isSelected = true
                        }, {
                            view.visibility = View.VISIBLE
                            showEffectPanel(binding)
                        })
                    }

                }

            }


        }
    }

    /**
     * Fades the view out and moves it down by its own height over 250 ms, then sets it to GONE.
     * The Animations hiding flag stops a second call from restarting a hide that is already in
     * progress.
     */
    fun hideViewWithAnimation(view: View) {
        if (view.visibility != View.VISIBLE) return

        if (Animations.isHiding(view)) {
            return
        }

        // 取消之前的动画
        view.animate().cancel()
        Animations.setHiding(view, true)

        // 动画结束后设置隐藏
        view
            .animate()
            .alpha(0f)
            .translationY(view.height.toFloat())
            .setDuration(250)
            .withEndAction { hideViewGone(view) }
            .start()
    }

    /** 完全隐藏的最终处理   */
    private fun hideViewGone(view: View) {
        view.visibility = View.GONE
        Animations.setHiding(view, false)
    }

    /**
     * Returns early when the view is already settled visible, or when it is visible with a show
     * already running.
     */
    fun showViewAnimated(view: View) {
        if (view.visibility == View.VISIBLE && view.alpha == 1f && view.translationY == 0f) return

        if (view.visibility == View.VISIBLE && Animations.isShowing(view)) {
            return
        }

        view.animate().cancel()
        Animations.setShowing(view, true)

        // A view with no size has not been laid out yet, so it is made visible at alpha 0 and
        // animated on the next posted frame.
        if (view.width > 0 && view.height > 0) {
            if (view.visibility != View.VISIBLE) {
                // Alpha is reset only for a hidden view, so a visible view caught mid-hide fades
                // back in from its current alpha.
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }
            view
                .animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(250)
                .withEndAction { Animations.setShowing(view, false) }
                .start()
        } else {
            // 尚未完成布局，先显示再在下一帧执行动画
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.post {
                view
                    .animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(250)
                    .withEndAction { Animations.setShowing(view, false) }
                    .start()
            }
        }
    }


    /** 隐藏所有面板 */
    fun hideAllPanels(binding: CtlPhotoEraserDeleteNewBinding) {
        hideViewWithAnimation(binding.tscSize)
        hideViewWithAnimation(binding.effectList)
    }

    /**
     * Does nothing during slideAwayView or when go is not visible. It runs a 150 ms Slide toward
     * the end edge on the container, and the callback fires only when that transition ends.
     */
    fun hideGo(callback: (() -> Unit)?=null) {
        if (isAnimating) return

        getBinding()?.let { binding ->
            if (binding.go.visibility != View.VISIBLE) return

            try {
                val transition = Slide(Gravity.END).apply {
                    if (callback != null) {
                        addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(transition: Transition) {}
                            override fun onTransitionEnd(transition: Transition) {
                                callback?.invoke()
                            }
                            override fun onTransitionCancel(p0: Transition) {

                            }

                            override fun onTransitionPause(transition: Transition) {
                            }

                            override fun onTransitionResume(transition: Transition) {
                            }
                        })
                    }
                    duration = 150
                }

                // 停止可能存在的其他动画
                Animations.stop(binding.go)
                // Ends earlier container transitions so the new Slide starts from the current
                // layout.
                TransitionManager.endTransitions(binding.container);

                TransitionManager.beginDelayedTransition(binding.container, transition)
                binding.go.visibility = View.GONE
            } catch (e: Exception) {
                Animations.stop(binding.go)
            }
        }
    }

    /**
     * Mirrors hideGo. Once the Slide ends, an unselected go restarts its pulse. If the transition
     * throws, go is made visible and pulsed without one.
     */
    fun showGo() {
        if (isAnimating) return

        getBinding()?.let { binding ->
            if (binding.go.visibility == View.VISIBLE) return

            try {
                val transition = Slide(Gravity.END).apply {
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {}
                        override fun onTransitionEnd(p0: Transition) {
                            if (!binding.go.isSelected) {
                                Animations.stop(binding.go)
                                Animations.pulse(binding.go, 0.05f)
                            }
                        }
                        override fun onTransitionCancel(p0: Transition) {

                        }

                        override fun onTransitionPause(transition: Transition) {
                        }

                        override fun onTransitionResume(transition: Transition) {
                        }
                    })
                    duration = 150
                }
                TransitionManager.endTransitions(binding.container);

                TransitionManager.beginDelayedTransition(binding.container, transition)
                binding.go.visibility = View.VISIBLE
            } catch (e: Exception) {
                binding.go.visibility = View.VISIBLE
                if (!binding.go.isSelected) {
                    Animations.stop(binding.go)
                    Animations.pulse(binding.go, 0.05f)
                }
            }
        }
    }

    fun hideEffectList(binding: CtlPhotoEraserDeleteNewBinding) =
        hideViewWithAnimation(binding.effectList)
    fun hideSizeSlider(binding: CtlPhotoEraserDeleteNewBinding) =
        hideViewWithAnimation(binding.tscSize)

    /**
     * The effect list hides with animation, but a selected go is removed at once, without a
     * transition, and unselected so the next tap loads effects again.
     */
    override fun hideTransientViews() {
        super.hideTransientViews()

        getBinding()?.let {
            hideEffectList(it)
            if (it.go.visibility == View.VISIBLE && it.go.isSelected) {
                it.go.visibility = View.GONE
                it.go.isSelected = false
            }
        }
    }

    /**
     * Only an EraseController is configured. It takes its brush size from the slider, starts in
     * pen mode, and gets a listener that tracks the previous mode.
     */
    override fun onTouchProxyAttached(touchDrawProxy: TouchDrawProxy?) {
        super.onTouchProxyAttached(touchDrawProxy)
        if (touchDrawProxy !is EraseController) return

        getBinding()?.let { binding ->
            with(touchDrawProxy as EraseController) {
                setBrushSize(binding.tscSize.value)
                setMode(0)

                // The listener is registered after setMode(0), so the closure starts from the
                // current mode and then keeps the previous mode for each call.
                var oldMode = getMode()
                setOnModeChangeListener {
                    onModeSwitch(binding, oldMode, it)
                    oldMode = it
                }

                // A clear reported as true moves to mode -1, where applyModeState selects and
                // disables erase, and hides go.
                setOnClearListener {
                    if (it == true) {
                        setMode(-1)
                        hideGo()
                    }
                }


            }
        }
    }

    override fun createTouchProxy(): TouchDrawProxy {
        return EraseController(getDrawRender(), getLifecycleOwner())
    }

    // TextSliderCompat.OnSliderTouchChangeListener
    override fun canStartTracking(sliderCompat: SliderCompat): Boolean {
        return !isSliderActive()
    }

    /**
     * The brush preview shows for the length of the drag, and each value change resizes the brush
     * live.
     */
    override fun onStartTrackingTouch(sliderCompat: SliderCompat) {
        onSliderStartTracking()
        getEraseController()?.showBrushPreview()
    }

    override fun onValueChange(sliderCompat: SliderCompat, value: Float, fromUser: Boolean) {
        getEraseController()?.setBrushSize(value)
    }

    override fun onStopTrackingTouch(sliderCompat: SliderCompat) {
        onSliderStopTracking()
        getEraseController()?.hideBrushPreview()
    }


    fun onLassoClick(v: View) {
        getEraseController()?.setMode(1)
    }


    fun onPenClick(v: View) {
        getEraseController()?.setMode(0)
    }

    // BaseQuickAdapter.OnItemClickListener
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isSliderActive()) return

        val controller = getEraseController() ?: return
        getBinding() ?: return
        with(adapter as? EffectAdapter) {
            this?.let {
                getLifecycleOwner().lifecycleScope.launch(Dispatchers.Main) {
                    controller.selectEffect(it, position)
                }
            }
        }
    }

    /**
     * The effect list and the size slider are shown one at a time: showing either one hides the
     * other.
     */
    fun showEffectPanel(binding: CtlPhotoEraserDeleteNewBinding){
        LogUtils.log("test_", "===",binding.effectList.visibility== View.VISIBLE)

        showViewAnimated(binding.effectList)
        hideViewWithAnimation(binding.tscSize)
    }

    fun showSizePanel(binding: CtlPhotoEraserDeleteNewBinding){
        showViewAnimated(binding.tscSize)
        hideViewWithAnimation(binding.effectList)
    }

    // 参数: 旧模式、新模式
    fun onModeSwitch(binding: CtlPhotoEraserDeleteNewBinding, oldMode: Int, newMode: Int) {
        hideEffectList(binding)

        if (oldMode == newMode) {
            updateSizeSliderState(binding, newMode)
            return
        }

        if (newMode == 2) {
            lastMode = oldMode
        }
        clearModeState(binding, oldMode)
        applyModeState(binding, newMode)
    }

    /**
     * Also counts a touch currently held on tscSize.
     */
    override fun isSliderActive(): Boolean {
        return super.isSliderActive() || (getBinding()?.tscSize?.isTouching() == true)
    }

    /**
     * Shows the size panel when the slider is not visible, and hides it otherwise.
     */
    fun updateSizeSliderState(binding: CtlPhotoEraserDeleteNewBinding, newMode: Int) {
        if (newMode == 0 || newMode == 2) {
            if (binding.tscSize.visibility != View.VISIBLE) {
                showSizePanel(binding)
            } else {
                hideSizeSlider(binding)
            }
        }
    }

    /** 清除旧模式状态 */
    fun clearModeState(binding: CtlPhotoEraserDeleteNewBinding, oldMode: Int) {

        // Modes -1 and 2 both clear erase, because applyModeState selects the erase button for
        // both.
        when (oldMode) {
            -1 -> binding.erase.isSelected = false
            0 -> binding.pen.isSelected = false
            1 -> binding.lasso.isSelected = false
            2 -> binding.erase.isSelected = false
        }
    }

    /** 应用新模式状态 */
    fun applyModeState(binding: CtlPhotoEraserDeleteNewBinding, newMode: Int) {
        // Mode -1 sets mask alpha to 0 and leaves erase selected but disabled until refreshState
        // finds a mask. Pen and erase set brush alpha to 0 and show the size slider. Lasso sets
        // mask alpha to 0.2 and hides both panels.
        when (newMode) {
            -1 -> {
                setMaskAlpha(0f)
                binding.erase.isSelected = true
                binding.erase.isEnabled = false
            }
            0 -> {
                setBrushAlpha(0f)
                binding.pen.isSelected = true
                showSizePanel(binding)
            }
            1 -> {
                setMaskAlpha(0.2f)
                hideAllPanels(binding)
                binding.lasso.isSelected = true
            }
            2 -> {
                setBrushAlpha(0f)
                binding.erase.isSelected = true
                showSizePanel(binding)
            }
        }
    }

}
