/*
 * Concrete binding for fragment_result_setting that binds no expressions. resultSettingViewIds
 * lists eleven ids, slots 1 to 11, more than the three fields, so views such as title and line get
 * slots without fields. A synchronized dirty-flag long tracks pending rebinds.
 */
package com.ralbenex.beautycamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentResultSettingBindingImpl extends FragmentResultSettingBinding  {

  public static final SparseIntArray resultSettingViewIds;
  static {
    resultSettingViewIds = new SparseIntArray();
    resultSettingViewIds.put(R.id.iv_back, 1);
    resultSettingViewIds.put(R.id.title, 2);
    resultSettingViewIds.put(R.id.subtitle, 3);
    resultSettingViewIds.put(R.id.setting_bg, 4);
    resultSettingViewIds.put(R.id.line, 5);
    resultSettingViewIds.put(R.id.iv_hd, 6);
    resultSettingViewIds.put(R.id.tv_hd, 7);
    resultSettingViewIds.put(R.id.switch_hd, 8);
    resultSettingViewIds.put(R.id.iv_remove_watermark, 9);
    resultSettingViewIds.put(R.id.tv_remove_watermark, 10);
    resultSettingViewIds.put(R.id.switch_remove_watermark, 11);
  }

  /**
   * Set to 1 by invalidateAll and cleared to 0 by executeBindings, each under synchronized(this).
   */
  public long resultSettingDirtyFlags;

  public FragmentResultSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      CardImageView ivBack, SwitchCompat switchHd, SwitchCompat switchRemoveWatermark) {
    super(bindingComponent, root, ivBack, switchHd, switchRemoveWatermark);
  }

  /**
   * The lock is released before requestRebind is called.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        resultSettingDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (resultSettingDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No observed fields, so a notification never causes a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Only clears the flag; the views are left untouched.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      resultSettingDirtyFlags = 0;
    }
  }
}
