/*
 * Hosts the quick-delete editing screen in Compose and links its QuickDeleteModel to the
 * EditController that the base controller creates. ControllerContent remembers one model, gives it
 * the composition's coroutine scope and stores it in controllerModel. bindModel joins model and
 * controller, and createController calls it too, so whichever of the two appears second completes
 * the link. When the controller is ready and bitmap data exists, startQuickDelete first replays
 * the cache stack on the lifecycle scope and then delegates to the base implementation; otherwise
 * it delegates at once.
 */
package com.ralbenex.photoeraser.controller.quickdelete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import controller.BaseController
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.liveeventbus.LiveEventBusEvents
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.stack.DrawRenderStack
import render.DrawRender
import cache.KeyResolver
import kotlinx.coroutines.launch
import theme.AppTheme
import source.ControllerSource
import edit.EditController
import edit.QuickDeleteModel
import screen.EditScreen

/**
 * 快速修复功能的 Compose 控制器.
 */
class QuickDeleteComposeController(
    controllerSource: ControllerSource,
    rootDataBinding: FragmentPhotoEraserBinding,
    drawRender: DrawRender
) : BaseController(controllerSource, rootDataBinding, drawRender) {

    /**
     * Non-null only while the Compose content is composed, so bindModel does nothing before the
     * first composition or after disposal.
     */
    private var controllerModel: QuickDeleteModel? = null

    init {
        initController()
    }

    override fun getTitle(): String = "快速修复"

    @Composable
    override fun ControllerContent() {
        AppTheme {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()

            val model = remember {
                QuickDeleteModel(context, drawRender, binding.root)
            }

            // The scope from rememberCoroutineScope is cancelled when the composition leaves, so
            // the model's reference to it is cleared at the same moment.
            DisposableEffect(model) {
                model.scope = scope
                onDispose { model.scope = null }
            }

            EditScreen(
                items = model.items,
                isSwitchOn = model.isSwitchOn,
                onToggleSwitch = { model.isSwitchOn = !model.isSwitchOn },
                onClickConfirm = {
                    if (!BaseActivity.isQuickTap()) {
                        model.confirm()
                    }
                },
                onSelectChanged = model::clickEffectItem,
                hasSelection = model.hasSelection,
                isLoading = model.isLoading,
                isShowGuide = model::isShowGuide,
                onCloseGuide = model::closeSwitchGuide,
                onShakeGuide = model::shakeSwitchButton,
                progressText = model.progress
            )

            // 让 EditController 与当前 model 对齐, 离开组合时解除引用
            DisposableEffect(model) {
                // Runs after EditScreen is set up; if the controller already exists, the model is
                // bound here, and if not, createController binds it later.
                controllerModel = model
                bindModel(model)
                onDispose { controllerModel = null }
            }
        }
    }

    /**
     * Binds only when both are non-null; the defaults let each caller pass just the side it holds,
     * e.g. createController passes its new controller and takes controllerModel.
     */
    fun bindModel(model: QuickDeleteModel? = controllerModel, controller: EditController? = getEditController()) {
        if (model != null && controller != null) {
            controller.bind(model)
        }
    }

    /**
     * Null when the base controller is missing or is not an EditController, and callers then skip
     * binding or fall back to the base quick delete.
     */
    override fun getEditController(): EditController? = super.getEditController() as? EditController

    override fun createController(): EditController {
        val controller = EditController(drawRender, viewLifecycleOwner.lifecycleScope)
        bindModel(controller = controller)
        return controller
    }

    override fun onPrepare() {
        // 此控制器无需额外准备
    }

    override fun startQuickDelete() {
        val c = getEditController()
        val data = drawRender.bitmapProxy
        LogUtils.debug("test_", c?.isReady())
        if (c != null && c.isReady() && data != null) {
            // Reset before launching; invokeOnCompletion clears it once the coroutine ends,
            // whether it completes, fails or is cancelled.
            LiveEventBusEvents.reset()
            viewLifecycleOwner.lifecycleScope.launch {
                // Each redo step yields a CacheBean, or null when a bitmap or its key cannot be
                // produced.
                CacheRegistry.stack().redoBindAll(drawRender) redo@{ cb ->
                    val bitmap = c.loadBitmap(data.data()) ?: return@redo null
                    val key = KeyResolver.keyOf(bitmap) ?: return@redo null
                    // Unregistered render: only the current bitmap is put and the bean holds one
                    // key. Registered: the source bitmap is also cached under its own key and the
                    // bean holds both keys.
                    if (!CacheRegistry.isRegistered(drawRender)) {
                        drawRender.put(bitmap)
                        return@redo DrawRenderStack.CacheBean(key)
                    }
                    val sourceData = cb.resolve() ?: return@redo null
                    val sourceBitmap = c.loadBitmap(sourceData) ?: return@redo null
                    val sourceKey = KeyResolver.keyOf(sourceBitmap) ?: return@redo null
                    CacheRegistry.stack().put(sourceKey, sourceBitmap)
                    drawRender.put(bitmap)
                    return@redo DrawRenderStack.CacheBean(sourceKey, key)
                }
                // Runs only after the whole redo pass, inside the same coroutine.
                super.startQuickDelete()
            }.invokeOnCompletion {
                LiveEventBusEvents.clear()
            }
        } else {
            super.startQuickDelete()
        }
    }
}
