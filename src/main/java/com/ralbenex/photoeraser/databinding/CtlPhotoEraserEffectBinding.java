/*
 * Abstract binding for the ctl_photo_eraser_effect layout that keeps a final reference to the
 * layout's contentView. Every static bind and inflate entry point ends in ArtistState.bind or
 * ArtistState.inflateInternal with R.layout.ctl_photo_eraser_effect and casts the result to this
 * type. The shorter inflate overloads only fill in defaults and forward to longer ones, so the
 * layout id appears in just two places.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class CtlPhotoEraserEffectBinding extends ArtistState {
  public final View contentView;

  public CtlPhotoEraserEffectBinding(DataBindingComponent _bindingComponent, View _root,
      View contentView) {
    // Passes zero as the local field count and reorders the arguments into the root, count,
    // component order that the ArtistState constructor takes.
    super(_root, 0, _bindingComponent);
    this.contentView = contentView;
  }

  public static CtlPhotoEraserEffectBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The component argument is null here; the cast assumes ArtistState.bind hands back an
    // instance of this binding for this layout id.
    return (CtlPhotoEraserEffectBinding)ArtistState.bind(view, R.layout.ctl_photo_eraser_effect, null);
  }

  public static CtlPhotoEraserEffectBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal resolves to the deprecated (LayoutInflater, Object) overload, so the chain
    // runs inflate(inflater), then inflate(inflater, null), then inflate(inflater, null, false,
    // null).
    return inflate(inflater, null);
  }

  @Deprecated
  public static CtlPhotoEraserEffectBinding inflate(LayoutInflater inflater,
      Object component) {
    // Fills in no parent and attachToParent false before reaching the four-argument overload.
    return inflate(inflater, null, false, component);
  }

  public static CtlPhotoEraserEffectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CtlPhotoEraserEffectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CtlPhotoEraserEffectBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_photo_eraser_effect, parent, attachToParent, component);
  }
}
