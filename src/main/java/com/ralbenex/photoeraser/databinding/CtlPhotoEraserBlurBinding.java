/*
 * Typed binding for the ctl_photo_eraser_blur layout, built on ArtistState and declaring no view
 * fields of its own. The inflate overloads without a binding component touch
 * DataBinderMapperHolder.mapper and delegate with a null component. The component-taking forms
 * pass the layout id to the inherited inflateInternal and cast the result. bind wraps an already
 * inflated view through ArtistState.bindTo.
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
import unnamed.DataBinderMapperHolder;

public abstract class CtlPhotoEraserBlurBinding extends ArtistState {

  @NonNull
  public static CtlPhotoEraserBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal producing this binding type for this layout id.
    return (CtlPhotoEraserBlurBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_blur, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates without a parent: the two-argument form passes a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CtlPhotoEraserBlurBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_blur, null, false, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserBlurBinding bind(@NonNull View view) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component. The view is expected to come from the blur layout for the cast
    // to hold.
    return (CtlPhotoEraserBlurBinding)ArtistState.bindTo(view, R.layout.ctl_photo_eraser_blur, null);
  }

  /**
   * root, index and bindingComponent are handed unchanged to ArtistState.
   */
  public CtlPhotoEraserBlurBinding(@NonNull View root, int index,
      @Nullable Object bindingComponent) {
    super(root, index, bindingComponent);
  }
}
