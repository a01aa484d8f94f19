/*
 * Runs a retention flow for a VIP purchase screen. checkCancelRetain asks isRetainAllowed, which
 * shows the subclass's dialog on the main thread and buys the free-trial product in a loop. On
 * code -2 it can fall back to a best-discounts offer, gated by an MMKV flag that lasts until
 * midnight. Only an allowed result stores cancel_retain and reaches waitForRetain.
 */
package unnamed

import android.content.Context
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.billingcommon.retain.BooleanTimeLimitedValue
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class VipRetainController(val activity: OpenVipActivity) {

    val context: Context get() = activity

    var retaining = false

    var cancelled = false

    var retainScope: ConfigLoader2? = null

    /**
     * This counts the seconds left in the local day. At 18:30:15, 66615 seconds have passed, which
     * leaves 86400 - 66615 = 19785.
     */
    fun secondsUntilMidnight(): Int {
        val now = java.util.Calendar.getInstance()
        val hour = now[java.util.Calendar.HOUR_OF_DAY]
        val minute = now[java.util.Calendar.MINUTE]
        val second = now[java.util.Calendar.SECOND]
        val secondsPassed = hour * 3600 + minute * 60 + second
        val secondsUntilMidnight = 24 * 3600 - secondsPassed
        return secondsUntilMidnight
    }

    abstract fun createRetainScope(): DialogModel

    abstract fun createRetainRequest(): BestDiscountsContent

    suspend fun checkCancelRetain() {
        try {
            retaining = true
            // If retention isn't allowed, cancel_retain stays unset.
            if (!isRetainAllowed()) return
            MMKV.defaultMMKV().encode("cancel_retain", true)
            waitForRetain()
        } catch (e: Exception) {
        } catch (e: NotImplementedError) {
        }
    }

    suspend fun isRetainAllowed(): Boolean {
        val dialog = createRetainScope()
        // Keeps asking and purchasing until the user declines, the purchase succeeds
        // or the best-discounts offer is shown.
        while (true) {
            var isAgreed = withContext(Dispatchers.Main) { dialog.show(activity) }
            if (!isAgreed) {
                return false
            }

            // This requires a FreeTrialRetainController with a non-null freeTrialProduct.
            // Otherwise the thrown exception ends the flow in checkCancelRetain's catch.
            val controller = this as FreeTrialRetainController
            val purchaseResult = controller.purchase(requireNotNull(controller.freeTrialProduct))
            // A result of 0 returns true. Any other code loops back to the dialog, and so does -2
            // while the discount flag is in effect.
            when (purchaseResult) {
                0 -> return true
                -2 -> {
                    val sp = MMKV.defaultMMKV()
                    val cachedResult = sp.decodeParcelable("best_discounts", BooleanTimeLimitedValue::class.java)
                    if (cachedResult?.getEffectiveValue(false) != true) {
                        val seconds = secondsUntilMidnight()
                        // A stored value that hasn't expired is kept. Otherwise the flag is set to
                        // true until midnight; for example, 19785 seconds adds 19,785,000 ms to
                        // now.
                        val result = sp.decodeParcelable("best_discounts", BooleanTimeLimitedValue::class.java)
                            .let {
                                if (it == null || it.isExpired()) {
                                    BooleanTimeLimitedValue(
                                        true,
                                        System.currentTimeMillis() + seconds * 1000
                                    )
                                } else
                                    it
                            }
                        sp.encode("best_discounts", result)

                        val isBestDiscountsResult = withContext(Dispatchers.Main) {
                            createRetainRequest().show(activity)
                        }
                        // The offer's answer becomes the method's result.
                        return isBestDiscountsResult
                    }
                }

                else -> {}
            }
        }
    }

    suspend fun waitForRetain() {
        runCatching { }
    }

}
