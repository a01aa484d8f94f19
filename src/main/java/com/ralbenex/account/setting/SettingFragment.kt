/*
 * Builds the settings screen as ordered groups (general with clear-cache, support, about, legal)
 * shown by SettingMultiItemAdapter, with this fragment as its click listener. Every child tap
 * lands in onChildClick, which dispatches on the item's title resource. The clear-cache row starts
 * at a zero-size placeholder, is filled asynchronously with the real cache size, and goes back to
 * the placeholder after a successful clear.
 */
package com.ralbenex.account.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.account.activity.UserAgreeActivity
import com.ralbenex.account.customerservice.CustomerServiceFragment
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.dialog.SimpleDialog
import com.ralbenex.commont.dialog.layoutManager.ScrollLinearLayoutManager
import com.ralbenex.commont.utils.AppStore
import com.ralbenex.commont.utils.CacheManager
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentSettingNewBinding
import f4.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o2.EffectClassification
import o2.EffectSource
import o2.RenderDrawContext
import o2.SettingGroupEntry
import o2.SettingMultiItemEntity
import o2.SwipeState
import s8.EmailIntents

class SettingFragment : BaseViewDataBindingFragment<FragmentSettingNewBinding>(),
    EffectClassification {
    override val layoutRes: Int
        get() = R.layout.fragment_setting_new

    /**
     * Zero-size placeholder shown before the real size is known; onChildClick also reads it as
     * meaning there is nothing to clear.
     */
    private val cacheSize = "0.00B"

    companion object {

        fun newInstance(): SettingFragment {
            val args = Bundle()
            val fragment = SettingFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Appends one row from an icon, a title and an optional value; rows without a value pass null.
     */
    private fun addSettingItem(
        list: MutableList<SwipeState>,
        @DrawableRes settingIconId: Int,
        @StringRes settingNameId: Int,
        settingValue: String? = null,
    ) {
        val settingItemEntity = SwipeState(settingIconId, settingNameId, settingValue)
        list.add(settingItemEntity)
    }

    /**
     * Wraps a finished row list in a SettingGroupEntry and appends it, so group order follows call
     * order.
     */
    private fun addSettingGroup(
        list: MutableList<SettingMultiItemEntity>,
        @StringRes groupNameId: Int,
        settingItemList: List<SwipeState>
    ) {
        val groupEntity = SettingGroupEntry(groupNameId, settingItemList)
        list.add(groupEntity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        dataBinding.back.bindBackClick()

        // Groups go in display order; items is reassigned to a fresh list for each group, so no
        // group shares another's rows.
        val dataList = ArrayList<SettingMultiItemEntity>()

        //通用设置
        var items = ArrayList<SwipeState>()
        // Kept in a local so the coroutine below updates the very instance that sits in the
        // general group.
        val clearCacheItem = SwipeState(
            R.drawable.icon_setting_clear_cache,
            R.string.setting_clean_cache,
            cacheSize
        )
        items.add(clearCacheItem)
        addSettingGroup(dataList, R.string.setting_general_settings, items)
        dataList.add(EffectSource())

        //支持
        items = ArrayList<SwipeState>().apply {
            addSettingItem(this, R.drawable.icon_setting_suggestion, R.string.set_function_suggestions)
            addSettingItem(this, R.drawable.icon_setting_feedback, R.string.setting_customer_service)
        }
        dataList.add(
            SettingGroupEntry(
                R.string.setting_support, items
            )
        )

        //关于应用
        items = ArrayList<SwipeState>().apply {
            addSettingItem(this, R.drawable.icon_setting_rate_app, R.string.setting_comment)
        }
        //关于应用
        addSettingGroup(dataList, R.string.setting_about_the_app, items)

        //须知
        items = ArrayList<SwipeState>().apply {
            addSettingItem(
                this,
                R.drawable.icon_setting_privacy_policy,
                R.string.setting_privacy_policy
            )

            addSettingItem(this, R.drawable.icon_setting_terms_of_use, R.string.setting_user_agreement)
        }

        //须知
        addSettingGroup(dataList, R.string.setting_legal, items)

        val settingMultiItemAdapter = SettingMultiItemAdapter(dataList)
        settingMultiItemAdapter.listener = this
        dataBinding.recyclerView.adapter = settingMultiItemAdapter

        // Scrolling is switched off on the layout manager, so the list does not scroll on its own.
        dataBinding.recyclerView.layoutManager =
            ScrollLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false).apply {
                isScrollEnabled = false
            }

        // Runs on the view lifecycle's scope, so it ends with the view; until it finishes the row
        // shows the placeholder.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val cacheSizeText = CacheManager.instance.cacheSizeText()
            clearCacheItem.updateValue(cacheSizeText)
        }

    }
    /**
     * Matches the tapped child by its title resource and performs at most one action per tap: each
     * branch returns after acting, and a title with no branch does nothing.
     */
    override fun onChildClick(
        adapter: SettingChildAdapter,
        settingMultiItemEntity: SettingMultiItemEntity,
        groupPosition: Int,
        childItemEntity: RenderDrawContext,
        childPosition: Int
    ) {
        val titleId = childItemEntity.titleRes

        if (titleId == R.string.set_function_suggestions) {
            EventTracker.events.onSuggestionClick()
            EmailIntents.send(_mActivity, 1001, 2001, null, arrayOf("contact@mail.example"))
            return
        }

        if (titleId == R.string.setting_comment) {
            EventTracker.events.onCommentClick()
            AppStore.openStorePage(_mActivity)
            return
        }

        if (titleId == R.string.setting_customer_service) {
            EventTracker.events.onCustomerServiceClick()
            start(CustomerServiceFragment.newInstance())
            return
        }

        if (titleId == R.string.setting_user_agreement) {
            UserAgreeActivity.openUserAgreement(_mActivity)
            return
        }

        if (titleId == R.string.setting_privacy_policy) {
            UserAgreeActivity.openPrivacyPolicy(_mActivity)
            return
        }

        if (titleId == R.string.setting_clean_cache) {

            // The smart cast gives access to the value and updateValue used below; any other row
            // type with this title is ignored.
            if (childItemEntity !is SwipeState) {
                return
            }

            EventTracker.events.onClearCacheClick()

            // A null or empty value, or the placeholder, means nothing to clear, so no dialog
            // opens; for example "12.5MB" passes into the message, while null becomes the
            // placeholder and returns.
            val value = childItemEntity.value ?: cacheSize
            if(TextUtils.isEmpty(value) || value == cacheSize){
                return
            }
            val cacheSizeStr = StringUtils.formatString(R.string.clear_cache_tip, value)
            // The controller callback dismisses the dialog first, then starts the asynchronous
            // clear.
            DialogBuildFactory(this).alertBuilder()
                .setMessage(cacheSizeStr)
                .setPositiveButton(com.ralbenex.commont.R.string.dialog_confirm)
                .setNegativeButton(com.ralbenex.commont.R.string.dialog_cancel)
                .build()
                .setCancelable(true)
                .setController { alertController, _ ->
                    alertController.dismiss()
                    CacheManager.instance.clearCache {
                        // The clear finishes later; if the binding is gone by then, the result is
                        // dropped without showing anything.
                        if(bindingOrNull == null)
                            return@clearCache

                        // Only a successful clear shows the confirmation, reusing the size
                        // captured before clearing, and resets the row to the placeholder; a
                        // failure changes nothing.
                        if (it) {
                            val msg =
                                StringUtils.formatString(R.string.clear_cache_success_tip, value)
                            SimpleDialog(_mActivity).showText(msg)
                            childItemEntity.updateValue(cacheSize)
                        }
                    }
                }.show()
        }

    }
}
