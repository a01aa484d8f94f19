/*
 * Builds the user center screen: a grouped settings list plus panels for login state and VIP
 * status. initView turns SwipeState rows into SettingGroup entries with one divider, passes them
 * to SettingMultiItemAdapter and registers this fragment as the listener, so row taps come back
 * through onChildClick, which picks a branch by the row's string resource id. initPurchase gets
 * the SubscribeManager from AccountSdk, registers this fragment as its listener and calls
 * bindPurchase. bindPurchase switches the logged-in and logged-out layouts, then maps the active
 * subscription to a VIP label through updateVipInfo. The cache row's value is shared state: it is
 * filled after loading, compared with cacheSize on tap and reset after clearing.
 */
package com.ralbenex.account

import alert.DialogController
import analytics.EventTracker
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.account.account.AccountFragment
import com.ralbenex.account.activity.UserAgreeActivity
import com.ralbenex.account.customerservice.CustomerServiceFragment
import com.ralbenex.account.login.LogFragment
import com.ralbenex.account.setting.SettingChildAdapter
import com.ralbenex.account.setting.SettingMultiItemAdapter
import com.ralbenex.account.subscribe.SubscribeManager
import com.ralbenex.account.subscribe.UpgradeVipFragmentNew
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.dialog.SimpleDialog
import com.ralbenex.commont.dialog.layoutManager.ScrollLinearLayoutManager
import com.ralbenex.commont.feedback.FeedbackFragment
import com.ralbenex.commont.utils.AppRater
import com.ralbenex.commont.utils.CacheManager
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentUserCenterBinding
import com.google.firebase.ktx.Firebase
import crash.logException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.BaseFragment
import remoteconfig.FirebaseConfigReader
import router.RouterErrorHandler
import router.RoutingLogger
import settingmodel.RenderDrawContext
import settingmodel.SettingClickListener
import settingmodel.SettingDivider
import settingmodel.SettingEntity
import settingmodel.SettingGroup
import settingmodel.SwipeState
import settings.AppSettings
import java.util.ArrayList

class UserCenterFragment : BaseViewDataBindingFragment<FragmentUserCenterBinding>(), SettingClickListener,
    SubscribeManager.SubscribeListener {
    /**
     * Placeholder text for the cache row before its size is loaded and after a successful clear;
     * tapping the cache row while it shows this text opens no dialog.
     */
    private val cacheSize = "0.00B"
    /**
     * Set in initPurchase. Every use goes through ?., so while it is null bindPurchase gets no VIP
     * info and falls back to updateVipInfo(false).
     */
    var appPurchase: SubscribeManager? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_user_center
    }

    /**
     * These page and load hooks add no behaviour here; the screen is filled by initView and
     * bindPurchase.
     */
    override fun onPageShown() {
    }

    override fun onPageHidden() {
    }

    override fun onResumeLoad() {

    }

    /**
     * Returning false leaves back presses to the default handling.
     */
    override fun shouldInterceptBack(): Boolean {
        return false
    }

    override fun onChildClick(
        adapter: SettingChildAdapter,
        settingMultiItemEntity: SettingEntity,
        groupPosition: Int,
        childItemEntity: RenderDrawContext,
        childPosition: Int
    ) {
        // Rows are matched by settingNameId, so two rows with the same string resource would run
        // the same branch; ids with no branch reach else and do nothing.
        when (childItemEntity.settingNameId) {
            R.string.cloud_center -> {
                openCloudCenter()
            }

            R.string.setting_clean_cache -> {
                // The smart cast to SwipeState gives access to value, which is read here and reset
                // after a successful clear.
                if (childItemEntity !is SwipeState) {
                    return
                }
                EventTracker.trackClearCacheClick()
                // A null value falls back to the placeholder. For example, "12.3MB" opens the
                // confirm dialog, while null, "" or "0.00B" make the tap do nothing.
                val cacheSize = childItemEntity.value ?: this.cacheSize
                if (TextUtils.isEmpty(cacheSize).not() && cacheSize != this.cacheSize) {
                    val cacheSizeStr = StringUtils.getString(R.string.clear_cache_tip, cacheSize)
                    // The size is captured here so the success tip names the amount that was
                    // cleared, even though value is reset before the tip is read again.
                    val size = cacheSize
                    DialogBuildFactory(this).newBuilder()
                        .setMessage(cacheSizeStr)
                        .setConfirmText(com.ralbenex.commont.R.string.dialog_confirm)
                        .setCancelText(com.ralbenex.commont.R.string.dialog_cancel)
                        .build()
                        .setCancelable(true)
                        .setOnConfirmClick { alertController: DialogController, _: TextView? ->
                            alertController.dismiss()
                            // The callback gets a success flag and may run after the view is gone,
                            // hence the binding check first.
                            CacheManager.getInstance().clearCache {
                                // A null binding means the view was destroyed, so neither the tip
                                // nor the row update is attempted.
                                if (bindingOrNull == null) {
                                    return@clearCache
                                }
                                // On false nothing is shown and the row keeps its old size.
                                if (it) {
                                    SimpleDialog(_mActivity)
                                        .showTip(StringUtils.getString(R.string.clear_cache_success_tip, size))
                                    // After this reset, further taps on the row do nothing until a
                                    // size is loaded again.
                                    childItemEntity.value = this@UserCenterFragment.cacheSize
                                }
                            }
                        }
                        .show()
                }
            }

            R.string.setting_customer_service -> {
                EventTracker.trackCustomerServiceClick()
                this.startFragment(CustomerServiceFragment.newInstance())
            }

            R.string.setting_privacy_policy -> {
                EventTracker.trackPrivacyPolicyClick()
                UserAgreeActivity.startPrivacyPolicy(_mActivity)
            }

            R.string.setting_user_agreement -> {
                EventTracker.trackUserAgreementClick()
                UserAgreeActivity.startUserAgreement(_mActivity)
            }

            R.string.setting_comment -> {
                EventTracker.trackRateAppClick()
                AppRater.rateApp(_mActivity)
            }

            R.string.set_function_suggestions -> {
                EventTracker.trackSuggestionClick()
                FeedbackFragment.newInstance().apply {
                    startFragment(this)
                }
            }

            // onAccountClick does not read its view argument, so null is enough here.
            R.string.mine_account_center -> {
                onAccountClick(null)
            }

            else -> {}
        }
    }

    /**
     * Runs super first, then fetches the manager, registers the listener and binds, so the panel
     * reflects the state at this point.
     */
    override fun initPurchase() {
        super.initPurchase()
        appPurchase = AccountSdk.getInstance().getAppPurchase()
        appPurchase?.setSubscribeListener(this)
        bindPurchase(appPurchase)
    }

    /**
     * Uses the argument, not the appPurchase field. Login state is applied at once from
     * AppSettings, and the VIP part follows in a coroutine.
     */
    fun bindPurchase(appPurchase: SubscribeManager?) {
        val settings = AppSettings.instance
        when {
            !settings.isLogin() -> {
                binding.apply {
                    loggedOutLayout.visibility = View.VISIBLE
                    loggedInLayout.visibility = View.GONE
                }
            }

            else -> {
                binding.apply {
                    loggedOutLayout.visibility = View.GONE
                    loggedInLayout.visibility = View.VISIBLE
                    userNameText.text = settings.getUserName()
                }


                // Requires the host to be UserCenterActivity, or the cast throws. The flag is
                // cleared before openCloudCenter so the cloud center opens once per request, not
                // on every rebind. openCloudCenter's quick-tap guard can still swallow this call.
                val userCenterActivity = _mActivity as UserCenterActivity
                if (userCenterActivity.isOpenCloudCenter()) {
                    (_mActivity as UserCenterActivity).setOpenCloudCenter(false)
                    openCloudCenter()
                }
            }
        }

        // Runs in the view lifecycle scope, so it is cancelled with the view. As used here,
        // vipInfo.first is whether a subscription is active and vipInfo.second is its product id.
        viewLifecycleOwner.lifecycleScope.launch {
            // 这个有可能为空
            val vipInfo = appPurchase?.getVipInfo()
            // An active subscription whose id matches none of the branches leaves the VIP views as
            // they already were.
            if (vipInfo != null && vipInfo.first) {
                when (vipInfo.second) {
                    "telsatec.yearly.features_3freetrial" -> {
                        updateVipInfo(false, getString(R.string.annual_member))
                    }

                    "telsatec.v1.monthly.all_features" -> {
                        // Monthly and half-year labels join the localized period word with "VIP",
                        // so the monthly string "Monthly" becomes "MonthlyVIP" with no space.
                        updateVipInfo(
                            false,
                            getString(R.string.monthly) + "VIP"
                        )
                    }

                    "telsatec.v1.weekly.all_features" -> {
                        updateVipInfo(
                            false,
                            getString(R.string.weekly_member)
                        )
                    }

                    "telsatec.v1.half_year.all_features" -> {
                        updateVipInfo(
                            false,
                            getString(R.string.semiannually) + "VIP"
                        )
                    }

                    "telsatec.v1.permanent_features" -> {
                        // The permanent product gets the separate layout with the upgrade button
                        // hidden.
                        updateVipInfo(true)
                    }
                }
            } else {
                // No manager, no info or an inactive subscription shows the default subtitle with
                // the upgrade button.
                updateVipInfo(false)
            }
        }

    }

    /**
     * When isF is true, only the permanent tip is shown. When false, the label, the detail text
     * and the upgrade button are shown. The default label comes from getString at call time, so
     * the fragment must be attached.
     */
    private fun updateVipInfo(isF: Boolean, vipInfo: String = getString(R.string.vip_member_subtitle)) {
        if (isF) {
            binding.permanentVipTipText.text = AppContextHolder.getApp().getString(R.string.user_center_f_vip_tip)
            binding.vipInfoText.visibility = View.GONE
            binding.vipDetailText.visibility = View.GONE
            binding.upgradeButton.visibility = View.GONE
            binding.permanentVipTipText.visibility = View.VISIBLE
        } else {
            binding.vipInfoText.text = vipInfo
            binding.vipInfoText.visibility = View.VISIBLE
            binding.vipDetailText.visibility = View.VISIBLE
            binding.upgradeButton.visibility = View.VISIBLE
            binding.permanentVipTipText.visibility = View.GONE
        }
    }

    /**
     * The list order is: the general group (cloud center, clear cache, account center), a divider,
     * then the support, about and legal groups.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val settingEntities: MutableList<SettingEntity> = ArrayList()
        val settingStateEntities: MutableList<SwipeState> = ArrayList()
        // Kept in a local so the coroutine below can write the loaded size into this same row
        // object.
        val clearCacheItem = SwipeState(
            R.drawable.icon_mine_clear_cache,
            R.string.setting_clean_cache,
            cacheSize
        )
        settingStateEntities.add(
            SwipeState(
                R.drawable.icon_mine_cloud_center,
                R.string.cloud_center
            )
        )
        settingStateEntities.add(clearCacheItem)
        settingStateEntities.add(
            SwipeState(R.drawable.icon_account_center, R.string.mine_account_center)
        )
        this.addSettingGroup(
            settingEntities,
            R.string.setting_general_settings, settingStateEntities
        )
        settingEntities.add(SettingDivider())
        val helpAndSupport: MutableList<SwipeState> = ArrayList()
        this.addSettingItem(
            helpAndSupport,
            R.drawable.icon_mine_suggestion,
            R.string.set_function_suggestions
        )
        this.addSettingItem(
            helpAndSupport,
            R.drawable.icon_mine_feedback,
            R.string.setting_customer_service
        )
        // Built directly with SettingGroup, which matches what addSettingGroup does.
        settingEntities.add(SettingGroup(R.string.setting_support, helpAndSupport))
        val about: MutableList<SwipeState> = ArrayList()
        this.addSettingItem(
            about,
            R.drawable.icon_mine_rate_app,
            R.string.setting_comment
        )
        this.addSettingGroup(
            settingEntities,
            R.string.setting_about_the_app, about
        )
        val general: MutableList<SwipeState> = ArrayList()
        this.addSettingItem(
            general,
            R.drawable.icon_mine_privacy_policy,
            R.string.setting_privacy_policy
        )
        this.addSettingItem(
            general,
            R.drawable.icon_mine_terms_of_use,
            R.string.setting_user_agreement
        )
        this.addSettingGroup(
            settingEntities,
            R.string.setting_legal, general
        )
        val settingMultiItemAdapter = SettingMultiItemAdapter(settingEntities)
        settingMultiItemAdapter.setListener(this)
        binding.settingRecyclerView.adapter = settingMultiItemAdapter
        // Scrolling is turned off on the list's own layout manager.
        binding.settingRecyclerView.layoutManager =
            ScrollLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false).apply {
                setScrollEnabled(false)
            }
        // The row shows the placeholder until this assignment sets the loaded size.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            clearCacheItem.value = CacheManager.getInstance().getCacheSize()
        }

        binding.loginButton.setOnClickListener { view ->
            this.onLoginClick(view)
        }
        // Finishes the whole host activity rather than popping only this fragment.
        binding.backButton.setOnClickListener { view: View? ->
            _mActivity.finish()
        }

        binding.upgradeButton.setOnClickListener { view ->
            this.onUpgradeClick(view)
        }

        binding.signOutButton.setOnClickListener { view ->
            this.onSignOutClick(view)
        }

        binding.shareAppButton.setOnClickListener { view ->
            this.onShareAppClick(view)
        }

        binding.accountLayout.setOnClickListener {
            this.onAccountClick(it)
        }
    }

    /**
     * After the quick-tap guard, a logged-in user goes to AccountFragment; otherwise the login
     * page opens.
     */
    fun onAccountClick(v: View?) {
        // 防止重复点击
        if (BaseActivity.isQuickTap()) {
            return
        }
        if (AppSettings.instance.isLogin()) {
            EventTracker.trackAccountCenterClick()
            this.startFragment(AccountFragment.newInstance())
        } else {
            // 跳转到登录页
            EventTracker.trackLoginClick()
            startFragment(LogFragment.create())
        }
    }

    /**
     * Always opens the login page after the quick-tap guard; it does not check whether the user is
     * already logged in.
     */
    fun onLoginClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        // 防止重复点击
        if (BaseActivity.isQuickTap()) {
            return
        }
        EventTracker.trackLoginClick()
        startFragment(LogFragment.create())
    }

    /**
     * Logging out happens only on confirm; cancelling or dismissing the dialog leaves the session
     * and the UI as they were.
     */
    fun onSignOutClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        // 防止重复点击
        if (BaseActivity.isQuickTap()) {
            return
        }
        EventTracker.trackSignOutClick()
        val builder = DialogBuildFactory(this).newBuilder()
            .useDefaultStyle()
            .setMessageRes(R.string.sign_out_tip)
            .setConfirmText(R.string.label_new_sign_out)
        val textStyles = builder.getTextStyles()
        val confirmStyle = textStyles.confirmStyle()
        if (confirmStyle != null) {
            // The cancel text takes the confirm color, so both buttons match; this is skipped when
            // there is no confirm style.
            textStyles.cancelStyle()?.setTextColor(confirmStyle.getTextColor())
        }
        val contentStyle = textStyles.contentStyle()
        if (contentStyle != null) {
            contentStyle.setTextColor(Color.BLACK)
            // 内容文字放大 1.2 倍
            contentStyle.setTextSize(contentStyle.getTextSize()?.let { it * 1.2f })
        }
        // On confirm, the UI is switched to the logged-out panel and the VIP panel is reset before
        // AccountSdk's flag is cleared and the dialog is dismissed.
        builder.build()
            .setCancelable(true)
            .setOnConfirmClick { alertController: DialogController, _: TextView ->
                this@UserCenterFragment.binding.loggedOutLayout.visibility = View.VISIBLE
                this@UserCenterFragment.binding.loggedInLayout.visibility = View.INVISIBLE
                this@UserCenterFragment.updateVipInfo(false)
                AccountSdk.getInstance().setLoggedIn(false)
                alertController.dismiss()
            }
            .show()
    }

    fun onUpgradeClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        // 防止重复点击
        if (BaseActivity.isQuickTap()) {
            return
        }
        EventTracker.trackUpgradeClick()
        startFragment(UpgradeVipFragmentNew.newInstance())
    }

    /**
     * Opens the URL read from remote config with ACTION_VIEW. Any exception, such as no activity
     * to handle the intent, is logged and the tap does nothing more.
     */
    fun onShareAppClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        // 防止重复点击
        if (BaseActivity.isQuickTap()) {
            return
        }
        try {
            val url = FirebaseConfigReader.getString(
                Firebase
            )
            LogUtils.log("test_", url)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.logException()
        }
    }


    /**
     * A logged-out user is sent to LogFragment.newInstance(true) instead. Otherwise the cloud
     * fragment is looked up through the router by module and method name.
     */
    fun openCloudCenter() {
        // 防止重复点击
        if (BaseActivity.isQuickTap()) {
            return
        }

        if (AppSettings.instance.isLogin().not()) {
            EventTracker.trackLoginClick()
            this.startFragment(LogFragment.newInstance(true))
            return
        }

        EventTracker.trackCloudCenterClick()
        val routeResult = RoutingLogger.getInstance()
            .module("Main")
            .method("getCloudFragment")
            .build()
            .call()
            .getResult()
        val cacheFragment = if (routeResult != null) {
            try {
                // as? turns a value of the wrong type into null; exceptions go to
                // RouterErrorHandler, and a null result means nothing opens.
                routeResult["ROUTING_NULL_KEY"] as? BaseFragment
            } catch (e: Exception) {
                RouterErrorHandler.handle(e)
                null
            }
        } else {
            null
        }
        if (cacheFragment != null) {
            this.startFragment(cacheFragment)
        }
    }

    /**
     * Adds one row to the given list; the null default for value is treated by the cache branch as
     * the placeholder.
     */
    fun addSettingItem(
        settingStateEntities: MutableList<SwipeState>,
        @DrawableRes settingIconId: Int,
        @StringRes settingNameId: Int,
        value: String? = null
    ) {
        settingStateEntities.add(
            SwipeState(
                settingIconId,
                settingNameId,
                value
            )
        )
    }

    /**
     * Wraps the rows into one titled group entry at the end of groupEntities.
     */
    fun addSettingGroup(
        groupEntities: MutableList<SettingEntity>,
        @StringRes groupNameId: Int,
        data: List<SwipeState>
    ) {
        groupEntities.add(
            SettingGroup(
                groupNameId,
                data
            )
        )
    }

    override fun onExtraLoad() {}

    override fun onDataRefresh() {}

    /**
     * Calls the SubscribeListener implementation explicitly through super<...>.
     */
    override fun isPurchaseEnabled(): Boolean {
        return super<SubscribeManager.SubscribeListener>.isPurchaseEnabled()
    }

    /**
     * Detaches this fragment from the manager; onDestroy repeats this for the fragment's own
     * teardown.
     */
    override fun clearPurchaseListener() {
        super.clearPurchaseListener()
        appPurchase?.setSubscribeListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        appPurchase?.setSubscribeListener(null)
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): UserCenterFragment {
            val args = Bundle()
            val fragment = UserCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
