package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Drives a blink on a Boolean state: kind 0 sets it true after 100 ms, and other kinds clear a
 * true value after one second.
 */
suspend fun MutableState<Boolean>.blinkToggle(kind: Byte) {
    when (kind.toInt()) {
        0 -> {
            delay(100)
            value = true
        }

        else -> {
            if (value) {
                delay(1000)
                value = false
            }
        }
    }
}
