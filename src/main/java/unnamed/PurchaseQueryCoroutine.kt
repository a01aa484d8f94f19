/*
 * Queries purchases according to a byte code. Code 0 asks the handler's billing client for
 * subscriptions, code 1 asks for one-time products, and any other code defers to the handler's own
 * queryPurchases.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

/**
 * The return type is Any? because the typed branches and the fallback return different types.
 */
internal suspend fun purchaseQueryCoroutine(
    type0: Byte,
    controller: BillingPurchaseHandler
): Any? = when (type0.toInt()) {
    // Codes 0 and 1 cast the handler to BillingPurchaseHandlerImpl, so any other handler type
    // throws ClassCastException in these branches.
    0 -> QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
        .build().let {
            (controller as BillingPurchaseHandlerImpl).dependencies.billingClient.queryPurchasesAsync(it)
        }

    1 -> QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
        .build().let {
            (controller as BillingPurchaseHandlerImpl).dependencies.billingClient.queryPurchasesAsync(it)
        }

    else -> controller.queryPurchases()
}
