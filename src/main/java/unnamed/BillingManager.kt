/*
 * Connects a lazily built Play BillingClient on demand, checks once per instance whether product
 * details are supported, and sends product queries, purchase checks and purchase launches through
 * a BillingProductRepository that exists only while that support flag is true. Product lookups
 * group ids by type, query each group and restore the caller's order. Purchase launches go through
 * the base class, may retry once after confirmation for three response codes, and store the
 * outcome in lastFailure. Purchase updates from the client are posted to the main dispatcher. The
 * support flag is set inside onDisconnected after a successful connection, so most methods await a
 * connection first.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.ralbenex.billinggoogle.exception.BillingException
import com.ralbenex.billinggoogle.exception.BillingServiceDisconnectedException
import com.ralbenex.billinggoogle.exception.QueryProductException
import com.ralbenex.billinggoogle.exception.ServiceConnectionException
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Google Play billing integration for subscriptions and in-app purchases.
 */
class BillingManager(
    application: Application,
    val clientProvider: Logger6
) : BillingManager2(application), PurchasesUpdatedListener {

    /**
     * Guards the one-time feature check in onDisconnected; once true, later reconnects keep the
     * earlier support result.
     */
    var productDetailsChecked = false

    /**
     * Written by recordFailure after a failed flow or lookup; Volatile so reads on other threads
     * see the latest record. A success leaves the previous value in place.
     */
    @Volatile
    var lastFailure: BillingFlowFailure? = null

    /**
     * Created lazily by getProductDetailsHelper or wrapProductDetails, only while
     * isSupportedProductDetails is true, and reused afterwards.
     */
    var productDetailsHelper: BillingProductRepository? = null

    var lastEventTime: Long = 0

    var isReady = false

    var purchaseListener: PurchaseListener = DefaultPurchaseListener()

    /**
     * Backed by ProductDetailsSupportDelegate; only this class sets it, which it does in
     * onDisconnected from the PRODUCT_DETAILS feature check.
     */
    var isSupportedProductDetails: Boolean by ProductDetailsSupportDelegate(this)
        private set

    private val billingClientLazy =
        lazy {
            // Built on first use, so no client exists until a billing call needs one; this
            // instance receives purchase updates through onPurchasesUpdated. Pending purchases are
            // enabled for one-time products and prepaid plans.
            BillingClient.newBuilder(application)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .enablePrepaidPlans()
                        .build()
                )
                .setListener(this)
                .build()
        }

    init {
        val app = application.applicationContext as? Application
        // Lifecycle observation starts on the main dispatcher; if the application context is not
        // an Application, the safe cast yields null and that null is passed on.
        GlobalScope.launch(Dispatchers.Main) {
            observeAppLifecycle(app)
        }
    }

    companion object {
        var instance: BillingManager? = null

        // Maps a billing failure to the message shown to the user, or null when there is none.
        @JvmStatic
        fun purchaseErrorMessage(e: Throwable): Int? {
            // Checked before the code lookup, so a disconnect maps to label_purchase_error_2
            // whatever code it carries.
            if (e is BillingServiceDisconnectedException) {
                return R.string.label_purchase_error_2
            }
            // Other exception types have no code and yield null, as do codes outside the table;
            // code 7 gives label_purchase_error_7, code 9 gives null.
            val code = (e as? BillingException)?.responseCode ?: return null
            return when (code) {
                -3 -> R.string.label_purchase_error_f3
                -2 -> R.string.label_purchase_error_f2
                -1 -> R.string.label_purchase_error_f1
                12 -> R.string.label_purchase_error_2
                1 -> R.string.label_purchase_error_1
                2 -> R.string.label_purchase_error_2
                3 -> R.string.label_purchase_error_3
                4 -> R.string.label_purchase_error_4
                5 -> R.string.label_purchase_error_5
                6 -> R.string.label_purchase_error_6
                7 -> R.string.label_purchase_error_7
                8 -> R.string.label_purchase_error_8
                else -> null
            }
        }
    }

    /**
     * Returns null while support is false, so callers must handle a missing repository; otherwise
     * it reuses the cached one or creates and caches it.
     */
    fun getProductDetailsHelper(): BillingProductRepository? {
        return if (isSupportedProductDetails) {
            productDetailsHelper
                ?: BillingProductRepository(this).also {
                    this.productDetailsHelper = it
                }
        } else {
            null
        }
    }

    // Query available products by id.
    override suspend fun fetchSubsDetails(productIds: List<String>) =
        requireProductDetailsHelper().queryProducts(BillingClient.ProductType.SUBS, productIds)

    override suspend fun fetchInAppDetails(productIds: List<String>) =
        requireProductDetailsHelper().queryProducts(BillingClient.ProductType.INAPP, productIds)

    /**
     * Type2 queries also use INAPP, so they return the same products as fetchInAppDetails.
     */
    override suspend fun fetchType2Details(productIds: List<String>) =
        requireProductDetailsHelper().queryProducts(BillingClient.ProductType.INAPP, productIds)

    /**
     * Throws IllegalArgumentException through wrapProductDetails unless support is on and
     * productId is a ProductDetails.
     */
    override suspend fun fetchSubsDetail(productId: Any) =
        wrapProductDetails(productId).let { (helper, details) -> helper.fetchSubsDetail(details) }

    override suspend fun fetchInAppDetail(productId: Any) =
        wrapProductDetails(productId).let { (helper, details) -> helper.fetchInAppDetail(details) }

    override suspend fun fetchType2Detail(productId: Any) =
        wrapProductDetails(productId).let { (helper, details) -> helper.fetchType2Detail(details) }

    // Queries the products grouped by their type and returns them in the order of the given ids.
    suspend fun queryProductsByType(ids: Array<String>): Result<List<BillingProduct>> {
        // Empty input succeeds without connecting.
        if (ids.isEmpty()) return Result.success(emptyList())
        return runCatching {
            // A connection failure is thrown here and becomes the returned failure.
            awaitConnection(true).getOrThrow()
            // LinkedHashMap keeps types in the order first seen, so the per-type queries run in a
            // stable order.
            val grouped = LinkedHashMap<Int, MutableList<String>>()
            ids.forEach { id ->
                val type = requireProductDetailsHelper().productTypeOf(id)
                grouped.getOrPut(type) { mutableListOf() }.add(id)
            }
            val results = ArrayList<Result<List<BillingProduct>>>(grouped.size)
            // One query per type, run in turn; every result is collected before the first failure
            // is rethrown, so all types are attempted.
            grouped.forEach { (type, productIds) ->
                results.add(queryProductDetailsByType(type, *productIds.toTypedArray()))
            }
            val productDetails = mutableListOf<BillingProduct>()
            results.forEach { result ->
                productDetails.addAll(result.getOrThrow())
            }
            // Restores input order: for ids [b, a] with a's type queried first, b has index 0 and
            // a index 1, so b comes first. A product whose id is not in ids gets index -1 and
            // sorts to the front.
            productDetails.sortedWith(compareBy { ids.indexOf(it.productId) })
        }
    }

    /**
     * Does nothing on success, so lastFailure keeps any older failure.
     */
    fun recordFailure(result: Result<*>, productId: String) {
        val throwable = result.exceptionOrNull() ?: return
        // Disconnects are recorded as code 2, matching the message mapping; non-billing exceptions
        // record a null code.
        val code =
            when (throwable) {
                is BillingServiceDisconnectedException -> 2
                is BillingException -> throwable.responseCode
                else -> null
            }
        // elapsedRealtime counts from boot, so the timestamp is not affected by wall-clock
        // changes.
        lastFailure = BillingFlowFailure(productId, code, SystemClock.elapsedRealtime())
    }

    suspend fun getPurchaseCount(): Result<Int> {
        return runCatching {
            awaitConnection(true)
            // Throws QueryProductException with code -2 when product details are unsupported,
            // which runCatching turns into a failure.
            requireProductDetailsHelper().resolvePurchaseLevel()
        }
    }

    // Returns the active purchase, if any.
    suspend fun queryActiveSubscriptions(): Result<Purchase?> {
        // Unsupported product details report no purchase instead of an error.
        val helper = getProductDetailsHelper() ?: return Result.success(null)
        return helper.checkPurchases(true)
    }

    // Queries all owned subscription ids via the Play client.
    suspend fun queryOwnedSubscriptions(): Result<List<String>> {
        // A connection failure is returned as it is, without wrapping.
        awaitConnection(true).onFailure { return Result.failure(it) }
        return runCatching {
            val helper = requireProductDetailsHelper()
            val result =
                helper.billingManager.getBillingClient().queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            // A non-success result becomes QueryProductException carrying the response code and
            // debug message.
            if (!result.billingResult.isBillingSuccess()) {
                throw QueryProductException(
                    result.billingResult.responseCode,
                    result.billingResult.debugMessage
                )
            }
            val ids = mutableListOf<String>()
            result.purchasesList.forEach { purchase ->
                ids.addAll(purchase.products)
            }
            // One purchase can list several products; toSet drops ids repeated across purchases
            // and keeps first-seen order.
            ids.toSet().toList()
        }
    }

    // Ensures the billing client is connected, then reports whether product details are supported.
    suspend fun checkSupported(): Result<Boolean> {
        // map runs only on success, so a failed connection is returned unchanged.
        return awaitConnection(true).map { isSupportedProductDetails }
    }

    fun getBillingClient(): BillingClient = billingClientLazy.value

    /**
     * Succeeds only when support is on and the argument is a ProductDetails; anything else,
     * including null, throws IllegalArgumentException. Creates and caches the repository on first
     * use.
     */
    fun wrapProductDetails(productDetails: Any): Pair<BillingProductRepository, ProductDetails> {
        if (isSupportedProductDetails) {
            if (productDetailsHelper == null) {
                productDetailsHelper = BillingProductRepository(this)
            }
            val details = productDetails as? ProductDetails
            if (details != null) {
                return Pair(
                    productDetailsHelper ?: BillingProductRepository(this).also {
                        productDetailsHelper = it
                    }, details
                )
            }
        }
        throw IllegalArgumentException("Unsupported product: $productDetails")
    }

    // Starts the client connection off the main thread.
    suspend fun connectClient(client: BillingClient): Result<BillingResult> = runCatching {
        withContext(Dispatchers.IO) {
            // Suspends until onBillingSetupFinished; the isActive check avoids resuming a
            // continuation that was already cancelled.
            suspendCancellableCoroutine<BillingResult> { continuation ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (continuation.isActive) continuation.resume(billingResult)
                    }

                    override fun onBillingServiceDisconnected() {
                    }
                })
            }
        }
    }

    override fun isReady2(): Boolean = getBillingClient().isReady

    // Connects the client and throws on failure.
    override suspend fun onDisconnected() {
        val billingClient = getBillingClient()
        val connection = connectClient(billingClient)
        val result = connection.getOrNull()
        // Failure order: an exception from connectClient is rethrown first, then a non-success
        // result becomes ServiceConnectionException with its code, and
        // BillingServiceDisconnectedException is used only when neither exists.
        if (result == null || !result.isBillingSuccess()) {
            throw connection.exceptionOrNull()
                ?: result?.let { ServiceConnectionException(it.responseCode, it.debugMessage) }
                ?: BillingServiceDisconnectedException()
        }
        // The feature query runs after a successful connection and only once per instance.
        if (!productDetailsChecked) {
            productDetailsChecked = true
            isSupportedProductDetails = getBillingClient()
                .isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
                .isBillingSuccess()
        }
        val helper = getProductDetailsHelper()
        // syncStarted makes the sync start once per repository even across reconnects; it is
        // launched in GlobalScope, so onDisconnected returns without waiting for it.
        if (helper != null && !helper.syncStarted) {
            helper.syncStarted = true
            GlobalScope.launch {
                helper.syncPurchases()
            }
        }
    }

    // Reconciles existing purchases with backend entitlements.
    override suspend fun handleDisconnect() {
        // Nothing to reconcile when product details are unsupported.
        val helper = getProductDetailsHelper() ?: return
        helper.checkPurchases()
    }

    // Launches the purchase flow; a cancelled, failed or network-interrupted attempt can be retried once.
    override suspend fun launchBillingFlow(
        activity: Activity,
        product: BillingProduct,
        vararg offerTokens: ProductOption
    ): Result<Unit> {
        // The first attempt goes through the base implementation; on success the retry path is
        // skipped.
        val firstAttempt = super.launchBillingFlow(activity, product, *offerTokens)
        val error = firstAttempt.exceptionOrNull()
        val result =
            if (error == null) {
                firstAttempt
            } else {
                runCatching {
                    // Errors without a response code are rethrown and end up as the result
                    // unchanged.
                    val code = (error as? BillingException)?.responseCode ?: throw error
                    // Only codes 1, 12 and 6 are retried; code 7, for example, fails at once with
                    // the original error.
                    if (code != 1 && code != 12 && code != 6) {
                        throw error
                    }
                    // confirmRetry runs on the main dispatcher; if it throws, the second attempt
                    // is skipped and that exception becomes the result.
                    withContext(Dispatchers.Main) {
                        confirmRetry(activity, code, error, product)
                    }
                    // The second attempt's outcome is final, with no further retry.
                    super.launchBillingFlow(activity, product, *offerTokens).getOrThrow()
                }
            }
        // Records the final outcome, so a retry that succeeds does not record the first attempt's
        // error.
        recordFailure(result, product.productId)
        return result
    }

    // Purchases a product by id.
    suspend fun purchaseProduct(
        activity: Activity,
        productId: String,
        vararg variant: ProductOption
    ): Result<Unit> {
        // first() throws on an empty list, which mapCatching turns into a failure when the id
        // matched no product.
        val details = queryProductsByType(arrayOf(productId)).mapCatching { it.first() }
        details.exceptionOrNull()?.let {
            recordFailure(details, productId)
            return Result.failure(it)
        }
        val result = runCatching {
            // launchBillingFlow already records its outcome under product.productId; this records
            // it again under the requested id.
            launchBillingFlow(activity, details.getOrThrow(), *variant).getOrThrow()
        }
        recordFailure(result, productId)
        return result
    }

    override suspend fun doLaunchBillingFlow(
        activity: Activity,
        productDetails: Any,
        vararg variant: ProductOption
    ) {
        // Input that is not a ProductDetails throws before the repository is called.
        val (helper, details) = wrapProductDetails(productDetails)
        helper.doLaunchBillingFlow(activity, details, *variant)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Handling is posted to the main dispatcher, so onPurchasesUpdated returns before it runs.
        GlobalScope.launch(Dispatchers.Main) {
            handlePurchasesUpdated(result, purchases)
        }
    }

    fun requireProductDetailsHelper(): BillingProductRepository {
        // Code -2 lets purchaseErrorMessage map this failure to label_purchase_error_f2.
        return getProductDetailsHelper() ?: throw QueryProductException(
            -2, "Product details not supported"
        )
    }

    // Checks whether the user has an active matching purchase.
    suspend fun hasActivePurchase(forceRefresh: Boolean): Result<Boolean> {
        // Unsupported product details count as no active purchase; a non-null purchase from
        // checkPurchases means true.
        val helper = getProductDetailsHelper() ?: return Result.success(false)
        return helper.checkPurchases(forceRefresh).map { it != null }
    }
}
