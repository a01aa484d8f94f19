/*
 * Shows a discounted-subscription screen in Compose for a pair of commodities, a free trial and a
 * percentage discount. On view creation it takes the pair from the shared SubscriptionDelegate, or
 * else restores it from the saved Bundle, and pops itself when neither yields both. It then builds
 * the screen state and starts two lifecycle-bound coroutines on a VipDiscountChecker. Saving
 * writes the same pair back to the Bundle. Popping also releases the shared delegate.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.ralbenex.account.subscribe.discountedopenscreen.FreeTrialCommodity
import com.ralbenex.account.subscribe.discountedopenscreen.PercentageDiscountCommodity
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.anim.FragmentAnimator

private const val SAVE_KEY_FREE_TRIAL = "save_key_free_trial"
private const val SAVE_KEY_PERCENTAGE_DISCOUNT = "save_key_percentage_discount"

internal class DiscountedOpenFragment : ComposeViewFragment() {

    private var commodities: Pair<FreeTrialCommodity, PercentageDiscountCommodity>? = null

    @Composable
    fun BackHandlerContent(state: DiscountedOpenState, vipChecker: VipDiscountChecker) {
        val activity = LocalContext.current as? ComponentActivity ?: return
        // Set on the first back press so the handler turns itself off and popCurrent runs once;
        // rememberSaveable keeps the flag across recreation.
        var popping by rememberSaveable { mutableStateOf(false) }
        // 注册返回键拦截
        BackHandler(enabled = !popping) { popping = true; popCurrent() }
    }

    override fun initView(bundle: Bundle?) {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        RetouchRuntimeHelper.instanceFlag = true
        // Live delegate data wins over the Bundle; a pair is built only when both commodities
        // exist, otherwise the Bundle is tried next.
        commodities = SubscriptionDelegate.instance?.run {
            val freeTrial = freeTrial
            val discount = discount
            if (freeTrial != null && discount != null) freeTrial to discount else null
        } ?: bundle?.let {
            try {
                // A missing parcelable under either key makes the whole restore yield null rather
                // than a half pair.
                val freeTrial = BundleCompat.getParcelable(it, SAVE_KEY_FREE_TRIAL, FreeTrialCommodity::class.java) ?: return@let null
                val discount = BundleCompat.getParcelable(it, SAVE_KEY_PERCENTAGE_DISCOUNT, PercentageDiscountCommodity::class.java) ?: return@let null
                freeTrial to discount
            } catch (e: Exception) {
                LogUtils.log("restore instance state failed", e)
                null
            }
        }
        // Without both commodities no state can be built, so the fragment pops and stops before
        // any Compose content is set.
        if (commodities == null) {
            LogUtils.scoped {
                LogUtils.log("no commodity data, pop current fragment", "instance = ${SubscriptionDelegate.instance}")
            }
            popCurrent()
            return
        }
        // commodities cannot be null here because the null case returned above.
        val state = DiscountedOpenState(this, commodities!!.first, commodities!!.second)
        val productDetailsHelper = BillingManager.instance.billing.productDetailsHelper
        val vipChecker = VipDiscountChecker(productDetailsHelper, this)
        lifecycleScope.launch { vipChecker.awaitReady(supportActivity) }
        val priceId = commodities!!.first.id
        // Runs apart from the awaitReady coroutine above, so the two calls are not ordered against
        // each other.
        lifecycleScope.launch { vipChecker.refresh(priceId) }
        composeView.setContent {
            state.Render()
            BackHandlerContent(state, vipChecker)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        try {
            // When this fragment holds no pair, the delegate is asked, if it still exists, so data
            // is not lost before it was copied in.
            val data = commodities ?: SubscriptionDelegate.instance?.run {
                val freeTrial = freeTrial
                val discount = discount
                if (freeTrial != null && discount != null) freeTrial to discount else null
            }
            if (data != null) {
                bundle.putParcelable(SAVE_KEY_FREE_TRIAL, data.first)
                bundle.putParcelable(SAVE_KEY_PERCENTAGE_DISCOUNT, data.second)
            }
        } catch (e: Exception) {
            LogUtils.log("save instance state failed", e)
        }
    }

    /**
     * The same bottom slide pair serves both the push and the pop transitions.
     */
    override fun getFragmentAnimator(): FragmentAnimator = FragmentAnimator(
        com.zalnero.removal.R.anim.fragment_slide_in_bottom,
        com.zalnero.removal.R.anim.fragment_slide_out_bottom,
        com.zalnero.removal.R.anim.fragment_slide_in_bottom,
        com.zalnero.removal.R.anim.fragment_slide_out_bottom,
    )

    override fun popCurrent() {
        super.popCurrent()
        // After this the delegate instance is null, so a later save or restore can rely only on
        // the fragment's own field or the Bundle.
        SubscriptionDelegate.release()
    }
}
