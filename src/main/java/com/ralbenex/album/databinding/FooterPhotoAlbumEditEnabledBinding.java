/*
 * Binds the footer_photo_album_edit_enabled layout, exposing addTo, exportTo and delete as
 * SuperTextView fields and exportToVipTag as an ImageView. Its static factories either inflate
 * through ArtistState.inflateInternal with this layout id, under a caller's parent or without one,
 * or wrap an existing view via ArtistState.bind. They cast the outcome to this type.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class FooterPhotoAlbumEditEnabledBinding extends ArtistState {
  public final SuperTextView addTo;

  public final SuperTextView delete;

  public final SuperTextView exportTo;

  /**
   * The only field here that is not a SuperTextView.
   */
  public final ImageView exportToVipTag;

  public FooterPhotoAlbumEditEnabledBinding(DataBindingComponent _bindingComponent, View _root,
      SuperTextView addTo, SuperTextView exportTo, SuperTextView delete,
      ImageView exportToVipTag) {
    // The constructor takes exportTo before delete, unlike the field declarations, so callers must
    // follow the parameter order.
    super(_root, 0, _bindingComponent);
    this.addTo = addTo;
    this.exportTo = exportTo;
    this.delete = delete;
    this.exportToVipTag = exportToVipTag;
  }

  public static FooterPhotoAlbumEditEnabledBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FooterPhotoAlbumEditEnabledBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FooterPhotoAlbumEditEnabledBinding) ArtistState.inflateInternal(inflater, R.layout.footer_photo_album_edit_enabled, root, attachToRoot, component);
  }

  public static FooterPhotoAlbumEditEnabledBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FooterPhotoAlbumEditEnabledBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, leaving the root unattached for the caller to place.
    return (FooterPhotoAlbumEditEnabledBinding) ArtistState.inflateInternal(inflater, R.layout.footer_photo_album_edit_enabled, null, false, component);
  }

  public static FooterPhotoAlbumEditEnabledBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null third argument, matching the inflate paths that take no component.
    return (FooterPhotoAlbumEditEnabledBinding) ArtistState.bind(view, R.layout.footer_photo_album_edit_enabled, null);
  }
}
