package unnamed

import android.app.Activity
import com.ralbenex.commont.unlockVip.Commodity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object VipManager : VipState {
    var delegate: UserSession? = null

    var instance: VipManager? = null

    /**
     * Uses the VipState default when there is no delegate.
     */
    override fun vipLevel(): Int = delegate?.vipLevel() ?: super.vipLevel()

    /**
     * Returns null when there is no delegate or the timeout runs out.
     */
    suspend fun loadProductList(timeoutMillis: Long) =
        delegate?.let { withTimeoutOrNull(timeoutMillis, SuspendWorker2(it)) }

    /**
     * Returns an empty string when there is no delegate or no mail.
     */
    fun getUserId() = delegate?.mail ?: ""


    suspend fun checkPurchases(
        timeoutMillis: Long,
        vararg types: Int
    ): List<*> {
        // Returns an empty list when there is no delegate.
        return delegate?.queryProductsById(
            timeoutMillis,
            *types
        ) ?: emptyList<Any?>()
    }

    suspend fun loadCommodity(timeoutMillis: Long) =
        delegate?.let { withTimeoutOrNull(timeoutMillis, ProductDetailsCoroutine(it)) }

    val isEnabled: Boolean
        get() = delegate?.loggedIn ?: false

    private val defaultValue = DefaultValue(12)

    suspend fun purchaseCommodity(
        activity: Activity,
        commodity: Commodity,
        flag: Boolean
    ): Boolean {
        // Runs the purchase on the main dispatcher and gives false when there is no delegate.
        val success =
            delegate?.let {
                withContext(
                    Dispatchers.Main,
                    SuspendWorker2(
                        it,
                        commodity, activity
                    )
                )
            } ?: false
        // The unlock event fires for both success and failure.
        EventCategory.SINGLE_UNLOCK.dispatchEvent { ActionDispatcher5(success) }
        return success
    }

    suspend fun confirmPurchase(
        activity: Activity,
        commodity: Commodity,

        ): Boolean {
        val success =
            delegate?.let {
                withContext(
                    Dispatchers.Main,
                    SuspendWorker2(
                        it,
                        commodity, activity
                    )
                )
            } ?: false
        // Only skuType 2 records a tracker entry with the outcome, and none is posted when the id
        // is null.
        if (commodity.skuType == 2) {
            if (success) {
                commodity.id?.let { InAppPurchaseTracker.post(DatabaseOperation(true, it)) }
            } else {
                commodity.id?.let {
                    InAppPurchaseTracker.post(DatabaseOperation(false, it))
                }
            }
        }
        return success;
    }

    override fun isVip() = delegate?.isVip() == true

    val isFeatureEnabled: Boolean
        get() = if (delegate != null) {
            AppConfig.instance.subscribePopUpSwitch
        } else {
            false
        }
}
