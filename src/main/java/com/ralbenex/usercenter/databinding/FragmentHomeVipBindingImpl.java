/*
 * Concrete binding for the home VIP layout that keeps its own dirty state in step with its two
 * included bindings. mDirtyFlags uses bit 0x1 for a change in includeHvs, 0x2 for a change in
 * includeHvd, and 0x4 for a full rebind. onFieldChange routes by local field id to the two
 * handlers that set the first two bits. invalidateAll and requestRebind also push work down to
 * both includes, always includeHvs before includeHvd. hasPendingBindings checks its own flags
 * before asking the includes.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnero.removal.R;

import unnamed.BindingComponent;
import unnamed.VariantHolder;

public class FragmentHomeVipBindingImpl extends FragmentHomeVipBinding {

    /**
     * Built once at class load. Records the two includes with their layout names, indices and
     * layout ids.
     */
    public static final VariantHolder sIncludes;

    /**
     * Pairs view ids with indices 4 to 20, continuing after the 2 and 3 given to the includes.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // ORs the bit in, so 0x1 and 0x2 survive this step, but requestRebind below overwrites
            // the word. Example: from 0x1 this gives 0x5, then requestRebind leaves 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Flushes each include's pending work before this binding rebinds. Both include fields
        // must be non-null, or this throws a NullPointerException.
        includeHvs.executePendingBindings();
        includeHvd.executePendingBindings();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: once a source reports pending work, the rest are not asked. includeHvd
        // is only queried when this binding and includeHvs are both clean.
        if (includeHvs.hasPendingBindings()) {
            return true;
        }
        if (includeHvd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Plain assignment, unlike invalidateAll, so any 0x1 or 0x2 bit recorded by
            // onFieldChange is dropped here.
            mDirtyFlags = 4;
        }
        includeHvs.requestRebind();
        includeHvd.requestRebind();
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids other than 0 and 1 fall through to false. The cast throws a ClassCastException if
        // the object for id 0 or 1 is not the matching binding type.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHvs((HomeVipSingleBinding) object, fieldId);
            case 1:
                return onChangeIncludeHvd((HomeVipDoubleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeHvs(HomeVipSingleBinding IncludeHvs, int fieldId) {
        // Only fieldId 0 counts. Example: onFieldChange(0, 0, hvs) sets bit 0x1 and returns true,
        // while onFieldChange(0, 5, hvs) changes nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeHvd(HomeVipDoubleBinding IncludeHvd, int fieldId) {
        // Same rule as for includeHvs, but it sets bit 0x2, so the two includes never share a bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new VariantHolder(21, (byte) 22);
        // The three arrays are parallel. Position 0 pairs home_vip_single with index 2 and
        // R.layout.home_vip_single, and position 1 pairs home_vip_double with 3 and its layout.
        sIncludes.setIncludes(1, new String[]{"home_vip_single", "home_vip_double"}, new int[]{2, 3}, new int[]{R.layout.home_vip_single, R.layout.home_vip_double});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_vip_close, 4);
        sViewsWithIds.put(R.id.iv_home_vip_question, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.iv_launcher, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.rv_home_vip, 9);
        sViewsWithIds.put(R.id.cl_home_vip_subtip, 10);
        sViewsWithIds.put(R.id.iv_home_vip_subtip, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.tv_home_vip_user, 17);
        sViewsWithIds.put(R.id.tv_home_vip_privacy, 18);
        sViewsWithIds.put(R.id.tv_home_resume_sub, 19);
        sViewsWithIds.put(R.id.textView6, 20);
    }

    public FragmentHomeVipBindingImpl(BindingComponent bindingComponent, View root, FrameLayout contentLayout2, HomeVipDoubleBinding includeHvd, HomeVipSingleBinding includeHvs) {
        super(bindingComponent, root, contentLayout2, includeHvd, includeHvs);
    }
}
