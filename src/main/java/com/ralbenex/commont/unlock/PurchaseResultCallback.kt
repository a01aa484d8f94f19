/*
 * Handles the purchase screen's Boolean result. It removes the helper's lifecycle wrapper from the
 * activity, moves it to ON_DESTROY, logs the value and resumes the suspended caller with it.
 */
package com.ralbenex.commont.unlock

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.ralbenex.codeutils.LogUtils
import kotlin.coroutines.Continuation

/**
 * 购买 Activity Result 回调。
 */
// region 组合逻辑
internal class PurchaseResultCallback(
    private val activity: FragmentActivity,
    private val helper: UnlockHelper,
    private val continuation: Continuation<Boolean>
) : ActivityResultCallback<Boolean> {
    // region 回调处理
    // 结果回传后销毁临时 Lifecycle 观察者，再完成当前协程。
    override fun onActivityResult(result: Boolean) {
        activity.lifecycle.removeObserver(helper.lifecycleWrapper)
        helper.lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        LogUtils.log("currentPurchaseType", "currentPurchaseType $result")
        // Resuming comes last, so the caller continues only after the temporary lifecycle has
        // ended.
        continuation.resumeWith(Result.success(result))
    }
    // endregion
}
// endregion
