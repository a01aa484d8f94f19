/*
 * Declares the view fields of item_albums_manager: a CheckBox checkbox, an ImageView delete, a
 * RoundImageView image, an AppCompatTextView name and a TextView num. Static factories attach to
 * an existing view tree or inflate the layout. Every factory ends in ArtistState.bindView or
 * ArtistState.inflateInternal with R.layout.item_albums_manager, and overloads without a component
 * forward null to the deprecated ones.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.RoundImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ItemAlbumsManagerBinding extends ArtistState {

  public final CheckBox checkbox;

  public final ImageView delete;

  public final RoundImageView image;

  public final AppCompatTextView name;

  public final TextView num;

  /**
   * Parameters come in alphabetical order (checkbox, delete, image, name, num), matching the call
   * in ItemAlbumsManagerBindingImpl.
   */
  public ItemAlbumsManagerBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox checkbox, ImageView delete, RoundImageView image,
      AppCompatTextView name, TextView num) {
    // No local fields are observed, and ItemAlbumsManagerBindingImpl.onFieldChange always returns
    // false.
    super(_root, 0, _bindingComponent);
    this.checkbox = checkbox;
    this.delete = delete;
    this.image = image;
    this.name = name;
    this.num = num;
  }

  /**
   * Use this on an already inflated row view. It passes a null component.
   */
  public static ItemAlbumsManagerBinding bind(View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (ItemAlbumsManagerBinding)ArtistState.bindView(view, R.layout.item_albums_manager, null);
  }

  /**
   * Forwards a null component to the deprecated overload, which inflates with no parent and
   * attachToRoot false.
   */
  public static ItemAlbumsManagerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemAlbumsManagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemAlbumsManagerBinding)ArtistState.inflateInternal(inflater, R.layout.item_albums_manager, null, false, bindingComponent);
  }

  /**
   * root and attachToRoot reach ArtistState.inflateInternal unchanged, with a null component.
   */
  public static ItemAlbumsManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemAlbumsManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemAlbumsManagerBinding)ArtistState.inflateInternal(inflater, R.layout.item_albums_manager, root, attachToRoot, bindingComponent);
  }
}
