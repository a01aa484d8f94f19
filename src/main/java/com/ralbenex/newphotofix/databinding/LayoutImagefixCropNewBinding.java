/*
 * Abstract binding for the layout_imagefix_crop_new layout that exposes only its root
 * ConstraintLayout and crop background view. The static inflate and bind factories pass this
 * layout's id to ArtistState, and the non-deprecated overloads forward to deprecated ones with a
 * null component. LayoutImagefixCropNewBindingImpl provides the concrete dirty tracking.
 */
package com.ralbenex.newphotofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class LayoutImagefixCropNewBinding extends ArtistState {

  public final ConstraintLayout rootLayout;

  public final View cropBackground;

  /**
   * Takes only two of the layout's views. The rotate scale bar and aspect ratio list gathered by
   * DataBinderMapperImpl are not passed in.
   */
  public LayoutImagefixCropNewBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, View cropBackground) {
    super(root, 0, bindingComponent);
    this.rootLayout = rootLayout;
    this.cropBackground = cropBackground;
  }

  public static LayoutImagefixCropNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutImagefixCropNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds when the binder for this layout is a LayoutImagefixCropNewBinding, as
    // DataBinderMapperImpl builds it.
    return (LayoutImagefixCropNewBinding) ArtistState.inflateInternal(inflater, R.layout.layout_imagefix_crop_new, root, attachToRoot, component);
  }

  public static LayoutImagefixCropNewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with a null parent, so the result is not attached to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutImagefixCropNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LayoutImagefixCropNewBinding) ArtistState.inflateInternal(inflater, R.layout.layout_imagefix_crop_new, null, false, component);
  }

  public static LayoutImagefixCropNewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // DataBinderMapperImpl requires the tag layout/layout_imagefix_crop_new_0 on the view, and any
    // other tag gives null.
    return (LayoutImagefixCropNewBinding)ArtistState.bind(view, R.layout.layout_imagefix_crop_new, null);
  }
}
