/*
 * Implements the upgrade-VIP binding. It maps the inflated views to binding slots, sends clicks
 * from five views to the bound UpgradeVipFragment, and drives the included banner binding along
 * with itself. Each state change sets bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and reapplies only what they cover. Setting
 * the fragment or invalidating everything rewires the click listeners, while a change reported by
 * the banner only reruns the banner's own bindings.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;

import com.ralbenex.account.subscribe.UpgradeVipFragment;
import com.ralbenex.usercenter.R;

public class FragmentGoogleUpgradeVipBindingImpl extends FragmentGoogleUpgradeVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots, one per bound view. Slot 1, the inner ConstraintLayout, holds
        // the include_banner_vip layout, whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_banner_vip"},
            new int[] {7},
            new int[] {R.layout.include_banner_vip});
        // These views are found by id rather than by a binding tag, and each gets a fixed slot
        // from 8 to 15 that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 8);
        sViewsWithIds.put(R.id.tv_title2, 9);
        sViewsWithIds.put(R.id.rl_vip_item_recycler, 10);
        sViewsWithIds.put(R.id.vip_item_recycler, 11);
        sViewsWithIds.put(R.id.btn_pay_permanent, 12);
        sViewsWithIds.put(R.id.tv_sub_tag, 13);
        sViewsWithIds.put(R.id.v_parting, 14);
        sViewsWithIds.put(R.id.v_parting1, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Created once, on the first bind with a non-null fragment, and reused after that, so a rebind
     * only changes the fragment it forwards to.
     */
    public UpgradeVipClickListener mVipFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentGoogleUpgradeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-entry array using the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentGoogleUpgradeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included banner binding, which is watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (com.ralbenex.usercenter.databinding.IncludeBannerVipBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // The tags used to find these views during mapping are cleared once the slots are filled.
        this.closeImage.setTag(null);
        this.subscribeButton.setTag(null);
        setContainedBinding(this.bannerVip);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvManage.setTag(null);
        this.tvRestorePurchase.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets up the listeners and the
        // banner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including the all-ones
                // starting value, are replaced by the all-flag 0x4.
                mDirtyFlags = 0x4L;
        }
        bannerVip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vipFragment id is accepted; any other id returns false and sets nothing.
        if (BR.vipFragment == variableId) {
            setVipFragment((com.ralbenex.account.subscribe.UpgradeVipFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipFragment(@Nullable com.ralbenex.account.subscribe.UpgradeVipFragment VipFragment) {
        this.mVipFragment = VipFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipFragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerVip((com.ralbenex.usercenter.databinding.IncludeBannerVipBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBannerVip(com.ralbenex.usercenter.databinding.IncludeBannerVipBinding BannerVip, int fieldId) {
        // Only a whole-binding change (BR._all) from the banner sets its bit; a specific field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so changes made during binding set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralbenex.account.subscribe.UpgradeVipFragment vipFragment = mVipFragment;
        android.view.View.OnClickListener vipFragmentOnClickAndroidViewViewOnClickListener = null;
        // Mask 0x6 covers the fragment bit 0x2 and the all bit 0x4, so a banner-only pass (0x1)
        // leaves the listeners alone. For example, setVipFragment(null) leaves 0x2, the listener
        // stays null, and all five views lose their click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vipFragment != null) {
                // read vipFragment::onClick
                            if (mVipFragmentOnClickAndroidViewViewOnClickListener == null) {
                                mVipFragmentOnClickAndroidViewViewOnClickListener = new UpgradeVipClickListener();
                            }
                    vipFragmentOnClickAndroidViewViewOnClickListener = mVipFragmentOnClickAndroidViewViewOnClickListener.setValue(vipFragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.closeImage.setOnClickListener(vipFragmentOnClickAndroidViewViewOnClickListener);
            this.subscribeButton.setOnClickListener(vipFragmentOnClickAndroidViewViewOnClickListener);
            this.tvSubscribe.setOnClickListener(vipFragmentOnClickAndroidViewViewOnClickListener);
            this.tvManage.setOnClickListener(vipFragmentOnClickAndroidViewViewOnClickListener);
            this.tvRestorePurchase.setOnClickListener(vipFragmentOnClickAndroidViewViewOnClickListener);
        }
        // The banner's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(bannerVip);
    }
    // Listener Stub Implementations
    public static class UpgradeVipClickListener implements android.view.View.OnClickListener{
        public UpgradeVipFragment value;
        public UpgradeVipClickListener setValue(UpgradeVipFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the views get their listener cleared instead of
            // one that forwards to nothing.
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click from the five wired views goes to the fragment's single onClick(View)
            // method, with the clicked view as its argument.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerVip
        flag 1 (0x2L): vipFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
