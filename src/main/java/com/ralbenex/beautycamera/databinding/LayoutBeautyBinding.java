/*
 * Holds final references for layout_beauty: an intensity slider, a divider view, two RecyclerView
 * lists and a reset SuperTextView. Instances are created through ArtistState's bind and inflate
 * helpers using that layout id. The two-argument and three-argument inflate overloads end in the
 * deprecated forms with a null binding component.
 */
package com.ralbenex.beautycamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutBeautyBinding extends ArtistState {
  public final TextSliderCompat beautyIntensity;

  public final View line;

  public final RecyclerView rvBeautifyClassification;

  public final RecyclerView rvBeautifyFaceInnerFunctions;

  public final SuperTextView stvReset;

  public LayoutBeautyBinding(DataBindingComponent bindingComponent, View root,
      TextSliderCompat beautyIntensity, View line, RecyclerView rvBeautifyClassification,
      RecyclerView rvBeautifyFaceInnerFunctions, SuperTextView stvReset) {
    // Fields are final and set only here, in the order the parameters arrive.
    super(root, 0, bindingComponent);
    this.beautyIntensity = beautyIntensity;
    this.line = line;
    this.rvBeautifyClassification = rvBeautifyClassification;
    this.rvBeautifyFaceInnerFunctions = rvBeautifyFaceInnerFunctions;
    this.stvReset = stvReset;
  }

  /**
   * Binds an existing view with a null component. The cast throws if another binding type comes
   * back.
   */
  public static LayoutBeautyBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (LayoutBeautyBinding) ArtistState.bindInternal(view, R.layout.layout_beauty, null);
  }

  /**
   * No parent is given, so attachToRoot is false.
   */
  @Deprecated
  public static LayoutBeautyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (LayoutBeautyBinding) ArtistState.inflateInternal(inflater, R.layout.layout_beauty, null, false, bindingComponent);
  }

  /**
   * Full form; root and attachToRoot go to inflateInternal unchanged.
   */
  @Deprecated
  public static LayoutBeautyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (LayoutBeautyBinding) ArtistState.inflateInternal(inflater, R.layout.layout_beauty, root, attachToRoot, bindingComponent);
  }

  /**
   * Resolves to the Object overload, the only two-argument one, so component is null.
   */
  public static LayoutBeautyBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Passes a null component to the four-argument form.
   */
  public static LayoutBeautyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }
}
