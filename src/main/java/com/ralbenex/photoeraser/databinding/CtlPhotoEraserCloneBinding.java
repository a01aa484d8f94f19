/*
 * Typed binding for the ctl_photo_eraser_clone layout that exposes one view, cloneView. Inflation
 * goes through the inherited inflateInternal with the clone layout id. bind wraps an existing view
 * via ArtistState.bindTo. Overloads without a binding component touch
 * DataBinderMapperHolder.mapper and then pass null.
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

public abstract class CtlPhotoEraserCloneBinding extends ArtistState {

  /**
   * Set once in the constructor and may be null.
   */
  public final View cloneView;

  public CtlPhotoEraserCloneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable View cloneView) {
    // Passes a fixed index of 0 to ArtistState, unlike the blur binding, whose constructor takes
    // the index as a parameter.
    super(root, 0, bindingComponent);
    this.cloneView = cloneView;
  }

  @NonNull
  public static CtlPhotoEraserCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal yields this binding type for the clone layout id.
    return (CtlPhotoEraserCloneBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_clone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserCloneBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates detached: the two-argument form uses a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CtlPhotoEraserCloneBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_clone, null, false, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserCloneBinding bind(@NonNull View view) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component; the view must belong to the clone layout for the cast to
    // succeed.
    return (CtlPhotoEraserCloneBinding)ArtistState.bindTo(view, R.layout.ctl_photo_eraser_clone, null);
  }
}
