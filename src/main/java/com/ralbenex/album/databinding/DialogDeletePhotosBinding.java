/*
 * Wraps the dialog_delete_photos layout, holding its delete button, its tip, remove and cancel
 * texts, and two plain View fields, lineOne and lineTwo, as final fields. Static factories either
 * inflate it through ArtistState.inflateInternal with this layout id, under a caller-supplied
 * parent or none, or bind an already inflated view through ArtistState.bind. Each factory casts
 * its result to this type.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class DialogDeletePhotosBinding extends ArtistState {
  public final TextView cancel;

  public final CardTextView deleteButton;

  public final View lineOne;

  public final View lineTwo;

  public final TextView remove;

  public final TextView tip;

  /**
   * Takes deleteButton first and cancel last, an order unlike the field declarations, so
   * positional callers must follow this signature.
   */
  public DialogDeletePhotosBinding(DataBindingComponent _bindingComponent, View _root,
      CardTextView deleteButton, TextView tip, View lineOne, View lineTwo, TextView remove,
      TextView cancel) {
    super(_root, 0, _bindingComponent);
    this.deleteButton = deleteButton;
    this.tip = tip;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.remove = remove;
    this.cancel = cancel;
  }

  public static DialogDeletePhotosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component keeps this call on the plain path of the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static DialogDeletePhotosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogDeletePhotosBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_delete_photos, root, attachToRoot, component);
  }

  public static DialogDeletePhotosBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes to the two-argument overload, which adds a null parent and false.
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static DialogDeletePhotosBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogDeletePhotosBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_delete_photos, null, false, component);
  }

  public static DialogDeletePhotosBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // If the base returns something other than this type, the cast throws ClassCastException.
    return (DialogDeletePhotosBinding) ArtistState.bind(view, R.layout.dialog_delete_photos, null);
  }
}
