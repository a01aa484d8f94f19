/*
 * Abstract binding for the fragment_new_image_fix layout. It keeps final references to seven views
 * and a settable fragment variable. All static inflate and bind factories go through ArtistState
 * with this layout's id, and the non-deprecated inflate overloads forward to deprecated ones with
 * a null component. FragmentNewImageFixBindingImpl, which DataBinderMapperImpl constructs,
 * supplies the dirty tracking and setVariable.
 */
package com.ralbenex.newphotofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;

import com.belroro.ads.AdBannerView;
import com.ralbenex.newphotofix.ui.HintView;
import com.ralbenex.newphotofix.ui.PhotoFixConstraintLayout;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ImageFixFragment;

public abstract class FragmentNewImageFixBinding extends ArtistState {

  public final AdBannerView adBannerView;

  public final PhotoFixConstraintLayout photoFixLayout;

  public final ComposeView topFunctionView;

  public final ComposeView bottomFunctionView;

  public final ImageGlSurfaceView imageSurfaceView;

  public final HintView hintView;

  public final PhotoFixView photoFixView;

  /**
   * Holds the fragment passed to setVariable and is null until that call.
   */
  public ImageFixFragment variable;

  /**
   * bottomFunctionView comes before topFunctionView in the parameters, matching the call in
   * DataBinderMapperImpl, so swapping either side would swap the two ComposeViews.
   */
  public FragmentNewImageFixBinding(DataBindingComponent bindingComponent, View root,
      AdBannerView adBannerView, PhotoFixConstraintLayout photoFixLayout,
      ComposeView bottomFunctionView, ComposeView topFunctionView,
      ImageGlSurfaceView imageSurfaceView, HintView hintView, PhotoFixView photoFixView) {
    super(root, 0, bindingComponent);
    this.adBannerView = adBannerView;
    this.photoFixLayout = photoFixLayout;
    this.topFunctionView = topFunctionView;
    this.bottomFunctionView = bottomFunctionView;
    this.imageSurfaceView = imageSurfaceView;
    this.hintView = hintView;
    this.photoFixView = photoFixView;
  }

  public abstract void setVariable(ImageFixFragment variable);

  public static FragmentNewImageFixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentNewImageFixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds when the binder created for this layout is a FragmentNewImageFixBinding,
    // which is what DataBinderMapperImpl builds for it. Any other type would throw
    // ClassCastException.
    return (FragmentNewImageFixBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_new_image_fix, root, attachToRoot, component);
  }

  public static FragmentNewImageFixBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes no parent, which by the overload below means a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentNewImageFixBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentNewImageFixBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_new_image_fix, null, false, component);
  }

  public static FragmentNewImageFixBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // DataBinderMapperImpl accepts only the tag layout/fragment_new_image_fix_0 on the view and
    // returns null for any other tag, so this cast can also yield null.
    return (FragmentNewImageFixBinding)ArtistState.bind(view, R.layout.fragment_new_image_fix, null);
  }
}
