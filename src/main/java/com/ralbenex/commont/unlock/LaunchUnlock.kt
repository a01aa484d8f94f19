/*
 * Packages one unlock attempt as a no-argument function. Invoking it, or calling launchUnlock,
 * starts UnlockCoroutine in the activity's lifecycleScope, so the work is cancelled when the
 * activity is destroyed.
 */
package com.ralbenex.commont.unlock

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchUnlock(
    private val activity: AppCompatActivity,
    private val helper: UnlockHelper,
    private val type: Int,
    private val count: Int,
    private val function: ((Boolean) -> Unit)
) : () -> Unit {
    override fun invoke() {
        launchUnlock()
    }


    fun launchUnlock() {
        activity.lifecycleScope.launch(
            block = UnlockCoroutine(helper, activity, type, count, function))
    }
}
