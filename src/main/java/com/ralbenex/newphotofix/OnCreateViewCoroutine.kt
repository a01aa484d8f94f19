/*
 * Runs the fragment's view setup as one suspend step: it attaches the helper, binds the image
 * content, waits for DelayedShowCoroutine off the main thread, may restore a saved Body or Eraser
 * session, installs both Compose contents, and ends with onViewReady. The bottom content is an
 * ImageFixBottom whose tool-selection callback builds a controller, installs it on binding.j,
 * mirrors it to binding.f only for GL, liquify or classification controllers, and returns it.
 * adjustSheetBounds is posted afterwards to fit the image content between fixed top and bottom
 * margins.
 */
package com.ralbenex.newphotofix

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.lifecycle.lifecycleScope
import autoface.AutoFace
import cache.EffectCache
import classify.EffectClassification
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.ScreenUtils
import com.ralbenex.newphotofix.controller.liquify.LiquifyController
import com.ralbenex.newphotofix.ui.ImageFixBottom
import com.tencent.mmkv.MMKV
import content.ImageContent
import control.PaintController
import draw.BrushController
import effect.GlEffectController
import faceslim.FaceSlimControllerV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tools.RenderDrawContext
import tools.SliderState

internal class OnCreateViewCoroutine(
    private val fragment: ImageFixFragment,
    private val imageContent: ImageContent,
    private val slider: SliderState,
) {
    companion object {
        /**
         * Bottom is binding.d's bottom minus 100dp, or the screen height minus 100dp when that is
         * not positive; for example, a bottom of 0 gives a negative value and takes the fallback.
         * Top is always 85dp. If the fragment has no image content, the method returns without
         * changes.
         */
        internal fun adjustSheetBounds(fragment: ImageFixFragment) {
            val content = fragment.loadImageContentOf() ?: return
            val bounds = fragment.binding.d.bottom.toFloat() - DimenUtils.dp2px(100f)
            if (bounds > 0) {
                content.bounds.bottom = bounds
            } else {
                content.bounds.bottom = ScreenUtils.getScreenHeight().toFloat() - DimenUtils.dp2px(100f)
            }
            content.bounds.top = DimenUtils.dp2px(85f)
            // After a 1ms refresh, the content is handed to binding.j again and invalidated so it
            // uses the changed bounds.
            content.refresh(delay = 1L) {
                fragment.binding.j.setImageContent(content)
                fragment.binding.j.invalidate()
            }
        }
    }
    /**
     * Always returns Unit; scope is not used.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        fragment.getPhotoFixHelperOf()?.attachTo(fragment)
        fragment.observeViewEventsOf()
        fragment.getPhotoFixHelperOf()?.bindImageContent(imageContent)
        // This coroutine suspends until DelayedShowCoroutine finishes on Dispatchers.Default, so
        // the restore check and all UI setup below wait for it.
        withContext(Dispatchers.Default) {
            DelayedShowCoroutine(fragment)()
        }
        // Restoring needs all of these: the restoreTwo flag, a name stored under the jump key
        // equal to Body or Eraser, no other calling component, and a true restore argument. A
        // missing arguments bundle counts as false.
        val saved = MMKV.defaultMMKV().getBoolean("restoreTwo", false)
        if (saved) {
            val lastName = MMKV.defaultMMKV().getString(fragment.getJumpKeyOf(), null)
            if ((lastName == "Body" || lastName == "Eraser") && !fragment.getFromOtherComponentOf()) {
                val shouldRestore = fragment.arguments.let {
                    it != null && it.getBoolean("restore")
                }
                if (shouldRestore) {
                    fragment.restoreState(true)
                    // The restored tool's default action runs on the main dispatcher after
                    // restoreState(true) has returned.
                    withContext(Dispatchers.Main) {
                        DefaultActionCoroutine(fragment, lastName)()
                    }
                }
            }
        }
        // Visibility 0 is View.VISIBLE.
        fragment.binding.f.setVisibility(0)
        // The slider is bound to the fragment's lifecycleScope before FixAnimatedVisibility
        // receives it.
        slider.bindScope(fragment.lifecycleScope)
        fragment.binding.e.setContent {
            FixAnimatedVisibility(fragment, slider)
        }
        fragment.binding.d.setContent {
            // Both offsets equal the full height, so the panel slides in from and out to one full
            // height below its resting place. It shows while getEnabledOf() is true.
            AnimatedVisibility(
                visible = fragment.getEnabledOf(),
                enter = slideInVertically(
                    initialOffsetY = SlideInOffsetLambda
                ),
                exit = slideOutVertically (
                    targetOffsetY = SlideOutOffsetLambda
                )
            ) {
                ImageFixBottom(
                    viewModel = fragment.imageFixVideModel,
                    inProgress = fragment.getInProgressOf(),
                    hasOtherComponent = fragment.getFromOtherComponentOf(),
                    controller = fragment.ensureToolControllerOf(),
                    onProgressChanged = {
                        fragment.setInProgressOf(!fragment.getInProgressOf())
                    }
                ) { index ->
                    val toolController = fragment.ensureToolControllerOf() ?: return@ImageFixBottom null
                    EffectCache.instance.preload(toolController.preloaderOf(index))
                    fragment.binding.j.setCurrentController(
                        toolController.createController(
                            index,
                        fragment.binding,
                        fragment.binding.b
                    )
                    ).let {
                        // The result of setCurrentController is ignored; the let reads back
                        // binding.j.currentController and updates overlay visibility when it is
                        // non-null.
                        fragment.binding.j.currentController?.let { controller ->
                            fragment.updateOverlayVisibilityOf(controller)
                        }
                    }
                    // binding.f receives the same controller only when it is a GlEffectController,
                    // LiquifyController or EffectClassification; otherwise it receives null. A
                    // LiquifyController is first bound to the helper's liquify render when one
                    // exists.
                    fragment.binding.f.setCurrentController(
                        if (fragment.binding.j.currentController is GlEffectController ||
                            fragment.binding.j.currentController is LiquifyController
                        ) {
                            if (fragment.binding.j.currentController is LiquifyController) {
                                fragment.getPhotoFixHelperOf()?.render?.liquifyRender?.let { liquifyRender ->
                                    (fragment.binding.j.currentController as LiquifyController).bindRender(liquifyRender)
                                }
                            }
                            fragment.binding.j.currentController
                        } else if (fragment.binding.j.currentController is EffectClassification) {
                            fragment.binding.j.currentController
                        } else {
                            null
                        }
                    )
                    // The first matching branch wins. A RenderDrawContext makes binding.b.b
                    // visible and returns null at once, so the hint and the normal return are
                    // skipped. GL, classification and liquify controllers call binding.f.p(false).
                    when (fragment.binding.j.currentController) {
                        is RenderDrawContext -> {
                            fragment.binding.b.b.setVisibility(0)
                            return@ImageFixBottom null
                        }

                        is GlEffectController -> {
                            fragment.binding.f.p(false)
                        }

                        is EffectClassification,
                        is LiquifyController -> {
                            fragment.binding.f.p(false)
                        }
                        else -> {}
                    }
                    // For drawing-type controllers the hint key includes the index; for example,
                    // index 2 gives "fix 2". FaceSlimControllerV2 gets the focus hint and the
                    // others get the general drawing hint.
                    if (fragment.binding.j.currentController is BrushController ||
                        fragment.binding.j.currentController is AutoFace ||
                        fragment.binding.j.currentController is FaceSlimControllerV2 ||
                        fragment.binding.j.currentController is PaintController
                    ) {
                        fragment.showHintOnceOf("fix $index",
                            if (fragment.binding.j.currentController is FaceSlimControllerV2) {
                                R.string.imagefix_drawing_focus_hint
                            } else {
                                R.string.imagefix_drawing_hint
                            }
                        )
                    }
                    // The callback's result is the installed controller, which may be null.
                    fragment.binding.j.currentController
                }
            }
        }
        // Posting defers adjustSheetBounds to a later pass of the main loop instead of running it
        // mid-setup.
        fragment.binding.d.post {
            adjustSheetBounds(fragment)
        }
        // Reached on every path, whether a session was restored or not.
        fragment.onViewReady()
        return Unit
    }

}
