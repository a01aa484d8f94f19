/*
 * Holds final references for layout_filter: a FaceFilterView and its TextSliderCompat slider.
 * Instances are created through ArtistState's bind and inflate helpers with that layout id. The
 * two-argument and three-argument inflate overloads reach the deprecated forms with a null binding
 * component.
 */
package com.ralbenex.beautycamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.fu.widget.FaceFilterView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutFilterBinding extends ArtistState {
  public final FaceFilterView filterView;

  public final TextSliderCompat filterSlider;

  public LayoutFilterBinding(DataBindingComponent bindingComponent, View root,
      FaceFilterView filterView, TextSliderCompat filterSlider) {
    // Both fields are final and assigned only here.
    super(root, 0, bindingComponent);
    this.filterView = filterView;
    this.filterSlider = filterSlider;
  }

  /**
   * Binds an existing view with a null component. The cast throws if bindInternal returns another
   * type.
   */
  public static LayoutFilterBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (LayoutFilterBinding) ArtistState.bindInternal(view, R.layout.layout_filter, null);
  }

  /**
   * root is null and attachToRoot is false; the given component is passed through.
   */
  @Deprecated
  public static LayoutFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (LayoutFilterBinding) ArtistState.inflateInternal(inflater, R.layout.layout_filter, null, false, bindingComponent);
  }

  @Deprecated
  public static LayoutFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (LayoutFilterBinding) ArtistState.inflateInternal(inflater, R.layout.layout_filter, root, attachToRoot, bindingComponent);
  }

  /**
   * inflate(inflater, null) resolves to the Object overload, giving null root, false attach and
   * null component.
   */
  public static LayoutFilterBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static LayoutFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }
}
