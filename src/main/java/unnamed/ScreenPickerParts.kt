package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import kotlin.coroutines.Continuation

// The screen colour picker's pieces that ScreenColorPicker and the whiten colour
// panel's swatch row name: only what they use.

/** PickQueue kind 4: the picker holds one from its start; nothing reads it. */
class PickQueue(val kind: Byte)

/** A pending pick: its caller's continuation, which failPicking resumes with the failure. */
class PickRequest(val continuation: Continuation<Any?>)

/**
 * ScreenPickerEffect.install (its restart scope is LambdaDispatcher2 kind 12, which names it
 * ComposeLauncher.launch): the swatch row's picker, installed for the row's life; when the row leaves
 * the composition, a pick in progress stops (stopPicking, which waits for pending requests). The
 * overlay and the pick itself have no code here (a reading).
 */
object ScreenPickerEffect {
    @JvmStatic
    @Composable
    fun install(picker: ScreenColorPicker) {
        DisposableEffect(picker) {
            onDispose { picker.stopPicking() }
        }
    }
}
