/*
 * Typed binding for the ctl_photo_eraser_delete_new layout, built on ArtistState with no view
 * fields of its own. The overloads without a binding component touch DataBinderMapperHolder.mapper
 * and delegate with null. The component-taking forms pass the layout id to inflateInternal and
 * cast the result. bind wraps an existing view through ArtistState.bindTo.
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

public abstract class CtlPhotoEraserDeleteNewBinding extends ArtistState {

  @NonNull
  public static CtlPhotoEraserDeleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserDeleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning this binding type for the delete_new layout id.
    return (CtlPhotoEraserDeleteNewBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_delete_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserDeleteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates without a parent: null root and attachToRoot false through the two-argument form.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserDeleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CtlPhotoEraserDeleteNewBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_delete_new, null, false, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserDeleteNewBinding bind(@NonNull View view) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component; the view must come from the delete_new layout for the cast to
    // succeed.
    return (CtlPhotoEraserDeleteNewBinding)ArtistState.bindTo(view, R.layout.ctl_photo_eraser_delete_new, null);
  }

  /**
   * Unlike the clone, compose and crop bindings, the index is a parameter here and is passed
   * unchanged to ArtistState.
   */
  public CtlPhotoEraserDeleteNewBinding(@NonNull View root, int index,
      @Nullable Object bindingComponent) {
    super(root, index, bindingComponent);
  }
}
