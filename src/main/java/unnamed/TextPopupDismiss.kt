package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The text popup's effect (LocalAdjustContent.valueContent's LaunchedEffect, its
 * SuspendLambdaBody kind 2): the popup stays a short toast's time (2 s, a value
 * chosen here), then clears what it shows.
 */
object TextPopupDismiss {
    @JvmStatic
    fun after(holder: TextPopupHolder): suspend CoroutineScope.() -> Unit = {
        delay(2000)
        holder.valueState.value = null
    }
}
