/*
 * Holds the eraser screen's UI state as read-only flows and routes every user action to the active
 * controller held in modeState. The canvas and action flows are passed in mutable form to the
 * engine-backed controllers, so those controllers write canvas and button state directly.
 * loadBitmap feeds the image through MaskManager, publishes the result and recomputes layout;
 * switching back to the default controller recomputes layout too.
 */
package com.ralbenex.newinstanteraser.ui

import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import controller.AutoEraseMode
import controller.BrushEraseMode
import controller.EraserController
import controller.IEControllerType
import controller.ManualEraseMode
import engine.EraserEngine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mask.MaskManager
import state.ActionState
import state.CanvasState
import state.SliderState
import state.ToolState
import state.ZoomState
import com.ralbenex.codeutils.DimenUtils as DensityUtils

class InstantEraserViewModel : ViewModel() {
    // Canvas 状态（缩放 / 位移 / bitmap）
    private val _canvasStateFlow = MutableStateFlow(
        CanvasState(null)
    )
    val canvasState = _canvasStateFlow.asStateFlow()

    // 操作状态（按钮可用性）
    private val _actionStatesFlow = MutableStateFlow(
        ActionState()
    )
    val actionState = _actionStatesFlow.asStateFlow()

    private val _toolStateFlow = MutableStateFlow(
        ToolState()
    )
    val toolState = _toolStateFlow.asStateFlow()

    private val _sliderStateFlow = MutableStateFlow(SliderState())
    val sliderState = _sliderStateFlow.asStateFlow()

    private val _zoomStateFlow = MutableStateFlow(ZoomState())
    val zoomState = _zoomStateFlow.asStateFlow()

    private val maskManager = MaskManager()
    private val eraserEngine = EraserEngine(maskManager)
    /**
     * Default controller, and the one resetAction and isDefaultController compare against; it
     * shares the engine and both mutable flows with the three modes.
     */
    private val eraserController =
        EraserController(eraserEngine, _canvasStateFlow, _actionStatesFlow)

    /**
     * Built once on first use, so the inequality checks in the switch actions always compare the
     * same instance.
     */
    private val manualMode by lazy {
        ManualEraseMode(eraserEngine, _canvasStateFlow, _actionStatesFlow)

    }
    private val brushMode by lazy {
        BrushEraseMode(eraserEngine, _canvasStateFlow, _actionStatesFlow)
    }
    private val autoMode by lazy {
        AutoEraseMode(eraserEngine, _canvasStateFlow, _actionStatesFlow)
    }

    // 当前模式
    var modeState: IEControllerType by mutableStateOf<IEControllerType>(eraserController)

    // 回到默认控制器并重新计算布局
    val resetAction: () -> Unit = {
        if (modeState != eraserController) {
            modeState = eraserController
            updateEngineLayout(DensityUtils.px(140f))
        }
    }

    /**
     * Unlike resetAction, entering a mode leaves the engine layout untouched.
     */
    val switchModeCAction: () -> Unit = {
        if (modeState != manualMode) {
            modeState = manualMode
        }
    }

    val switchModeHAction: () -> Unit = {
        if (modeState != brushMode) {
            modeState = brushMode
        }
    }

    val switchModeEAction: () -> Unit = {
        if (modeState != autoMode) {
            modeState = autoMode
        }
    }

    // 当前模式未处理确认时回到默认控制器
    val confirmAction: () -> Unit = {
        if (!modeState.onConfirm()) {
            resetAction()
        }
    }

    val applyAction: () -> Unit = {
        modeState.applyChanges()
    }

    val undoAction: () -> Unit = {
        modeState.undo()
    }

    val redoAction: () -> Unit = {
        modeState.redo()
    }

    // 当前模式未处理完成时交给 onEraseFinished
    val finishAction: () -> Unit = {
        if (!modeState.onFinish()) {
            onEraseFinished()
        }
    }

    fun loadBitmap(bitmap: Bitmap) {
        maskManager.loadBitmap(bitmap)
        // Publishes the bitmap MaskManager holds after loading, not the argument.
        _canvasStateFlow.update { it.copy(bitmap = maskManager.currentBitmap()) }
        updateEngineLayout(DensityUtils.px(140f))
    }

    /**
     * The bottom height must reach the engine before computeLayout, so the new scale and offsets
     * reflect it; all three are written in one state update.
     */
    fun updateEngineLayout(bottomHeight: Int) {
        eraserEngine.updateBottomHeight(bottomHeight)
        eraserEngine.computeLayout()
        _canvasStateFlow.update {
            it.copy(
                scale = eraserEngine.scale(),
                offsetX = eraserEngine.offsetX(),
                offsetY = eraserEngine.offsetY()
            )
        }
    }

    fun onEraseFinished() {
    }

    fun onEraseToggled(isErase: Boolean) {
    }

    fun isDefaultController(): Boolean {
        // Reference check against the single default instance; true whenever no erase mode is
        // active.
        return this.modeState == this.eraserController
    }


}
