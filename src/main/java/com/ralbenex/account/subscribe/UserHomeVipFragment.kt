/*
 * Hosts a Compose subscription screen over the presenter's state and closes itself on timeout, on
 * failure or once the account is VIP. onCreate registers a listener with the presenter.
 * onCreateView sets up the system bars, a loading dialog and the content, then starts the
 * presenter's purchase step and a six-second timer that closes the screen unless that step reports
 * success. Every close goes through pop. onDestroy unregisters the listener and, if subscribe was
 * pressed, reports the outcome.
 */
package com.ralbenex.account.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.ralbenex.account.VipModel
import com.ralbenex.account.activity.UserAgreeActivity
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.usercenter.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import j4.DataCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportFragment
import p2.SubscribeContent
import q6.logError
import r2.GalleryItem
import s7.AppSettings

class UserHomeVipFragment : SupportFragment() {

    /**
     * Set only when the purchase callback reports true; the timeout coroutine reads it to decide
     * whether to close.
     */
    private var purchased = false

    /**
     * Set by the subscribe button; onDestroy reports a subscribe result only when this is true.
     */
    private var paymentStarted = false

    /**
     * Latches on the first pop, so later calls from the timer, the callbacks or onResume do
     * nothing.
     */
    private var finishing = false

    private var loadDialog: LoadDialog? = null

    private val presenter: SubscribeViewModel by lazy {
        VipModel()
    }
    
    private val subscribeListener by lazy { 
       SubscribeViewModel.Listener.SubscribeListener(this) 
    }

    /**
     * Builds one gallery item per entry of the image array and pairs it with the title entry at
     * the same index; a missing resource yields -1. Three images give three items. Nothing is
     * added without a context.
     */
    private fun loadVipImages(autoGalleryItems: MutableList<GalleryItem>) {
        context?.let { context ->
            val imageResId = context.resources.obtainTypedArray(R.array.home_vip_images)
            val titleResId = context.resources.obtainTypedArray(R.array.home_vip_titles)
            val size = imageResId.length()
            for (i in 0 until size) {
                val item = GalleryItem(
                    imageResId = imageResId.getResourceId(i, -1),
                    titleResId = titleResId.getResourceId(i, -1)
                )
                autoGalleryItems.add(item)
            }
            // Typed arrays must be recycled after use so their backing storage can be reused.
            imageResId.recycle()
            titleResId.recycle()
        }
    }

    override fun pop() {
        if (finishing) return
        finishing = true
        super.pop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataCollector.reportEvent(17)
        presenter.addListener(subscribeListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val settings = ImmersionBar.with(this, false)
        settings.U2(true)
        settings.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        settings.b1()

        // Exceptions from pop inside the exit callback are logged, not thrown.
        presenter.setExitCallback {
            try {
                pop()
            } catch (e: Exception) {
                e.logError()
            }
        }

        val subscribeLoadDialog = LoadDialog(_mActivity).also { loadDialog = it }

        // Reset on each view creation so a new view's timer waits for its own purchase callback.
        purchased = false

        return ComposeView(requireContext()).apply {

            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            val liveList = mutableListOf<GalleryItem>()

            // The list is filled before setContent, so the first composition already has every
            // item.
            loadVipImages(liveList)            
            
            setContent {
                SubscribeContent(
                    liveList,
                    presenter.state(),
                    onExit = {
                        pop()
                    },
                    onSubscribeClick = {
                        paymentStarted = true
                        presenter.pay()
                    },
                    onUserAgreeClick = {
                        UserAgreeActivity.startUserAgree(_mActivity)
                    },
                    onPrivacyPolicyClick = {
                        UserAgreeActivity.startPrivacyPolicy(_mActivity)
                    },
                    onRestoreCallback = {
                        presenter.restore()
                    }
                )
            }

            subscribeLoadDialog.show()
            // The callback is ignored once the fragment is detached. True dismisses the dialog and
            // marks success; false shows the timeout message and closes the screen.
            presenter.purchase(_mActivity) {
                if (isDetached) {
                    return@purchase
                }
                try {
                    if (it) {
                        subscribeLoadDialog.dismiss()
                        purchased = true
                    } else {
                        subscribeLoadDialog.dismiss()
                        ToastUtils.show(context, R.string.time_out, 0)
                        pop()
                    }
                } catch (e: Exception) {
                    LogUtils.printError(e)
                }
            }

            // Runs on the view's lifecycle scope, so the timer is cancelled if the view is
            // destroyed first. It waits 1000 * 6 = 6000 ms and then closes the screen unless
            // success has arrived.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000 * 6)
                if (!purchased) {
                    ToastUtils.show(context, R.string.time_out, 0)
                    pop()
                    withContext(Dispatchers.Main) {
                        subscribeLoadDialog.dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        presenter.removeListener(subscribeListener)
        super.onDestroy()
        // The outcome comes from the account's VIP state at destroy time, not from the payment
        // call.
        if (!paymentStarted) return
        if (AppSettings.getAccount().isVip()) {
            DataCollector.reportSubscribeSuccess("开屏订阅")
        } else {
            DataCollector.reportSubscribeFail("开屏订阅")
        }
    }

    override fun onDestroyView() {
        loadDialog?.dismiss()
        loadDialog = null
        super.onDestroyView()
    }

    /**
     * Returning to this screen with an account that is already VIP closes it.
     */
    override fun onResume() {
        super.onResume()
        if (AppSettings.getAccount().isVip()) {
            pop()
        }
    }
    
    companion object {
        fun createInstance(): UserHomeVipFragment {
            return UserHomeVipFragment()
        }
    }
}
