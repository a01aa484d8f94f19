/*
 * Waits 200 milliseconds, then runs clickOptionsCoroutine on the main dispatcher because it
 * touches views.
 */
package com.ralbenex.exporter.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayedClickCoroutine(fragment: SaveFragment) {
    delay(200)
    withContext(Dispatchers.Main) {
        clickOptionsCoroutine(fragment)
    }
}
