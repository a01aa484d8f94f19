/*
 * Gives callers a typed binding for the controller_sound layout, exposing the start, stop and
 * recording SuperTextViews plus a VideoSoundController view model. The inflate overloads and bind
 * route to ArtistState.inflateView or bindView with R.layout.controller_sound and cast the result.
 * The model lives in mViewModel, and setViewModel is left abstract; ControllerSoundBindingImpl
 * implements it and builds the button click listeners from the model.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.VideoSoundController;

public abstract class ControllerSoundBinding extends ArtistState {

  @NonNull
  public final SuperTextView btnStart;
  @NonNull
  public final SuperTextView btnStop;
  @NonNull
  public final SuperTextView stvRecording;
  /**
   * Null until a model is stored. ControllerSoundBindingImpl reads it in executeBindings, so
   * writing the field directly sets no dirty bit and schedules no rebind.
   */
  public VideoSoundController mViewModel;

  /**
   * The three buttons are positional arguments of the same type, so swapping them still compiles.
   */
  public ControllerSoundBinding(DataBindingComponent _bindingComponent, View _root,
      SuperTextView btnStart, SuperTextView btnStop, SuperTextView stvRecording) {
    super(_root, 0, _bindingComponent);
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.stvRecording = stvRecording;
  }

  @NonNull
  public static ControllerSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The static read initializes DataBinderMapperHolder before inflation.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ControllerSoundBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if inflateView returns a binding of another type.
    return (ControllerSoundBinding) ArtistState.inflateView(inflater, R.layout.controller_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSoundBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // null makes the compiler choose inflate(LayoutInflater, Object).
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ControllerSoundBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (ControllerSoundBinding) ArtistState.inflateView(inflater, R.layout.controller_sound, null, false, component);
  }

  public static ControllerSoundBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps an existing view instead of inflating a new one.
    return (ControllerSoundBinding)bindView(view, R.layout.controller_sound, null);
  }

  /**
   * In ControllerSoundBindingImpl this stores the model, sets dirty bit 0x1 and requests a rebind.
   * Passing null there removes both button click listeners at the next executeBindings.
   */
  public abstract void setViewModel(@Nullable VideoSoundController viewModel);
}
