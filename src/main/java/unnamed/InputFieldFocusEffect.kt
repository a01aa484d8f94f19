/*
 * Clears focus through the given controller 100 ms after shouldClearFocus becomes true, and logs
 * each run of the effect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
fun InputFieldFocusEffect(
    shouldClearFocus: Boolean,
    focusController: FocusController,
    expanded: Boolean,
    focused: Boolean,
) {
    // The effect restarts whenever expanded, focused or shouldClearFocus changes, cancelling a
    // pending delay, so a change within 100 ms skips that clear.
    LaunchedEffect(expanded, focused, shouldClearFocus) {
        logD("InputField") { "LaunchedEffect: expanded = $expanded, focused=$focused, shouldClearFocus=$shouldClearFocus" }
        if (shouldClearFocus) {
            delay(100)
            focusController.clearFocus()
        }
    }
}
