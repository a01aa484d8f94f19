/*
 * Holds final references to the six fields that fragment_photo_result binds, including the
 * preview, the compare and download images, and the back and setting controls. Instances are
 * created through ArtistState's bind and inflate helpers with that layout id. The two-argument and
 * three-argument inflate overloads chain into the deprecated forms with a null binding component.
 */
package com.ralbenex.beautycamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentPhotoResultBinding extends ArtistState {
  public final ImageView ivBack;

  public final CardImageView ivCompared;

  public final CardImageView download;

  public final ProxyView previewView;

  public final SuperTextView stvBack;

  public final SuperTextView stvSetting;

  public FragmentPhotoResultBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivBack, CardImageView ivCompared, CardImageView download, ProxyView previewView,
      SuperTextView stvBack, SuperTextView stvSetting) {
    // Every field is final and assigned only here, after the base class has received the root and
    // component.
    super(root, 0, bindingComponent);
    this.ivBack = ivBack;
    this.ivCompared = ivCompared;
    this.download = download;
    this.previewView = previewView;
    this.stvBack = stvBack;
    this.stvSetting = stvSetting;
  }

  /**
   * Wraps an already inflated view with a null component. The cast fails if bindInternal returns
   * another binding type.
   */
  public static FragmentPhotoResultBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentPhotoResultBinding) ArtistState.bindInternal(view, R.layout.fragment_photo_result, null);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false.
   */
  @Deprecated
  public static FragmentPhotoResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FragmentPhotoResultBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_photo_result, null, false, bindingComponent);
  }

  /**
   * Full form; root and attachToRoot go to inflateInternal unchanged.
   */
  @Deprecated
  public static FragmentPhotoResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FragmentPhotoResultBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_photo_result, root, attachToRoot, bindingComponent);
  }

  /**
   * Resolves to the Object overload above, because it is the only two-argument one, so component
   * and root are both null.
   */
  public static FragmentPhotoResultBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static FragmentPhotoResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }
}
