/*
 * Typed binding for the ctl_photo_eraser_compose layout that exposes a ComposeView through
 * composeView. The constructor stores that view and gives ArtistState the root with index 0. The
 * inflate overloads either delegate with a null component after touching
 * DataBinderMapperHolder.mapper, or pass the compose layout id to inflateInternal and cast. bind
 * goes through ArtistState.bindTo.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class CtlPhotoEraserComposeBinding extends ArtistState {

  /**
   * Set once in the constructor; the parameter carries no nullability annotation.
   */
  public final ComposeView composeView;

  public CtlPhotoEraserComposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      ComposeView composeView) {
    super(root, 0, bindingComponent);
    this.composeView = composeView;
  }

  @NonNull
  public static CtlPhotoEraserComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal producing this binding type for the compose layout id.
    return (CtlPhotoEraserComposeBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_compose, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent: root null and attachToRoot false through the two-argument form.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CtlPhotoEraserComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This is the form every other inflate overload ends in when no parent is given.
    return (CtlPhotoEraserComposeBinding) inflateInternal(inflater, R.layout.ctl_photo_eraser_compose, null, false, bindingComponent);
  }

  @NonNull
  public static CtlPhotoEraserComposeBinding bind(@NonNull View view) {
    // ensures the binder mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component; the view must come from the compose layout for the cast to
    // hold.
    return (CtlPhotoEraserComposeBinding)ArtistState.bindTo(view, R.layout.ctl_photo_eraser_compose, null);
  }
}
