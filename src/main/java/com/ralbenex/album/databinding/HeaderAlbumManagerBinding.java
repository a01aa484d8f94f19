/*
 * Declares the view fields of the header_album_manager layout, which are four CardImageView
 * controls and a title TextView. Static factories bind an existing view tree or inflate the
 * layout. Every factory ends in ArtistState.bindView or ArtistState.inflateInternal with
 * R.layout.header_album_manager, and the overloads without a component pass null on to the
 * deprecated ones. FragmentAlbumManagerBindingImpl holds an instance of this type as its header
 * and forwards invalidation, pending checks and execution to it.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class HeaderAlbumManagerBinding extends ArtistState {

  public final CardImageView add;

  public final CardImageView addLeft;

  public final CardImageView back;

  public final CardImageView manager;

  public final TextView title;

  /**
   * The parameter order (add, addLeft, back, title, manager) is what HeaderAlbumManagerBindingImpl
   * passes, and it differs from the field order.
   */
  public HeaderAlbumManagerBinding(DataBindingComponent _bindingComponent, View _root,
      CardImageView add, CardImageView addLeft, CardImageView back,
      TextView title, CardImageView manager) {
    // The 0 matches HeaderAlbumManagerBindingImpl.onFieldChange, which observes no local fields
    // and always returns false.
    super(_root, 0, _bindingComponent);
    this.add = add;
    this.addLeft = addLeft;
    this.back = back;
    this.title = title;
    this.manager = manager;
  }

  public static HeaderAlbumManagerBinding bind(View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (HeaderAlbumManagerBinding)ArtistState.bindView(view, R.layout.header_album_manager, null);
  }

  /**
   * Passes a null component to the deprecated overload, which inflates with a null parent and
   * attachToRoot false.
   */
  public static HeaderAlbumManagerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static HeaderAlbumManagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (HeaderAlbumManagerBinding)ArtistState.inflateInternal(inflater, R.layout.header_album_manager, null, false, bindingComponent);
  }

  /**
   * root and attachToRoot are forwarded to ArtistState.inflateInternal as given, and the component
   * is null.
   */
  public static HeaderAlbumManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HeaderAlbumManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (HeaderAlbumManagerBinding)ArtistState.inflateInternal(inflater, R.layout.header_album_manager, root, attachToRoot, bindingComponent);
  }
}
