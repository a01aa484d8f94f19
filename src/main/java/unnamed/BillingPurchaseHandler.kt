/*
 * Processes Google Play purchases. Each purchase is classified by its product ID as one-time,
 * consumable or permanent. Purchased items are then acknowledged or consumed before entitlements
 * are granted and any waiting caller is resumed. queryPurchases restores state by querying the
 * permanent type first and the one-time type second. launchBillingFlow3 runs that query as one
 * shared async job, guarded by the dependency mutex. sendEvent parks a caller in the shared
 * continuation field, which distributePurchase or onPurchasesUpdated later resumes, and the field
 * is cleared when sendEvent returns.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.ralbenex.billinggoogle.exception.AcknowledgePurchaseException
import com.ralbenex.billinggoogle.exception.ConsumablePurchaseException
import com.ralbenex.billinggoogle.exception.PurchaseStateException
import com.ralbenex.billinggoogle.exception.PurchasesUpdatedException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The lock and the readiness check both come from the wrapped dependencies, so this handler shares
 * its lock with every other holder of that mutex.
 */
abstract class BillingPurchaseHandler(val dependencies: BillingManager) : BillingManager2(dependencies.context) {
    override val mutex: ResourceLock2 get() = dependencies.mutex
    override fun isReady2(): Boolean = dependencies.isReady2()
    /**
     * Logging is deliberately a no-op here; diagnostic output goes through dependencies.logger
     * instead.
     */
    override fun log(vararg args: Any?) {}

    /**
     * isRestoreActive tracks an acknowledged one-time purchase and isPendingCheck tracks a
     * permanent one; updateRestoreState is the only shown writer and derives isPayVip from both.
     */
    var isRestoreActive = false
    var isPendingCheck = false
    /**
     * The in-flight query that concurrent launchBillingFlow3 callers share; it is replaced only
     * once it is no longer active.
     */
    var billingJob: Deferred<Purchase?>? = null
    /**
     * Non-null only while sendEvent is suspended; each new sendEvent call overwrites it.
     */
    var continuation: PurchaseContinuation? = null
    var stateFlag = false

    companion object {
        const val PRODUCT_TYPE_ONETIME = 0
        const val PRODUCT_TYPE_CONSUMABLE = 1
        const val PRODUCT_TYPE_PERMANENT = 2

        /**
         * The exact permanent ID is checked before the case-insensitive prefix, so
         * "TELSATEC.T1.hd_once" counts as consumable and every other ID, including subscriptions,
         * falls to one-time.
         */
        @JvmStatic
        fun productTypeOf(productId: String): Int = when {
            productId == "telsatec.v1.permanent_features" -> PRODUCT_TYPE_PERMANENT
            productId.startsWith("telsatec.t1", true) -> PRODUCT_TYPE_CONSUMABLE
            else -> PRODUCT_TYPE_ONETIME
        }
    }

    /**
     * Waits for the connection to come back and rethrows if the reconnection result is a failure.
     */
    override suspend fun handleDisconnect() {
        dependencies.awaitConnection(true).getOrThrow()
    }

    /**
     * Only the first product decides the type, so an empty product list throws before any handler
     * runs.
     */
    suspend fun handlePurchase(purchase: Purchase, isUserInitiated: Boolean) {
        when (productTypeOf(purchase.products.first())) {
            PRODUCT_TYPE_ONETIME -> handleOneTimePurchase(purchase, isUserInitiated)
            PRODUCT_TYPE_CONSUMABLE -> handleConsumablePurchase(purchase, isUserInitiated)
            PRODUCT_TYPE_PERMANENT -> handlePermanentPurchase(purchase, isUserInitiated)
            else -> error("Unknown product type")
        }
    }

    /**
     * A purchase that is not PURCHASED (for example PENDING) is reported as unsuccessful without
     * being acknowledged, and an acknowledge failure throws before any entitlement is granted.
     */
    suspend fun handleOneTimePurchase(purchase: Purchase, isUserInitiated: Boolean) = when {
        purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> {
            distributePurchase(PRODUCT_TYPE_ONETIME, false, purchase, isUserInitiated)
        }
        else -> {
            acknowledgePurchase(purchase)
            distributePurchase(PRODUCT_TYPE_ONETIME, true, purchase, isUserInitiated)
        }
    }

    /**
     * Consumption must succeed before items are added, because consumePurchase throws on a failed
     * result.
     */
    suspend fun handleConsumablePurchase(purchase: Purchase, isUserInitiated: Boolean) = when {
        purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> {
            distributePurchase(PRODUCT_TYPE_CONSUMABLE, false, purchase, isUserInitiated)
        }
        else -> {
            consumePurchase(purchase)
            distributePurchase(PRODUCT_TYPE_CONSUMABLE, true, purchase, isUserInitiated)
        }
    }

    /**
     * Same flow as one-time purchases, but it is distributed under the permanent type, which sets
     * isPendingCheck instead of isRestoreActive.
     */
    suspend fun handlePermanentPurchase(purchase: Purchase, isUserInitiated: Boolean) = when {
        purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> {
            distributePurchase(PRODUCT_TYPE_PERMANENT, false, purchase, isUserInitiated)
        }
        else -> {
            acknowledgePurchase(purchase)
            distributePurchase(PRODUCT_TYPE_PERMANENT, true, purchase, isUserInitiated)
        }
    }

    /**
     * On success, a one-time purchase sets the first restore flag, a permanent purchase sets the
     * second (each keeping the other flag), and a consumable grants items per product. A waiting
     * caller is resumed only if its continuation targets one of this purchase's products.
     */
    suspend fun distributePurchase(purchaseType: Int, isSuccess: Boolean, purchase: Purchase, isUserInitiated: Boolean) {
        if (isSuccess) when (purchaseType) {
            PRODUCT_TYPE_ONETIME -> updateRestoreState(true, isPendingCheck)

            PRODUCT_TYPE_PERMANENT -> updateRestoreState(isRestoreActive, true)

            PRODUCT_TYPE_CONSUMABLE -> purchase.products.forEach { product -> distributeSinglePurchaseItems(product) }
        }
        continuation?.let { cont ->
            if (cont.value as? String in purchase.products) {
                when {
                    isSuccess -> cont.resume(Unit)
                    // A pending purchase from a background update leaves the caller waiting, so a
                    // later update for the same product can still resolve it.
                    purchase.purchaseState == Purchase.PurchaseState.PENDING && !isUserInitiated -> {
                    }

                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED -> {
                        cont.resumeWith(Result.failure(IllegalStateException("Purchase failed")))
                    }

                    else -> cont.resumeWith(Result.failure(PurchaseStateException()))
                }
            }
        }

    }

    /**
     * The caller's extra args are logged only when the waiting continuation targets this exact
     * product; otherwise an empty array is logged.
     */
    private fun distributeSinglePurchaseItems(product: String) {
        var args: Array<out Any?> = emptyArray()
        val cont = continuation
        if (cont != null && cont.value == product) args = cont.args
        dependencies.logger.log("test_", "distributeSinglePurchaseItems ", product, args.copyOf())
        // Product IDs not listed here grant nothing.
        when (product) {
            "telsatec.t1.ai_effect_one" -> addPurchaseNumber(0)
            "telsatec.t1.ai_effect_two" -> addPurchaseNumber(1)
            "telsatec.t1.ai_effect_three" -> addPurchaseNumber(2)

            "telsatec.t1.imagefix_features_once" -> UnlockManager.instance.markUnlockRecord(1)
            "telsatec.t1.beautify_features_once" -> UnlockManager.instance.markUnlockRecord(0)
            "telsatec.t1.image_eraser_once" -> UnlockManager.instance.markUnlockRecord(3)
            "telsatec.t1.black_white_photo_coloring_once" -> UnlockManager.instance.markUnlockRecord(4)
            "telsatec.t1.clarity_fix_once" -> UnlockManager.instance.markUnlockRecord(5)
            "telsatec.t1.ai_removal_once" -> UnlockManager.instance.markUnlockRecord(6)
            "telsatec.t1.hd_once" -> UnlockManager.instance.markUnlockRecord(7)
            "telsatec.t1.ai_painting_once" -> UnlockManager.instance.markUnlockRecord(8)
            "telsatec.t1.instant_erase_bg_once" -> UnlockManager.instance.markUnlockRecord(9)
            "telsatec.t1.puzzle_once" -> UnlockManager.instance.markUnlockRecord(10)
            "telsatec.t1.watermark_once" -> UnlockManager.instance.markUnlockRecord(11)
        }
    }

    /**
     * num indexes the configured purchase-number list, and a missing list or an out-of-range index
     * returns with no change. With the list [5, 10, 20], num 1 adds 10 to both available counts.
     */
    private fun addPurchaseNumber(num: Int) {

        AppConfig.instance.run {
            val numList = AppConfig.getPurchaseNumList() ?: return
            val number = numList.getOrNull(num) ?: return
            setAiDeleteAvailableCounts(aiDeleteAvailableCounts2 + number)
            setAiDeleteTwoAvailableCounts(aiDeleteTwoAvailableCounts2 + number)
        }

    }

    suspend fun queryPurchases(): Purchase? {
        // 首先确保连接可用
        dependencies.awaitConnection(true).getOrThrow()

        // The query runs on the IO dispatcher; a failed permanent query falls through to the
        // one-time query rather than returning.
        val subsPurchases: PurchasesResult = withContext(Dispatchers.IO) { queryPurchasesAsync(PRODUCT_TYPE_PERMANENT) }
        if (subsPurchases.billingResult.isBillingSuccess) {
            // If one purchase throws, the remaining purchases in this list are skipped, but the
            // query still goes on to pick the active purchase.
            try {
                subsPurchases.purchasesList.forEach { handlePurchase(it, false) }
            } catch (e: Exception) {
                // a failing purchase does not stop the query
            }
            // Requires PURCHASED and isAcknowledged as reported by this query result, so the same
            // pass's acknowledge call is not what satisfies this check.
            val activeSub = subsPurchases.purchasesList.firstOrNull { purchase ->
                productTypeOf(purchase.products.first()) == PRODUCT_TYPE_PERMANENT && purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged
            }

            if (activeSub != null) {
                // Returning here skips the one-time query entirely and leaves isRestoreActive
                // false.
                updateRestoreState(false, true)
                return activeSub
            }
        }
        val inappPurchases: PurchasesResult = withContext(Dispatchers.IO) { queryPurchasesAsync(PRODUCT_TYPE_ONETIME) }
        // A failed one-time query clears both flags, even if they were set earlier.
        if (!inappPurchases.billingResult.isBillingSuccess) {
            updateRestoreState(false, false)
            return null
        }

        try {
            inappPurchases.purchasesList.forEach { handlePurchase(it, false) }
        } catch (e: Exception) {
            // a failing purchase does not stop the query
        }

        // Of the qualifying purchases, the one with the latest purchaseTime wins; for times 100
        // and 250, the purchase at 250 is returned.
        inappPurchases.purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged }
            .maxByOrNull { it.purchaseTime }
            .run {
                if (this != null) {
                    updateRestoreState(true, false)
                    return this
                }
            }
        // No acknowledged purchase of either type means the user has no VIP state.
        updateRestoreState(false, false)
        return null
    }

    /**
     * A non-OK response resumes the waiting caller with the response code; an OK response handles
     * each purchase as user-initiated. Any exception thrown while handling is also passed to the
     * caller.
     */
    override suspend fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        runCatching {
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                continuation?.resumeWithException(PurchasesUpdatedException(billingResult.responseCode, Objects.requireNonNull(billingResult.debugMessage)))
            } else {
                purchases?.forEach { purchase ->
                    handlePurchase(purchase, true)
                }
            }
        }.onFailure { failure ->
            continuation?.resumeWithException(failure)
        }
        // After a successful update, a background re-query starts without waiting; checkLaunch is
        // false so it runs even while a launch is in progress.
        if (billingResult.isBillingSuccess) launchBillingFlow3(false, true)
    }

    suspend fun launchBillingFlow3(
        checkLaunch: Boolean = true, awaitResult: Boolean = true
    ): Result<Purchase?> {
        // With checkLaunch true, the call is refused while dependencies report a launch in
        // progress.
        if (checkLaunch && dependencies.launchInProgress.get()) {
            return Result.failure(IllegalStateException("Billing flow is launching"))
        }
        // Creating and storing the job under the lock ensures at most one active query; callers
        // arriving during it all get the same Deferred.
        val job = dependencies.mutex.withLock {
            var current = billingJob
            if (current == null || !current.isActive) {
                // The job is started in PlatformScope, so cancelling a caller does not cancel the
                // shared query.
                current = PlatformScope.async {
                    queryPurchases()
                }
                billingJob = current
            }
            current
        }
        // Fire-and-forget callers get success(null) whatever the query later returns.
        if (!awaitResult) {
            return Result.success(null)
        }
        return runCatching { job.await() }
    }

    /**
     * VIP is granted if either flag is true; for example, (false, true) after finding a permanent
     * purchase still sets isPayVip.
     */
    fun updateRestoreState(value: Boolean, value2: Boolean) {
        isRestoreActive = value; isPendingCheck = value2
        AppConfig.instance.isPayVip = value || value2
    }

    /**
     * An already-acknowledged purchase makes no call. A failed response throws with its code, and
     * requireNonNull throws instead if the debug message is null.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) = when {
        purchase.isAcknowledged -> {}
        else -> {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            val resp: BillingResult = withContext(Dispatchers.IO) { acknowledgePurchaseAsync(params) }
            if (!resp.isBillingSuccess) {
                throw AcknowledgePurchaseException(resp.responseCode, Objects.requireNonNull(resp.debugMessage))
            }
        }
    }

    // Suspends until the stored continuation for this product is resumed by a purchase result.
    suspend fun sendEvent(eventId: String, vararg params: Any) {
        // The continuation is stored inside the suspend block, before suspension completes.
        // finally clears it whether the caller is resumed normally or with an exception.
        try {
            suspendCoroutine<Unit> { cont ->
                continuation = createPurchaseContinuation(cont, eventId, *params)
            }
        } finally {
            continuation = null
        }
    }

    /**
     * The billing result and the token are destructured from ConsumeResult; any non-success result
     * throws, and only success returns the token.
     */
    suspend fun consumePurchase(purchase: Purchase) = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build().let { params ->
        withContext(Dispatchers.IO) { consumePurchaseAsync(params) }
    }.let { (result, token): ConsumeResult ->
        if (!result.isBillingSuccess) {
            throw ConsumablePurchaseException(result.responseCode, Objects.requireNonNull(result.debugMessage))
        }
        token
    }

    /**
     * Awaits the shared query (subject to the in-progress launch check) and maps the returned
     * purchase to a plan; no purchase gives PURCHASE_NONE.
     */
    suspend fun resolvePurchaseLevel(): Int {
        val purchase = launchBillingFlow3().getOrThrow() ?: return PurchaseQueryCoroutine.PURCHASE_NONE
        val product = purchase.products.first()
        val plan = when (product) {
            in SubscriptionProductIds.yearly -> PurchaseQueryCoroutine.PLAN_YEARLY
            in SubscriptionProductIds.biannual -> PurchaseQueryCoroutine.PLAN_BIANNUAL
            in SubscriptionProductIds.monthly -> PurchaseQueryCoroutine.PLAN_MONTHLY
            in SubscriptionProductIds.weekly -> PurchaseQueryCoroutine.PLAN_WEEKLY
            "telsatec.v1.permanent_features" -> PurchaseQueryCoroutine.PLAN_LIFETIME
            else -> PurchaseQueryCoroutine.PURCHASE_NONE
        }
        if (plan != PurchaseQueryCoroutine.PURCHASE_NONE) return plan
        // Only a one-time product with an unmapped ID reaches the period lookup; an unmapped
        // consumable returns PURCHASE_NONE.
        if (productTypeOf(product) != PRODUCT_TYPE_ONETIME) return plan

        // Only the first returned product's subscription period is used, and an empty result makes
        // the non-null cast throw.
        return (dependencies.queryProductsByType(product).getOrThrow().firstOrNull() as GoogleSubscriptionProductKey).subscriptionPeriod.let {
            when {
                // Period fields must match exactly, so 12 months and 1 year both map to yearly,
                // while a 3-month period falls to else and returns PURCHASE_NONE.
                it.days == 7 && it.months == 0 && it.years == 0 -> PurchaseQueryCoroutine.PLAN_WEEKLY

                it.days == 0 && it.months == 1 && it.years == 0 -> PurchaseQueryCoroutine.PLAN_MONTHLY

                it.days == 0 && it.months == 6 && it.years == 0 -> PurchaseQueryCoroutine.PLAN_BIANNUAL

                (it.days == 0 && it.months == 12 && it.years == 0) || (it.days == 0 && it.months == 0 && it.years == 1) -> PurchaseQueryCoroutine.PLAN_YEARLY

                else -> plan
            }
        }
    }
}

/**
 * Plan codes used by resolvePurchaseLevel: -1 means no purchase, and 0 to 4 order the plans from
 * weekly to lifetime.
 */
object PurchaseQueryCoroutine {
    const val PURCHASE_NONE = -1

    const val PLAN_WEEKLY = 0    // 周订阅

    const val PLAN_MONTHLY = 1   // 月订阅

    const val PLAN_BIANNUAL = 2  // 半年订阅

    const val PLAN_YEARLY = 3    // 年订阅

    const val PLAN_LIFETIME = 4  // 永久订阅
}
