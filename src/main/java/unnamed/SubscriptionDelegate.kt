/*
 * Queries two subscription products and turns them into a free-trial commodity and a
 * percentage-discount commodity for the opening screen. Any unexpected shape, such as a trial of
 * zero days, a period other than seven days or no discounted phase, throws from check, require or
 * error. It returns without data when product details are unsupported. The companion holds one
 * shared instance, and release cancels its job and clears it under a lock.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import com.ralbenex.account.subscribe.discountedopenscreen.FreeTrialCommodity
import com.ralbenex.account.subscribe.discountedopenscreen.PercentageDiscountCommodity
import com.zalnero.removal.R
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 开屏订阅活动期间的商品查询委托。
 */
internal class SubscriptionDelegate {

    val started = AtomicBoolean(false)

    var job: Job? = null

    var freeTrial: FreeTrialCommodity? = null

    var discount: PercentageDiscountCommodity? = null

    suspend fun prepare() {
        val helper = BillingManager.instance.billing.productDetailsHelper
        // getOrThrow rethrows a failed query, so prepare throws instead of returning quietly.
        val supported = helper.isProductDetailsSupported().getOrThrow()
        if (!supported) {
            LogUtils.scoped {
                LogUtils.logWithTag("SubDelegate", "billing service does not support product details query, skip preparation")
            }
            return
        }
        val products = helper.queryProductDetails(
            arrayOf("com.retouch.1week.free3day", "com.retouch.1week.firstweek")
        ).getOrThrow()
        // The results are read by index in the order of the requested ids; a list shorter than two
        // throws here.
        val freeTrialProduct = products[0] as GoogleProduct
        val discountProduct = products[1] as GoogleProduct
        val freeTrialDays = getFreeTrialDays(freeTrialProduct)
        check(freeTrialDays > 0) { "assert fail 1" }
        // The trial product must renew weekly; any other period aborts before freeTrial is set.
        check(getPeriodDays(freeTrialProduct) == 7) { "assert fail 2" }
        freeTrial = FreeTrialCommodity(
            freeTrialProduct.id,
            freeTrialDays,
            ResourceUtils.getString(R.string.open_discounted_free, null),
            ResourceUtils.getString(R.string.open_discounted_days, freeTrialDays),
            freeTrialProduct.pricing.formattedPrice,
        )
        val discountPeriod = getPeriodDays(discountProduct)
        check(discountPeriod == 7) { "assert fail 3" }
        val productDetails = discountProduct.productDetails
        val regularPrice = discountProduct.priceAmountMicros
        val offers = productDetails.subscriptionOfferDetails
        if (offers.isNullOrEmpty()) error("assert fail 4")
        // Scans every offer's phases in order and stops at the first paid phase that is not
        // infinitely recurring, for example 990000 micros against a regular 4990000.
        for (offer in offers) {
            for (phase in offer.pricingPhases.pricingPhaseList) {
                // first paid phase that is not the regular recurring price
                if (phase.priceAmountMicros > 0L && phase.recurrenceMode != ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                    // A phase priced at or above the regular price throws IllegalArgumentException
                    // instead of being shown as a discount.
                    require(phase.priceAmountMicros < regularPrice) {
                        "assert fail 5: discount price (${phase.priceAmountMicros}) >= regular price ($regularPrice)"
                    }
                    val formattedPrice = phase.formattedPrice
                    discount = PercentageDiscountCommodity(
                        discountProduct.id,
                        discountPeriod,
                        formattedPrice,
                        ResourceUtils.getString(R.string.open_discounted_first_week, null),
                        formattedPrice,
                        ResourceUtils.getString(R.string.open_discounted_off_sub_desc, formattedPrice, discountProduct.price),
                    )
                    return
                }
            }
        }
        // Reached only when no offer has a qualifying phase; freeTrial stays set while discount
        // stays null.
        error("assert fail 6: no discount price found")
    }

    fun release() {
        job?.cancel()
        job = null
        LogUtils.scoped(stackOffset = 20) {
            LogUtils.logWithTag("SubDelegate", "subscription delegate released")
        }
    }

    companion object {

        /**
         * Volatile so that a write from one thread is seen by readers such as the fragment on
         * another.
         */
        @Volatile
        @JvmField
        var instance: SubscriptionDelegate? = null

        fun release() {
            // Locks on the companion so that two concurrent calls cannot both release the same
            // instance.
            synchronized(this) {
                instance?.release()
                instance = null
            }
        }
    }
}
