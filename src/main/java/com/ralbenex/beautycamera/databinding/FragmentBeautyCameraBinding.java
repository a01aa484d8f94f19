/*
 * Declares the typed view holder for the fragment_beauty_camera layout. The abstract class keeps
 * one final reference for each view or stub holder, and its static factories build instances
 * through ColorPickerBinding using that layout id. bind wraps a view that is already inflated. The
 * inflate overloads inflate the layout first, and the shorter ones chain down to the four-argument
 * form with a null binding component. FragmentBeautyCameraBindingImpl passes every view into the
 * constructor here and drives rebinding.
 */
package com.ralbenex.beautycamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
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

import unnamed.BindingInflater;
import unnamed.ColorPickerBinding;
import unnamed.DataBindingComponent;
import unnamed.VariantHolder;

/**
 * The binding base class is ColorPickerBinding, so the bind and inflate helpers used below come
 * from it.
 */
public abstract class FragmentBeautyCameraBinding extends ColorPickerBinding {
  public final BeautyCameraXView beautyCameraView;

  public final CustomSwitchView beautySwitch;

  public final RecyclerView cameraSelectorList;

  public final ShapeView controllerBg;

  public final FrameLayout controllerLayout;

  public final View includeFlash;

  /**
   * Holds a VariantHolder wrapping a ViewStub, not a plain view. The Impl runs pending bindings on
   * its primary binding when one is present, and sets its secondary to the owning binding.
   */
  public final VariantHolder includeDelay;

  public final View includeAspectRatio;

  /**
   * Also a VariantHolder over a ViewStub, handled the same way as includeDelay.
   */
  public final VariantHolder includeFilterStub;

  public final View includeBeautyStub;

  public final CardImageView ivCompare;

  public final ImageView ivBack;

  public final ImageView ivToggle;

  public final ClickDelegateImageView ivBackController;

  public final CardImageView ivJiugongge;

  public final IndicatorTextView modeSelector;

  public final TouchMotionLayout touchLayout;

  public final ClickDelegateSuperTextView stvFilter;

  public final ClickDelegateSuperTextView stvBeauty;

  public final ImageView ivDelayIcon;

  public FragmentBeautyCameraBinding(DataBindingComponent bindingComponent, View root,
      BeautyCameraXView beautyCameraView, CustomSwitchView beautySwitch,
      RecyclerView cameraSelectorList, ShapeView controllerBg, FrameLayout controllerLayout,
      View includeFlash, VariantHolder includeDelay, View includeAspectRatio,
      VariantHolder includeFilterStub, View includeBeautyStub, CardImageView ivCompare,
      ImageView ivBack, ImageView ivToggle, ClickDelegateImageView ivBackController,
      CardImageView ivJiugongge, IndicatorTextView modeSelector, TouchMotionLayout touchLayout,
      ClickDelegateSuperTextView stvFilter, ClickDelegateSuperTextView stvBeauty,
      ImageView ivDelayIcon) {
    // The base class receives the root and the component. Every field below is final and set once
    // here, so all views must be looked up before the constructor is called.
    super(root, 0, bindingComponent);
    this.beautyCameraView = beautyCameraView;
    this.beautySwitch = beautySwitch;
    this.cameraSelectorList = cameraSelectorList;
    this.controllerBg = controllerBg;
    this.controllerLayout = controllerLayout;
    this.includeFlash = includeFlash;
    this.includeDelay = includeDelay;
    this.includeAspectRatio = includeAspectRatio;
    this.includeFilterStub = includeFilterStub;
    this.includeBeautyStub = includeBeautyStub;
    this.ivCompare = ivCompare;
    this.ivBack = ivBack;
    this.ivToggle = ivToggle;
    this.ivBackController = ivBackController;
    this.ivJiugongge = ivJiugongge;
    this.modeSelector = modeSelector;
    this.touchLayout = touchLayout;
    this.stvFilter = stvFilter;
    this.stvBeauty = stvBeauty;
    this.ivDelayIcon = ivDelayIcon;
  }

  /**
   * Wraps an already inflated fragment_beauty_camera view with a null binding component. The cast
   * throws ClassCastException if bindInternal returns a binding of another type.
   */
  public static FragmentBeautyCameraBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingInflater.mapper;
    return (FragmentBeautyCameraBinding) ColorPickerBinding.bindInternal(view, R.layout.fragment_beauty_camera, null);
  }

  /**
   * Inflates with no parent, so root is null and attachToRoot is false. The given component is
   * passed straight through.
   */
  @Deprecated
  public static FragmentBeautyCameraBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FragmentBeautyCameraBinding) ColorPickerBinding.inflateInternal(inflater, R.layout.fragment_beauty_camera, null, false, bindingComponent);
  }

  /**
   * All other inflate overloads end here. root and attachToRoot go to inflateInternal unchanged.
   */
  @Deprecated
  public static FragmentBeautyCameraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FragmentBeautyCameraBinding) ColorPickerBinding.inflateInternal(inflater, R.layout.fragment_beauty_camera, root, attachToRoot, bindingComponent);
  }

  /**
   * The only two-argument inflate overload takes Object, so inflate(inflater, null) resolves to
   * the deprecated form above. The result is root null, attachToRoot false and component null.
   */
  public static FragmentBeautyCameraBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingInflater.mapper;
    return inflate(inflater, null);
  }

  /**
   * Delegates with a null component. For example, inflate(i, parent, false) becomes
   * inflateInternal(i, layout, parent, false, null).
   */
  public static FragmentBeautyCameraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingInflater.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }
}
