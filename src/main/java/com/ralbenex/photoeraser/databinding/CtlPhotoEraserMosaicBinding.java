/*
 * Abstract binding for the ctl_photo_eraser_mosaic layout with no view fields declared here. The
 * static bind and inflate methods cast what ArtistState.bind or ArtistState.inflateInternal
 * returns for R.layout.ctl_photo_eraser_mosaic. Shorter inflate overloads add default arguments
 * and forward until the four-argument overload makes the only inflate call on ArtistState.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlPhotoEraserMosaicBinding extends ArtistState {
  public CtlPhotoEraserMosaicBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    // The local field count is passed through unchanged, in root, count, component order.
    super(_root, _localFieldCount, _bindingComponent);
  }

  public static CtlPhotoEraserMosaicBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Component is null; the cast assumes ArtistState.bind yields this binding type for this
    // layout.
    return (CtlPhotoEraserMosaicBinding)ArtistState.bind(view, R.layout.ctl_photo_eraser_mosaic, null);
  }

  public static CtlPhotoEraserMosaicBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal picks the deprecated (LayoutInflater, Object) overload, which ends at
    // inflate(inflater, null, false, null).
    return inflate(inflater, null);
  }

  @Deprecated
  public static CtlPhotoEraserMosaicBinding inflate(LayoutInflater inflater,
      Object component) {
    // Fills in no parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  public static CtlPhotoEraserMosaicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CtlPhotoEraserMosaicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CtlPhotoEraserMosaicBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_photo_eraser_mosaic, parent, attachToParent, component);
  }
}
