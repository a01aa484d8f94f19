/*
 * Hosts an image editor that keeps the working picture in an `ImageContent` shown by `ivOrigin`,
 * with an on-demand `GLSurfaceView` drawn by `ImageFixRender` for filters, blur, vignette and
 * liquify. A menu tap either hands the image to another component or builds a `FixController` that
 * takes touches and drives the renderer. `LiveEventBus` events set renderer fields and call
 * `requestRender`. The renderer reports snapshots through `RenderCallback`, which write back into
 * the content, the current controller or `HistoryManager`. `newInstance` must set `sourceBitmap`
 * and `controllerFactory` before `onCreateView`, and the renderer exists only after `ivOrigin`
 * reports that its content has loaded.
 */
package com.ralbenex.photofix

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import anim.ViewAnimator
import com.ralbenex.codeutils.AppContextHolder as ContextHolder
import com.ralbenex.commont.base.BaseFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.utils.CanvasPool
import com.ralbenex.exporter.fragment.SaveFragment
import com.ralbenex.instanteraser.InstantEraserFragment
import com.ralbenex.photofix.adapter.FixBaseAdapter
import com.ralbenex.photofix.adapter.MainFunctionAdapter
import com.ralbenex.photofix.databinding.FragmentImageFixBinding
import com.ralbenex.photofix.render.ImageFixRender
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import content.BitmapImageContent
import content.ImageContent
import controllers.BasicController
import controllers.ControllerFactory
import controllers.FixController
import controllers.LiquifyController
import controllers.PaintController
import dialog.FixDialog
import events.AdjustEvent
import events.CommandEvent
import events.FilterValueEvent
import events.GlFilterEvent
import events.LayerEvent
import events.RenderEvent
import export.FixListener
import history.HistoryManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FixItem
import routing.ActivityKeyHelper
import routing.ErrorCodes
import routing.EventReporter
import routing.RoutingCallback
import tracker.FixTracker
import utils.BitmapDecoder
import unnamed.LogUtils
import java.io.File

/**
 * Also implements `FixListener`, so the save page can ask it for the image size, a full-size
 * render and the current bitmap.
 */
class ImageFixFragment : BaseFragment<FragmentImageFixBinding>(), FixListener {
    /**
     * Assigned in `onCreateView`. Every handler and click listener reads it, so none may run
     * before the view exists.
     */
    lateinit var binding: FragmentImageFixBinding
    lateinit var mainFunctionAdapter: MainFunctionAdapter
    /**
     * Created only inside `initGlView`, which runs after `ivOrigin` finishes loading. Events or
     * `onDestroy` that reach it earlier hit an uninitialized lateinit.
     */
    lateinit var imageFixRender: ImageFixRender
    /**
     * Set only by `newInstance`. Building the fragment any other way leaves it unassigned, and the
     * first menu tap throws.
     */
    lateinit var controllerFactory: ControllerFactory
    /**
     * Assigned only when `sourceBitmap` is non-null. `onInitData` and most handlers dereference it
     * unconditionally.
     */
    lateinit var imageContent: ImageContent
    //当前是哪个功能
    var currentController: FixController<*>? = null

    /**
     * Undo stack for the working bitmap. Callers push the origin first whenever nothing can be
     * undone yet, so the first undo returns to the starting image.
     */
    val historyManager = HistoryManager()

    /**
     * True while a drawing feature (blur or a draw filter from `LayerEvent`) is active.
     * `onSnapshot` then sends rendered frames to the controller instead of the shared content.
     */
    var isEditing: Boolean = false

    /**
     * 异步快照期间，是否把原图隐藏了（ivOrigin 设为 INVISIBLE）
     * snapshot 回调里会根据这个标志来决定是否把原图显示回来
     */
    var isOriginalHidden = false

    //缩放的比例
    var scaleProgress = 0f

    /**
     * Kept so `loadHdImage` can pass the rendered full-size bitmap to the page started from the
     * save button.
     */
    var saveFragment: SaveFragment? = null

    /**
     * Built on first `show()`; confirming finishes the whole activity, not just this fragment.
     */
    private val dialog: FixDialog by lazy {
        DialogBuildFactory(this).exitDialog().onConfirm { _, _ -> _mActivity.finish() }
    }
    /**
     * Supplied by `newInstance` and read once in `onCreateView` to seed the content and the
     * history origin.
     */
    var sourceBitmap: Bitmap? = null

    //是否是从其他组件打开的
    var isFromOtherComponent = false

    /**
     * Kept as a field because it is registered with `observeForever`, which is not
     * lifecycle-bound; the same instance must be passed to `removeObserver` in `onDestroy`.
     */
    private val renderObserver = Observer<RenderEvent> { handleRenderCommand(it) }

    /**
     * Dispatches bus commands by numeric type; each branch either animates the layout, toggles
     * renderer flags or content state, or updates history and loading UI.
     */
    private fun handleCommandEvent(it: CommandEvent) {
        when (it.type) {
            // Slides the top bar out and moves both image views up by its height. If the GL view's
            // bottom then passes the controller's bottom, both are shrunk by the overflow
            // fraction. Example: y=200, height=1000, bottomY=1000 gives (1200-1000)/1000 = 0.2, so
            // both scale to 0.8.
            2021 -> {
                ViewAnimator.hideTop(binding.clImagefixTopFunctions, 300)
                ViewAnimator.moveUp(binding.glsvImagefix, 300, binding.clImagefixTopFunctions.height)
                ViewAnimator.moveUp(binding.ivOrigin, 300, binding.clImagefixTopFunctions.height)

                // Without a controller there is nothing to avoid, so `scaleProgress` is zeroed and
                // the later restore skips scaling.
                val controller = currentController ?: run { scaleProgress = 0f; return }
                if (binding.glsvImagefix.y + binding.glsvImagefix.height > controller.getBottomY()) {
                    scaleProgress =
                        (binding.glsvImagefix.y + binding.glsvImagefix.height - controller.getBottomY()) / binding.glsvImagefix.height
                    // Keeps the content's own scale equal to the view scale animated next, so
                    // coordinates mapped through the content match what is drawn.
                    imageContent.getScale().x = 1 - scaleProgress
                    imageContent.getScale().y = 1 - scaleProgress
                    ViewAnimator.scale(binding.ivOrigin, 1f, 1 - scaleProgress, 300)
                    ViewAnimator.scale(binding.glsvImagefix, 1f, 1 - scaleProgress, 300)
                } else {
                    scaleProgress = 0f
                }
            }

            // Reverses the hide: slides the bar back and moves the views down. It un-scales with
            // the same `scaleProgress` only when the hide actually shrank them.
            2022 -> {
                ViewAnimator.showTop(binding.clImagefixTopFunctions, 300)
                ViewAnimator.moveDown(binding.glsvImagefix, 300, binding.clImagefixTopFunctions.height)
                ViewAnimator.moveDown(binding.ivOrigin, 300, binding.clImagefixTopFunctions.height)
                if (scaleProgress != 0f) {
                    ViewAnimator.scale(binding.ivOrigin, 1 - scaleProgress, 1f, 300)
                    ViewAnimator.scale(binding.glsvImagefix, 1 - scaleProgress, 1f, 300)
                }
            }

            // Requests a snapshot of the current GL frame; the result arrives in `onSnapshot`.
            2023 -> {
                imageFixRender.snapshotAsync(binding.glsvImagefix)
            }

            // Posted on press of the compare button so the content draws its original.
            2024 -> {
                imageContent.setShowOriginal(true)
                imageContent.notifyChanged()
            }

            // Posted on release or cancel of the compare button to return to the edited image.
            2025 -> {
                imageContent.setShowOriginal(false)
                imageContent.notifyChanged()
            }

            2026 -> {
                imageContent.notifyChanged()
            }

            // Commits the drawing feature. It leaves editing mode, detaches the controller, gives
            // the renderer the current bitmap and shows loading until `onFrameEnd`.
            2027 -> {
                isEditing = false
                currentController = null
                binding.circleView.setVisibility(View.GONE)
                binding.ivOrigin.currentController = null
                imageFixRender.pendingBitmap = imageContent.getBitmap()
                showLoading()
                // 原图被隐藏时，渲染后做一次快照，并在快照回调里把原图显示回来
                if (binding.ivOrigin.getVisibility() == View.INVISIBLE) {
                    // With `isOriginalHidden` set, the next snapshot takes the commit path in
                    // `onSnapshot`: it stores the bitmap, pushes history and makes `ivOrigin`
                    // visible again.
                    imageFixRender.snapshotPending = true
                    isOriginalHidden = true
                }
                binding.glsvImagefix.requestRender()
                imageContent.notifyChanged()
            }

            // Unlike the commit, no snapshot is requested, so the content keeps the bitmap it had
            // before the feature.
            2028 -> {
                // 取消绘制：重置滤镜、液化和暗角，重新上传原图
                isEditing = false
                currentController = null
                binding.circleView.setVisibility(View.GONE)
                binding.ivOrigin.currentController = null
                showLoading()
                imageFixRender.resetFilterPending = true
                imageFixRender.liquifyEnabled = false
                imageFixRender.vignetteEnabled = false
                // Needs `ivOrigin` to hold content with a bitmap, or the `!!` throws.
                imageFixRender.uploadBitmapAsync(
                    binding.glsvImagefix,
                    binding.ivOrigin.imageContent?.getBitmap()!!
                )
                binding.glsvImagefix.requestRender()
                imageContent.notifyChanged()
            }

            // Starts liquify at the renderer's own width and height, then enables it for the
            // following frames.
            2029 -> {
                imageFixRender.initLiquify(
                    binding.glsvImagefix,
                    imageFixRender.width,
                    imageFixRender.height,
                    10
                )
                imageFixRender.liquifyEnabled = true
            }

            // Only the overlay's visibility changes; the GL view below keeps drawing either way.
            2030 -> {
                // flag 为 true 显示原图，否则隐藏
                if (it.flag) {
                    binding.ivOrigin.setVisibility(View.VISIBLE)
                } else {
                    binding.ivOrigin.setVisibility(View.INVISIBLE)
                }
            }

            // Re-uploads the overlay bitmap and resizes the GL view to its pixel size, as
            // `initGlView` does. It is posted after an erase result and after a full reset, when
            // the bitmap may have changed.
            2031 -> {
                imageFixRender.uploadBitmapAsync(
                    binding.glsvImagefix,
                    binding.ivOrigin.imageContent?.getBitmap()!!
                )
                binding.glsvImagefix.layoutParams =
                    binding.glsvImagefix.layoutParams.also {
                        it.width = binding.ivOrigin.imageContent?.getBitmap()!!.width
                        it.height = binding.ivOrigin.imageContent?.getBitmap()!!.height
                    }
                imageContent.notifyChanged()
            }

            // Records the current bitmap as an undo step, seeding the origin first when the stack
            // is empty.
            2032 -> {
                if (!historyManager.canUndo()) historyManager.pushOrigin()
                historyManager.push(imageContent.getBitmap())
                updateUndoRedoState()
            }

            2033 -> {
                showLoading()
            }

            2034 -> {
                hideLoading()
            }
        }
    }

    /**
     * Changes only the live preview filter. No snapshot is requested, so `imageContent` and
     * history stay unchanged.
     */
    private fun handleFilterValueEvent(it: FilterValueEvent) {
        imageFixRender.filterType = it.value
        binding.glsvImagefix.requestRender()
    }

    /**
     * Type 9 sets up a blur of size `value`; any other type becomes a draw filter with that type
     * and strength. Both enter editing mode and request a snapshot of the current bitmap, so the
     * result goes to the controller via `updateSource`.
     */
    private fun handleLayerEvent(it: LayerEvent) {
        showLoading()
        if (it.type == 9) {
            isEditing = true
            imageFixRender.blurPending = true
            imageFixRender.blurSize = it.value
        } else {
            isEditing = true
            imageFixRender.filterApplyPending = true
            imageFixRender.drawFilterType = it.type
            imageFixRender.drawFilterStrength = it.value
        }
        imageFixRender.snapshotPending = true
        imageFixRender.pendingBitmap = imageContent.getBitmap()
        binding.glsvImagefix.requestRender()
    }


    /**
     * `queueEvent` runs the filter call on the GL thread, where the renderer's context is current.
     * `requestRender` is called after queueing so the next frame sees it.
     */
    private fun handleGlFilterEvent(it: GlFilterEvent) {
        LogUtils.d("photofix", "it.value ${it.value}")
        binding.glsvImagefix.queueEvent {
            applyGlFilter(it)
        }
        binding.glsvImagefix.requestRender()
    }

    /**
     * Runs on the GL thread only, through `queueEvent` above.
     */
    private fun applyGlFilter(it: GlFilterEvent) {
        imageFixRender.glFilter(it.type, it.value)
    }


    /**
     * Copies all vignette parameters before enabling a redraw, so one frame never mixes old and
     * new values; it stays on until a cancel turns it off.
     */
    private fun handleAdjustEvent(event: AdjustEvent) {
        imageFixRender.vignetteEnabled = true
        imageFixRender.vignetteR = event.red
        imageFixRender.vignetteG = event.green
        imageFixRender.vignetteB = event.blue
        imageFixRender.vignetteCx = event.centerX
        imageFixRender.vignetteCy = event.centerY
        imageFixRender.vignetteStart = event.start
        imageFixRender.vignetteEnd = event.end
        binding.glsvImagefix.requestRender()
    }


    /**
     * Liquify and filter commands from controllers. Each branch calls the renderer on the surface,
     * then one shared `requestRender` follows the `when`.
     */
    private fun handleRenderCommand(renderEvent: RenderEvent) {
        val surface = binding.glsvImagefix
        when (renderEvent.type) {
            2021 -> {
                // Passes the current and previous touch points with the view size, so the renderer
                // can map the stroke segment from view to image space.
                imageFixRender.forwardAsync(
                    surface,
                    renderEvent.x,
                    renderEvent.y,
                    renderEvent.lastX,
                    renderEvent.lastY,
                    renderEvent.radius,
                    renderEvent.strength,
                    renderEvent.viewWidth,
                    renderEvent.viewHeight
                )
            }

            2022 -> {
                imageFixRender.removeAllFilters(surface)
            }

            2023 -> {
                imageFixRender.undoLiquify(surface)
            }

            2024 -> {
                imageFixRender.redoLiquify(surface)
            }

            // History is cleared before liquify is restored, so no undo step outlives the restore.
            2025 -> {
                historyManager.clear()
                imageFixRender.restoreLiquifyAsync(surface)
            }

            2026 -> {
                imageFixRender.setLiquifyOrigin(surface, renderEvent.showOrigin)
            }
        }
        binding.glsvImagefix.requestRender()
    }

    /**
     * 初始化GL视图：创建渲染器、绑定图片、设置事件监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initGlView(image: Bitmap) {

        // The renderer is built around the current bitmap. The GL view is then sized to the
        // bitmap's pixel dimensions, so one view pixel covers one image pixel.
        imageFixRender = ImageFixRender(image)
        binding.glsvImagefix.layoutParams =
            binding.glsvImagefix.layoutParams.also {
                it.width = image.width
                it.height = image.height
            }
        // `GLSurfaceView` requires the client version to be set before `setRenderer`, and the
        // render mode only after it; this order cannot change.
        binding.glsvImagefix.setEGLContextClientVersion(3)
        binding.glsvImagefix.setRenderer(imageFixRender)
        binding.glsvImagefix.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY//有命令或者数据变化才渲染

        // Touches go to the active controller. With none, `false` lets the event pass through
        // unhandled.
        binding.glsvImagefix.setOnTouchListener { v, event ->

            currentController?.onTouch(event) ?: false
        }

    }


    /**
     * 设置点击监听器：功能菜单、底部左右操作、按压对比原图
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        // Menu taps go to `onMainFunctionClick` with the tapped position.
        mainFunctionAdapter.setOnItemClickListener { adapter, views, position ->
            onMainFunctionClick(adapter, views, position)
        }
        // Left and right bottom buttons cancel or confirm the active controller; they do nothing
        // when none is set.
        binding.layoutBottomImagefix.btnLeftAction.setOnClickListener { onLeftActionClick(it) }
        binding.layoutBottomImagefix.btnRightAction.setOnClickListener { onRightActionClick(it) }

        // Press-and-hold compare. DOWN shows the original and forces `ivOrigin` visible; UP or
        // CANCEL posts only the switch back, so visibility stays as set. Returning `true` keeps
        // the gesture so the release arrives here.
        binding.imageView1.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    FixTracker.onCompare()
                    LiveEventBus.get(CommandEvent::class.java).post(CommandEvent(2024))
                    getDataBinding().ivOrigin.setVisibility(View.VISIBLE)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    LiveEventBus.get(CommandEvent::class.java).post(CommandEvent(2025))
                }
            }
            true
        }
    }

    /**
     * Any menu tap first drops the redo branch, because a new feature starts a new line of edits.
     */
    private fun onMainFunctionClick(adapter: BaseQuickAdapter<*, *>, views: View, position: Int) {
        FixTracker.onFunctionClick(controllerFactory.getFunctionName(position))
        historyManager.clearRedo()
        updateUndoRedoState()
        // Assumes the adapter is a `FixBaseAdapter` whose items are `FixItem`; the icon resource
        // picks the feature.
        val it = (adapter as FixBaseAdapter).data[position] as FixItem

        // These three icons hand the image to another component through `routeToComponent` and
        // return early without touching the renderer.
        if (it.iconRes == R.drawable.imagefix_main_beautify) {
            routeToComponent("Body", "DefaultAction", "ImageParcelableParameter")
            return
        }

        if (it.iconRes == R.drawable.imagefix_main_body) {
            routeToComponent("Body", "DefaultAction", "ImageParcelableParameter")
            return
        }
        if (it.iconRes == R.drawable.imagefix_main_imageerase) {
            routeToComponent("Eraser", "DefaultAction", "ImageParcelableParameter")
            return
        }
        // Saves the bitmap to the external cache on the IO dispatcher, then switches to Main to
        // open the eraser page with a URI to that file.
        if (it.iconRes == R.drawable.imagefix_main_knockout) {
            setLoading(true)
            activity?.lifecycleScope?.launch(Dispatchers.IO) {
                val source = imageContent.getBitmap()
                val uri = Uri.fromFile(
                    BitmapDecoder.saveBitmap(
                        source, File(
                            ContextHolder.getContext().externalCacheDir!!.absolutePath
                        )
                    )
                )

                withContext(Dispatchers.Main) {
                    start(
                        InstantEraserFragment.newInstance(
                            ImageSource.fromUri(uri), object :
                                InstantEraserFragment.OnEraseListener {
                                // A null result is ignored. A mutable ARGB_8888 copy becomes the
                                // alpha bitmap, and history is reset so the erased image is the
                                // new origin that undo cannot go past.
                                override fun onEraseResult(result: Bitmap?) {
                                    if (result == null) return
                                    val alphaResultBitmap =
                                        result.copy(Bitmap.Config.ARGB_8888, true)
                                    imageContent.setAlphaBitmap(alphaResultBitmap)
                                    imageContent.setBitmap(result)
                                    imageContent.refresh()
                                    LiveEventBus.get(CommandEvent::class.java).post(
                                        CommandEvent(2031)
                                    )
                                    historyManager.clear()
                                    historyManager.setOrigin(result)
                                    updateUndoRedoState()
                                }
                            }, false
                        )
                    )
                    // Loading hides as soon as the eraser page starts, not when its result comes
                    // back.
                    hideLoading()
                }

            }


            return
        }

        // Pending renderer flags are cleared before a new controller takes over.
        imageFixRender.clearPendingFlags()

        // The factory may return null, leaving no controller; control then reaches the final
        // branch and the overlay stays visible.
        val controller = controllerFactory.create(it.iconRes, binding)
        currentController = controller
        controller?.attach(imageContent as BitmapImageContent)

        binding.ivOrigin.currentController = currentController
        binding.relativeLayout.setVisibility(View.VISIBLE)
        binding.ivOrigin.invalidate()

        // Basic and paint tools draw through GL. The bitmap is re-uploaded, filters are cleared
        // and one frame is rendered, and the overlay is hidden so the GL view shows.
        if (currentController is BasicController || currentController is PaintController) {
            imageFixRender.uploadBitmapAsync(
                binding.glsvImagefix,
                binding.ivOrigin.imageContent?.getBitmap()!!
            )
            //清除滤镜 还原
            imageFixRender.glClearFilters()
            //渲染一次
            binding.glsvImagefix.requestRender()
            binding.ivOrigin.setVisibility(View.INVISIBLE)
            binding.circleView.setVisibility(View.GONE)

        } else if (currentController is LiquifyController) {
            // Liquify also hides the overlay but shows the circle view. The controller is bound to
            // both the circle view and the renderer, so its touches can drive `RenderEvent`
            // strokes.
            binding.ivOrigin.setVisibility(View.INVISIBLE)
            binding.circleView.setVisibility(View.VISIBLE)

            imageFixRender.uploadBitmapAsync(
                binding.glsvImagefix,
                binding.ivOrigin.imageContent?.getBitmap()!!
            )

            (currentController as LiquifyController).bindCircleView(binding.circleView)
            (currentController as LiquifyController).bindRender(imageFixRender)

            binding.circleView.setPhotoFixView(binding.ivOrigin)

            binding.glsvImagefix.requestRender()


        } else {
            // Any other controller works on the overlay directly, so it stays visible and no GL
            // upload happens.
            binding.ivOrigin.setVisibility(View.VISIBLE)
            binding.circleView.setVisibility(View.GONE)
        }
    }


    /**
     * The undo and redo buttons show availability through their selected state; call after every
     * history change.
     */
    private fun updateUndoRedoState() {
        binding.superTextView2.setSelected(historyManager.canUndo())
        binding.superTextView3.setSelected(historyManager.canRedo())
    }

    /**
     * 把当前图片按原图尺寸放大绘制，用于导出
     */
    fun renderHdBitmap(): Bitmap {
        // Scales the working bitmap up to the source's full size rather than re-decoding it.
        // Example: 1280x960 working against 4000x3000 gives a 3.125 scale on both axes.
        val hdSize: Size = getImageSize()
        val basicBitmap = Size(imageContent.getBitmap().width, imageContent.getBitmap().height)
        val hdBitmap = Bitmap.createBitmap(hdSize.width, hdSize.height, Bitmap.Config.ARGB_8888)
        // The pooled canvas is bound to the new bitmap and must go back through `recycle` after
        // drawing.
        val canvas = CanvasPool.obtain().also { it.setBitmap(hdBitmap) }

        val matrix = Matrix()
        matrix.postScale(
            hdBitmap.width.toFloat() / basicBitmap.width.toFloat(),
            hdBitmap.height.toFloat() / basicBitmap.height.toFloat()
        )
        // Draw the scaled-up basicBitmap onto the hdBitmap
        canvas.drawBitmap(imageContent.getBitmap(), matrix, null)
        CanvasPool.recycle(canvas)
        return hdBitmap
    }

    /** 获取原图的原始尺寸（只解码尺寸，不分配像素内存）；没有原图时用当前图片的尺寸 */
    override fun getImageSize(): Size {
        // Assumes the host activity is an `ImageFixActivity`.
        val activity = (_mActivity as ImageFixActivity)
        // inJustDecodeBounds = true：只读尺寸，不加载图片数据
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Decodes only bounds into `options`. With no image source it falls back to the working
        // bitmap's size.
        val size = activity.imageSource?.let { source ->
            source.decode(options)
            // outWidth/outHeight 由 BitmapFactory 填充
            Size(options.outWidth, options.outHeight)
        }
        return size ?: Size(imageContent.getBitmap().width, imageContent.getBitmap().height)
    }

    /** 解码原图并渲染，结果交给保存页 */
    override fun loadHdImage() {
        // Does nothing without an image source. Otherwise it decodes the source and renders it
        // through GL asynchronously; only a non-null result is passed to the save page.
        val activity = (_mActivity as ImageFixActivity)
        activity.imageSource?.let { source ->
            val raw = source.decode(5000)
            imageFixRender.renderBitmapAsync(binding.glsvImagefix, raw!!) { rendered ->
                if (rendered != null) {
                    saveFragment?.setHdBitmap(rendered)
                }
            }
        }
    }


    /**
     * 订阅 LiveEventBus 事件
     */
    private fun observeEvents() {
        // The bus observers are tied to this fragment's lifecycle and stop with it; `RenderEvent`
        // is the exception and is removed by hand.
        LiveEventBus.get(CommandEvent::class.java)
            .observe(this) { handleCommandEvent(it) }

        LiveEventBus.get(FilterValueEvent::class.java).observe(this) { handleFilterValueEvent(it) }

        LiveEventBus.get(LayerEvent::class.java).observe(this) { handleLayerEvent(it) }

        LiveEventBus.get(GlFilterEvent::class.java).observe(this) { handleGlFilterEvent(it) }

        LiveEventBus.get(AdjustEvent::class.java).observe(this) { handleAdjustEvent(it) }

        LiveEventBus.get(RenderEvent::class.java).observeForever(renderObserver)
    }

    /** Route to a component, receive the processed image back and apply it. */
    private fun routeToComponent(componentName: String, actionName: String, imageParamName: String) {
        // Writes the current bitmap to the external cache and sends it as an `ImageSource`
        // parameter to the named component and action.
        val uri = Uri.fromFile(
            BitmapDecoder.saveBitmap(
                imageContent.getBitmap(), File(ContextHolder.getContext().externalCacheDir!!.absolutePath)
            )
        )
        EventReporter.builder().component(componentName).action(actionName)
            .param(imageParamName, ImageSource.fromUri(uri))
            .build().call(object : RoutingCallback {
                override fun onResult(routing: EventReporter, result: ErrorCodes) {
                    // A failure reading the result is logged and treated as no result.
                    val result_data: Any? = try {
                        result.data?.get("ROUTING_NULL_KEY")
                    } catch (e: Exception) {
                        ActivityKeyHelper.logError(e)
                        null
                    }
                    // A `Bitmap` replaces the content directly, and an `ImageSource` is decoded
                    // first. Any other value leaves the image unchanged, yet `notifyChanged` still
                    // runs.
                    when (result_data) {
                        is Bitmap -> imageContent.replace(result_data)
                        is ImageSource -> result_data.decode(1280)?.let { imageContent.replace(it) }
                    }
                    imageContent.notifyChanged()
                }
            })
    }

    /**
     * After the base class's step, the binding receives this fragment.
     */
    override fun f0(savedInstanceState: Bundle?) {
        super.f0(savedInstanceState)
        binding.setFragment(this)
    }

    /** Handle toolbar item clicks. */
    fun handleToolbarClick(view: View) {
        // Dispatches by which toolbar view was clicked.
        when (view) {
            binding.superTextView1 -> {
                FixTracker.onClose()
                dialog.show()
            }

            // Undo and redo touch UI and content only when the stack returns a bitmap; at either
            // end nothing changes.
            binding.superTextView2 -> {
                FixTracker.onUndo()
                val save = historyManager.undo()
                if (save != null) {
                    updateUndoRedoState()
                    imageContent.replace(save)
                    imageContent.notifyChanged()
                }
            }

            binding.superTextView3 -> {
                FixTracker.onRedo()
                val undo = historyManager.redo()
                if (undo != null) {
                    updateUndoRedoState()
                    imageContent.replace(undo)
                    imageContent.notifyChanged()
                }
            }

            // A full reset clears history, restores the content, forces the overlay visible and
            // posts 2031 so the GL view re-uploads the reset bitmap.
            binding.superTextView4 -> {
                FixTracker.reset()
                historyManager.clear()
                updateUndoRedoState()
                getDataBinding().ivOrigin.setVisibility(View.VISIBLE)
                imageContent.reset()
                LiveEventBus.get(CommandEvent::class.java)
                    .post(CommandEvent(2031))
                imageContent.notifyChanged()
            }

            // When opened by another component, the full-size render goes back through the routing
            // key and the activity closes. Otherwise the save page starts and calls back through
            // `FixListener`.
            binding.imageView2 -> {
                FixTracker.onSave()
                if (isFromOtherComponent) {
                    val id = ActivityKeyHelper.getRoutingKey(_mActivity)
                    id?.let {
                        EventReporter.sendResult(
                            it, ErrorCodes.of(renderHdBitmap())
                        )
                    }
                    _mActivity.finish()
                } else {
                    saveFragment = SaveFragment(this, false).also { start(it) }
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view and creates the data binding, which is then cast and
        // kept.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = getDataBinding() as FragmentImageFixBinding
        mainFunctionAdapter = MainFunctionAdapter()
        binding.rvImagefixMain.setAdapter(mainFunctionAdapter)

        // When a routing key is present, the last two menu entries are removed and the save button
        // becomes a confirm icon.
        val statusId = ActivityKeyHelper.getRoutingKey(_mActivity)
        if (statusId != null && statusId.length > 0) {
            mainFunctionAdapter.removeAt(mainFunctionAdapter.itemCount - 1)
            mainFunctionAdapter.removeAt(mainFunctionAdapter.itemCount - 1)
            (getDataBinding() as FragmentImageFixBinding).imageView2.setImageResource(R.drawable.beautify_confirm)
        }


        val bitmap = sourceBitmap
        // Everything image-related is skipped without a source bitmap.
        if (bitmap != null) {
            imageContent = BitmapImageContent(bitmap)
            // Runs once when `ivOrigin` has loaded its content and then clears itself, so the GL
            // view and renderer are built a single time.
            binding.ivOrigin.onContentLoadedFinish = {
                initGlView(imageContent.getBitmap())

                imageFixRender.listener = object : ImageFixRender.RenderCallback {
                    // The loading UI is updated through a Main-dispatcher coroutine, whatever
                    // thread the renderer calls from.
                    override fun onBegin() {
                        _mActivity.lifecycleScope.launch(Dispatchers.Main) {
                            showLoading()
                        }
                    }

                    // Routes a snapshot to one of three places: the active controller while
                    // editing, the commit path when the overlay was hidden for it, or otherwise
                    // straight into the content.
                    override fun onSnapshot(bitmap: Bitmap) {
                        if (isEditing) {
                            //在编辑绘制功能中，把这个滤镜后的图片交给当前功能
                            currentController?.updateSource(bitmap)
                            return
                        }
                        // Commit path: liquify is switched off, the flag is cleared so later
                        // snapshots take the plain path, history is pushed, and the overlay is
                        // shown again on the UI thread.
                        if (isOriginalHidden) {
                            imageFixRender.liquifyEnabled = false
                            isOriginalHidden = !isOriginalHidden

                            imageContent.setBitmap(bitmap)

                            if (!historyManager.canUndo()) historyManager.pushOrigin()
                            historyManager.push(imageContent.getBitmap())
                            updateUndoRedoState()

                            activity?.runOnUiThread {
                                binding.ivOrigin.setVisibility(View.VISIBLE)
                                binding.ivOrigin.invalidate()
                            }

                        } else {

                            //没在编辑绘制功能中，把这个数据刷新进去
                            imageContent.setBitmap(bitmap)
                            // Plain path: the content takes the snapshot and the overlay redraws.
                            binding.ivOrigin.invalidate()
                        }
                    }

                    // On failure only liquify is disabled; `isOriginalHidden` stays set for the
                    // next snapshot.
                    override fun onSnapshotFailed() {
                        // 快照失败：如果原图是隐藏的，关闭液化开关
                        if (isOriginalHidden) {
                            imageFixRender.liquifyEnabled = false
                        }
                    }

                    // Pairs with `onBegin`: each finished frame hides loading on Main.
                    override fun onFrameEnd() {
                        _mActivity.lifecycleScope.launch(Dispatchers.Main) {
                            hideLoading()
                        }
                    }
                }
                binding.ivOrigin.onContentLoadedFinish = null
            }
            // The source bitmap becomes the history origin before the overlay gets the content,
            // which triggers the load callback above.
            historyManager.setOrigin(bitmap)
            binding.ivOrigin.setImageContent(imageContent as BitmapImageContent)

        }

        setupClickListeners()

        observeEvents()

        // Loading is hidden once setup finishes; later work shows it again as needed.
        hideLoading()
        return rootView
    }

    /**
     * The forever observer is removed first so no `RenderEvent` reaches a destroyed view. The
     * renderer's GL cleanup runs after `super.onDestroy()`.
     */
    override fun onDestroy() {
        LiveEventBus.get(RenderEvent::class.java).removeObserver(renderObserver)
        super.onDestroy()
        imageFixRender.glUnit()
    }


    private fun onLeftActionClick(v: View) {
        currentController?.cancel()
    }

    private fun onRightActionClick(v: View) {
        currentController?.confirm()
    }


    /**
     * Resets the content that `onCreateView` built from `sourceBitmap`.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        imageContent.reset()
    }

    /**
     * Back always opens the exit dialog and reports the press as handled.
     */
    override fun onBackPressedSupport(): Boolean {
        dialog.show()
        return true
    }

    /**
     * Returns the working bitmap as it is; no rendering or scaling is applied.
     */
    override suspend fun getBitmapAsync(): Bitmap? {
        return imageContent.getBitmap()
    }


    override fun getLayoutId(): Int = R.layout.fragment_image_fix

    companion object {
        /**
         * Loads the native `photofix` library when the companion is first initialized, that is,
         * before `newInstance` runs.
         */
        init {
            System.loadLibrary("photofix")
        }

        @JvmStatic
        fun newInstance(img: Bitmap, isFromOtherComponent: Boolean): ImageFixFragment {
            // Sets the source bitmap, the origin flag and a new `ControllerFactory`, all of which
            // `onCreateView` and the menu depend on.
            return ImageFixFragment().apply {
                this.sourceBitmap = img
                this.isFromOtherComponent = isFromOtherComponent
                this.controllerFactory = ControllerFactory()
            }
        }

    }
}
