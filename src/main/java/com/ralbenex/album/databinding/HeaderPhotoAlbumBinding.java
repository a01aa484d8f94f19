/*
 * Declares the view fields of header_photo_album, which are a back CardImageView and three
 * TextViews (title, complete and selectAll). Static factories bind an existing view tree or
 * inflate the layout. Each factory finishes in ArtistState.bindView or ArtistState.inflateInternal
 * with R.layout.header_photo_album, and overloads lacking a component forward null to the
 * deprecated ones. FragmentPhotoAlbumBindingImpl keeps an instance as its header and passes
 * invalidation and execution down to it.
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

public abstract class HeaderPhotoAlbumBinding extends ArtistState {

  public final CardImageView back;

  public final TextView complete;

  public final TextView selectAll;

  public final TextView title;

  /**
   * Parameters arrive as back, title, complete, selectAll, the order HeaderPhotoAlbumBindingImpl
   * uses.
   */
  public HeaderPhotoAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      CardImageView back, TextView title, TextView complete,
      TextView selectAll) {
    // Zero local fields, in step with HeaderPhotoAlbumBindingImpl.onFieldChange, which always
    // returns false.
    super(_root, 0, _bindingComponent);
    this.back = back;
    this.title = title;
    this.complete = complete;
    this.selectAll = selectAll;
  }

  public static HeaderPhotoAlbumBinding bind(View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (HeaderPhotoAlbumBinding)ArtistState.bindView(view, R.layout.header_photo_album, null);
  }

  /**
   * A null component goes to the deprecated overload, which inflates without a parent.
   */
  public static HeaderPhotoAlbumBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static HeaderPhotoAlbumBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (HeaderPhotoAlbumBinding)ArtistState.inflateInternal(inflater, R.layout.header_photo_album, null, false, bindingComponent);
  }

  /**
   * root and attachToRoot pass through unchanged, with a null component.
   */
  public static HeaderPhotoAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HeaderPhotoAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (HeaderPhotoAlbumBinding)ArtistState.inflateInternal(inflater, R.layout.header_photo_album, root, attachToRoot, bindingComponent);
  }
}
