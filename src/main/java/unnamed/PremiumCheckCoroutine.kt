/*
 * Gates a click on a hair style behind a premium check. It runs a LoadingDialog2 request, hides
 * the hint when asked, and if the style is usable builds a DeferredLaunchAction that runs at once
 * or is launched in job through SuspendActionRunner when an ad step applies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context

/**
 * 权限检查协程
 */
class PremiumCheckCoroutine(
    private val ctx: Context,
    private val ignorePremiumCheck: Boolean,
    private val viewModel: HairGenerator,
    private val clickHandler: HairStyle?,
    private val job: CoroutineScope,
    private val onClick: (ViewExpandable) -> Unit,
    private val afterClick: (ViewExpandable) -> Unit,
    private val isLock: Factory2,
    private val showLimitCallback: Function2<Any?, Any?, Any?>
) : ContinuationLambda(2) {
    override suspend fun invoke() {
        // 检查出现异常时仍继续执行
        val result = try {
            val loadingDialog = LoadingDialog2(ctx)
            val noLogin = VipManager.instance.currentUser().isVip().not()
            // A failed Result becomes false and stops the flow, while a thrown exception becomes
            // true and lets it continue.
            loadingDialog.request(noLogin).getOrDefault(false)
        } catch (e: Exception) {
            true
        }
        if (!result) {
            return
        }
        if (ignorePremiumCheck || viewModel.shouldHideHint()) {
            viewModel.hintVisible.value = false
        }
        if (viewModel.canUse(clickHandler)) {
            val runnable =
                DeferredLaunchAction(
                    job,
                    clickHandler,
                    onClick,
                    afterClick,
                    viewModel,
                    viewModel,
                    0
                )
            // Example: clickHandler null and isLock() true give goneAd false; with
            // ignorePremiumCheck false, needsAd falls back to freeUses, so freeUses 0 makes showAd
            // true and the action goes through SuspendActionRunner.
            val goneAd = (clickHandler == null || clickHandler.isLocked).not() || (isLock().not())
            val showAd = (goneAd == false) && (ignorePremiumCheck || (clickHandler?.needsAd ?: (viewModel.freeUses <= 0)))
            if (showAd.not()) {
                runnable.invoke()
            } else {
                val suspendCoroutine =
                    SuspendActionRunner(runnable, null, ignorePremiumCheck, showLimitCallback, viewModel)
                job.launch(block = suspendCoroutine)
            }
        }
    }
}
