/*
 * Shows the unlock content for one EffectClassification and reports the outcome through setResult
 * followed by dismiss. A tapped code either returns straight away or unlocks the matching cache,
 * while the ad button uses UnlockHelper. Both unlock paths run in the composition's coroutine
 * scope and hold the activity's loading indicator over the suspending work.
 */
package com.ralbenex.photoeraser.controller.deleteobject.ai

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.unlock.dialog.ComposeResultDialog
import ee.EffectClassification
import ee.EffectRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import s7.AppSettings

class AiDeleteUnlockDialog(
    private val baseActivity: BaseActivity<*>,
) : ComposeResultDialog<Int, EffectClassification>(baseActivity) {

    /**
     * Both constants are negative, so performUnlock passes them back unchanged instead of looking
     * up a cache.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ResultCode {
        companion object {
            const val NO_RESULT = -1
            const val CANCELLED = -2
        }
    }

    @Composable
    override fun Content(contentState: EffectClassification) {
        // Coroutines started here are cancelled when Content leaves the composition.
        val cs = rememberCoroutineScope()
        EffectRenderer.UnlockContent(
            modifier = Modifier,
            classification = contentState,
            unlockRequirement = AppSettings.config().unlockRequirement(),
            onUnlockEffect = { code -> performUnlock(code, cs, contentState) },
            onWatchAdUnlock = { unlockWithDelay(cs) }
        )
    }


    private fun performUnlock(code: Int, coroutineScope: CoroutineScope, classification: EffectClassification) {
        if (BaseActivity.isFastClick()) return //无响应

        //原路返回
        if (code < 0) {
            // A negative code such as CANCELLED (-2) becomes the result as is, with no unlock
            // attempt.
            setResult(code)
            dismiss()
            return
        }

        val unlockCache = classification.findCache(code)
        // A code with no cache closes the dialog with NO_RESULT (-1).
        if (unlockCache == null) {
            setResult(ResultCode.NO_RESULT)
            dismiss()
            return
        }

        coroutineScope.launch {
            baseActivity.showLoading()
            val unlockSuccess = classification.unlock(unlockCache)
            baseActivity.hideLoading()

            // If unlock returns false, no result is set and the dialog stays open.
            if (unlockSuccess) {
                setResult(unlockCache.resultCode())
                dismiss()
            }
        }
    }

    private fun unlockWithDelay(coroutineScope: CoroutineScope) {
        if (BaseActivity.isFastClick()) return //无响应

        coroutineScope.launch {
            baseActivity.showLoading()
            // The loading indicator stays up for this fixed two-second wait before UnlockHelper is
            // called.
            delay(2000)
            val unlockSuccess = UnlockHelper.getInstance().unlock(baseActivity)
            baseActivity.hideLoading()

            if (unlockSuccess) {
                // A successful ad unlock always reports 0, whatever code was shown.
                setResult(0)
                dismiss()
            }
        }
    }


}
