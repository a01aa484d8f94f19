/*
 * Picks a screen color, waits 10 ms, then passes its packed value to WhitenColorState as the
 * selected color; any failure other than cancellation is shown as a toast.
 */
package unnamed

import com.ralbenex.codeutils.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CancellationException

// 取色：获取颜色，延迟后写入 WhitenColorState
internal class PickColorJob(private val colorSource: ScreenColorPicker, private val colorSink: WhitenColorState) {

    suspend fun run() {
        try {
            // pickColor always runs on Main, whatever dispatcher run was called from; the steps
            // after it continue on the caller's dispatcher.
            val newColor = withContext(Dispatchers.Main) {
                colorSource.pickColor()
            }
            val packedValue = newColor.packedValue
            delay(10)
            colorSink.setSelectedColor(packedValue, true)
        } catch (e: Exception) {
            if (e !is CancellationException) {
                ToastUtils.showToast(0, "Pick color failed: ${e.message}")
            }
        }
    }
}
