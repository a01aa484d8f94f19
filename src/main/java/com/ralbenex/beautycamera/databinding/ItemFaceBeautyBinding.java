/*
 * Holds final references for the item_face_beauty row: a container view, a SuperTextView tag and a
 * point image. Instances are created through ArtistState's bind and inflate helpers with that
 * layout id, and the shorter inflate overloads end in the deprecated forms with a null binding
 * component.
 */
package com.ralbenex.beautycamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;

public abstract class ItemFaceBeautyBinding extends ArtistState {
  public final View superView;

  public final SuperTextView tag;

  public final ImageView point;

  public ItemFaceBeautyBinding(DataBindingComponent bindingComponent, View root,
      View superView, SuperTextView tag, ImageView point) {
    // The three fields are final and assigned only in this constructor.
    super(root, 0, bindingComponent);
    this.superView = superView;
    this.tag = tag;
    this.point = point;
  }

  /**
   * Binds an existing view with a null component. The cast throws if bindInternal returns another
   * type.
   */
  public static ItemFaceBeautyBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (ItemFaceBeautyBinding) ArtistState.bindInternal(view, R.layout.item_face_beauty, null);
  }

  /**
   * root is null and attachToRoot is false.
   */
  @Deprecated
  public static ItemFaceBeautyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ItemFaceBeautyBinding) ArtistState.inflateInternal(inflater, R.layout.item_face_beauty, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemFaceBeautyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemFaceBeautyBinding) ArtistState.inflateInternal(inflater, R.layout.item_face_beauty, root, attachToRoot, bindingComponent);
  }

  /**
   * Resolves to the Object overload with a null component and no parent.
   */
  public static ItemFaceBeautyBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument form with a null component.
   */
  public static ItemFaceBeautyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }
}
