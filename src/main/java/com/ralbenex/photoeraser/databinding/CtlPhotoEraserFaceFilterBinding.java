/*
 * Abstract binding for the ctl_photo_eraser_face_filter layout that exposes no view fields of its
 * own. The static bind and inflate entry points cast what ArtistState.bind or
 * ArtistState.inflateInternal returns for R.layout.ctl_photo_eraser_face_filter. The shorter
 * inflate overloads supply defaults and forward to the four-argument one, which holds the only
 * inflate call on ArtistState.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlPhotoEraserFaceFilterBinding extends ArtistState {
  public CtlPhotoEraserFaceFilterBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    // Unlike a fixed-count constructor, this one passes the caller's local field count straight
    // through in the same root, count, component order.
    super(_root, _localFieldCount, _bindingComponent);
  }

  public static CtlPhotoEraserFaceFilterBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component is passed; the cast relies on ArtistState.bind returning this binding type
    // for this layout id.
    return (CtlPhotoEraserFaceFilterBinding)ArtistState.bind(view, R.layout.ctl_photo_eraser_face_filter, null);
  }

  public static CtlPhotoEraserFaceFilterBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal selects the deprecated (LayoutInflater, Object) overload, which then calls
    // the four-argument form with null parent, false and null component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CtlPhotoEraserFaceFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Supplies no parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  public static CtlPhotoEraserFaceFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component, the same value the one-argument path ends with.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CtlPhotoEraserFaceFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CtlPhotoEraserFaceFilterBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_photo_eraser_face_filter, parent, attachToParent, component);
  }
}
