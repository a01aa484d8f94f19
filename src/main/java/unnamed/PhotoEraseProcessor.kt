/*
 * Runs an erase pass over a bitmap and decides which effect produces the output, including any
 * paywall or guide prompts that must pass before an effect runs. runErase is the entry point. It
 * lazily builds an EraseSession from processHost, copies the host mask into resultQueue, processes
 * that mask on Default and then on Main, and hands off to eraseWithRetry. eraseWithRetry tries a
 * cached bitmap first, then validation, paid gating and the effect itself, with at most one
 * fallback to another effect. Effect state lives in the EffectListController behind
 * controllerFlow, and user-visible errors are posted to PhotoEraserActivity through
 * EventBusHelper.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.sydetro.touchretouch.effect.LocalEffectException
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController
import com.ralbenex.photoeraser.controller.deleteobject.IgnoreErrorException
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList
import com.telsatec.video.widget.edit.controller.filter.FilterUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 负责擦除处理、效果管理、付费相关逻辑
 */
class PhotoEraseProcessor(
    val context: Context,
    val callbacks: ZoomableImageView,
    fragment: PhotoEraseFragment?,
) {

    /**
     * The session receives this fragment's activity, and initAiEffect needs that activity to be a
     * BaseActivity.
     */
    val fragment: Fragment? = fragment

    var coroutineScope: CoroutineScope? = null

    // 擦除会话所用的宿主
    var processHost: FreehandMaskBuilder? = null

    var resultCallback: DispatchFunction3? = null

    // 会话对象，负责效果管理
    var session: EraseSession? = null

    // 是否显示效果切换引导
    val showSwitchGuide = mutableStateOf(
        MMKVHolder.kv.getBoolean(
            MMKVHolder.prefixedKey("showSwitchGuideState"),
            true,
        ),
    )

    // 擦除尺寸过小标志
    var maskTooSmall: Boolean = false

    /**
     * Kept in the companion so messages can be posted without a processor instance, and every
     * message here uses the same delay.
     */
    companion object {
        // 提示显示时长
        private const val MSG_DIALOG_DELAY_TIME = 2000

        // 显示错误提示信息
        @JvmStatic
        fun showErrorToast(
            effectController: EffectListController,
            currentDesc: Int,
            error: Throwable?,
        ) {
            // 过滤掉IgnoreErrorException类型的异常，不显示错误提示
            if (error is IgnoreErrorException) {
                // The ignored exception is dropped before any string lookup, so no message is
                // posted for it.
                return
            }

            val errMsg =
                when (error) {
                    is OutOfMemoryError -> {
                        FilterUtils.getString(R.string.erase_effect_out_of_memory_error, null)
                    }
                    is LocalEffectException -> {
                        FilterUtils.getString(R.string.erase_effect_local_fail, null)
                    }
                    else -> {
                        val effectName = effectController.getItemText(currentDesc)
                        // Any other error lands here, including null from callers that reject the
                        // mask before processing. Types 0 and 7 get two strings joined by a
                        // newline. Every other type gets the single failure text with the effect
                        // name.
                        if (currentDesc != 0 && currentDesc != 7) {
                            FilterUtils.getString(R.string.erase_effect_fail, effectName)
                        } else {
                            String.format(
                                "%s\n%s",
                                FilterUtils.getString(R.string.erase_effect_unable_to_load, effectName),
                                FilterUtils.getString(R.string.erase_effect_load_fail, null),
                            )
                        }
                    }
                }

            EventBusHelper.postStringToTarget(
                errMsg,
                MSG_DIALOG_DELAY_TIME,
                PhotoEraserActivity::class.java,
            )
        }
    }

    val guideEnabledFlow: LazyValue<Any?> = LazyValue(ToolConfigFactory(2), null)

    val progressFlow: LazyValue<Any?> = LazyValue(ToolConfigFactory(3), null)

    /**
     * Backs getController, which casts the value to EffectListController, and every controller
     * call in this class goes through it.
     */
    val controllerFlow: LazyValue<Any?> = LazyValue(EffectActions(this, 2), null)

    val isEnabledState = mutableStateOf(true)

    val isProcessing = mutableStateOf(true)

    val pageIndex = mutableIntStateOf(0)

    val maskFlow: LazyValue<Any?> = LazyValue(ToolConfigFactory(4), null)

    // 当前蒙版数据
    val resultQueue = PathSegmentList(CopyOnWriteArrayList<ZMask2D>())

    /**
     * Property initializers and init blocks run in declaration order. This block must stay below
     * controllerFlow, or getController would read a field that is not yet set.
     */
    init {
        // 关闭引导界面
        getController().guideVisible.apply { if (value) value = false }
    }

    /**
     * Its smearRange is compared against fixed thresholds: below 0.05 in runErase, and outside
     * 0.0002 to 0.9 for preview effects in eraseWithRetry.
     */
    val maskCoverage = SmearRegionDetector()

    val aiConfigFlow: LazyValue<Any?> = LazyValue(ToolConfigFactory(5), null)

    // 擦除处理的核心逻辑
    suspend fun runErase(
        inputBitmap: Bitmap,
        task: EraseTask,
    ): Bitmap? {
        // Without a processHost no session can be built, so the erase returns null before any
        // state changes.
        val eraseSession = getOrCreateSession() ?: return null

        isProcessing.value = true
        eraseSession.start()
        getController().resetAll()

        // The type is read after resetAll, so it reflects the controller's state after the reset.
        val initialDesc = getController().currentEffectType()
        val inputMask = eraseSession.host.getMask()

        resultQueue.copyFrom(inputMask)

        // 在后台线程处理
        processInBackground(inputBitmap, resultQueue)

        val usedBitmap = inputBitmap

        // The flag is true only when the guide flag is on, the user is not VIP and coverage is
        // under 0.05. For example, coverage 0.03 gives true for a non-VIP user and false for a VIP
        // user. checkGuideNeeded reads it later.
        maskTooSmall =
            (guideEnabledFlow.value as Boolean) &&
            !PurchaseRepository.defaultValue.getInstance().isVip() &&
            maskCoverage.smearRange < 0.05f

        if ((guideEnabledFlow.value as Boolean) && maskTooSmall) {
            getController().markItemSkipped(1)
        }

        coroutineScope?.let { scope ->
            createDeferredCoroutineDefault(
                parent = scope,
                block = CoroutineTask4(this@PhotoEraseProcessor, null, 4),
            )
        }

        // isInitial is true here, so a failed first attempt may fall back to another effect. Only
        // the bitmap is returned, and the cache-hit flag is dropped.
        val result = eraseWithRetry(task, usedBitmap, resultQueue, eraseSession, initialDesc, true)

        return result?.second
    }

    fun getOrCreateSession(): EraseSession? {
        // The session is built once and cached, so later changes to processHost do not rebuild it.
        return session ?: if (processHost != null) {
            EraseSession(
                host = processHost!!,
                supportsMultipleErases = true,
                activity = fragment?.activity,
            ).also { session = it }
        } else {
            null
        }
    }

    fun getController(): EffectListController {
        return controllerFlow.value as EffectListController
    }

    fun getEffectName(): String? {
        // Returns null while either guide is showing or when the selected position is excluded.
        // Returns an empty string when no item exists at that position.
        if (!showSwitchGuide.value && !(getController().guideVisible.value)) {
            val position = getController().selectedPosition.intValue
            if (!getController().isExcluded(position)) {
                return getController().findItem(position)?.name ?: ""
            }
        }
        return null
    }

    // 先在后台线程处理蒙版，再回到主线程
    suspend fun processInBackground(
        inputBitmap: Bitmap,
        filteredMaskQueue: PathSegmentList,
    ) {
        // withContext suspends until each block finishes. The Default mask work therefore
        // completes before the Main update starts, and the caller resumes only after both.
        withContext(Dispatchers.Default, MaskProcessTask(this, inputBitmap, filteredMaskQueue, null, 10))

        withContext(Dispatchers.Main, MainThreadUpdateTask(this, null, 29))
    }

    // 处理失败时切换效果重试一次
    suspend fun eraseWithRetry(
        task: EraseTask,
        inputBitmap: Bitmap,
        filteredMaskQueue: PathSegmentList,
        eraseSession: EraseSession,
        effectType: Int,
        isInitial: Boolean,
    ): ObjectPair2<Boolean, Bitmap>? {
        // An IntRef is used so the dispatcher registered below shares the same cell and sees the
        // type that a fallback switch writes into it.
        val currentDesc = Ref.IntRef()
        currentDesc.element = effectType
        var effect = eraseSession.effectFor(currentDesc.element)

        // 检查缓存
        val cachedBitmap = effect.getCachedBitmap(inputBitmap, filteredMaskQueue)
        // A cache hit returns (true, bitmap) and consumes the item with true, skipping validation,
        // gating and processing.
        if (cachedBitmap != null) {
            getController().select(currentDesc.element)
            getController().consumeItem(currentDesc.element, true)
            return ObjectPair2(true, cachedBitmap)
        }

        if (effect is PreviewEffect) {
            val smearRange = maskCoverage.smearRange
            LogUtils.error("test_", "percent = $smearRange")
            // Both bounds themselves pass. For example, 0.95 or 0.0001 posts the generic failure
            // text, since the error is null, and aborts the attempt.
            if (smearRange < 0.0002f || smearRange > 0.9f) {
                showErrorToast(getController(), currentDesc.element, null)
                return null
            }
        }

        if (isRenderScriptEffect(effect, currentDesc.element)) {
            return null
        }

        // 检查在线效果是否可用
        var isFree = false
        // Only enabled items go through paid gating. Otherwise isFree stays false and no unlock
        // calls follow a success.
        if (getController().isItemEnabled(currentDesc.element)) {
            // 显示进度条
            task.callback.invoke(false)

            // 处理不同类型的在线效果
            val paidResult = handlePaidEffects(currentDesc.element, getController())
            // A refused prompt ends the attempt with null, and the callback is not invoked with
            // true on this path.
            if (!paidResult.isFree) {
                return null
            }
            isFree = paidResult.isFree
        }

        // 隐藏进度条
        task.callback.invoke(true)

        // 处理缓存效果的特殊情况
        handleCachedEffectRetry(effect, currentDesc.element, getController())

        if (!isInitial) {
            getController().findItem(currentDesc.element)?.statusState?.intValue = 2
        }

        // The finally block unregisters the dispatcher even when getOrThrow rethrows.
        val dispatcher = ActionDispatcher3(this, currentDesc, 18)
        task.register(dispatcher)
        val resultBitmap: Bitmap?
        try {
            // runCatching turns a thrown exception into a failed Result, so both an exception and
            // a null bitmap qualify for the fallback below.
            var processingResult = kotlin.runCatching {
                effect.processAsync(inputBitmap, filteredMaskQueue) as Bitmap?
            }

            // The fallback happens at most once. It runs on the first attempt, or when the failed
            // type is still current, and only if switchToCge succeeds. The new current type and
            // its effect then replace the failed ones.
            if (processingResult.getOrNull() == null &&
                (isInitial || currentDesc.element == getController().currentEffectType())
            ) {
                if (getController().switchToCge()) {
                    processingResult = kotlin.runCatching {
                        currentDesc.element = getController().currentEffectType()
                        effect = eraseSession.effectFor(currentDesc.element)
                        effect.processAsync(inputBitmap, filteredMaskQueue) as Bitmap?
                    }
                }
            }

            // Only the final attempt's exception is logged. A first-attempt exception is discarded
            // once the fallback replaces processingResult.
            processingResult.exceptionOrNull()?.let {
                LogUtils.error("test_", "process fail", it)
                getController().markItemSkipped(currentDesc.element)
            }

            // A stored exception is rethrown here, after the item is marked skipped. It propagates
            // out of this method and bypasses the message branch below.
            resultBitmap = processingResult.getOrThrow()
        } finally {
            task.unregister(dispatcher)
        }

        LogUtils.error("test_", "process result = $resultBitmap")
        // 成功回调
        if (resultBitmap != null) {
            getController().select(currentDesc.element)
            getController().consumeItem(currentDesc.element, false)
            // Unlock calls run only when the paid gate was passed and a bitmap was produced.
            if (isFree) {
                // 处理解锁成功的逻辑
                CameraRetryHelper.queueUnlockAndNotify(12)
                CameraRetryHelper.clearType3Unlock()
                CameraRetryHelper.flushUnlockState()
            }
        } else {
            // Reached when processing returned null without throwing; the effect's lastError picks
            // the message in showErrorToast.
            showErrorToast(getController(), currentDesc.element, effect.lastError)
            getController().markItemSkipped(currentDesc.element)
        }

        return if (resultBitmap != null) ObjectPair2(false, resultBitmap) else null
    }

    // 处理付费效果的统一方法
    private data class PaidEffectResult(
        val isFree: Boolean,
    )

    /**
     * Types 6 and 8 go to the AI model dialog. Other non-excluded types use checkGuideNeeded, and
     * excluded types follow the first-use guide path below.
     */
    private suspend fun handlePaidEffects(effectType: Int, effectController: EffectListController): PaidEffectResult {
        if (effectType == 6 || effectType == 8) {
            return PaidEffectResult(initAiEffect(effectController))
        }

        val expectedEffectExcluded =
            effectController.isExcluded(effectType)

        if (!expectedEffectExcluded) {
            // 检查VIP状态
            val isVip = PurchaseRepository.defaultValue.getInstance().isVip()
            // checkGuideNeeded returns true for VIP users, so only non-VIP users can be refused
            // here. Non-VIP users who pass also get their tips reset.
            if (!checkGuideNeeded(effectController.getItemText(effectType))) {
                return PaidEffectResult(false)
            }
            if (!isVip) effectController.resetTips()
            return PaidEffectResult(true)
        }

        // 高清效果逻辑，首次使用时显示引导
        val isFirstTime = if (MMKVHolder.kv.getBoolean("SuperResolutionGuide", true)) {
            MMKVHolder.markShown("SuperResolutionGuide")
            true
        } else {
            false
        }
        val canProceed: Boolean
        /**
         * Type 16 after first use proceeds without recording a purchase source. Every other case
         * records one, and first-time or non-VIP users must pass the Main-thread guide task.
         */
        if (!isFirstTime && effectType == 16) {
            canProceed = true
        } else {
            InAppPurchaseTracker.remember("\u9ad8\u6e05\u6548\u679c")
            canProceed = if (!isFirstTime && PurchaseRepository.defaultValue.getInstance().isVip()) {
                true
            } else {
                withContext(Dispatchers.Main, HighQualityGuideTask(effectType, null, 1))
            }
        }
        if (!canProceed) {
            return PaidEffectResult(false)
        }
        effectController.resetTips()
        return PaidEffectResult(true)
    }

    // 初始化AI效果，弹出模型选择弹窗
    suspend fun initAiEffect(effectController: EffectListController): Boolean {
        // Without a BaseActivity host the dialog cannot be opened, so the AI effect is refused.
        val activity = (fragment?.activity as? BaseActivity) ?: return false
        InAppPurchaseTracker.remember("AI\u6548\u679c")

        // 显示 AI 模型选择弹窗，获取用户选择的模型
        val dialog = AiEffectDialog(activity)

        val selectModel =
            (aiConfigFlow.value as AiEffectParams).let { params ->
                dialog.runSuspend(params)
            }

        if (selectModel.isFailure) {
            return false
        }

        val modelIdx = selectModel.getOrThrow()
        effectController.resetTips()

        // 处理模型加载失败
        if (modelIdx.toInt() == -1) {
            val message =
                CircleSolver.join(
                    FilterUtils.getString(R.string.load_fail, null),
                    ",\n",
                    FilterUtils.getString(R.string.try_again_later, null),
                )
            EventBusHelper.postStringToTarget(message, MSG_DIALOG_DELAY_TIME, PhotoEraserActivity::class.java)
        }
        if (modelIdx.toInt() == 0) {
            effectController.resetTips()
        }
        return modelIdx.toInt() > 0
    }

    // 检查是否需要显示引导弹窗
    suspend fun checkGuideNeeded(itemName: String): Boolean {
        if (PurchaseRepository.defaultValue.getInstance().isVip()) {
            return true
        }

        // The small-mask dialog takes precedence over the usage check, and its answer is computed
        // on Main.
        return if (maskTooSmall) {
            // 擦除尺寸过小弹窗
            InAppPurchaseTracker.remember("\u6d82\u62b9\u533a\u57df\u8fc7\u5c0f")
            withContext(Dispatchers.Main, SmallMaskGuideTask(itemName, null, 1))
        } else {
            // 普通效果解锁引导
            InAppPurchaseTracker.remember("\u76ae\u5361\u6548\u679c\u6b21\u6570")
            !UnlockManager.instance.isFlash(12, null, true)
        }
    }

    // 效果需要网络但网络不可用时弹出错误信息
    private fun isRenderScriptEffect(
        effect: EraseEffect,
        effectDesc: Int,
    ): Boolean {
        // Returns true only for a render-script effect with no network. It posts the failure text
        // and marks the item skipped, and the caller then returns null.
        if (effect.isRenderScript() && !NetworkUtils.isAvailable()) {
            val message = FilterUtils.getString(R.string.erase_effect_fail, getController().getItemText(effectDesc))
            EventBusHelper.postStringToTarget(
                message,
                MSG_DIALOG_DELAY_TIME,
                PhotoEraserActivity::class.java,
            )
            getController().markItemSkipped(effectDesc)
            return true
        }
        return false
    }

    // 处理缓存效果特殊情况
    private fun handleCachedEffectRetry(
        effect: EraseEffect,
        effectDesc: Int,
        effectController: EffectListController,
    ) {
        // Only posts a retry notice for a cacheable effect whose item has status 3. The erase
        // proceeds either way.
        if (effect.isCacheable()) {
            val selItem = effectController.findItem(effectDesc)
            if (selItem != null && selItem.statusState.intValue == 3) {
                val message = FilterUtils.getString(R.string.erase_effect_retry, effectController.getItemText(effectDesc))
                EventBusHelper.postStringToTarget(
                    message,
                    MSG_DIALOG_DELAY_TIME,
                    PhotoEraserActivity::class.java,
                )
            }
        }
    }
}
