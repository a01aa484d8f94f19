/*
 * Abstract binding for the ctl_photo_eraser_patch layout that keeps a final reference to its
 * contentView. Each static bind and inflate entry point ends in ArtistState.bind or
 * ArtistState.inflateInternal with R.layout.ctl_photo_eraser_patch and casts the result to this
 * type. The shorter inflate overloads supply defaults and forward, so all inflate paths meet at
 * the four-argument overload.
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

public abstract class CtlPhotoEraserPatchBinding extends ArtistState {
  public final View contentView;

  public CtlPhotoEraserPatchBinding(DataBindingComponent _bindingComponent, View _root,
      View contentView) {
    // Fixes the local field count at zero and reorders the arguments to match the root, count,
    // component order of the ArtistState constructor.
    super(_root, 0, _bindingComponent);
    this.contentView = contentView;
  }

  public static CtlPhotoEraserPatchBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Component is null; the cast assumes ArtistState.bind returns this binding type for this
    // layout id.
    return (CtlPhotoEraserPatchBinding)ArtistState.bind(view, R.layout.ctl_photo_eraser_patch, null);
  }

  public static CtlPhotoEraserPatchBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal resolves to the deprecated (LayoutInflater, Object) overload, giving
    // inflate(inflater, null, false, null) in the end.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CtlPhotoEraserPatchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Supplies no parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  public static CtlPhotoEraserPatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CtlPhotoEraserPatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CtlPhotoEraserPatchBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_photo_eraser_patch, parent, attachToParent, component);
  }
}
