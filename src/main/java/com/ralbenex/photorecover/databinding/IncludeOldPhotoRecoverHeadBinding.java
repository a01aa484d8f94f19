/*
 * Holds typed references to the old-photo head layout: two CardImageView buttons and a title
 * TextView. Each static inflate or bind method ends in ArtistState.inflateInternal or
 * ArtistState.bindLayout with R.layout.include_old_photo_recover_head. The non-deprecated
 * overloads pass a null component to the deprecated ones. The fragment bindings that include this
 * layout hold an instance as their head field and observe it as local field 0.
 */
package com.ralbenex.photorecover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class IncludeOldPhotoRecoverHeadBinding extends ArtistState {

  /**
   * Reached through the head field of FragmentOldPhotoRecoverBinding. It has no binding logic of
   * its own.
   */
  @NonNull
  public final CardImageView ivBackOldPhotos;

  @NonNull
  public final CardImageView ivSaveOldPhotos;

  @NonNull
  public final TextView title;

  public IncludeOldPhotoRecoverHeadBinding(DataBindingComponent _bindingComponent, View _root,
      CardImageView ivBackOldPhotos, CardImageView ivSaveOldPhotos, TextView title) {
    // The 0 means this binding observes no local fields. Its subclass's onFieldChange accordingly
    // always returns false.
    super(_root, 0, _bindingComponent);
    this.ivBackOldPhotos = ivBackOldPhotos;
    this.ivSaveOldPhotos = ivSaveOldPhotos;
    this.title = title;
  }

  @NonNull
  public static IncludeOldPhotoRecoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component means no DataBindingComponent is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static IncludeOldPhotoRecoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the head layout under root and attaches it only when attachToRoot is true. The
    // result is cast to this type.
    return ((IncludeOldPhotoRecoverHeadBinding)ArtistState.inflateInternal(inflater, R.layout.include_old_photo_recover_head, root, attachToRoot, component));
  }

  @NonNull
  public static IncludeOldPhotoRecoverHeadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, which inflates with no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static IncludeOldPhotoRecoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached, and its layout
    // params are not resolved against a parent.
    return ((IncludeOldPhotoRecoverHeadBinding)ArtistState.inflateInternal(inflater, R.layout.include_old_photo_recover_head, null, false, component));
  }

  public static IncludeOldPhotoRecoverHeadBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view of the head layout rather than inflating. The component is null.
    return (IncludeOldPhotoRecoverHeadBinding)ArtistState.bindLayout(view, R.layout.include_old_photo_recover_head, null);
  }
}
