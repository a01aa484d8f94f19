package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.account.activity.UserAgreeActivity
import com.ralbenex.account.subscribe.discount.DiscountGoods
import com.ralbenex.account.subscribe.discount.DiscountPayActivity
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DiscountGoodsFetcher {

    var activity: DiscountPayActivity? = null
    var payHelper: LoadingDialog? = null

    var isLoading = false

    /** The goods the page shows, once loaded; null while loading or when there are none. */
    var goods by mutableStateOf<DiscountGoods?>(null)

   abstract suspend fun requestGoods(
        activity: DiscountPayActivity
    ): DiscountGoods?

   abstract suspend fun handleGoods(activity: ComponentActivity, platformGoods: DiscountGoods): Any?

    suspend fun fetchDiscountGoods(): DiscountGoods? {
        // Without an activity, nothing is requested and isLoading is left unchanged.
        val activity = activity ?: return null
        val result = runCatching { requestGoods(activity) }
        // isLoading is cleared on the main thread on both the success and the failure path.
        if (result.isSuccess) withContext(Dispatchers.Main) {
            isLoading = false
        }
        // On failure the error is logged and null is returned.
        val throwable = result.exceptionOrNull() ?: return result.getOrNull()
        LogUtils.error("Failed to obtain discount goods", throwable)
        withContext(Dispatchers.Main) {
            isLoading = false
        }
        return result.getOrNull()
    }

    /** Loads the goods for the page, then closes the loading dialog. */
    suspend fun load(activity: DiscountPayActivity) {
        this.activity = activity
        goods = fetchDiscountGoods()
        payHelper?.dismiss()
    }

    /**
     * Buys the goods in the store. A purchase that the store confirms closes the page; any other
     * outcome is reported and leaves the page open.
     */
    fun onPay(goods: DiscountGoods) {
        val activity = activity ?: return
        payHelper?.show()
        activity.lifecycleScope.launch {
            val paid = runCatching { handleGoods(activity, goods) }.getOrNull() == true
            payHelper?.dismiss()
            if (paid) {
                ToastUtils.showRes(activity, R.string.label_purchase_sub_success)
                activity.finish()
            } else {
                ToastUtils.showRes(activity, R.string.label_purchase_pay_fail)
            }
        }
    }

    /** Opens the user agreement (1) or the privacy policy (2) from the page's terms line. */
    fun clickTermAgreement(option: Int) {
        val activity = activity ?: return
        when (option) {
            1 -> UserAgreeActivity.startUserAgreement(activity)
            2 -> UserAgreeActivity.startPrivacyPolicy(activity)
        }
    }
}
