/*
 * Holds typed references to the views of the old-photo-recover fragment layout: the included head
 * binding, a gray divider view and the PhotoRestorationView. Every static inflate or bind method
 * ends in ArtistState.inflateInternal or ArtistState.bindLayout with
 * R.layout.fragment_old_photo_recover. The non-deprecated overloads pass a null component on to
 * the deprecated ones. The subclass FragmentOldPhotoRecoverBindingImpl supplies the dirty-flag and
 * rebind logic.
 */
package com.ralbenex.photorecover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentOldPhotoRecoverBinding extends ArtistState {

  /**
   * This is a binding for the included head layout, not a raw view. The subclass forwards
   * invalidation and pending-binding checks to it.
   */
  @NonNull
  public final IncludeOldPhotoRecoverHeadBinding head;

  @NonNull
  public final View lineGray;

  @NonNull
  public final PhotoRestorationView prvOldPhotoRecover;

  public FragmentOldPhotoRecoverBinding(DataBindingComponent _bindingComponent, View _root,
      IncludeOldPhotoRecoverHeadBinding head, View lineGray,
      PhotoRestorationView prvOldPhotoRecover) {
    // The 1 passed here counts the observed local fields. The subclass handles local field 0,
    // which is this head binding.
    super(_root, 1, _bindingComponent);
    this.head = head;
    this.lineGray = lineGray;
    this.prvOldPhotoRecover = prvOldPhotoRecover;
  }

  @NonNull
  public static FragmentOldPhotoRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component means no DataBindingComponent is supplied to the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOldPhotoRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout under root and attaches it only when attachToRoot is true. The
    // result is cast to this binding type.
    return ((FragmentOldPhotoRecoverBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_old_photo_recover, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentOldPhotoRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOldPhotoRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and its layout
    // params are not resolved against any parent.
    return ((FragmentOldPhotoRecoverBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_old_photo_recover, null, false, component));
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one. The
   * component is passed as null.
   */
  public static FragmentOldPhotoRecoverBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentOldPhotoRecoverBinding)ArtistState.bindLayout(view, R.layout.fragment_old_photo_recover, null);
  }
}
