/*
 * Exposes the seven views of the dialog_add_albums layout as final fields and supplies static
 * factories that produce one. The inflate overloads without a component forward null to their
 * deprecated twins, which call ArtistState.inflateInternal with this layout id. bind wraps a view
 * that already exists through ArtistState.bind. Every factory casts the base result to this type.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class DialogAddAlbumsBinding extends ArtistState {
  public final TextView cancel;

  public final TextView content;

  public final TextView error;

  public final View hLine;

  public final EditText input;

  public final TextView title;

  public final View vLine;

  /**
   * The parameter order (hLine, input, error) differs from the field declaration order (error,
   * hLine, input), so positional callers must follow this signature, not the field list.
   */
  public DialogAddAlbumsBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancel, TextView content, View hLine, EditText input, TextView error, TextView title,
      View vLine) {
    super(_root, 0, _bindingComponent);
    this.cancel = cancel;
    this.content = content;
    this.error = error;
    this.hLine = hLine;
    this.input = input;
    this.title = title;
    this.vLine = vLine;
  }

  public static DialogAddAlbumsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static DialogAddAlbumsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the caller's parent and attach flag through unchanged; component is typed Object and
    // reaches the base class as given.
    return (DialogAddAlbumsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_add_albums, root, attachToRoot, component);
  }

  public static DialogAddAlbumsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static DialogAddAlbumsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Supplies a null parent and false, so the caller decides where the root view goes.
    return (DialogAddAlbumsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_add_albums, null, false, component);
  }

  public static DialogAddAlbumsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (DialogAddAlbumsBinding) ArtistState.bind(view, R.layout.dialog_add_albums, null);
  }
}
