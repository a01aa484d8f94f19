package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The local adjustment's text popup (LocalAdjustController.lockHolder): LocalAdjustContent shows
 * the value in [valueState] as a short text popup while it is set, and clears it to dismiss it.
 */
class TextPopupHolder {
    @JvmField
    val valueState = mutableStateOf<Any?>(null)
}
