/*
 * Runs a subscription purchase screen. It shows a horizontal list of allowed products and keeps
 * one selected, shows that product's price tag, and starts a purchase or restore through the
 * shared SubscribeManager. The fragment registers itself as the manager's listener in initView and
 * clears it in onDestroy. The manager's callbacks show toasts, report to DataCollector and close
 * the screen when it was opened for unlocking. The list first shows cached products, then a query
 * refreshes it, and the diff callback re-checks the selection and the price tag.
 */
package com.ralbenex.account.subscribe

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbenex.account.AccountSdk
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.account.activity.UserAgreeActivity
import com.ralbenex.account.adapter.VipBannerAdapter
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentOpenVipNewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import analytics.DataCollector
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.AppSettings

class UpgradeVipFragmentNew : BaseViewDataBindingFragment<FragmentOpenVipNewBinding>(),
    SubscribeManager.SubscribeListener {

    companion object {
        /**
         * Lives in the companion, so the value carries over between instances for the life of the
         * process; initView lowers it on every view creation.
         */
        var cheatValue = 88

        /**
         * The FROM_UNLOCK flag is read by onPurchaseSuccess and onRestoreSuccess to decide whether
         * to close the screen after success.
         */
        fun newInstance(unlock: Boolean = false): UpgradeVipFragmentNew {
            val bundle = Bundle()
            bundle.putBoolean("FROM_UNLOCK", unlock)
            val fragment = UpgradeVipFragmentNew()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_open_vip_new
    }

    private val purchaseType: Int
        get() {
            return _purchaseType
        }

    /**
     * Stays -1 until startPurchase sets it; the callbacks compare it with 1 to tell the restore
     * path from every other purchase type.
     */
    private var _purchaseType: Int = -1

    var subscribeManager: SubscribeManager? = null
    var layoutManager: LinearLayoutManager? = null
    private var adapter: VipAdapter? = null

    /**
     * Keeps a single selection by position; the diff callback lets setDiffNewData rebind only
     * changed rows.
     */
    class VipAdapter(list: MutableList<SubBean>?) :
        BaseQuickAdapter<SubBean, BaseViewHolder>(R.layout.item_vip, list) {

        init {
            setDiffCallback(SubBeanItemCallback())
        }

        /**
         * Starts at 0, so the first row is highlighted before any click; later data changes only
         * move it through ensureSelection.
         */
        var selectedPosition: Int = 0
        val selectedItem: SubBean?
            get() = getItemOrNull(selectedPosition)

        /**
         * Rebinds just the old and new rows with a payload, so the payload convert overload runs
         * and only repaints backgrounds; for example select(2) from 0 notifies rows 0 and 2. An
         * out-of-range position is stored but not notified.
         */
        fun select(pos: Int) {
            if (pos == selectedPosition) return
            val old = selectedPosition
            selectedPosition = pos

            if (old >= 0 && old < data.size)
                notifyItemChanged(old, false)
            if (selectedPosition >= 0 && selectedPosition < data.size)
                notifyItemChanged(selectedPosition, true)
        }

        /**
         * If the list shrank, say to 2 rows while position 3 was selected, selection falls back to
         * row 0; on an empty list with position already 0 the early return in select makes this a
         * no-op.
         */
        fun ensureSelection() {
            if (selectedPosition < 0 || selectedPosition >= data.size) {
                select(0)
            }
        }

        override fun convert(holder: BaseViewHolder, item: SubBean) {
            holder.setText(R.id.tv_title, item.sub_title)
            // The permanent product shows sub_price instead of normal_price_tag and, further down,
            // hides both badges.
            if (item.product_id == "telsatec.v1.permanent_features") {
                holder.setText(R.id.tv_detail, item.sub_price)
            } else {
                holder.setText(R.id.tv_detail, item.normal_price_tag)
            }

            val noDiscountPlan =
                item.product_id == "telsatec.v1.permanent_features"
            if (!noDiscountPlan) {
                if (item.product_id == "telsatec.v1.weekly.all_features") {
                    holder.setVisible(R.id.tv_detail_discount, false)
                } else {
                    // The weekly product never shows the discount badge, yet the free-trial badge
                    // below still depends on saving_percentage_tag being non-empty, not on
                    // free_tag.
                    holder.setVisible(R.id.tv_detail_discount, item.saving_percentage_tag.isNotEmpty())
                }
                holder.setVisible(R.id.tv_detail_free_trial, item.saving_percentage_tag.isNotEmpty())
                if (item.saving_percentage_tag.isNotEmpty()) {
                    holder.setText(R.id.tv_detail_discount, item.saving_percentage_tag)
                }
                if (item.saving_percentage_tag.isNotEmpty()) {
                    holder.setText(R.id.tv_detail_free_trial, item.free_tag)
                }
            } else {
                holder.setVisible(R.id.tv_detail_discount, false)
                holder.setVisible(R.id.tv_detail_free_trial, false)
            }
            updateSelectedBackground(holder)
        }

        /**
         * Payload rebinds from select land here, so the background is refreshed without re-running
         * the full bind.
         */
        override fun convert(holder: BaseViewHolder, item: SubBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            updateSelectedBackground(holder)
        }

        private fun updateSelectedBackground(holder: BaseViewHolder) {
            // Compares the holder's position, not item identity, so the highlight follows the
            // index after a diff reorders rows.
            if (holder.adapterPosition == selectedPosition) {
                holder.getView<ViewGroup>(R.id.cl_root)
                    .setBackgroundResource(R.drawable.bg_item_vip_select)
            } else {
                holder.getView<ViewGroup>(R.id.cl_root).setBackgroundResource(R.drawable.bg_item_vip)
            }
        }
    }

    private fun onViewClick(view: View) {
        binding
        when (view.id) {
            R.id.btn_close -> {
                popBack()
            }

            R.id.tv_resume_sub -> {
                // Type 1 is the value the callbacks treat as a restore.
                startPurchase(1)
            }

            R.id.btn_pay -> {
                // Passes the selected product's product_type as the purchase type; with no
                // selected item the click is ignored.
                startPurchase(adapter?.selectedItem?.product_type ?: return)
            }

            R.id.tv_sub_privacy -> {
                UserAgreeActivity.start(_mActivity)
            }

            R.id.textView2 -> {
                start(SubDescriptionFragment.newInstance())
            }
        }
    }

    override fun onPurchaseSuccess() {
        ToastUtils.show(R.string.label_purchase_sub_success)
        if (purchaseType != 1) {
            // Uses whichever row is selected when the callback arrives, which is the one bought
            // unless the user changed the selection meanwhile.
            val productId = adapter?.selectedItem?.product_id
            DataCollector.reportPurchaseSuccess(productId)
        } else {
            DataCollector.setRestored(true)
        }
        if (arguments?.getBoolean("FROM_UNLOCK") == true) {
            popBack()
        }
    }

    override fun onRestoreSuccess() {
        ToastUtils.show(R.string.label_purchase_sub_restore)
        if (arguments?.getBoolean("FROM_UNLOCK") == true) {
            popBack()
        }
    }

    override fun onPurchaseError() {
        val label = R.string.label_purchase_sub_err
        ToastUtils.show(label)
        // The generic error toast is shown first; the purchase path then shows it again through
        // the context overload with duration argument 1, while restore shows a restore-failure
        // toast instead.
        if (purchaseType != 1) {
            val productId = adapter?.selectedItem?.product_id
            DataCollector.reportPurchaseFailure(productId)
            ToastUtils.show(context, label, 1)
        } else {
            DataCollector.setRestored(false)
            ToastUtils.show(context, R.string.label_purchase_sub_restore_fail, 1)
        }
    }

    override fun onPurchaseIdle() {

    }

    override fun onInitError() {
        ToastUtils.show(R.string.label_purchase_init_err)
    }

    private fun startPurchase(type: Int) {
        LogUtils.d("=---------发送消息去支付  $type", subscribeManager)
        // Must be set before purchase is called, because the callbacks read purchaseType to choose
        // between purchase and restore handling.
        _purchaseType = type
        subscribeManager?.purchase(_mActivity, type)
    }

    override fun popBack() {
        // When hosted by OpenVipActivity the whole activity is closed, otherwise only this
        // fragment is popped.
        if (_mActivity is OpenVipActivity) {
            _mActivity.finish()
        } else {
            super.popBack()
        }
    }

    private fun isSupportedProduct(subBean: SubBean): Boolean {
        // Allow-list of three product ids; a null id is rejected.
        return when (subBean.product_id ?: return false) {
            "telsatec.yearly.features_3freetrial",
            "telsatec.v1.weekly.all_features",
            "telsatec.v1.permanent_features" -> true
            else -> false
        }
    }

    private fun filterSubs(): MutableList<SubBean>? {
        // Returns null when nothing is cached, and VipAdapter accepts a null list.
        val subs = SubscribeManager.getProducts() ?: return null
        return subs
            .filterNotNull()
            .filter(::isSupportedProduct) as MutableList<SubBean>
    }

    private fun setupBanner() {
        // Banner pages advance every 3000 ms.
        binding.banner
            .setInterval(3000)
            .setAutoPlay(true)
            .setBannerPadding(DimenUtils.dp2px(25f), DimenUtils.dp2px(10f))
            .setAdapter(VipBannerAdapter())
    }

    private fun refreshPrice() {
        if (NetworkUtils.isNetworkAvailable()) {
            updatePriceTag()
        } else {
            // Without a network the update is posted to the root view's queue; a destroyed binding
            // skips it.
            _bindingOrNull?.root?.post { updatePriceTag() }
        }
    }

    private fun applyDiffData(adapter: VipAdapter, newData: MutableList<SubBean>) {
        // The block runs after the diff is applied; it exits if the view is gone, then repairs the
        // selection and refreshes the price for whatever row now sits at selectedPosition.
        adapter.setDiffNewData(newData) {
            if (_bindingOrNull == null) return@setDiffNewData
            adapter.ensureSelection()
            updatePriceTag()
        }
    }

    private fun loadSubscriptions() {
        // initView sets the adapter and manager before calling this, so the guard only stops calls
        // made without a live view.
        if (_bindingOrNull == null || subscribeManager == null || adapter == null) return
        // 将协程绑定到 viewLifecycleOwner，在页面销毁时自动取消
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                withLoading {
                    subscribeManager?.queryProducts(0L)
                        ?.onSuccess { data ->
                            val filteredData = data.filter(::isSupportedProduct)
                            // An empty allow-listed result closes the screen rather than showing
                            // an empty list.
                            if (filteredData.isEmpty()) {
                                popBack()
                                return@onSuccess
                            }
                            applyDiffData(adapter ?: return@onSuccess, filteredData.toMutableList())
                        }
                        ?.onFailure {
                            // A failed query closes the screen only when no cached rows are shown;
                            // otherwise the cached list stays usable.
                            if (adapter?.data?.isEmpty() == true) {
                                showToastResWithDuration(R.string.label_purchase_error_6)
                                popBack()
                            }
                        }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Thrown errors get the same handling as a failed result.
                if (adapter?.data?.isEmpty() == true) {
                    showToastResWithDuration(R.string.label_purchase_error_6)
                    popBack()
                }
            }
            // Runs after the query whatever its outcome, still inside the view-scoped coroutine,
            // so it is skipped if the view is destroyed first.
            subscribeManager?.syncPurchases()
        }
    }

    private fun updatePriceTag() {
        val vipAdapter = adapter ?: return
        val binding = _bindingOrNull ?: return

        // Null or empty price_tag1, including when nothing is selected, hides the tag.
        val priceText = vipAdapter.selectedItem?.price_tag1

        if (!priceText.isNullOrEmpty()) {
            binding.tvPriceTag.visibility = View.VISIBLE
            binding.tvPriceTag.text = priceText
        } else {
            binding.tvPriceTag.visibility = View.GONE
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Lower the displayed counter a little on each visit and restart it once it gets low
        cheatValue -= Random.nextInt(from = 2, until = 10)
        if (cheatValue <= 10) {
            cheatValue = Random.nextInt(from = 80, until = 200)
        }
        setupBanner()

        subscribeManager = AccountSdk.getInstance().getSubscribeManager()
        // The listener is registered before any purchase can start, so no callback is missed.
        subscribeManager?.setListener(this)

        if (AppSettings.getConfig().isVipTitleEnabled()) {
            binding.tvVipName.text = AppSettings.getConfig().getVipTitle() ?: "VIP"
        }
        binding.tvCheat.text = StringUtils.format(R.string.subscribe_cheat, cheatValue.toString())
        layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // Starts from cached products so the list shows at once; loadSubscriptions then replaces
        // it by diff.
        adapter = VipAdapter(filterSubs())
        binding.recyclerView.adapter = adapter
        // Selection changes also update the price tag, since select only repaints rows.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.select(position)
            updatePriceTag()
        }

        binding.setClickHandler {
            onViewClick(it)
        }

        loadSubscriptions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared in onDestroy rather than when the view is destroyed, on the
        // manager fetched again from AccountSdk.
        AccountSdk.getInstance().getSubscribeManager().setListener(null)
    }

}
