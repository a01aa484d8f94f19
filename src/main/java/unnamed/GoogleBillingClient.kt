package unnamed

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.ralbenex.billinggoogle.exception.BillingException
import java.util.Locale

/**
 * Stand-in for the Google Play store (billing is not rebuilt): the store can't be had here, so it
 * reports billing as not supported and refuses every purchase. It lists the products it was given
 * (its catalog: id, title, price), as the Play Console would. Only a test's own call
 * (approvePurchases) makes it complete a purchase; a completed subscription marks the user paid
 * in SubscriptionState, the store's subscription state.
 */
class GoogleBillingClient private constructor() {

    private fun unavailable() = BillingException(BILLING_UNAVAILABLE, "The store is not available")

    /** A product of the catalog, as the store hands it on. */
    class StoreProduct(private val id: String, title: String, private val priceMicros: Long) : ProductKey() {
        private val price = String.format(Locale.US, "$%.2f", priceMicros / 1_000_000.0)
        private val details = ProductDetails2(title, price, null, null, null)
        override fun getDetails() = details
        override fun getFormattedPrice() = price
        override fun getId() = id
        override fun getPriceAmountMicros() = priceMicros
        override fun getPriceCurrencyCode() = "USD"
        override fun getProductDetails(): ProductDetails? = null
    }

    /** The products the store offers, by id. */
    val catalog = linkedMapOf(
        "telsatec.v1.weekly.all_features" to StoreProduct("telsatec.v1.weekly.all_features", "Weekly", 2_990_000),
        "telsatec.v1.monthly.all_features" to StoreProduct("telsatec.v1.monthly.all_features", "Monthly", 6_990_000),
        "telsatec.yearly.features_nofreetrial" to StoreProduct("telsatec.yearly.features_nofreetrial", "Yearly", 29_990_000),
        "telsatec.v1.permanent_features" to StoreProduct("telsatec.v1.permanent_features", "Permanent", 49_990_000),
    )

    /** Set only by a test's own call: the store then completes the purchases it is asked for. */
    var approvePurchases = false

    suspend fun checkSupported(): Result<Boolean> = Result.success(false)

    suspend fun queryProductsByType(ids: Array<String>): Result<List<ProductKey>> =
        Result.success(ids.mapNotNull { catalog[it] })

    suspend fun purchaseProduct(
        activity: Activity,
        productId: String,
        options: Array<ProductOption>
    ): Result<Unit> {
        if (!approvePurchases || productId !in catalog) return Result.failure(unavailable())
        SubscriptionState.getInstance().isVip = true
        return Result.success(Unit)
    }

    suspend fun queryProducts(ids: IntArray): List<ProductDetails3> = emptyList()

    suspend fun purchaseProduct(
        activity: Activity,
        type: Int,
        productId: String,
        options: Array<ProductOption>
    ): Result<Unit> = purchaseProduct(activity, productId, options)

    suspend fun oneTouchUpdate(force: Boolean): Result<Boolean> = Result.failure(unavailable())

    fun toErrorResId(e: Throwable): Int? = null

    companion object {
        /** Play Billing's BILLING_UNAVAILABLE response code. */
        const val BILLING_UNAVAILABLE = 3

        @JvmStatic
        val instance = GoogleBillingClient()
    }
}
