/*
 * Completes a suspended unlock when an activity result arrives. It first detaches
 * helper.unlockRules from the activity lifecycle and drives it to ON_DESTROY, then resumes the
 * waiting continuation with the unchanged result.
 */
package com.ralbenex.commont.unlock

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnlockResultCallback(
    private val activity: ComponentActivity,
    private val helper: UnlockHelper,
    private val continuation: Continuation<Any?>
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        activity.lifecycle.removeObserver(helper.unlockRules)
        helper.unlockRules.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        continuation.resume(result)
    }
}
