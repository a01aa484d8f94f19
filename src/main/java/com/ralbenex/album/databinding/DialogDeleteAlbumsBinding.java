/*
 * Keeps final references to the delete button, content text and title of the dialog_delete_albums
 * layout, and provides the static ways to obtain one. Inflation goes through
 * ArtistState.inflateInternal with this layout id, either under a caller's parent or with none.
 * bind adopts an existing view via ArtistState.bind. Each result is cast to this type.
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

public abstract class DialogDeleteAlbumsBinding extends ArtistState {
  /**
   * Typed as CardTextView rather than a plain TextView, so callers reach that widget's own methods
   * directly.
   */
  public final CardTextView deleteButton;

  public final TextView content;

  public final TextView title;

  public DialogDeleteAlbumsBinding(DataBindingComponent _bindingComponent, View _root,
      CardTextView deleteButton, TextView content, TextView title) {
    super(_root, 0, _bindingComponent);
    this.deleteButton = deleteButton;
    this.content = content;
    this.title = title;
  }

  public static DialogDeleteAlbumsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, which is the only difference from the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static DialogDeleteAlbumsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogDeleteAlbumsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_delete_albums, root, attachToRoot, component);
  }

  public static DialogDeleteAlbumsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static DialogDeleteAlbumsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogDeleteAlbumsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_delete_albums, null, false, component);
  }

  public static DialogDeleteAlbumsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The third argument is null here, as in the inflate paths that take no component.
    return (DialogDeleteAlbumsBinding) ArtistState.bind(view, R.layout.dialog_delete_albums, null);
  }
}
