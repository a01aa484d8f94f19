/*
 * Binds the fragment_image_fix screen. It holds final references to four toolbar text views and
 * two icons, an ad banner, a GL surface, a PhotoFixView, a RecyclerView, eleven view stubs and the
 * binding of an included bottom layout, plus one bindable ImageFixFragment variable. The static
 * inflate and bind factories hand off to ViewDataBinding with R.layout.fragment_image_fix; the
 * subclass fills the fields and implements setFragment.
 */
package com.ralbenex.photofix.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.photofix.ImageFixFragment;
import com.ralbenex.photofix.R;
import com.ralbenex.photofix.widget.CircleView;
import com.ralbenex.photofix.widget.PhotoFixView;

public abstract class FragmentImageFixBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view with id ad_container, slot 25 of its bindings array.
   */
  @NonNull
  public final AdBannerView adContainer;

  /**
   * These four text views and the two image views below all get one shared click listener from the
   * subclass, which forwards each click with the clicked view to the fragment's
   * handleToolbarClick; all six lose the listener when the fragment is null.
   */
  @NonNull
  public final SuperTextView superTextView1;

  @NonNull
  public final SuperTextView superTextView2;

  @NonNull
  public final SuperTextView superTextView3;

  @NonNull
  public final SuperTextView superTextView4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleView circleView;

  /**
   * Filled from the view with id cl_imagefix_top_functions, not one named after this field.
   */
  @NonNull
  public final ConstraintLayout topFunctionsLayout;

  /**
   * Each ViewStubProxy wraps a ViewStub with id ctl_imagefix_<name>_stub; its view and nested
   * binding exist only after the stub is inflated, and until then the subclass skips it when
   * rebinding.
   */
  @NonNull
  public final ViewStubProxy adjustStub;

  @NonNull
  public final ViewStubProxy colorStub;

  @NonNull
  public final ViewStubProxy cropStub;

  @NonNull
  public final ViewStubProxy focusStub;

  @NonNull
  public final ViewStubProxy lightStub;

  @NonNull
  public final ViewStubProxy liquifyStub;

  @NonNull
  public final ViewStubProxy looksStub;

  @NonNull
  public final ViewStubProxy overlayerStub;

  @NonNull
  public final ViewStubProxy paintStub;

  @NonNull
  public final ViewStubProxy smoothStub;

  @NonNull
  public final ViewStubProxy vignetteStub;

  @NonNull
  public final GLSurfaceView glsvImagefix;

  /**
   * Binding of the layout_bottom_imagefix include that sits inside relativeLayout; the subclass
   * forwards invalidation, pending checks, the lifecycle owner and every rebind to it.
   */
  @NonNull
  public final LayoutBottomImagefixBinding layoutBottomImagefix;

  /**
   * Filled from the view with id iv_origin.
   */
  @NonNull
  public final PhotoFixView ivOrigin;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvImagefixMain;

  /**
   * Read by getFragment and by the subclass's click listener; set it through setFragment so a
   * rebind is scheduled, rather than assigning the field.
   */
  @Bindable
  public ImageFixFragment mFragment;

  /**
   * Parameter order must match the subclass's super call, which passes each one from a fixed array
   * slot; reordering here alone would swap same-typed views such as the stubs.
   */
  public FragmentImageFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adContainer, SuperTextView superTextView1, SuperTextView superTextView2,
      SuperTextView superTextView3, SuperTextView superTextView4, ImageView imageView1,
      ImageView imageView2, CircleView circleView, ConstraintLayout topFunctionsLayout,
      ViewStubProxy adjustStub, ViewStubProxy colorStub, ViewStubProxy cropStub,
      ViewStubProxy focusStub, ViewStubProxy lightStub, ViewStubProxy liquifyStub,
      ViewStubProxy looksStub, ViewStubProxy overlayerStub, ViewStubProxy paintStub,
      ViewStubProxy smoothStub, ViewStubProxy vignetteStub, GLSurfaceView glsvImagefix,
      LayoutBottomImagefixBinding layoutBottomImagefix, PhotoFixView ivOrigin,
      RelativeLayout relativeLayout, RecyclerView rvImagefixMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.superTextView1 = superTextView1;
    this.superTextView2 = superTextView2;
    this.superTextView3 = superTextView3;
    this.superTextView4 = superTextView4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.circleView = circleView;
    this.topFunctionsLayout = topFunctionsLayout;
    this.adjustStub = adjustStub;
    this.colorStub = colorStub;
    this.cropStub = cropStub;
    this.focusStub = focusStub;
    this.lightStub = lightStub;
    this.liquifyStub = liquifyStub;
    this.looksStub = looksStub;
    this.overlayerStub = overlayerStub;
    this.paintStub = paintStub;
    this.smoothStub = smoothStub;
    this.vignetteStub = vignetteStub;
    this.glsvImagefix = glsvImagefix;
    this.layoutBottomImagefix = layoutBottomImagefix;
    this.ivOrigin = ivOrigin;
    this.relativeLayout = relativeLayout;
    this.rvImagefixMain = rvImagefixMain;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind; passing null removes
   * the toolbar click listeners on the next rebind.
   */
  public abstract void setFragment(@Nullable ImageFixFragment fragment);

  @Nullable
  public ImageFixFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentImageFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload with the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageFixBinding>inflateInternal(inflater, R.layout.fragment_image_fix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to its
    // hierarchy.
    return ViewDataBinding.<FragmentImageFixBinding>inflateInternal(inflater, R.layout.fragment_image_fix, null, false, component);
  }

  public static FragmentImageFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageFixBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_image_fix layout for the cast to hold.
    return (FragmentImageFixBinding)bind(component, view, R.layout.fragment_image_fix);
  }
}
