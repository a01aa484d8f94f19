/*
 * Backs the subscription screen by loading subscription products through GoogleBillingClient once
 * per view model, caching them in productList and publishing each attempt's Result to
 * productsState. Each construction also moves a counter shared by all instances.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * 订阅页面 ViewModel
 */
class SubscriptionViewModel(
    application: Application,
) : BaseViewModel(application) {

    /**
     * 产品列表
     */
    private var productList: List<ProductKey> = emptyList()

    /**
     * 产品状态
     */
    private val productsState = mutableStateOf<Result<List<ProductKey>>?>(null)

    companion object {
        /**
         * 每次创建时随机递减，不大于10时重新随机
         */
        var sessionCounter = 88
    }

    /**
     * 初始化
     */
    init {
        val random = Random
        // nextInt(2, 10) excludes 10, so each instance subtracts 2 to 9. At 10 or below, the
        // counter is reset to 80 to 199.
        val rand = random.nextInt(2, 10)
        sessionCounter -= rand
        if(sessionCounter<=10){
            sessionCounter =  random.nextInt(80, 200)
        }
    }


    /**
     * 获取商品列表，已有数据时直接返回
     * @return [List<ProductKey>]  商品列表
     */
    suspend fun fetchSubscriptionProducts(): List<ProductKey> {
        if (productList.isNotEmpty()) return productList
        // A failure is caught and stored in productsState, leaving productList empty. The call
        // then returns an empty list, and the next call queries again.
        val result = runCatching {
            val billingResult =  GoogleBillingClient.instance.queryProductsByType(
                arrayOf(
                    "telsatec.v1.weekly.all_features",
                    "telsatec.v1.monthly.all_features",
                    "telsatec.yearly.features_nofreetrial",
                    "telsatec.v1.permanent_features"
                )
            )
            billingResult.getOrThrow()
        }
        // The observable state and the cache are both updated on the Main dispatcher.
        withContext(Dispatchers.Main) {
            productsState.value = result
            result.onSuccess {
                productList = it
            }
        }
        return productList
    }

    val loadingFlow = lazy {
        false
    }

    val errorFlow = lazy {
        false
    }
}
