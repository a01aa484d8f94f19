/*
 * Takes the Boolean result of a launched activity. It tears down the helper's temporary lifecycle
 * wrapper and then resumes the waiting coroutine with that result.
 */
package com.ralbenex.commont.unlock

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation

/**
 * Activity Result 回调。
 */
// region 组合逻辑
internal class LifecycleResultCallback(
    private val activity: FragmentActivity,
    private val helper: UnlockHelper,
    private val continuation: Continuation<Boolean>
) : ActivityResultCallback<Boolean> {
    // region 回调处理
    // 结果回传后销毁临时 Lifecycle 观察者。
    override fun onActivityResult(result: Boolean) {
        activity.lifecycle.removeObserver(helper.lifecycleWrapper)
        // The wrapper is detached from the activity before it is moved to ON_DESTROY. This way it
        // has ended before the caller continues.
        helper.lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        continuation.resumeWith(Result.success(result))
    }
    // endregion
}
// endregion
