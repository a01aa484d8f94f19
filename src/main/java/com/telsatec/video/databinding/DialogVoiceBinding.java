/*
 * Gives callers a typed binding for the dialog_voice layout, exposing its ImageView as ivVoice.
 * Every inflate overload ends in ArtistState.inflateView with R.layout.dialog_voice, and bind ends
 * in bindView; both results are cast to this type. The non-deprecated overloads forward with a
 * null component. DialogVoiceBindingImpl provides the dirty-flag methods.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogVoiceBinding extends ArtistState {

  /**
   * Final, so it keeps the image view passed to the constructor.
   */
  @NonNull
  public final ImageView ivVoice;

  public DialogVoiceBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivVoice) {
    // The superclass receives the root view before the field is stored.
    super(_root, 0, _bindingComponent);
    this.ivVoice = ivVoice;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this field initializes DataBinderMapperHolder first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if inflateView returns another binding type.
    return (DialogVoiceBinding) ArtistState.inflateView(inflater, R.layout.dialog_voice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With null, the only matching two-argument overload is inflate(LayoutInflater, Object).
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
    // Not attached to any parent; the caller places the root view.
    return (DialogVoiceBinding) ArtistState.inflateView(inflater, R.layout.dialog_voice, null, false, component);
  }

  public static DialogVoiceBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view and passes no component.
    return (DialogVoiceBinding)bindView(view, R.layout.dialog_voice, null);
  }
}
