/*
 * Must run inside a coroutine: it waits 500 milliseconds, then awaits the helper on the main
 * dispatcher, skipping that step if there is no helper.
 */
package com.ralbenex.newphotofix

class DelayedShowCoroutine(
    private val fragment: ImageFixFragment
) {
    suspend fun run() {
        kotlinx.coroutines.delay(500)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            fragment.photoFixHelper?.let { helper ->

                helper.awaitReady()

            }
        }
    }
}
