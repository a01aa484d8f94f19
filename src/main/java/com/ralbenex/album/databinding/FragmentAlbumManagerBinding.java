/*
 * Declares the view fields of the fragment_album_manager layout, which are its RecyclerView and
 * the binding of the included header, and offers static factories that either attach to an
 * existing view tree (bind) or inflate the layout. Every factory ends in ArtistState.bindView or
 * ArtistState.inflateInternal with R.layout.fragment_album_manager. The overloads without a
 * component argument pass null through to the deprecated ones. The subclass
 * FragmentAlbumManagerBindingImpl adds the dirty-flag tracking on top of these fields.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentAlbumManagerBinding extends ArtistState {

  public final RecyclerView recyclerView;

  public final HeaderAlbumManagerBinding headerBinding;

  public FragmentAlbumManagerBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, HeaderAlbumManagerBinding headerBinding) {
    // The 1 matches the single local field id, 0, that
    // FragmentAlbumManagerBindingImpl.onFieldChange routes to the header binding.
    super(_root, 1, _bindingComponent);
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
  }

  public static FragmentAlbumManagerBinding bind(View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentAlbumManagerBinding)ArtistState.bindView(view, R.layout.fragment_album_manager, null);
  }

  /**
   * Forwards a null component to the deprecated two-argument overload, which inflates with a null
   * parent and attachToRoot false.
   */
  public static FragmentAlbumManagerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAlbumManagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentAlbumManagerBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_album_manager, null, false, bindingComponent);
  }

  /**
   * root and attachToRoot reach ArtistState.inflateInternal unchanged, and the component is null
   * here.
   */
  public static FragmentAlbumManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAlbumManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentAlbumManagerBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_album_manager, root, attachToRoot, bindingComponent);
  }
}
