/*
 * Coordinates a hair-editing panel around three edit stacks (primaryStack, pushController,
 * applyTipState), of which modeState picks the live one. Before each change, the state of all
 * three is captured into a HairStateInfo and pushed to eventBus as an undo step. detectHair draws
 * the picture to a bitmap, finds face key points, fetches a hair mask over the network, applies a
 * default color and then selects any waiting selectedHair. Failures go to scheduleFallbackTip or
 * showNetworkError, which force mode 1 and set flags that later mode switches and undo steps read.
 * Both init blocks must finish building the stacks before the current stack is started.
 */
package unnamed

import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.utils.CanvasPool
import com.tencent.mmkv.MMKV

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.ralbenex.bodybeautify.controller.hairstyle.HairMaskException
import com.ralbenex.bodybeautify.controller.hairstyle.data.SplitResult
import com.ralbenex.database.bean.HairBean
import com.zalnero.removal.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class HairStackDetector(
    pn: ApplicationViewModel,
    val scope: CoroutineScope,
    val eventBus: ImageEditViewModel,
    var selectedHair: HairBean?
) : ValueListener2 {

    // The property's setter and setStackMode(Int) below would share one JVM name.
    @set:JvmName("assignStackMode")
    var stackMode = 0
    var onResetListener: (() -> Unit)? = null
    var onModeChanged: ((Int) -> Unit)? = null
    /**
     * Set by the first scheduleFallbackTip and never cleared here; while true, switchStackMode
     * will not enter mode 0.
     */
    var fallbackShown = false
    /**
     * Set by scheduleFallbackTip and cleared by flushPendingPush.
     */
    var pendingPush = false
    /**
     * True when the network was down at the first showNetworkError; switchStackMode then retries
     * detection once connected.
     */
    var networkFallback = false
    /**
     * The last view passed to detectHair, kept so switchStackMode can rerun detection on it.
     */
    var detectionTarget: HairImageView? = null

    val application: Application = pn.getApplication()
    // the panel's shared settings: picked items marked with the accent the adjust panel's TrackSet gives
    val stackBuffer = EditorViewState(ColorUtils2.color(4282217471L))
    @JvmField
    val modeState = mutableIntStateOf(0)
    @JvmField
    val pushController: HairstyleState
    val primaryStack: ClickListeners

    init {
        // 两个栈共用同一个 SeedProvider
        val seed = SeedProvider(13)
        // Both stacks get the same seed; pushController also gets the push and undo-step builders
        // as callbacks.
        pushController = HairstyleState(pn, scope, stackBuffer, ::pushStack, ::getPushStackRequest, seed, selectedHair)
        primaryStack = ClickListeners(stackBuffer, ::pushStack, seed)
    }

    @JvmField
    val applyTipState = StrokeAdjuster(primaryStack)
    val networkErrorFlag = mutableStateOf(false)
    /**
     * The "not detected" label's flag (HairstyleController's collectDetectFlag shows the label
     * while it is true): set from each detectHair's outcome, true when it failed.
     */
    val detectFlag = MutableStateFlow(false)
    /** The placed hair's mesh (the controller's collectDetect hands it to HairImageView.setMeshData); none at first. */
    val meshData = MutableStateFlow<FloatArray?>(null)
    val onResetLister = lazy(ResetListenerProvider(0))

    /**
     * Runs after the fields above exist, so currentStack() (mode 0, primaryStack) can be started.
     */
    init {
        // 启动栈监听
        currentStack().start()

        primaryStack.selectedIndex = SelectedStackIndex(this, 1)
    }

    /**
     * The undo step is pushed before the flag changes, so it holds the old isHorizontalMirroring
     * value.
     */
    override fun setEnabled(enabled: Boolean) {
        pushStack()
        pushController.cacheFlow.value.value = enabled
    }

    /**
     * Returns at once when the list state is already active; otherwise polls every 16 ms and
     * throws a timeout after 1000 ms.
     */
    suspend fun waitForStackIdle() {
        val listState = pushController.loadingFlow.value
        if (!listState.isActive()) {
            withTimeout(1000L) {
                while (!listState.isActive()) delay(16)
            }
        }
    }

    /**
     * Stops the outgoing stack before the index changes and starts the new one after it, e.g. 0 to
     * 2 stops primaryStack and starts applyTipState; stackMode is not touched here.
     */
    fun setStackMode(i: Int) {
        if (i == modeState.intValue) return
        currentStack().stop()
        modeState.intValue = i
        onModeChanged?.invoke(i)
        currentStack().start()
    }

    override fun reset() {
        pushController.selectHair(null, false)
    }

    suspend fun detectHair(target: HairImageView, image: Paintable?): Boolean {
        detectionTarget = target
        LogUtils.d("开始检测")
        // A missing or recycled picture shows the fallback tip and returns false without updating
        // detectFlag.
        if (image == null || (image is BitmapDrawProxy && image.checkRecycled())) {
            scheduleFallbackTip()
            return false
        }
        val success = try {
            EventBusHelper.postTrue()
            val bitmap = if (image is BitmapDrawProxy) {
                image.bitmap
            } else {
                // Any other Paintable is drawn into a new ARGB bitmap of its own size through a
                // pooled canvas, which is released afterwards.
                val canvas = CanvasPool.obtain()
                val created = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                canvas.setBitmap(created)
                val save = canvas.save()
                image.draw(canvas, null)
                canvas.restoreToCount(save)
                CanvasPool.release(canvas)
                created
            }
            stackBuffer.bitmap.value = bitmap
            val faceResult = withContext(Dispatchers.Default) { detectFaceKeyPoints(bitmap) }
            if (faceResult != null) {
                target.faceResult = faceResult
                val region = target.faceRegion
                if (region != null) {
                    target.applyFaceRegion(region)
                    target.canvasHost.invalidate()
                }
            }
            // The thrown NullPointerException reaches the generic catch, which counts it as a
            // non-mask failure.
            if (faceResult == null) {
                LogUtils.i("未检测到人脸", image, bitmap)
                throw NullPointerException("未检测到人脸")
            }
            LogUtils.i("检测人脸成功")
            // Any failure while fetching the mask, including the !! and first() below, is wrapped
            // in HairMaskException so the catch treats it as a network error; cancellation passes
            // through unwrapped.
            val mask = try {
                val api = RetrofitFactory.INSTANCE.getRetrofit(SegmentEndpoint.DEFAULT).create(SplitApi::class.java)
                val split: SplitResult = SplitApi.splitImage(api, arrayOf(bitmap)).getOrThrow()
                split.getBitmapList()!!.first()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw HairMaskException(e)
            }
            LogUtils.i("分割发型成功")
            target.setHairMask(mask)
            LogUtils.i("优化发型遮罩成功")
            applyFirstVisibleLayer()
            true
        } catch (e: CancellationException) {
            // A cancelled detection (its panel closed, or a new picture) hides the loading and shows no error.
            EventBusHelper.postFalse()
            throw e
        } catch (e: Exception) {
            LogUtils.i("检测失败", e)
            // No face while connected leads to the fallback tip; no face while offline, or any
            // mask failure, leads to the network error.
            if (e !is HairMaskException && NetworkUtils.isConnected()) scheduleFallbackTip() else showNetworkError()
            false
        }
        detectFlag.value = !success
        // Runs after both outcomes; its Result is ignored.
        selectHairBean()
        EventBusHelper.postFalse()
        withContext(Dispatchers.Main) { target.canvasHost.invalidate() }
        if (success) {
            val tip = applyTipState
            // Checked once per StrokeAdjuster; the stored count starts at 3 and drops by one each
            // time the tip is shown, e.g. a stored 1 becomes 0 and shows the tip, and a stored 0
            // hides it.
            if (!tip.tipChecked) {
                tip.tipChecked = true
                val remaining = MMKV.defaultMMKV().decodeInt("hair_apply_tip", 3)
                val show = if (remaining > 0) {
                    MMKV.defaultMMKV().encode("hair_apply_tip", remaining - 1)
                    true
                } else {
                    false
                }
                tip.showTip.value = show
            }
        }
        return success
    }

    /**
     * Pushes the undo step first, then applies the values on IO; a failure is only printed.
     */
    override fun setValues(fs: FloatArray) {
        EventBusHelper.postFalse()
        pushStack()
        scope.launch(Dispatchers.IO) {
            currentStack().applyValues(fs)
        }.invokeOnCompletion { it?.printStackTrace() }
    }

    fun getContext(): Context = application

    /**
     * The styles list's items for this composition (HairstyleController's Observe):
     * HairstyleState's pager flow (ViewModelAction 15) collected as paging
     * items, which getPagingItems() (selectHairBean, setMan, the panel's list) reads.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Observe() {
        pushController.pagingItems = (pushController.dismissFlow.value as Flow<PagingData<HairBean>>).collectAsLazyPagingItems()
    }

    /**
     * The face's key points for the hair fit (for this file's call): the tree's face landmarker's
     * first face, or null when it finds none (detectHair
     * then takes the no-face path).
     */
    private suspend fun detectFaceKeyPoints(bitmap: Bitmap): FaceLandmarkSet? =
        runCatching { MediaPipeFaceDetector().detectFirst(application, bitmap) }.getOrNull()

    /**
     * Any unknown mode falls back to primaryStack.
     */
    fun currentStack(): ClickListeners = when (modeState.intValue) {
        0 -> primaryStack
        1 -> pushController
        2 -> applyTipState
        else -> primaryStack
    }

    /**
     * With z the last pushed stackMode is recorded, else the live mode; solid colors are captured
     * as new CustomColorBox objects, so the step does not share the live color object.
     */
    fun buildState(z: Boolean): HairStateInfo {
        // HairStateInfo is Java: its fourteen fields in their order (modeType, strokeWidth,
        // orgHairColor, orgHairIntensity, orgHairGamma, orgHairSaturation, hair, hairColor,
        // hairIntensity, hairGamma, hairSaturation, isHorizontalMirroring, meshDataKey, maskKey).
        return HairStateInfo(
            if (z) stackMode else modeState.intValue,
            primaryStack.getCounts(4),
            copySolidColor(primaryStack.primary.value),
            primaryStack.getCounts(0),
            primaryStack.getCounts(1),
            primaryStack.getCounts(2),
            pushController.getSelectedHair(),
            copySolidColor(pushController.primary.value),
            pushController.getCounts(0),
            pushController.getCounts(1),
            pushController.getCounts(2),
            pushController.cacheFlow.value.value,
            pushController.getResultsFlow().value as String?,
            applyTipState.tipText.value.value
        )
    }

    /**
     * The undo step for a change about to be made, and the push it returns. The state is captured now, not when the returned
     * lambda runs; with [z] its mode is 1 after a fallback tip or a network error, else 0. The push
     * flushes the pending push and runs the reset listener before the step is recorded.
     */
    fun getPushStackRequest(z: Boolean): () -> Unit {
        var state = buildState(false)
        if (z) {
            state = if (fallbackShown || networkErrorFlag.value) HairStateInfo.withModeType(state, 1) else HairStateInfo.withModeType(state, 0)
        }
        // Does the same steps as pushStack, but with the state captured when getPushStackRequest
        // was called.
        return {
            flushPendingPush()
            onResetListener?.invoke()
            updateStackMode(modeState.intValue)
            eventBus.push(HairTransitionCollector(state))
        }
    }

    /**
     * Clearing the flag first means repeated calls launch only one wait.
     */
    fun flushPendingPush() { if (pendingPush) { pendingPush = false; scope.launch { waitForStackIdle() } } }

    /**
     * Consumes selectedHair once, since it is nulled before the search; timeouts from
     * waitForStackIdle or the 2-second search become a failed Result.
     */
    suspend fun selectHairBean(): Result<Unit> = runCatching {
        val bean = selectedHair ?: return@runCatching
        selectedHair = null
        switchStackMode(1)
        pushController.setMan(bean.isMan)
        waitForStackIdle()
        // the styles list's items: HairstyleState's LazyPagingItems (the served paging type)
        val items = pushController.getPagingItems()
        var match: Pair<Int, Any>? = null
        for (i in 0 until items.itemCount) {
            // A null item ends the scan.
            val item = items.get(i) ?: break
            val hair = item as HairBean
            if (hair.isMan == bean.isMan && hair.id == bean.id) {
                match = Pair(i, item)
                break
            }
        }
        // 列表中暂未找到时，最多等待 2 秒
        val found = match ?: withTimeout(2000L) {
            var index = -1
            while (index < 0) {
                delay(100)
                index = (0 until items.itemCount).indexOfFirst { i ->
                    val hair = items.get(i) as? HairBean
                    hair != null && hair.isMan == bean.isMan && hair.id == bean.id
                }
            }
            Pair(index, items.get(index)!!)
        }
        // Selects the match, then scrolls the list to its index.
        pushController.selectHair(found.second as HairBean, false)
        pushController.loadingFlow.value.scrollToItem(found.first)
    }

    // 刷新栈，重新构建压栈状态
    fun pushStack() {
        // Order: flush the waiting push, run the reset listener, capture the state, record the
        // mode and push the step.
        flushPendingPush()
        onResetListener?.invoke()
        val r = buildState(false)
        updateStackMode(modeState.intValue)
        eventBus.push(HairTransitionCollector(r))
    }

    // 选取第一个可用的调色板颜色并应用到主图层
    suspend fun applyFirstVisibleLayer() {
        // Picks the first unlocked palette color that is neither white nor black, else a new
        // CustomColorBox; pushStack runs before the assignment so the undo step holds the old
        // color.
        val firstOrNull = stackBuffer.loadColors(application).firstOrNull { color ->
            color is PaletteColor && !color.isLocked && color.color != Color.White && color.color != Color.Black
        }
        val value = firstOrNull ?: CustomColorBox()
        pushStack()
        primaryStack.primary.value = value
        withContext(AppDispatchers.render()) {
            primaryStack.applyColor(value)
        }
    }

    /**
     * Same mode only refreshes, and any non-zero mode, or mode 0 with no flags set, switches. Mode
     * 0 after a network error reruns detectHair when the network was down at the error, is
     * connected now and a target exists; otherwise it repeats the toast. Mode 0 after only a
     * fallback tip repeats the tip.
     */
    fun switchStackMode(i: Int) {
        pushController.setDialogVisible(false)
        when {
            i == modeState.intValue -> currentStack().refresh()
            !fallbackShown && !networkErrorFlag.value || i != 0 -> setStackMode(i)
            networkErrorFlag.value -> {
                val target = detectionTarget
                if (networkFallback && NetworkUtils.isConnected() && target != null) { scope.launch { detectHair(target, target.canvasHost.image) } } else { showNetworkError() }
            }
            else -> scheduleFallbackTip()
        }
    }

    /**
     * Logs only when the mode actually changes.
     */
    fun updateStackMode(e: Int) {
        if (e != stackMode) {
            val previous = stackMode
            stackMode = e
            LogUtils.w("stackMode : $previous ---> $e")
        }
    }

    /**
     * Only the first call switches to mode 1, and that call cannot loop, since i is 1. Every call
     * marks a push as waiting and, after 1 s, flushes it if the list state is not yet active.
     */
    fun scheduleFallbackTip() {
        if (!fallbackShown) {
            fallbackShown = true
            switchStackMode(1)
        }
        pendingPush = true
        scope.launch {
            delay(1000)
            if (!pushController.loadingFlow.value.isActive()) {
                flushPendingPush()
            }
        }
    }

    fun showNetworkError() {
        // The first error switches to mode 1, sets the flag and records whether the network was
        // down; the toast shows on every call.
        if (!networkErrorFlag.value) { switchStackMode(1); networkErrorFlag.value = true; networkFallback = !NetworkUtils.isConnected() }
        ToastUtils.toast(AppContextHolder.get(), R.string.not_network, 0)
    }

    companion object {
        // 纯色复制一份新的颜色值，其他类型原样返回
        @JvmStatic
        fun copySolidColor(fp: AbstractMatcher): AbstractMatcher =
            if (fp is CustomColorBox) CustomColorBox(fp.colorValue) else fp
    }

}
