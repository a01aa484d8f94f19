/*
 * Concrete binding for fragment_beauty_camera. fromMapper has ArtistState.mapBindings gather the
 * layout's views into a 22-slot array, placed through beautyCameraViewIds. It casts each slot to
 * its widget type, wraps the two ViewStub slots in VariantHolder objects and passes everything to
 * the constructor. One long of dirty flags, guarded by synchronized(this), records pending work:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it before running
 * any binding the two stub holders carry.
 */
package com.ralbenex.beautycamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.widget.ClickDelegateImageView;
import com.ralbenex.beautycamera.widget.ClickDelegateSuperTextView;
import com.ralbenex.beautycamera.widget.CustomSwitchView;
import com.ralbenex.beautycamera.widget.IndicatorTextView;
import com.ralbenex.beautycamera.widget.TouchMotionLayout;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.ColorPickerBinding;
import unnamed.DataBindingComponent;
import unnamed.VariantHolder;

public class FragmentBeautyCameraBindingImpl extends FragmentBeautyCameraBinding  {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots run from 2 to 21
   * here; slots 0 and 1 are not listed, yet fromMapper reads them. Changing a number here needs
   * the same change to the matching index in fromMapper.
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
   * A nonzero value means bindings are pending. invalidateAll writes 1, fromMapper starts it at -1
   * and executeBindings resets it to 0, each under synchronized(this).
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

  /**
   * Sets the flag under the lock, then calls requestRebind after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        beautyCameraDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Tests only this binding's own flag; the bindings held by the stub holders are not consulted.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (beautyCameraDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No field is observed, so a change notification never marks this binding dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * The flag is cleared before the work, so an invalidateAll that arrives during the pass sets it
   * again and is not lost.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      beautyCameraDirtyFlags = 0;
    }
    // A holder's primary binding can be null. Each one is checked, and a holder without a binding
    // is skipped.
    ColorPickerBinding includedLayout0 = (ColorPickerBinding) this.includeDelay.primary;
    if (includedLayout0 != null) {
        includedLayout0.executePendingBindings();
    }
    ColorPickerBinding includedLayout1 = (ColorPickerBinding) this.includeFilterStub.primary;
    if (includedLayout1 != null) {
        includedLayout1.executePendingBindings();
    }
  }

  /**
   * Version B's wiring from the beautycamera package mapper's case 1 (the built mapper
   * constructs version A's binding): builds this binding over the inflated layout's root.
   */
  public static FragmentBeautyCameraBindingImpl fromMapper(View object) {
    // Fills a 22-element array from the view tree under object, placing views by id through
    // beautyCameraViewIds. Each cast below must match the widget type found at that index, or a
    // ClassCastException is thrown.
    Object[] bindings = ArtistState.mapBindings(object, 22, null, FragmentBeautyCameraBindingImpl.beautyCameraViewIds);
    BeautyCameraXView beautyCameraView = (BeautyCameraXView)bindings[5];
    CustomSwitchView beautySwitch = (CustomSwitchView)bindings[13];
    RecyclerView cameraSelectorList = (RecyclerView)bindings[8];
    ShapeView controllerBg = (ShapeView)bindings[11];
    FrameLayout controllerLayout = (FrameLayout)bindings[18];
    View delayPanel = (View)bindings[4];
    ViewStub includeDelay = (ViewStub)bindings[20];
    // Each ViewStub slot is wrapped in its own VariantHolder, and the binding keeps the holder.
    VariantHolder variantHolder = new VariantHolder(includeDelay);
    View filterCloseToken = (View)bindings[3];
    ViewStub includeFilterStub = (ViewStub)bindings[19];
    VariantHolder variantHolder0 = new VariantHolder(includeFilterStub);
    View filterPanel = (View)bindings[2];
    CardImageView ivCapture = (CardImageView)bindings[6];
    ImageView ivCountdownSwitcher = (ImageView)bindings[21];
    ImageView ivExit = (ImageView)bindings[9];
    ClickDelegateImageView ivFilter = (ClickDelegateImageView)bindings[10];
    CardImageView ivSwitchCapture = (CardImageView)bindings[7];
    IndicatorTextView mtlRecordProgress = (IndicatorTextView)bindings[17];
    TouchMotionLayout rootContainer = (TouchMotionLayout)bindings[1];
    ClickDelegateSuperTextView stvActionPhoto = (ClickDelegateSuperTextView)bindings[16];
    ClickDelegateSuperTextView stvActionVideo = (ClickDelegateSuperTextView)bindings[15];
    TextView summaryBottom = (TextView)bindings[12];
    ImageView switchSide = (ImageView)bindings[14];
    // Each view lands in the field at its position in the constructor's parameter list; its local
    // name here does not decide that.
    FragmentBeautyCameraBindingImpl impl = new FragmentBeautyCameraBindingImpl(null, object,
        beautyCameraView, beautySwitch, cameraSelectorList, controllerBg, controllerLayout,
        delayPanel, variantHolder, filterCloseToken, variantHolder0, filterPanel, ivCapture,
        ivCountdownSwitcher, ivExit, ivFilter, ivSwitchCapture, mtlRecordProgress, rootContainer,
        stvActionPhoto, stvActionVideo, switchSide);
    // -1 sets every bit, so hasPendingBindings returns true until the first executeBindings.
    impl.beautyCameraDirtyFlags = -1L;
    // Both stub holders point back at this binding before it is returned.
    impl.includeDelay.secondary = impl;
    impl.includeFilterStub.secondary = impl;
    ((ScaffoldLayout)bindings[0]).setTag(null);
    // The tags on the scaffold root and on the bound view are cleared only after mapBindings has
    // read the tree and the binding is built.
    impl.boundView.setTag(null);
    return impl;
  }
}
