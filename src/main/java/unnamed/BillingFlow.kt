/*
 * Connects to a shared billing service, queries two subscription products and launches a
 * subscription purchase, plus a notification-permission gate before starting ModelPipeline.
 * queryTestBilling checks support, fetches the products, optionally logs them with temporarily
 * swapped log settings, and copies prices into AdConfigStore. launchPurchase chooses a product id
 * from its first argument and trial availability, then posts a DatabaseOperation event that
 * carries the success flag. launchPurchaseOnIo runs the same purchase on the IO dispatcher and
 * wraps any exception in a Result.
 */
package unnamed

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.base.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 计费实现
 */
class BillingFlow {
    /**
     * Plain property holding a Lazy whose value is null; because it is not declared with "by",
     * reading billing returns the Lazy object itself.
     */
    val billing = lazy { null }

    /**
     * 在 IO 线程执行
     */
    suspend fun launchPurchaseOnIo(activity: AppCompatActivity, args: Array<Any?>): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Exceptions thrown by launchPurchase become a failed Result instead of propagating to
            // the caller.
            runCatching { launchPurchase(activity, args) }
        }

    /**
     * 查询产品
     */
    suspend fun queryTestBilling(): Boolean {
        // Throws ClassCastException if the service's manager is not a BillingManager.
        val billingRef = BillingService.getInstance().manager as BillingManager
        // A failed support check counts as unsupported, so the method returns false without
        // querying.
        if (!billingRef.checkSupported().getOrDefault(false)) {
            return false
        }
        // mapCatching turns any exception inside the block, including one from first() on an empty
        // list, into a failure that is logged below.
        val productResult = billingRef.queryProductsByType(
            arrayOf("com.retouch.1monthplus.discount", "com.retouch.1monthplus.7freetrial")
        ).mapCatching { productDetails: List<ProductDetails3> ->
            val level = LogUtils.config().level
            val mode = LogUtils.config().mode
            if (LogUtils.config().enabled) {
                val previousLevel: Byte
                val previousMode: Byte
                synchronized(LogUtils.config()) {
                    previousLevel = LogUtils.config().level
                    previousMode = LogUtils.config().mode
                }
                LogUtils.config().level = level
                LogUtils.config().mode = mode
                try {
                    LogUtils.log(" test_billing_", productDetails)
                } finally {
                    // restore the previous settings unless they were changed meanwhile
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().mode = previousMode
                        }
                    }
                }
            }
            // The first entry supplies the discount price and the last supplies the trial values;
            // with a single result both refer to the same product.
            val discountProduct: ProductDetails3 = productDetails.first()
            val priceInMicroResult = discountProduct.getPrice()
            // A non-positive price stores nothing and yields false.
            if (priceInMicroResult > 0) {
                AdConfigStore.discountPrice = priceInMicroResult
                AdConfigStore.discountPrices = discountProduct.finiteStates()
                AdConfigStore.prefs().putInt("AD_PRODUCT_FREE_TRIAL_DAY", productDetails.last().getPrice())
                AdConfigStore.prefs().putString("AD_PRODUCT_ORIGINAL_PRICES", productDetails.last().finiteStates())
                true
            } else {
                false
            }
        }
        // Only failures are logged here; a failed query returns false through getOrDefault.
        productResult.exceptionOrNull()?.let { LogUtils.logError(" test_billing_", it) }
        return productResult.getOrDefault(false)
    }

    /**
     * 连接
     */
    suspend fun connectBilling() {
        val billingRef = BillingService.getInstance()
        billingRef.connect()
    }

    /**
     * 拉起订阅
     */
    suspend fun launchPurchase(activity: AppCompatActivity, args: Array<Any?>): Boolean {
        val billingRef = BillingService.getInstance().manager as BillingManager
        // Only a Boolean true first argument requests the trial; a missing, null or non-Boolean
        // argument means false.
        val startTrial = (args.firstOrNull() as? Boolean) ?: false
        // Example: startTrial true but no trial available selects the discount id.
        val productId: String? = if (startTrial && AdConfigStore.isTrialAvailable()) {
            "com.retouch.1monthplus.7freetrial"
        } else {
            "com.retouch.1monthplus.discount"
        }
        LogUtils.logPurchase("test_billing_", productId, startTrial, AdConfigStore.isTrialAvailable())
        val productResult = billingRef.launchPurchaseSubs(activity, productId, arrayOf<ProductOption>())
        // Success is captured before the callbacks run and is returned unchanged.
        val event = productResult.isSuccess
        productResult.onSuccess {
            if (productId != null) {
                EventBus.instance.post(DatabaseOperation(true, productId, 12))
            }
        }
        productResult.onFailure {
            if (productId != null) {
                EventBus.instance.post(DatabaseOperation(false, productId, 12))
            }
        }
        return event
    }

    /**
     * Any Exception from ModelPipeline.start is swallowed after a trace call.
     */
    fun requestPermissions(activity: AppCompatActivity) {
        FeatureFlags2.trace()
        try {
            ModelPipeline.start(activity, 0)
        } catch (e: Exception) {
            FeatureFlags2.trace()
        }
    }

    /**
     * 请求通知栏权限
     */
    fun requestNotificationPermission(activityRef: AppCompatActivity, kind: Int) {
        FeatureFlags2.trace()
        // From API 33, POST_NOTIFICATIONS is requested first and the pipeline starts in the
        // callback; if the activity is not a BaseActivity, nothing starts at all.
        if (Build.VERSION.SDK_INT >= 33) {
            val activityRefC: BaseActivity? = activityRef as? BaseActivity
            if (activityRefC != null) {
                ComposeView2.requestPermission(
                    { ModelPipeline.start(activityRef, kind) },
                    activityRefC,
                    "android.permission.POST_NOTIFICATIONS"
                )
            }
        } else {
            ModelPipeline.start(activityRef, kind)
        }
    }
}
