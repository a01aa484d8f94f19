/*
 * Typed binding for the ctl_photo_eraser_crop layout that exposes one view, cropView. The
 * constructor stores it and gives ArtistState the root with index 0. Overloads without a binding
 * component touch DataBinderMapperHolder.mapper and delegate with null. The others pass the crop
 * layout id to inflateInternal or ArtistState.bindTo and cast the result.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class CtlPhotoEraserCropBinding extends ArtistState {

  /**
   * Set once in the constructor and may be null.
   */
  public final View cropView;

  public CtlPhotoEraserCropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable View cropView) {
    super(root, 0, bindingComponent);
    this.cropView = cropView;
  }

  @NonNull
  public static CtlPhotoEraserCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal yields this binding type for the crop layout id.
    return (CtlPhotoEraserCropBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_crop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserCropBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates detached, with a null root and attachToRoot false, via the two-argument form.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CtlPhotoEraserCropBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_crop, null, false, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserCropBinding bind(@NonNull View view) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component; the view is expected to be the root of a crop layout.
    return (CtlPhotoEraserCropBinding)ArtistState.bindTo(view, R.layout.ctl_photo_eraser_crop, null);
  }
}
