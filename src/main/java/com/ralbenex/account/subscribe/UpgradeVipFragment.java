/*
 * Shows the subscription upgrade screen: an auto-playing banner of VIP features built from
 * resource arrays, and a horizontal list of SubBean products from SubscribeManager.getSubBeans().
 * initView must run first, because it gets the shared SubscribeManager, registers this fragment as
 * its listener and creates the adapter that onClick reads the selection from. Subscribing sends
 * the selected bean's product type to the manager's purchase call. The manager reports results
 * through the listener methods, which show toasts. onDestroyView unregisters the listener.
 */
package com.ralbenex.account.subscribe;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralbenex.account.AccountSdk;
import com.ralbenex.account.activity.OpenVipActivity;
import com.ralbenex.account.activity.UserAgreeActivity;
import unnamed.LogUtils;
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment;
import com.ralbenex.commont.utils.AppSettings;
import com.ralbenex.usercenter.R;
import com.ralbenex.usercenter.databinding.FragmentGoogleUpgradeVipBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import imageloader.BannerImageLoader;
import transformer.BannerTransformer;

public class UpgradeVipFragment extends BaseViewDataBindingFragment<FragmentGoogleUpgradeVipBinding>
        implements SubscribeManager.SubscribeListener {


    public SubscribeManager presenter;
    public VipSubAdapter vipAdapter;

    /**
     * Attaches an empty arguments bundle, since the fragment reads no arguments.
     */
    public static UpgradeVipFragment newInstance() {
        Bundle args = new Bundle();
        UpgradeVipFragment fragment = new UpgradeVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void startPurchase(int paymentProduct) {
        LogUtils.log("=---------发送消息去支付  " + paymentProduct);
        presenter.purchase(activity, paymentProduct);

    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    private void showToast(@StringRes int id) {
        showToastRes(id);
    }

    @Override
    public void onBackPressed() {
        // When the host is OpenVipActivity, back closes the whole activity instead of going
        // through the base class back handling.
        if (activity instanceof OpenVipActivity) {
            activity.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_google_upgrade_vip;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        LogUtils.log("test_", "================", AppSettings.getDebugInfo());
        // Hands this fragment to the layout binding, so the layout can reach it, for example to
        // route clicks to onClick.
        getBinding().setVipFragment(this);
        presenter = AccountSdk.getInstance().getSubscribeManager();
        presenter.setListener(this);

        // 加载会员功能列表
        loadVipFunctions(activity);

        vipAdapter = new VipSubAdapter(SubscribeManager.getSubBeans());
        getBinding().vipItemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        getBinding().vipItemRecycler.setAdapter(vipAdapter);
        // Index 3 exists only when there are at least four items. With four products, the fourth
        // and last one is preselected and scrolled into view. With three or fewer, the adapter
        // keeps its own default selection.
        if (vipAdapter.getItemCount() > 3) {
            // 默认选中
            vipAdapter.setSelectedIndex(3);
            getBinding().vipItemRecycler.scrollToPosition(3);
        }
        vipAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    public void loadVipFunctions(Context mContext) {

        String[] funTitles = mContext.getResources().getStringArray(R.array.vip_fun_titles);
        String[] funTags = mContext.getResources().getStringArray(R.array.vip_fun_tags);

        // The TypedArray is recycled at the end. The try block catches banner setup failures, so
        // ta.recycle is still reached. An entry that is not a resource yields id 0.
        TypedArray ta = mContext.getResources().obtainTypedArray(R.array.vip_fun_imgs);
        List<Integer> mDrawables = new ArrayList<>();
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            mDrawables.add(id);
        }
        // Failures while setting up the banner are printed and swallowed, so initView still goes
        // on to build the product list.
        try {
            getBinding().bannerVip.banner
                    .setImages(mDrawables)
                    .setTitles(Arrays.asList(funTitles))
                    .setTags(Arrays.asList(funTags))
                    .setImageLoader(new BannerImageLoader())
                    .setTransformer(BannerTransformer.DEFAULT)
                    .setBannerStyle(4)
                    .setAutoPlay(true)
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ta.recycle();
    }

    public final void onItemClick(BaseQuickAdapter adapter,
                             View view, int position) {
        vipAdapter.setSelectedIndex(position);
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_close) {
            onBackPressed();
        } else if (viewId == R.id.btn_pay_permanent) {

        } else if (viewId == R.id.btn_sub) {
            // Reads whatever index the adapter holds, set either by the default in initView or by
            // onItemClick.
            int checkIndex = vipAdapter.getSelectedIndex();
            SubBean bean = vipAdapter.getItem(checkIndex);
            startPurchase(bean.getProduct_type());

        } else if (viewId == R.id.tv_restore_sub) {

            // Restoring uses the same purchase path as subscribing, but with the fixed product
            // value 1 instead of the selected item.
            startPurchase(1);

        } else if (viewId == R.id.tv_subscription_instructions) {
            startFragment(SubDescriptionFragment.newInstance());
        } else if (viewId == R.id.tv_privacy_policy) {
            UserAgreeActivity.start(activity);
        }
    }

    @Override
    public void onPurchaseSuccess() {
        showToast(R.string.label_purchase_sub_success);
    }

    @Override
    public void onPurchaseError() {
        showToast(R.string.label_purchase_sub_err);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener keeps the shared manager from calling back into this fragment
        // after its view is gone. presenter is null if initView never ran.
        if (presenter != null) {
            presenter.setListener(null);
        }
    }

    @Override
    public void onInitSuccess() {

    }

    @Override
    public void onInitError() {
        showToast(R.string.label_purchase_init_err);
    }

    @Override
    public void onRestoreSuccess() {
        showToast(R.string.label_purchase_sub_restore);
    }
}
