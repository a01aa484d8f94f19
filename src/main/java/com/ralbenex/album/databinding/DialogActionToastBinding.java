/*
 * Holds typed references to the image and tip views of the dialog_action_toast layout, and offers
 * static factories that create or attach one. Each inflate overload ends in
 * ArtistState.inflateInternal with that layout id, and bind hands an existing view to
 * ArtistState.bind. Every result is cast to this type, so a base result of any other type throws
 * ClassCastException.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class DialogActionToastBinding extends ArtistState {
  public final ImageView image;

  public final TextView tip;

  public DialogActionToastBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, TextView tip) {
    // Both view fields are final and are set only here, after the base constructor has received
    // the root view.
    super(_root, 0, _bindingComponent);
    this.image = image;
    this.tip = tip;
  }

  public static DialogActionToastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static DialogActionToastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogActionToastBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_action_toast, root, attachToRoot, component);
  }

  public static DialogActionToastBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static DialogActionToastBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false for attaching, which leaves placing the root view to the caller.
    return (DialogActionToastBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_action_toast, null, false, component);
  }

  public static DialogActionToastBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (DialogActionToastBinding) ArtistState.bind(view, R.layout.dialog_action_toast, null);
  }
}
