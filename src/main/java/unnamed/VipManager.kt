/*
 * A singleton that forwards VIP status, product lookups and purchases to an optional delegate
 * session. Each query reads delegate at call time and falls back to a neutral value when it is
 * null: the interface default level, an empty id, an empty list, false, or null from the loaders.
 * The purchase methods run the delegate's purchase call on the main dispatcher and then report the
 * outcome to event trackers.
 */
package unnamed

import android.app.Activity
import com.ralbenex.commont.unlockVip.Commodity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object VipManager : VipState {
    /**
     * Null means no session, and since every member reads this field fresh, assigning it changes
     * the results of later calls.
     */
    var delegate: UserSession? = null

    var instance: VipManager? = null

    /** The manager itself, as the search router reads it (`VipManager.defaultValue`). */
    @JvmField
    val defaultValue: VipManager = this

    /**
     * Records that a feature was opened (the search router calls it for the tags of its list, ServiceFactory7
     * kind 18): an analytics event. A reading: nothing in the app counts such uses.
     */
    fun trackFeatureUse() = EventTracker.log("trackFeatureUse", null)

    /**
     * Without a delegate, the level comes from VipState's default implementation.
     */
    override fun vipLevel(): Int = delegate?.vipLevel() ?: super.vipLevel()

    /**
     * This returns null both when no delegate is set and when loading exceeds timeoutMillis, so
     * callers cannot tell the two apart from the value alone.
     */
    suspend fun loadProductList(timeoutMillis: Long) =
        delegate?.let { withTimeoutOrNull(timeoutMillis) { it.loadProducts() } }

    /**
     * A missing delegate or a null mail both give an empty string.
     */
    fun getUserId() = delegate?.mail ?: ""


    suspend fun checkPurchases(
        timeoutMillis: Long,
        vararg types: Int
    ): List<*> {
        // The types vararg is passed on as an array; a missing delegate or a null answer yields an
        // empty list.
        return delegate?.queryProductsById(
            timeoutMillis,
            types
        ) ?: emptyList<Any?>()
    }

    /**
     * The same null-on-timeout-or-no-delegate rule as loadProductList applies, here for one fixed
     * product id.
     */
    suspend fun loadCommodity(timeoutMillis: Long) =
        delegate?.let { withTimeoutOrNull(timeoutMillis) { it.loadCommodity("telsatec.v1.weekly.all_features") } }

    val isEnabled: Boolean
        get() = delegate?.loggedIn ?: false

    suspend fun purchaseCommodity(
        activity: Activity,
        commodity: Commodity,
        flag: Boolean
    ): Boolean {
        val success =
            delegate?.let {
                // The delegate's purchase call runs on Dispatchers.Main, the Android main thread.
                withContext(Dispatchers.Main) {
                    it.purchaseCommodity(activity, commodity)
                }
            } ?: false
        // A single-unlock event is sent for every attempt, including when no delegate exists, in
        // which case success is false.
        EventCategory.SINGLE_UNLOCK.dispatchEvent { SingleUnlockEvent(success).invoke(it) }
        return success
    }

    suspend fun confirmPurchase(
        activity: Activity,
        commodity: Commodity,

        ): Boolean {
        val success =
            delegate?.let {
                withContext(Dispatchers.Main) {
                    it.purchaseCommodity(activity, commodity)
                }
            } ?: false
        // Only commodities with skuType 2 are reported to the purchase tracker, with the outcome
        // and the id; a null id sends nothing.
        if (commodity.skuType == 2) {
            if (success) {
                commodity.id?.let { InAppPurchaseTracker.INSTANCE.post(PurchaseResultEvent(true, it)) }
            } else {
                commodity.id?.let {
                    InAppPurchaseTracker.INSTANCE.post(PurchaseResultEvent(false, it))
                }
            }
        }
        return success;
    }

    /**
     * Comparing with true turns a missing delegate into false.
     */
    override fun isVip() = delegate?.isVip() == true

    val isFeatureEnabled: Boolean
        get() = if (delegate != null) {
            AppConfig.subscribePopUpSwitch
        } else {
            false
        }
}
