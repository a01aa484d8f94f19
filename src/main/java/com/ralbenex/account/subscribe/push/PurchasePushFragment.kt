/*
 * Offers the weekly all-features plan as a full-screen upsell and shows a dialog when the user
 * tries to leave. showIfAvailable loads the plan list and pushes a new instance onto the top
 * activity only when the weekly product is present. initView reads SubscribeManager's list, wires
 * the subscribe button and takes over the manager's SubscribeListener; onDestroyView hands the
 * previous listener back. The overridden pop shows PurchasePushDialog while weeklyBean is set, and
 * closeSelf calls the inherited pop to actually remove the fragment.
 */
package com.ralbenex.account.subscribe.push

import android.os.Bundle
import android.view.View
import anim.AnimHelper
import com.ralbenex.account.AccountSdk
import com.ralbenex.account.subscribe.SubBean
import com.ralbenex.account.subscribe.SubscribeManager
import com.ralbenex.codeutils.ActivityUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentPurchasePushBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportActivity

class PurchasePushFragment :
    BaseViewDataBindingFragment<FragmentPurchasePushBinding>(),
    SubscribeManager.SubscribeListener {

    companion object {
        /** 检查一下有没有数据，如果有就显示  否则不会显示*/
        suspend fun showIfAvailable(): Boolean {
            try {
                val dataResult = AccountSdk.getInstance().getSubscribeManager().loadSubList(10000);
                // A failed load, an empty list or a missing weekly product returns false without
                // showing anything; a thrown error is logged and also yields false.
                if (dataResult.isFailure) {
                    LogUtils.log("test_", "拉取价格失败", dataResult.exceptionOrNull())
                    return false
                }
                val datas = dataResult.getOrNull();
                if (datas == null || datas.isEmpty()) {
                    return false
                }

                var bean: SubBean? = ArrayList(datas).firstOrNull {
                    it.product_id == "telsatec.v1.weekly.all_features"
                }

                if (bean == null) {
                    return false
                }


                // The push runs on the main thread. true is returned once the product is found,
                // even if the top activity is not a live SupportActivity.
                withContext(Dispatchers.Main) {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity is SupportActivity && !activity.isDestroyed) {
                        activity.i0(newInstance())
                    }
                }
                return true
            } catch (e: Throwable) {
                LogUtils.log("test_", e)
                return false
            }
        }

        fun newInstance(): PurchasePushFragment {
            val args = Bundle()
            val fragment = PurchasePushFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Built on the first getDialog call, using the host activity. Subscribing reads weeklyBean, so
     * a missing plan just closes the fragment.
     */
    private val dialog: Lazy<PurchasePushDialog> = lazy {
      val activity = _mActivity
      PurchasePushDialog(activity, object : PurchasePushDialog.PurchaseDialogListener {
        override fun onSubscribeClick() {
          val bean = weeklyBean
          if(bean == null){
            closeSelf()
          }else{
            AccountSdk.getInstance().getSubscribeManager().subscribe(_mActivity, bean.product_type)
          }
        }
        override fun dismiss() {
          closeSelf()
        }
      })
    }

    private var weeklyBean: SubBean? = null

    private var subscribeListener: SubscribeManager.SubscribeListener? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_purchase_push
    }

    override fun onSubscribeStart() {

    }

    override fun onSubscribeCanceled() {

    }

    /**
     * A successful purchase closes the fragment; the other callbacks do nothing here.
     */
    override fun onSubscribeSuccess() {
        closeSelf()
    }

    override fun onSubscribeFailed() {

    }

    override fun onRestoreSuccess() {

    }

    /** 外部显示dialog */
    override fun pop() {
        // Close requests land here; until initView sets weeklyBean, this closes directly instead
        // of showing the dialog.
        if (weeklyBean == null) {
            closeSelf()
        } else {
            getDialog().show()
        }
    }

    private fun getDialog(): PurchasePushDialog {
       return dialog.value
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads SubscribeManager's static list rather than fetching. With no list or no weekly
        // plan, pop closes at once, since weeklyBean is still null.
        val datas = SubscribeManager.getSubList()
        if (datas == null) {
            pop()
            return
        }
        val bean: SubBean? = ArrayList(datas).firstOrNull {
            it?.product_id == "telsatec.v1.weekly.all_features"
        }
        if (bean == null) {
            pop()
            return
        }
        dataBinding.tvSubscribeWeek.setText(StringUtils.formatString(R.string.subscribe_week, bean.sub_price))
        // The current listener is saved before this one is installed so that onDestroyView can put
        // it back.
        subscribeListener = AccountSdk.getInstance().getSubscribeManager().getSubscribeListener()
        AccountSdk.getInstance().getSubscribeManager().setSubscribeListener(this)


        BaseActivity.setThrottledClickListener(dataBinding.tvSubscribe) {
            AccountSdk.getInstance().getSubscribeManager().subscribe(_mActivity, bean.product_type)
        }

        dataBinding.btnClose.setOnClickListener { view: View ->
            pop()
        }

        AnimHelper.animate(dataBinding.ivArrow, 0.1f, 4000L, false)

        weeklyBean = bean
    }

    /** 内部关闭自己 */
    private fun closeSelf() {
        super.pop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the listener saved in initView, then dismisses the dialog if it is showing; any
        // exception there is only logged.
        AccountSdk.getInstance().getSubscribeManager().setSubscribeListener(subscribeListener)
        try {
            if (getDialog().isShowing) {
                getDialog().dismiss()
            }
        } catch (e: Exception) {
            LogUtils.log("test_", e)
        }
    }
}
