package unnamed

import android.app.Activity
import com.ralbenex.billinggoogle.exception.BillingException

/**
 * Stand-in for the Google Play store (billing is not rebuilt): the store can't be had here, so it
 * reports billing as not supported, lists no products and refuses every purchase. Nothing is ever
 * paid through it; a test marks a user paid only through SubscriptionState.
 */
class GoogleBillingClient private constructor() {

    private fun unavailable() = BillingException(BILLING_UNAVAILABLE, "The store is not available")

    suspend fun checkSupported(): Result<Boolean> = Result.success(false)

    suspend fun queryProductsByType(ids: Array<String>): Result<List<ProductKey>> =
        Result.failure(unavailable())

    suspend fun purchaseProduct(
        activity: Activity,
        productId: String,
        options: Array<ProductOption>
    ): Result<Unit> = Result.failure(unavailable())

    suspend fun queryProducts(ids: IntArray): List<ProductDetails3> = emptyList()

    suspend fun purchaseProduct(
        activity: Activity,
        type: Int,
        productId: String,
        options: Array<ProductOption>
    ): Result<Unit> = Result.failure(unavailable())

    suspend fun oneTouchUpdate(force: Boolean): Result<Boolean> = Result.failure(unavailable())

    fun toErrorResId(e: Throwable): Int? = null

    companion object {
        /** Play Billing's BILLING_UNAVAILABLE response code. */
        const val BILLING_UNAVAILABLE = 3

        @JvmStatic
        val instance = GoogleBillingClient()
    }
}
