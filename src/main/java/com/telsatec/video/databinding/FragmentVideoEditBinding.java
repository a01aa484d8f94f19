/*
 * Gives callers a typed binding for the fragment_video_edit layout. It groups the screen's banner,
 * container, preview, timeline and toolbar views with two nested bindings (footBinding and
 * headerBinding) and five ViewStubProxy slots. The static inflate and bind helpers route through
 * ArtistState.inflateView or bindView and cast the result. The constructor stores each argument in
 * its final field. setViewModel is abstract, and the viewModel field is declared here for its
 * implementation.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.widget.SuperTextView;
import com.telsatec.video.widget.FramePreviewSeekBar;
import com.telsatec.video.widget.edit.VideoEditView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import unnamed.PlayerController;

public abstract class FragmentVideoEditBinding extends ArtistState {

  /**
   * All view fields are final and set only by the constructor, so a binding never switches to
   * other views.
   */
  @NonNull
  public final AdBannerView adBannerView;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomBar;
  /**
   * A nested binding object rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final VideoFootBinding footBinding;
  /**
   * Another nested binding, handled the same way as footBinding.
   */
  @NonNull
  public final VideoHeardBinding headerBinding;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivExport;
  @NonNull
  public final ImageView ivPreview;
  @NonNull
  public final FrameLayout flContainer;
  /**
   * The five ViewStubProxy fields share one type, so the compiler cannot catch them being mixed
   * up.
   */
  @NonNull
  public final ViewStubProxy ctlCropStub;
  @NonNull
  public final FramePreviewSeekBar framePreviewSeekBar;
  @NonNull
  public final ViewStubProxy ctlFilterStub;
  @NonNull
  public final ViewStubProxy ctlTimeStub;
  @NonNull
  public final ViewStubProxy ctlEraseStub;
  @NonNull
  public final SuperTextView stvSave;
  @NonNull
  public final View timelineDivider;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewStubProxy ctlSoundStub;
  @NonNull
  public final VideoEditView videoEditView;
  /**
   * Neither final nor annotated, so it may be null until a value is stored. It is public, so it
   * can also be written directly without going through setViewModel.
   */
  public PlayerController viewModel;

  /**
   * The arguments are positional, and their order does not match the field declarations above.
   * Swapping two arguments of the same type, such as the five ViewStubProxy stubs, the
   * two Views or the ImageViews, still compiles but wires the wrong views.
   */
  public FragmentVideoEditBinding(DataBindingComponent _bindingComponent, View _root,
      AdBannerView adBannerView, FrameLayout flContainer, ViewStubProxy ctlCropStub,
      ViewStubProxy ctlEraseStub, ViewStubProxy ctlFilterStub, ViewStubProxy ctlSoundStub,
      ViewStubProxy ctlTimeStub, View timelineDivider, VideoEditView videoEditView,
      VideoFootBinding footBinding, VideoHeardBinding headerBinding, ImageView ivPreview,
      ImageView ivExport, ImageView ivBack, FramePreviewSeekBar framePreviewSeekBar,
      SuperTextView stvSave, View bottomBar, TextView tvTitle) {
    // No argument is checked for null before it is stored in its field below.
    super(_root, 5, _bindingComponent);
    this.adBannerView = adBannerView;
    this.flContainer = flContainer;
    this.ctlCropStub = ctlCropStub;
    this.ctlEraseStub = ctlEraseStub;
    this.ctlFilterStub = ctlFilterStub;
    this.ctlSoundStub = ctlSoundStub;
    this.ctlTimeStub = ctlTimeStub;
    this.timelineDivider = timelineDivider;
    this.videoEditView = videoEditView;
    this.footBinding = footBinding;
    this.headerBinding = headerBinding;
    this.ivPreview = ivPreview;
    this.ivExport = ivExport;
    this.ivBack = ivBack;
    this.framePreviewSeekBar = framePreviewSeekBar;
    this.stvSave = stvSave;
    this.bottomBar = bottomBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this static field initializes DataBinderMapperHolder before inflation.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateView returns a binding of another type for this
    // layout.
    return (FragmentVideoEditBinding) ArtistState.inflateView(inflater, R.layout.fragment_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Because null is the only argument after the inflater, this resolves to
    // inflate(LayoutInflater, Object).
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // A null root with attachToRoot false leaves the new hierarchy without a parent.
    return (FragmentVideoEditBinding) ArtistState.inflateView(inflater, R.layout.fragment_video_edit, null, false, component);
  }

  public static FragmentVideoEditBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps a view that already exists; the cast has the same failure case as inflate.
    return (FragmentVideoEditBinding)bindView(view, R.layout.fragment_video_edit, null);
  }

  public abstract void setViewModel(@Nullable PlayerController viewModel);
}
