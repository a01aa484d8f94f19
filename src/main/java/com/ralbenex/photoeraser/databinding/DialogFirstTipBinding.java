/*
 * Abstract binding for the dialog_first_tip layout with no view fields declared here. The static
 * bind and inflate methods cast what ArtistState.bind or ArtistState.inflateInternal returns for
 * R.layout.dialog_first_tip. Shorter inflate overloads supply default arguments and forward until
 * the four-argument overload makes the only inflate call.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class DialogFirstTipBinding extends ArtistState {
  public DialogFirstTipBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // Passes the caller's local field count straight through in root, count, component order.
    super(_root, _localFieldCount, _bindingComponent);
  }

  public static DialogFirstTipBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Component is null; the cast assumes ArtistState.bind yields this binding type for this
    // layout.
    return (DialogFirstTipBinding)ArtistState.bind(view, R.layout.dialog_first_tip, null);
  }

  public static DialogFirstTipBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal picks the deprecated (LayoutInflater, Object) overload, ending at
    // inflate(inflater, null, false, null).
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogFirstTipBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  public static DialogFirstTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DialogFirstTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (DialogFirstTipBinding)ArtistState.inflateInternal(inflater, R.layout.dialog_first_tip, parent, attachToParent, component);
  }
}
