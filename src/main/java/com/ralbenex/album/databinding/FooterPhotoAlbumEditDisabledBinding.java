/*
 * Binds the footer_photo_album_edit_disabled layout and exposes its lock, rename and sort views as
 * final SuperTextView fields. Callers obtain one in two ways: by inflating through
 * ArtistState.inflateInternal with this layout id, with or without a parent, or by adopting an
 * inflated view through ArtistState.bind. Each path casts the base result to this type.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class FooterPhotoAlbumEditDisabledBinding extends ArtistState {
  public final SuperTextView lock;

  public final SuperTextView rename;

  public final SuperTextView sort;

  public FooterPhotoAlbumEditDisabledBinding(DataBindingComponent _bindingComponent, View _root,
      SuperTextView lock, SuperTextView rename, SuperTextView sort) {
    // The three views are stored in the order lock, rename, sort, matching the parameters.
    super(_root, 0, _bindingComponent);
    this.lock = lock;
    this.rename = rename;
    this.sort = sort;
  }

  public static FooterPhotoAlbumEditDisabledBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Adds a null component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FooterPhotoAlbumEditDisabledBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FooterPhotoAlbumEditDisabledBinding) ArtistState.inflateInternal(inflater, R.layout.footer_photo_album_edit_disabled, root, attachToRoot, component);
  }

  public static FooterPhotoAlbumEditDisabledBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Chains to the two-argument overload, which supplies a null parent and false.
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FooterPhotoAlbumEditDisabledBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the returned root is detached and must be placed by the caller.
    return (FooterPhotoAlbumEditDisabledBinding) ArtistState.inflateInternal(inflater, R.layout.footer_photo_album_edit_disabled, null, false, component);
  }

  public static FooterPhotoAlbumEditDisabledBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FooterPhotoAlbumEditDisabledBinding) ArtistState.bind(view, R.layout.footer_photo_album_edit_disabled, null);
  }
}
