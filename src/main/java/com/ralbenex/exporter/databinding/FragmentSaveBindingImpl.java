/*
 * Concrete FragmentSaveBinding. A static table gives the thirty-nine view ids of fragment_save the
 * indexes 1 to 39. The constructor passes thirty-nine views to the base class and keeps the extra
 * FrameLayout itself. invalidateAll sets a dirty flag and requests a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it; nothing is bound, so clearing is the whole
 * rebind.
 */
package com.ralbenex.exporter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.exporter.widget.RoundEdgeRecyclerView;
import com.ralbenex.exporter.widget.SaveButton2;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentSaveBindingImpl extends FragmentSaveBinding {

    /**
     * Has thirty-nine entries, one for each view field of FragmentSaveBinding, numbered 1 to 39 in
     * the order put below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_help_me, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.tv_save_format, 5);
        sViewsWithIds.put(R.id.tv_save_format_content, 6);
        sViewsWithIds.put(R.id.hsv_save_format, 7);
        sViewsWithIds.put(R.id.rg_save_format, 8);
        sViewsWithIds.put(R.id.btn_save_jpg, 9);
        sViewsWithIds.put(R.id.btn_save_png, 10);
        sViewsWithIds.put(R.id.btn_save_heic, 11);
        sViewsWithIds.put(R.id.tv_save_size, 12);
        sViewsWithIds.put(R.id.tv_save_size_content, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.hsv_save_size, 15);
        sViewsWithIds.put(R.id.rg_save_size, 16);
        sViewsWithIds.put(R.id.btn_save_size_normal, 17);
        sViewsWithIds.put(R.id.btn_save_size_max, 18);
        sViewsWithIds.put(R.id.btn_save_size_customer, 19);
        sViewsWithIds.put(R.id.save_group_jpeg, 20);
        sViewsWithIds.put(R.id.rv_format_size, 21);
        sViewsWithIds.put(R.id.tv_save_quality, 22);
        sViewsWithIds.put(R.id.tv_save_quality_content, 23);
        sViewsWithIds.put(R.id.view5, 24);
        sViewsWithIds.put(R.id.hsv_save_quality, 25);
        sViewsWithIds.put(R.id.rg_save_quality, 26);
        sViewsWithIds.put(R.id.btn_save_medium, 27);
        sViewsWithIds.put(R.id.btn_save_highest, 28);
        sViewsWithIds.put(R.id.btn_save_quality_custom, 29);
        sViewsWithIds.put(R.id.view4, 30);
        sViewsWithIds.put(R.id.tv_save_export, 31);
        sViewsWithIds.put(R.id.tv_save_export_content, 32);
        sViewsWithIds.put(R.id.rv_save_functions, 33);
        sViewsWithIds.put(R.id.save_group_vip, 34);
        sViewsWithIds.put(R.id.imageView3, 35);
        sViewsWithIds.put(R.id.textView15, 36);
        sViewsWithIds.put(R.id.textView16, 37);
        sViewsWithIds.put(R.id.btn_save_vip, 38);
        sViewsWithIds.put(R.id.ad_one, 39);
    }

    /**
     * Nonzero means a rebind is pending: it is 1 after invalidateAll and 0 after executeBindings.
     * Each method here touches it under the instance lock.
     */
    public long mDirtyFlags;

    /**
     * This FrameLayout is kept only in this subclass, not in FragmentSaveBinding, so code typed as
     * FragmentSaveBinding cannot reach it.
     */
    public final FrameLayout saveRoot;

    /**
     * Takes the FrameLayout third, then the same thirty-nine views in the same order as
     * FragmentSaveBinding's constructor. That order must match there because many arguments share
     * a type.
     */
    public FragmentSaveBindingImpl(final DataBindingComponent bindingComponent, final View root, final FrameLayout saveRoot,
            final AdBannerView adOne,
            final SaveButton2 btnSaveHeic,
            final SaveButton2 btnSaveHighest,
            final SaveButton2 btnSaveJpg,
            final SaveButton2 btnSaveMedium,
            final SaveButton2 btnSavePng,
            final SaveButton2 btnSaveQualityCustom,
            final SaveButton2 btnSaveSizeCustomer,
            final SaveButton2 btnSaveSizeMax,
            final SaveButton2 btnSaveSizeNormal,
            final TextView btnSaveVip,
            final HorizontalScrollView hsvSaveFormat,
            final HorizontalScrollView hsvSaveQuality,
            final HorizontalScrollView hsvSaveSize,
            final ImageView imageView3,
            final ImageView ivBack,
            final ImageView ivHelpMe,
            final RadioGroup rgSaveFormat,
            final RadioGroup rgSaveQuality,
            final LinearLayout rgSaveSize,
            final RecyclerView rvFormatSize,
            final RoundEdgeRecyclerView rvSaveFunctions,
            final Group saveGroupJpeg,
            final Group saveGroupVip,
            final TextView textView15,
            final TextView textView16,
            final TextView tvSaveExport,
            final TextView tvSaveExportContent,
            final TextView tvSaveFormat,
            final TextView tvSaveFormatContent,
            final TextView tvSaveQuality,
            final TextView tvSaveQualityContent,
            final TextView tvSaveSize,
            final TextView tvSaveSizeContent,
            final TextView tvTitle,
            final View view2,
            final View view3,
            final View view4,
            final View view5) {
        // Forwards every view except saveRoot, in the base class's parameter order.
        super(bindingComponent, root, adOne, btnSaveHeic, btnSaveHighest, btnSaveJpg, btnSaveMedium, btnSavePng, btnSaveQualityCustom, btnSaveSizeCustomer, btnSaveSizeMax, btnSaveSizeNormal, btnSaveVip, hsvSaveFormat, hsvSaveQuality, hsvSaveSize, imageView3, ivBack, ivHelpMe, rgSaveFormat, rgSaveQuality, rgSaveSize, rvFormatSize, rvSaveFunctions, saveGroupJpeg, saveGroupVip, textView15, textView16, tvSaveExport, tvSaveExportContent, tvSaveFormat, tvSaveFormatContent, tvSaveQuality, tvSaveQualityContent, tvSaveSize, tvSaveSizeContent, tvTitle, view2, view3, view4, view5);
        this.saveRoot = saveRoot;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock, and requestRebind is called only after the lock
                // is released.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a flag written by invalidateAll on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Always false, because nothing observable is bound and no field change can mark the
        // binding dirty.
        return false;
    }
}
