package com.ralbenex.bodybeautify.controller.hairstyle

import android.app.Application
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralbenex.body.R
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ThreadUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.HairBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationViewModel
import unnamed.BitmapBrushLayer
import unnamed.BodyBeautifyOperateStack
import unnamed.ComposeBeautifyHost
import unnamed.DrawableManager
import unnamed.EventBusHelper
import unnamed.HairCollectors
import unnamed.HairComposables2
import unnamed.HairImageView
import unnamed.HairStackDetector
import unnamed.PhotoFixGestureListener
import unnamed.RenderParams
import unnamed.Lazy2
import unnamed.TextDrawable
import unnamed.Tip
import unnamed.SignFragment
import unnamed.ViewConfig
import unnamed.ZoomableImageView

class HairstyleController(
    private val rootDataBinding: FragmentBodyBeautifyBinding,
    private val drawRender: ZoomableImageView,
    controllerSource: ViewConfig,
) : ComposeBeautifyHost(rootDataBinding, drawRender, controllerSource) {

    override fun getTitle(): String {
        return "发型发色"
    }

    override fun getFeatureIds(): IntArray = intArrayOf(
        1,
    )

    private var touchDrawProxy: HairImageView? = null

    /** The panel: the chain's content hook is ComposeDelegate, which the Java host calls with its composer. */
    private val controllerContent: @Composable (Int) -> Unit = { _ -> ControllerContent() }

    // A composable lambda is Compose's ComposableLambda: a cast to Kotlin's Function3 fails its arity check.
    override fun ComposeDelegate(resId: Int, composer: Composer, changed: Int) {
        (controllerContent as ComposableLambda).invoke(resId, composer, changed)
    }

    @Composable
    fun ControllerContent() {
        val context = LocalContext.current
        val bodyBeautifyViewModel: ApplicationViewModel = viewModel(factory = viewModelFactory {
            initializer {
                ApplicationViewModel(context.applicationContext as Application)
            }
        })
        val coroutineScope = rememberCoroutineScope()
        val hairMainState: HairStackDetector =
            remember {
                // Also kept in detectState so onRelease can release it outside composition.
                HairStackDetector(bodyBeautifyViewModel, coroutineScope, getTouchDrawProxy().taskQueue, null).also {
                    detectState = it
                }
            }

        hairMainState.Observe()

        // This version's hair panel (HairMainPager in the version this class comes from), on the
        // body editors' panel colour.
        HairComposables2.StyleContainer(seedKey, hairMainState, {
            if (needRefresh) { // 防止每次刷新,重复刷新
                // The hair tip shows at most once per onCreateData, only while the not-detected
                // label is hidden and the network is connected.
                if (rootDataBinding.cardTextView.isVisible.not()) {
                    if (NetworkUtils.isConnected()) { // 不可见时,才行刷新
                        hairDetector?.show()
                    }
                }
                needRefresh = false
            }
        }, currentComposer, 0)


        // The flows' collectors (hair.collect* in the version this class comes from) are
        // HairCollectors' compiled composables, called with this composition's composer; the touch
        // states are the detector's two stacks, the placed hair's (pushController) and the photo's
        // own hair's (primaryStack), whose events are the hair's render parameters.
        HairCollectors.showSidePanel(hairMainState.pushController, getTouchDrawProxy(), collector<HairBean?> {
            getTouchDrawProxy().loadHairSticker(it)
            withContext(Dispatchers.Main) {
                setPrimarySelected(isActive())
            }
        }, currentComposer, 0)


        HairCollectors.showPanel(hairMainState.pushController, getTouchDrawProxy(), collector<RenderParams> {
            // For any mode other than 0, the current hair is selected before the touch is handled,
            // so the UI follows the hair being edited.
            if (it.mode != 0f) {
                getTouchDrawProxy().hairItem?.hairBean?.let { bean ->
                    hairMainState.pushController.selectHair(bean, false)
                }
            }
            getTouchDrawProxy().syncRenderParams(it)
        }, currentComposer, 0)

        HairCollectors.showPanel(hairMainState.primaryStack, getTouchDrawProxy(), collector<RenderParams> {
            getTouchDrawProxy().applyRenderParams(it, false)
            // Mode 0 ends the gesture, so the compare state (setDetecting in the version this class
            // comes from) follows the layer on the main thread only then.
            if (it.mode == 0f) {
                withContext(Dispatchers.Main) {
                    setPrimarySelected(isActive())
                }
            }
        }, currentComposer, 0)

        Detection(getTouchDrawProxy(), hairMainState)

        HairCollectors.showToggleItem(hairMainState, getTouchDrawProxy(), collector<Boolean> { detected ->
            if (!detected) {
                rootDataBinding.cardTextView.visibility = View.GONE
            } else {
                withContext(Dispatchers.Main) {
                    canvasDrawer.clear()
                }
                rootDataBinding.cardTextView.apply {
                    // 已显示时先隐藏再显示,重新提示
                    if (visibility == View.VISIBLE) {
                        visibility = View.GONE
                        // The 100 ms gap lets the hidden state show before the label appears
                        // again.
                        delay(100)
                    }
                    visibility = View.VISIBLE
                }
            }
        }, currentComposer, 0)

        HairCollectors.showToggleItemAlt(
            hairMainState, getTouchDrawProxy(), collector(getTouchDrawProxy()::setMeshData), currentComposer, 0
        )

        HairCollectors.showToggleItemOther(hairMainState, getTouchDrawProxy(), collector(getTouchDrawProxy()::setHorizontalMirroring), currentComposer, 0)

        DisposableEffect(hairMainState) {
            getTouchDrawProxy().bindState(hairMainState)
            hairMainState.onResetListener = {
                // The reset may arrive off the main thread, so clearing is posted to the UI
                // thread. The listener is removed on dispose so a disposed state cannot clear the
                // canvas.
                ThreadUtils.runOnUiThread { canvasDrawer.clear() }
            }

            onDispose {
                hairMainState.onResetListener = null
            }
        }

    }

    private var detectState: HairStackDetector? = null

    @Composable
    fun Detection(touchDrawProxy: HairImageView, state: HairStackDetector) {
        val bitmapProxy = drawRender.image
        // Keyed on bitmapProxy, so detection restarts whenever the render swaps its bitmap.
        LaunchedEffect(bitmapProxy) { state.detectHair(touchDrawProxy, bitmapProxy) }
    }

    private var savedMatrix: Matrix? = null
    // The chain's teardown hook, which onDetach runs (onDestroyView in the version this class
    // comes from).
    override fun release() {
        super.release()
        // Dropping the proxy here means the next getTouchDrawProxy call builds a new one for the
        // new view.
        touchDrawProxy = null
        detectState = null
        // Puts back the display matrix saved in onPause and redraws. It is cleared afterwards so
        // the same matrix is not restored twice.
        savedMatrix?.let {
            drawRender.imageMatrix.set(it)
            drawRender.invalidate()
        }
        savedMatrix = null
    }


    // onResume/onPause/isSwipeEnabled/onLoadState: hooks of the version this class comes from;
    // nothing on this chain forwards the fragment's lifecycle to an editor, so they override nothing.
    fun onResume() {
        drawRender.invalidate()
    }

    fun isSwipeEnabled(): Boolean = true

    fun onPause() {
        // Stores a copy, not the live matrix, so later pans and zooms do not change the saved
        // value.
        savedMatrix = Matrix(drawRender.imageMatrix)
    }

    private val flagState by lazy { mutableStateOf(isShown) }


    override fun onHidden() {
        super.onHidden()
        flagState.value = false

    }

    override fun onShown() {
        super.onShown()
        flagState.value = true
    }

    private val canvasDrawer: DrawableManager by lazy { Lazy2.create(this) }
    override fun drawContent(canvas: Canvas) {
        super.drawContent(canvas)
        canvasDrawer.draw(canvas)
    }

    private var needRefresh = true
    // The chain's set-up hook, where every body editor starts its tutorial check (onCreateData in
    // the version this class comes from).
    override fun onRenderReady() {
        launchCreate()
        super.onRenderReady()
        needRefresh = true
    }


    fun getTouchDrawProxy(): HairImageView {
        if (touchDrawProxy == null) {
            touchDrawProxy = HairImageView(drawRender, getLifecycleHolder().lifecycleScope)
                .apply {
                    // The proxy's VIP listener (canDisplayHair); isLocked and refreshMode as the
                    // skin editor keeps its vipUsed.
                    stickerListener = { enabled ->
                        isLocked = enabled
                        refreshMode()
                    }
                }
        }
        return touchDrawProxy!!
    }

    override fun onReleaseResources() {
        super.onReleaseResources()
        // The detector's stack listening, which its init starts (release in the version this
        // class comes from).
        detectState?.currentStack()?.stop()
        canvasDrawer.clear()
    }


    fun onLoadState() {

    }


    /**
     * Each tip shows for 5000 ms, at most 3 times. It is centred horizontally, and its top edge
     * sits 8 dp below the top. With a 40 px drawable and 8 dp = 24 px, the centre y is 24 + 20 =
     * 44.
     */
    private val hairDetector by lazy {
        // The tip as this lazy's compiled form (BeautifyActionSupplier kind 3) makes it: Tip("hair",
        // 3, 1, 5000 ms, its text, its placement), attached to the tip manager.
        Tip("hair", 3, 1, 5000L, {
            Lazy2.createWithMessage(this@HairstyleController, R.string.hair_tip)
        }) { drawable: Any?, width: Any?, _: Any? ->
            drawable as TextDrawable
            drawable.centerAt(width as Int / 2, DimenUtils.dp2px(context, 8f) + drawable.intrinsicHeight / 2)
        }.also { canvasDrawer.attachDrawable(it) }
    }


    // The chain's confirm step, which onUnlockClick runs only once the unlock check has passed
    // (onStartLoad in the version this class comes from; the slim editor's mesh confirm stands
    // there too): the hair is rendered into the photo only after the check.
    override fun onOperationApplied() {
        if (getTouchDrawProxy().isActive()) {
            // 异步执行,需要自己显示loading
            EventBusHelper.postTrue()
            launchLoad()
        } else {
            super.onOperationApplied()
        }
    }

    override fun onHelp() {
        super.onHelp()
        rootDataBinding.mViewModel?.start(SignFragment.createSignFragment(13, null, getTitle()))
    }

    // The editor's panels leave (onHideControls in the version this class comes from): onDetach
    // runs this hook.
    override fun startShowAnimations() {
        rootDataBinding.cardTextView.visibility = View.GONE
        super.startShowAnimations()
    }

    // Runs once onRenderReady has set up the toolbar (onViewReady in the version this class comes
    // from).
    override fun onSetupComplete() {
        isLocked =
            getTouchDrawProxy().canDisplayHair()
        super.onSetupComplete()
    }

    // The chain's content (getDrawState in the version this class comes from): drawn, touched and
    // undone through the hair layer.
    override fun createInitialContent(): PhotoFixGestureListener = getTouchDrawProxy()

    private fun launchCreate() {

        getLifecycleHolder().lifecycleScope.launch(Dispatchers.IO) {
            val hairList = TelsaTecDatabase.getDatabase(rootDataBinding.root.context).tutorialDao().getTitles()

            // The info button shows only when the tutorials' titles include this title (the same
            // step's compiled form, MultiTaskCoroutine2 case 15, is kept there).
            withContext(Dispatchers.Main) {
                holder.extraButton.visibility =
                    if (hairList.contains(getTitle())) View.VISIBLE else View.GONE
            }

        }

    }

    /**
     * Shows no loading itself; onStartLoad shows it first. invokeOnCompletion hides it whether the
     * job finishes, throws or is cancelled, so the loading overlay never stays up.
     */
    private fun launchLoad() {
        getLifecycleHolder().lifecycleScope.launch {
            // Binds the editor and takes the snapshot off the main thread. The same snapshot is
            // then used for both the history record and the rendered bitmap, so undo matches what
            // is shown.
            val snapshot = withContext(Dispatchers.IO) {
                getTouchDrawProxy().collectHairParams()
            }
            val bitmap = getTouchDrawProxy().render(snapshot)
            // The screen's step stack (EditorHolder in the version this class comes from): the
            // rendered photo as its overlay step (HairRecord there), as the muscle editor's
            // confirm pushes its render.
            val step = withContext(Dispatchers.IO) { BitmapBrushLayer().renderBitmap(bitmap) }
            BodyBeautifyOperateStack.helper.obtain().pushOperate(drawRender, step)
            drawRender.setBitmap(bitmap)
            // Runs only after the rendered bitmap is in place. Calling it earlier would hand the
            // base class the old image.
            super.onOperationApplied()
        }.invokeOnCompletion {
            // 关闭loading
            EventBusHelper.postFalse()
        }

    }

    /** A flow collector's block as HairCollectors takes it: a suspend (value) function. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> collector(block: suspend (T) -> Unit): Function2<Any?, Any?, Any?> =
        block as Function2<Any?, Any?, Any?>

    init {
        setAutoApply(false)
    }

}
