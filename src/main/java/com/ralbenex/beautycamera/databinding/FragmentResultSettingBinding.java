/*
 * Holds final references for fragment_result_setting: a back image and two SwitchCompat toggles.
 * Instances are created through ArtistState's bind and inflate helpers with that layout id. The
 * short inflate overloads reach the deprecated forms with a null binding component.
 */
package com.ralbenex.beautycamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentResultSettingBinding extends ArtistState {
  public final CardImageView ivBack;

  public final SwitchCompat switchHd;

  public final SwitchCompat switchRemoveWatermark;

  public FragmentResultSettingBinding(DataBindingComponent bindingComponent, View root,
      CardImageView ivBack, SwitchCompat switchHd, SwitchCompat switchRemoveWatermark) {
    // Fields are final and set only here.
    super(root, 0, bindingComponent);
    this.ivBack = ivBack;
    this.switchHd = switchHd;
    this.switchRemoveWatermark = switchRemoveWatermark;
  }

  /**
   * Binds an existing view with a null component. A wrong binding type makes the cast throw.
   */
  public static FragmentResultSettingBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentResultSettingBinding) ArtistState.bindInternal(view, R.layout.fragment_result_setting, null);
  }

  /**
   * No parent: root is null and attachToRoot is false.
   */
  @Deprecated
  public static FragmentResultSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FragmentResultSettingBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_result_setting, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentResultSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FragmentResultSettingBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_result_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * inflate(inflater, null) resolves to the Object overload, the only two-argument one, giving
   * null root, false attach and null component.
   */
  public static FragmentResultSettingBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Passes a null component to the four-argument form.
   */
  public static FragmentResultSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }
}
