package unnamed

import androidx.activity.ComponentActivity
import com.ralbenex.account.subscribe.discount.DiscountPayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class DiscountGoodsFetcher {

    var activity: DiscountPayActivity? = null
    var payHelper: LoadingDialog? = null

    var isLoading = false

   abstract suspend fun requestGoods(
        activity: DiscountPayActivity
    ): DiscountGoods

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
        LogMark.error("Failed to obtain discount goods", throwable)
        withContext(Dispatchers.Main) {
            isLoading = false
        }
        return result.getOrNull()
    }

}
