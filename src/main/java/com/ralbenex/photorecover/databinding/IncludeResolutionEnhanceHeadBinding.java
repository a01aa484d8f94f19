package com.ralbenex.photorecover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

/**
 * Holds typed references to the resolution-enhance head layout: two CardImageView buttons. Each
 * static inflate or bind method ends in ArtistState.inflateInternal or ArtistState.bindLayout with
 * R.layout.include_resolution_enhance_head. The non-deprecated overloads forward a null component
 * to the deprecated ones. FragmentResolutionEnhanceBinding holds an instance as its head field and
 * observes it as local field 0.
 */
public abstract class IncludeResolutionEnhanceHeadBinding extends ArtistState {

  @NonNull
  public final CardImageView ivBackOldPhotos;

  @NonNull
  public final CardImageView ivSaveOldPhotos;

  public IncludeResolutionEnhanceHeadBinding(DataBindingComponent _bindingComponent, View _root,
      CardImageView ivBackOldPhotos, CardImageView ivSaveOldPhotos) {
    // Passing 0 means no local fields are observed. onFieldChange in the subclass therefore always
    // returns false.
    super(_root, 0, _bindingComponent);
    this.ivBackOldPhotos = ivBackOldPhotos;
    this.ivSaveOldPhotos = ivSaveOldPhotos;
  }

  @NonNull
  public static IncludeResolutionEnhanceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component means no DataBindingComponent is involved.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static IncludeResolutionEnhanceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the head layout under root and attaches it only when attachToRoot is true. The
    // result is cast to this type.
    return ((IncludeResolutionEnhanceHeadBinding)ArtistState.inflateInternal(inflater, R.layout.include_resolution_enhance_head, root, attachToRoot, component));
  }

  @NonNull
  public static IncludeResolutionEnhanceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component. That overload inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static IncludeResolutionEnhanceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout params are not
    // resolved against a parent.
    return ((IncludeResolutionEnhanceHeadBinding)ArtistState.inflateInternal(inflater, R.layout.include_resolution_enhance_head, null, false, component));
  }

  public static IncludeResolutionEnhanceHeadBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view of the head layout instead of inflating. The component is null.
    return (IncludeResolutionEnhanceHeadBinding)ArtistState.bindLayout(view, R.layout.include_resolution_enhance_head, null);
  }
}
