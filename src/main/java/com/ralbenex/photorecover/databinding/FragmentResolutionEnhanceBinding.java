/*
 * Holds typed references to the views of the resolution-enhance fragment layout: the included head
 * binding, a PhotoRestorationView and a bottom FrameLayout. Every static inflate or bind method
 * ends in ArtistState.inflateInternal or ArtistState.bindLayout with
 * R.layout.fragment_resolution_enhance. The non-deprecated overloads pass a null component through
 * to the deprecated ones. The subclass FragmentResolutionEnhanceBindingImpl keeps the dirty flags
 * and forwards rebind work to the head.
 */
package com.ralbenex.photorecover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentResolutionEnhanceBinding extends ArtistState {

  /**
   * This is a binding for the included head layout rather than a view. Its pending state counts
   * toward this binding's pending state in the subclass.
   */
  @NonNull
  public final IncludeResolutionEnhanceHeadBinding head;

  @NonNull
  public final PhotoRestorationView prvResolutionEnhance;

  @NonNull
  public final FrameLayout bottomContainer;

  public FragmentResolutionEnhanceBinding(DataBindingComponent _bindingComponent, View _root,
      IncludeResolutionEnhanceHeadBinding head, PhotoRestorationView prvResolutionEnhance,
      FrameLayout bottomContainer) {
    // The 1 is the number of observed local fields. Local field 0, the head binding, is the only
    // one the subclass reacts to.
    super(_root, 1, _bindingComponent);
    this.head = head;
    this.prvResolutionEnhance = prvResolutionEnhance;
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public static FragmentResolutionEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component means no DataBindingComponent takes part in inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentResolutionEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. The result is
    // cast to this binding type.
    return ((FragmentResolutionEnhanceBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_resolution_enhance, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentResolutionEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component. That overload inflates without a parent and never attaches.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentResolutionEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and its layout
    // params are not resolved against any parent.
    return ((FragmentResolutionEnhanceBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_resolution_enhance, null, false, component));
  }

  public static FragmentResolutionEnhanceBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view of this layout instead of inflating one. No component is supplied.
    return (FragmentResolutionEnhanceBinding)ArtistState.bindLayout(view, R.layout.fragment_resolution_enhance, null);
  }
}
