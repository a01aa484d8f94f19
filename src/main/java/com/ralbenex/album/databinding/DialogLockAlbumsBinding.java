/*
 * Gives typed access to eight views of the dialog_lock_albums layout, including a PasswordEditText
 * input and the save text, and provides static factories. The inflate overloads that lack a
 * component forward null to deprecated versions, which call ArtistState.inflateInternal with this
 * layout id. bind goes through ArtistState.bind for a view already in place. Each factory casts
 * what the base returns to this type.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.album.widget.PasswordEditText;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class DialogLockAlbumsBinding extends ArtistState {
  public final TextView cancel;

  public final TextView content;

  public final TextView error;

  public final View hLine;

  /**
   * Unlike the add-albums dialog, input here is a PasswordEditText instead of an EditText.
   */
  public final PasswordEditText input;

  public final TextView save;

  public final TextView title;

  public final View vLine;

  public DialogLockAlbumsBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancel, TextView content, TextView error, View hLine, PasswordEditText input,
      TextView save, TextView title, View vLine) {
    // Parameters arrive in the same order as the fields are declared, cancel through vLine.
    super(_root, 0, _bindingComponent);
    this.cancel = cancel;
    this.content = content;
    this.error = error;
    this.hLine = hLine;
    this.input = input;
    this.save = save;
    this.title = title;
    this.vLine = vLine;
  }

  public static DialogLockAlbumsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static DialogLockAlbumsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller's parent and attach flag pass through as given.
    return (DialogLockAlbumsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_lock_albums, root, attachToRoot, component);
  }

  public static DialogLockAlbumsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static DialogLockAlbumsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller places the returned root itself.
    return (DialogLockAlbumsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_lock_albums, null, false, component);
  }

  public static DialogLockAlbumsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (DialogLockAlbumsBinding) ArtistState.bind(view, R.layout.dialog_lock_albums, null);
  }
}
