/*
 * Declares the view fields of fragment_photo_album: a CardImageView, a FrameLayout container, a
 * RecyclerView, and the bindings of three included layouts, which are a header and the
 * edit-disabled and edit-enabled footers. Static factories attach to an existing view or inflate
 * the layout. All of them end in ArtistState.bindView or ArtistState.inflateInternal with
 * R.layout.fragment_photo_album. Overloads without a component forward null to the deprecated
 * ones. Rebinding state lives in FragmentPhotoAlbumBindingImpl.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentPhotoAlbumBinding extends ArtistState {

  public final CardImageView cardImage;

  public final FooterPhotoAlbumEditDisabledBinding footerEditDisabledBinding;

  public final FooterPhotoAlbumEditEnabledBinding footerEditEnabledBinding;

  public final FrameLayout photosContainer;

  public final RecyclerView photosView;

  public final HeaderPhotoAlbumBinding headerBinding;

  /**
   * The parameter order differs from the field declaration order. FragmentPhotoAlbumBindingImpl
   * passes its arguments straight through in this order, so reordering here must be matched there.
   */
  public FragmentPhotoAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      CardImageView cardImage, FooterPhotoAlbumEditDisabledBinding footerEditDisabledBinding,
      FooterPhotoAlbumEditEnabledBinding footerEditEnabledBinding, HeaderPhotoAlbumBinding headerBinding,
      FrameLayout photosContainer, RecyclerView photosView) {
    // The 3 matches the local field ids 0, 1 and 2 that
    // FragmentPhotoAlbumBindingImpl.onFieldChange handles, one per included binding.
    super(_root, 3, _bindingComponent);
    this.cardImage = cardImage;
    this.footerEditDisabledBinding = footerEditDisabledBinding;
    this.footerEditEnabledBinding = footerEditEnabledBinding;
    this.headerBinding = headerBinding;
    this.photosContainer = photosContainer;
    this.photosView = photosView;
  }

  /**
   * Binds to an already inflated view tree instead of inflating, and the null third argument is
   * the component.
   */
  public static FragmentPhotoAlbumBinding bind(View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentPhotoAlbumBinding)ArtistState.bindView(view, R.layout.fragment_photo_album, null);
  }

  /**
   * Forwards a null component to the deprecated overload, which inflates with no parent and
   * attachToRoot false.
   */
  public static FragmentPhotoAlbumBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPhotoAlbumBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentPhotoAlbumBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_photo_album, null, false, bindingComponent);
  }

  /**
   * root and attachToRoot reach ArtistState.inflateInternal unchanged, with a null component.
   */
  public static FragmentPhotoAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPhotoAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentPhotoAlbumBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_photo_album, root, attachToRoot, bindingComponent);
  }
}
