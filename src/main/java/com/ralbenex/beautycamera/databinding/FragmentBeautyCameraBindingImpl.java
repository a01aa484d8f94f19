package com.ralbenex.beautycamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.widget.ClickDelegateImageView;
import com.ralbenex.beautycamera.widget.ClickDelegateSuperTextView;
import com.ralbenex.beautycamera.widget.CustomSwitchView;
import com.ralbenex.beautycamera.widget.IndicatorTextView;
import com.ralbenex.beautycamera.widget.TouchMotionLayout;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ColorPickerBinding;
import unnamed.DataBindingComponent;
import unnamed.VariantHolder;

/**
 * Concrete binding for fragment_beauty_camera. It observes no fields, so invalidateAll is the only
 * way this class schedules a rebind.
 */
public class FragmentBeautyCameraBindingImpl extends FragmentBeautyCameraBinding  {

  /**
   * Maps layout view ids to indices and is filled once when the class loads. SparseIntArray keeps
   * one value per key, so repeating an id would overwrite its earlier index. Indices here run from
   * 2 to 21.
   */
  public static final SparseIntArray beautyCameraViewIds;
  static {
    beautyCameraViewIds = new SparseIntArray();
    beautyCameraViewIds.put(R.id.include_flash, 2);
    beautyCameraViewIds.put(R.id.include_delay, 3);
    beautyCameraViewIds.put(R.id.include_aspect_ratio, 4);
    beautyCameraViewIds.put(R.id.beautyCameraView, 5);
    beautyCameraViewIds.put(R.id.iv_back, 6);
    beautyCameraViewIds.put(R.id.iv_toggle, 7);
    beautyCameraViewIds.put(R.id.cameraSelectorList, 8);
    beautyCameraViewIds.put(R.id.iv_compare, 9);
    beautyCameraViewIds.put(R.id.iv_jiugongge, 10);
    beautyCameraViewIds.put(R.id.controller_bg, 11);
    beautyCameraViewIds.put(R.id.tv_beauty, 12);
    beautyCameraViewIds.put(R.id.beauty_switch, 13);
    beautyCameraViewIds.put(R.id.tv_take, 14);
    beautyCameraViewIds.put(R.id.stv_filter, 15);
    beautyCameraViewIds.put(R.id.stv_beauty, 16);
    beautyCameraViewIds.put(R.id.mode_selector, 17);
    beautyCameraViewIds.put(R.id.controller_layout, 18);
    beautyCameraViewIds.put(R.id.include_filter_stub, 19);
    beautyCameraViewIds.put(R.id.include_beauty_stub, 20);
    beautyCameraViewIds.put(R.id.iv_back_controller, 21);
  }

  /**
   * A nonzero value means a rebind is pending. This class reads and writes it only inside
   * synchronized(this).
   */
  public long beautyCameraDirtyFlags;

  public FragmentBeautyCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      BeautyCameraXView beautyCameraView, CustomSwitchView beautySwitch,
      RecyclerView cameraSelectorList, ShapeView controllerBg, FrameLayout controllerLayout,
      View includeFlash, VariantHolder includeDelay, View includeAspectRatio,
      VariantHolder includeFilterStub, View includeBeautyStub, CardImageView ivCompare,
      ImageView ivBack, ImageView ivToggle, ClickDelegateImageView ivBackController,
      CardImageView ivJiugongge, IndicatorTextView modeSelector, TouchMotionLayout touchLayout,
      ClickDelegateSuperTextView stvFilter, ClickDelegateSuperTextView stvBeauty,
      ImageView ivDelayIcon) {
    super(bindingComponent, root, beautyCameraView, beautySwitch, cameraSelectorList, controllerBg,
        controllerLayout, includeFlash, includeDelay, includeAspectRatio, includeFilterStub,
        includeBeautyStub, ivCompare, ivBack, ivToggle, ivBackController, ivJiugongge,
        modeSelector, touchLayout, stvFilter, stvBeauty, ivDelayIcon);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock, and requestRebind is called only after the lock is
        // released.
        beautyCameraDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (beautyCameraDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Always false, because no field change marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the included bindings are touched, so an invalidateAll that
      // arrives during this pass leaves a nonzero flag and is not lost.
      beautyCameraDirtyFlags = 0;
    }
    // Either holder may carry no binding yet. A null primary is skipped rather than dereferenced.
    ColorPickerBinding includedLayout0 = (ColorPickerBinding) this.includeDelay.primary;
    if (includedLayout0 != null) {
        includedLayout0.unbind();
    }
    ColorPickerBinding includedLayout1 = (ColorPickerBinding) this.includeFilterStub.primary;
    if (includedLayout1 != null) {
        includedLayout1.unbind();
    }
  }
}
