/*
 * Shows a dialog that loads a purchasable commodity for one feature and lets the user buy it,
 * reporting whether the purchase came back active. The dialog state is an index into FeatureType
 * values, which renderContent passes to Content. Content fetches the commodity with a five-second
 * limit, shows a progress indicator until it arrives, and dismisses if none comes back. Selecting
 * an item runs purchase on the main dispatcher, stores its boolean as the result, then dismisses.
 */
package com.ralbenex.commont.unlockVip

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.unlock.dialog.ComposeResultDialog
import feature.EffectSource
import feature.FeatureType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billing.AppSettings
import widget.EffectClassification

class UnlockVipFragmentDialog(private val activity: AppCompatActivity) : ComposeResultDialog<Int, Boolean>(activity) {
    init {
        // The result starts as false, so any dismissal before a purchase finishes reports no
        // unlock.
        setResult(false)
    }

    @Composable
    override fun renderContent(state: Int) {
        Content(state)
    }

    // Set while a purchase is running so a second tap does not start another one
    private var processing = false

    @Composable
    fun Content(featureIndex: Int) {
        val featureType: FeatureType = remember {
            // featureIndex must be a valid FeatureType ordinal, or indexing values() throws.
            FeatureType.values()[featureIndex]
        }
        // The value starts as null, which selects the progress indicator branch until the fetch
        // returns.
        val commodity: State<Commodity?> = produceState<Commodity?>(null) {
            val appSettings = AppSettings.getInstance()
            value = appSettings.fetchCommodity(5.seconds)
            LogUtils.log(value)
            if (value == null) {
                // 获取失败，关闭对话框
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            val value = commodity.value
            if (value != null) {
                val scope = rememberCoroutineScope()
                EffectSource.CommodityContent(featureType, value, { selected ->
                    // 发起付款
                    if (processing) return@CommodityContent
                    processing = true
                    scope.launch(Dispatchers.Main) {
                        val active = AppSettings.getInstance().purchase(activity, selected)
                        LogUtils.log(active)
                        // The result is set before dismiss, so it is already in place when the
                        // dialog closes.
                        setResult(active)
                        dismiss()
                        // If purchase throws, this line is never reached, processing stays true
                        // and later taps are ignored.
                        processing = false
                    }
                }, {
                    // This is the close callback: it dismisses without purchasing, so the result
                    // stays false.
                    dismiss()
                })
            } else {
                EffectClassification.ProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth(0.25f)
                        .aspectRatio(1f),
                    strokeWidth = 4.dp,
                )
            }
        }
    }
}
