/*
 * Connects to a billing service, caches product details for three product types, and launches
 * purchase flows. Callers get details from queryProductDetailsByType, which waits for a
 * connection, fetches only uncached ids through the subclass, and stores the results under mutex.
 * findProductDetails picks the requested product and passes it through launchBillingFlow2 to
 * startBillingFlow, which calls the subclass's doLaunchBillingFlow on the main dispatcher. All
 * callers share one pending connection attempt held in connectionDeferred and guarded by mutex.
 * Subclasses supply the connection, the readiness check and the raw fetch and conversion steps.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BillingManager2(context: Context) {
    /**
     * The application context is kept instead of the given one, so the manager does not hold on to
     * an Activity.
     */
    val context: Context = context.applicationContext

    var connected: Boolean = false
    /**
     * The pending connection attempt that every concurrent caller awaits; a new one is created
     * only while this is null.
     */
    var connectionDeferred: SessionResult? = null

    open fun log(vararg msg: Any) {}

    // Caches
    val inAppCache = mutableMapOf<String, ProductDetails3>()
    val subsCache = mutableMapOf<String, ProductDetails3>()
    val type2Cache = mutableMapOf<String, ProductDetails3>()

    open val mutex by lazy { ResourceLock2() }

    abstract fun isReady2(): Boolean

    /**
     * With sync false this returns success as soon as an attempt exists, without waiting for it.
     * With sync true it awaits the attempt on IO, and any exception becomes a failed Result.
     */
    suspend fun awaitConnection(sync: Boolean): Result<Unit> {
        if (connected) {
            log("Billing service is already connected")
            // When connected but not ready, a cancelled pending attempt is dropped and the flag
            // cleared, so a fresh attempt can start below.
            if (isReady2()) return Result.success(Unit)
            log("Billing service is not ready")
            if (connectionDeferred?.isCancelled == true) {
                connectionDeferred = null
            }
            connected = false
        }
        val deferred = connectionDeferred
            ?: mutex.withReentrantLock {
                if (connected)
                    return Result.success(Unit)
                connectionDeferred ?: run {
                    val d = SessionResult()
                    connectionDeferred = d
                    // Runs in GlobalScope, so the attempt is not cancelled when the calling
                    // coroutine is.
                    GlobalScope.launch(Dispatchers.Main) {
                        d.complete(connectService())
                    }
                    d
                }
            }
        log("await:($sync) Connecting billing service")
        if (!sync) {
            return Result.success(Unit)
        }
        return withContext(Dispatchers.IO) {
            runCatching<Unit> {
                deferred.await()
            }
        }
    }

    abstract suspend fun doLaunchBillingFlow(
        activity: Activity,
        productDetails: Any,
        offers: Array<out ProductOption>
    ): LaunchResult

    suspend fun findProductDetails(
        activity: ComponentActivity,
        productType: Int,
        productId: String,
        offers: Array<out ProductOption>
    ): LaunchResult {
        return runSafe {
            val list = queryProductDetailsByType(productType, arrayOf(productId))
                .getOrThrow()
            // first throws when the fetched list has no entry with this productId.
            val details = list.first {
                it.productId == productId
            }
            launchBillingFlow2(
                activity,
                details,
                offers
            ).getOrThrow()
        }
    }

    private val launchInProgress = AtomicBoolean(false)

    suspend fun startBillingFlow(
        activity: Activity,
        productInfo: Any,
        offer: Array<out ProductOption>
    ): LaunchResult {
        return runSafe<Unit> {
            // Only one launch may run at a time; a second concurrent call fails at once instead of
            // waiting. The finally block clears the flag even when connecting or launching fails.
            if (!launchInProgress.compareAndSet(false, true)) {
                error("Billing flow is already launching")
            }
            try {
                awaitConnection(true).getOrThrow()
                withContext(Dispatchers.Main) {
                    doLaunchBillingFlow(activity, productInfo, offer)
                }
            } finally {
                launchInProgress.set(false)
            }
        }
    }

    open suspend fun launchBillingFlow2(
        activity: Activity,
        productDetails: ProductDetails3,
        offers: Array<out ProductOption>
    ): LaunchResult {
        // Passes the wrapped productDetails object, not the ProductDetails3, to the subclass.
        return startBillingFlow(
            activity,
            productDetails.productDetails,
            offers
        )
    }

    abstract suspend fun connectService(): Boolean

    abstract suspend fun fetchInAppDetails(productIds: List<String>): List<Any>
    abstract suspend fun fetchSubsDetails(productIds: List<String>): List<Any>
    abstract suspend fun fetchType2Details(productIds: List<String>): List<Any>

    abstract suspend fun fetchInAppDetail(data: Any): ProductDetails3
    abstract suspend fun fetchSubsDetail(data: Any): ProductDetails3
    abstract suspend fun fetchType2Detail(data: Any): ProductDetails3

    suspend fun queryProductDetailsByType(
        productType: Int,
        productIds: Array<out String>
    ): Result<List<ProductDetails3>> {
        // Empty input returns an empty list without connecting. An unknown type throws instead of
        // returning a failure, because the check sits outside runSafe.
        if (productIds.isEmpty()) {
            return Result.success(emptyList())
        }
        val cache = when (productType) {
            0 -> inAppCache
            1 -> subsCache
            2 -> type2Cache
            else -> throw IllegalArgumentException("Unsupported product type: $productType")
        }
        // Example: ids a and b with a cached gives missingIds [b]. Only b is fetched and cached,
        // and the result is then read from the cache as [a, b].
        val missingIds = mutex.withReentrantLock {
            val ids = productIds.filterNot {
                cache.containsKey(it)
            }
            if (ids.isEmpty()) {
                // Returns early when every id is cached, so no connection is needed.
                return Result.success(productIds.mapNotNull { id ->
                    cache[id]
                })
            }
            ids
        }
        return runSafe {
            // Start service and check readiness
            awaitConnection(true).getOrThrow()

            when (productType) {
                0 -> fetchInAppDetails(missingIds.toList())
                1 -> fetchSubsDetails(missingIds.toList())
                2 -> fetchType2Details(missingIds.toList())
                else -> throw IllegalArgumentException("Unsupported product type: $productType")
            }
        }.mapCatching { list ->
            list.map {
                // Each raw item from the batch fetch is converted by the matching per-item method.
                when (productType) {
                    0 -> fetchInAppDetail(it)
                    1 -> fetchSubsDetail(it)
                    2 -> fetchType2Detail(it)
                    else -> throw IllegalArgumentException("Unsupported product type: $productType")
                }
            }
        }.onSuccess { details ->
            mutex.withReentrantLock {
                // Entries are stored under their own productId, whatever id was requested.
                details.forEach { detail ->
                    cache[detail.productId] = detail
                }
            }
        }.mapCatching {
            // The result follows the requested order. Ids still missing after the fetch are
            // dropped, so the list can be shorter than productIds.
            productIds.mapNotNull { id ->
                cache[id]
            }
        }
    }

    suspend fun queryType2Products(productIds: Array<out String>): Result<List<ProductDetails3>> {
        return queryProductDetailsByType(2, productIds)
    }

    suspend fun queryInAppProducts(productIds: Array<out String>): Result<List<ProductDetails3>> {
        return queryProductDetailsByType(0, productIds)
    }

    open suspend fun onDisconnected() {
        log("Disconnected billing service")
    }
}
