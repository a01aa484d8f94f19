package unnamed

/**
 * Price helpers for the store's products.
 */
object PriceUtils {

    /**
     * The free-trial length of a subscription in days (30-day months, 365-day years, as
     * MakeupUtils.getSubscriptionTag counts them), or 0 for a product without a trial.
     */
    @JvmStatic
    fun freeTrialCount(product: ProductKey): Int {
        val trial = (product as? GoogleSubscriptionProductKey)?.freeTrialPeriod ?: return 0
        return trial.days + trial.months * 30 + trial.years * 365
    }
}
