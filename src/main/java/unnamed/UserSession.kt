/*
 * Holds the signed-in user and VIP status, keeps the user as JSON under "USER_INFO" in a disk
 * cache, and publishes mail and VIP status through lazily created LiveData. The no-argument
 * constructor sets up the cache, LiveData, product-id table and billing client, then loads the
 * cached user on an IO coroutine. saveUser sets userSet under the object lock, so a cache load
 * that finishes later does not replace a user saved meanwhile. purchase maps a tun id to a store
 * product id, records any refusal in lastFailure and rethrows it. Every LogUtils call in this
 * class saves and restores the logger's level and channel around the log.
 */
package unnamed

import com.ralbenex.codeutils.ToastUtils

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralbenex.codeutils.AppContextHolder
import androidx.activity.ComponentActivity
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.billinggoogle.exception.BillingException
import com.ralbenex.billinggoogle.exception.BillingServiceDisconnectedException
import com.ralbenex.commont.unlockVip.Commodity
import com.ralbenex.commont.unlockVip.CommodityDescribe
import com.zalnero.removal.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.util.Locale
import java.util.Objects

class UserSession : VipState {

    /**
     * Set by saveUser and by a cache load that finds a user, and cleared by logout, which does
     * nothing unless this is true.
     */
    @Volatile
    var loggedIn = false

    // set once saveUser has run, so the background cache load no longer replaces the user
    private var userSet = false

    // the signed-in user, or the context given to the context constructor
    @Volatile
    private var owner: Any? = null

    // the lazy user cache, or the source picked by the context constructor
    private val store: Any

    /**
     * Lazy, so the LiveData object is created on the first postUserState.
     */
    private lateinit var mailLiveData: Lazy<MutableLiveData<String>>

    private lateinit var vipLiveData: Lazy<MutableLiveData<Boolean>>

    /**
     * Translates between the tun ids the app uses and store product ids, in both directions.
     */
    private lateinit var productIds: ProductIdTable

    private lateinit var billingClient: GoogleBillingClient

    /** The store's last refused purchase, whose code the purchase-result event carries. */
    @Volatile
    var lastFailure: BillingFlowFailure? = null

    /**
     * Stored in the untyped owner field and cast back to the user type on every read.
     */
    var user: TelsaTecUserTabelDO?
        get() = owner as TelsaTecUserTabelDO?
        set(value) {
            owner = value
        }

    /**
     * An empty string when no user is set.
     */
    val mail : String
        get() {
            return user?.mail ?: ""
        }

    /**
     * The first read runs the lazy in store, which creates the default CacheDiskUtils instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val userCache: CacheDiskUtils
        get() = (store as Lazy<CacheDiskUtils>).value

    constructor() {
        store = lazy { CacheDiskUtils.getInstance() }
        mailLiveData = lazy { MutableLiveData<String>() }
        vipLiveData = lazy { MutableLiveData<Boolean>() }
        val ids = ProductIdTable()
        productIds = ids
        // billing is not rebuilt: the store stand-in, which answers unpaid
        billingClient = GoogleBillingClient.instance
        // Loading runs off the caller's thread. It may finish after saveUser, which is why
        // loadUserFromCache checks userSet.
        GlobalScope.launch(Dispatchers.IO) {
            loadUserFromCache()
        }
    }

    /**
     * kind 2 selects SecondarySource and any other value selects PrimarySource. This constructor
     * sets no LiveData, product table or billing client, so the methods that use them need an
     * instance made by the other constructor.
     */
    constructor(context: Context, kind: Byte) {
        owner = context
        store = when (kind.toInt()) {
            2 -> SecondarySource.instance
            else -> PrimarySource.instance
        }
    }


    /**
     * An empty id array returns an empty list without asking the store. If timeoutMillis passes
     * first, withTimeoutOrNull yields null, which also becomes an empty list.
     */
    suspend fun queryProductsById(timeoutMillis: Long, productIds: IntArray): List<Commodity> {
        if (productIds.isEmpty()) {
            return emptyList()
        }
        return withTimeoutOrNull(timeoutMillis) {
            billingClient.queryProducts(productIds).map { toCommodity(it) }
        } ?: emptyList()
    }


    /**
     * A null user clears the session in memory but leaves the cached JSON in place; only a
     * non-null user is written. A failed cache write is logged, and the LiveData is still posted.
     */
    fun saveUser(b: TelsaTecUserTabelDO?) {
        synchronized(this) {
            userSet = true
            loggedIn = b != null
            user = b
        }
        if (b != null) {
            try {
                userCache.put(
                    "USER_INFO",
                    GsonUtils.toJson(b)
                )
            } catch (e: Exception) {
                LogUtils.error("test_", e)
            }
        }
        postUserState()
    }

    /**
     * postValue lets this be called from the IO coroutine; observers get the values on the main
     * thread.
     */
    fun postUserState() {
        mailLiveData.value.postValue(mail)
        vipLiveData.value.postValue(isVip())
    }



    /**
     * Any exception while reading or parsing the cached user is swallowed, and the notice-worker
     * cleanup below still runs afterwards.
     */
    suspend fun loadUserFromCache(){
        try {
            val u = userCache.getString("USER_INFO")
            synchronized(this) {
            // Checked under the same lock saveUser takes, so a user saved first is never
            // overwritten. A cached string without "_mail" is not treated as a user.
            if (!userSet) u?.let {
                if (it.contains("_mail")) {
                    loggedIn = true
                    val userLoad = GsonUtils.fromJson(it, TelsaTecUserTabelDO::class.java) as TelsaTecUserTabelDO?
                    user = userLoad

                    if (userLoad != null) {
                        val v = SubscriptionState.getInstance().isVip
                        // The cached vip flag is made to match SubscriptionState: cached false
                        // with an active subscription becomes true. The limit is then refreshed
                        // and the JSON rewritten; when the flags already agree, nothing is
                        // written.
                        if(!Objects.equals(userLoad.vip,v)){
                            userLoad.vip = !userLoad.vip
                            userLoad.limit = currentLimit()
                            userCache.put(
                                "USER_INFO",
                                GsonUtils.toJson(userLoad)
                            )
                        }
                    }


                    postUserState()
                }
            }
            }
        } catch (e: Exception) {
            // an unreadable cached user is ignored
        }

        runCatching {
            NoticeWorkerCanceller().cancelInvalid(AppContextHolder.getApplication())
        }.exceptionOrNull()?.let { e ->
            // the log settings read before the call are held while logging and restored afterwards
            val level = LogUtils.config().level
            val channel = LogUtils.config().channel
            if (LogUtils.config().enabled) {
                val savedLevel: Byte
                val savedChannel: Byte
                synchronized(LogUtils.config()) {
                    savedLevel = LogUtils.config().level
                    savedChannel = LogUtils.config().channel
                }
                LogUtils.config().level = level
                LogUtils.config().channel = channel
                try {
                    LogUtils.error("cancelInvalidNoticeWorker failed", e)
                } finally {
                    synchronized(LogUtils.config()) {
                        // The saved settings are put back only if no other caller changed level or
                        // channel during the log call.
                        if (LogUtils.config().level == level && LogUtils.config().channel == channel) {
                            LogUtils.config().level = savedLevel
                            LogUtils.config().channel = savedChannel
                        }
                    }
                }
            }
        }
    }


    suspend fun purchase(activity: ComponentActivity, tun_id: Int) {

        // An unknown tun id is logged and the method returns normally, without starting a
        // purchase.
        val productId = productIds.productId(tun_id)

        if (productId == null) {
            LogUtils.error("productId is null")
            return
        }

        val result = billingClient.purchaseProduct(
            activity,
            1,
            productId,
            arrayOf(ProductOptionImpl(tun_id))
        )
        val failure = result.exceptionOrNull()
        if (failure != null) {
            // A disconnected service is recorded as code 2, any other BillingException as its own
            // responseCode, and any other failure as null.
            val code = when (failure) {
                is BillingServiceDisconnectedException -> 2
                is BillingException -> failure.responseCode
                else -> null
            }
            lastFailure = BillingFlowFailure(productId, code, SystemClock.elapsedRealtime())
            // A disconnect skips the restore attempt and falls through to the general failure log.
            if (failure !is BillingServiceDisconnectedException) {
                val billingException = failure as? BillingException
                // Response code 7 is the case the log below calls already owned. It triggers a
                // purchase restore before the failure is rethrown.
                if (billingException != null && billingException.responseCode == 7) {
                    val level = LogUtils.config().level
                    val channel = LogUtils.config().channel
                    if (LogUtils.config().enabled) {
                        val savedLevel: Byte
                        val savedChannel: Byte
                        synchronized(LogUtils.config()) {
                            savedLevel = LogUtils.config().level
                            savedChannel = LogUtils.config().channel
                        }
                        LogUtils.config().level = level
                        LogUtils.config().channel = channel
                        try {
                            LogUtils.info("Already owned exception occurred, trying to restore purchases")
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().channel == channel) {
                                    LogUtils.config().level = savedLevel
                                    LogUtils.config().channel = savedChannel
                                }
                            }
                        }
                    }
                    // The restore result is not checked. The next line still rethrows the original
                    // failure, so the caller sees this purchase as failed.
                    billingClient.oneTouchUpdate(true)
                    result.getOrThrow()
                    return
                }
            }
            val level = LogUtils.config().level
            val channel = LogUtils.config().channel
            if (LogUtils.config().enabled) {
                val savedLevel: Byte
                val savedChannel: Byte
                synchronized(LogUtils.config()) {
                    savedLevel = LogUtils.config().level
                    savedChannel = LogUtils.config().channel
                }
                LogUtils.config().level = level
                LogUtils.config().channel = channel
                try {
                    LogUtils.error("Purchase failed with other exception")
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().channel == channel) {
                            LogUtils.config().level = savedLevel
                            LogUtils.config().channel = savedChannel
                        }
                    }
                }
            }
        }
        // Throws the stored failure; a successful purchase returns normally.
        result.getOrThrow()

    }

    /** The app's products in the store as commodities (VipManager.loadProductList). */
    suspend fun loadProducts(): List<Commodity> =
        billingClient.queryProducts(productIds.tunIds()).map { toCommodity(it) }

    /** One store product as a commodity; null when it is not one of the app's products or the store lacks it. */
    suspend fun loadCommodity(productId: String): Commodity? {
        val tunId = productIds.tunId(productId) ?: return null
        return billingClient.queryProducts(intArrayOf(tunId)).firstOrNull()?.let { toCommodity(it) }
    }

    /**
     * Buys the commodity (VipManager.purchaseCommodity): true only when the store completed the
     * purchase. A failure is logged and shown; an unknown product buys nothing.
     */
    suspend fun purchaseCommodity(activity: Activity, commodity: Commodity): Boolean {
        val tunId = productIds.tunId(commodity.id) ?: return false
        // An activity that is not a ComponentActivity fails the cast inside runCatching, so it is
        // logged, shown as an error and gives false.
        return runCatching { purchase(activity as ComponentActivity, tunId) }
            .onFailure { LogUtils.error("purchase failed", it); showPurchaseError(it) }.isSuccess
    }

    suspend fun restorePurchases(): Boolean {
        // A restore that completes but reports nothing restored is turned into a failure, so
        // exactly one of the two toasts below is shown.
        val restoreResult = billingClient.oneTouchUpdate(true).mapCatching { isRestored ->
            if (!isRestored) {
                throw Exception("restorePurchases failed")
            }
        }
        val isSucces = restoreResult.isSuccess

        if(isSucces){
            ToastUtils.showToastRes(R.string.label_purchase_sub_restore)
        }
        restoreResult.exceptionOrNull()?.let {
            ToastUtils.showToastRes(R.string.label_purchase_sub_restore_fail)
        }
        return isSucces
    }

    fun showPurchaseError(exception: Throwable) {
        val errorResId = billingClient.toErrorResId(exception)
        // Uses the generic payment-failure message when the billing client maps the exception to
        // no resource.
        ToastUtils.showToastRes(errorResId ?: R.string.label_purchase_pay_fail)
    }

    /**
     * Reads the shared subscription state, not the cached user's vip flag.
     */
    override fun isVip(): Boolean {
        return SubscriptionState.getInstance().isVip
    }

    /**
     * Clears the avatar and cloud-info caches, then USER_INFO, then posts the empty state. Returns
     * whether the USER_INFO entry was removed, or false when not logged in.
     */
    fun logout(): Boolean {
        if (loggedIn) {
            try {
                // 清空用户头像缓存
                CacheDiskUtils.getInstance("user_head_img").remove("USER_HEAD_BITMAP")
                CacheDiskUtils.getInstance("USER_CLOUND_INFO").remove("USER_CLOUND_INFO")
            } catch (e: IOException) {
                e.printStackTrace()
            }

            loggedIn = false
            val logout = userCache.remove("USER_INFO")
            userCache.remove("USER_CLOUND_INFO")
            user = null
            postUserState()
            return logout
        }
        return false
    }


     companion object {
         @JvmField
         var instance: UserSession? = null

         @JvmField
         val productDetailsOptions = ArrayList<Any?>()

         @JvmStatic
         fun toCommodity(details: ProductDetails3): Commodity {
             val describe = details.describe()
             val toPariceCurrencyCode = details.toPariceCurrencyCode()

             val displayPrice = when (details.type) {
                 0 -> {
                     val priceMicros = details.priceAmountMicros()
                     val billingCount = details.billingCount()
                     val amountMicros = priceMicros / billingCount
                     String.format(Locale.US, "%s%.2f", details.currencySymbol(), amountMicros / 1000L / 1000f)
                 }

                 else -> ""
             }
             // Store type 0 becomes commodity type 2, and any other type becomes 1 with an empty
             // display price.
             val actual_type = if (details.type != 0) 1 else 2
             // When the describe has no detail text, the summary is used in its place.
             return Commodity(details.productId(), details.cycleType(), toPariceCurrencyCode, displayPrice, actual_type, CommodityDescribe(describe.title,describe.summary,describe.detail ?:describe.summary))
         }
     }
}
