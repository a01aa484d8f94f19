/*
 * Holds typed references to the views of the fragment_body layout and to the BodyFragment they are
 * bound to, and offers static factories that inflate that layout or wrap a view that already holds
 * it. Each factory without a component argument passes the default DataBindingUtil component to a
 * deprecated overload, which calls inflateInternal or bind with R.layout.fragment_body. A concrete
 * subclass fills every final field through the constructor. The fragment is changed only through
 * the abstract setFragment, whose implementation marks the bindings dirty.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.body.BodyFragment;
import com.ralbenex.body.R;
import com.ralbenex.body.widget.BodyEditView;

public abstract class FragmentBodyBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBanner;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The four stub proxies wrap ViewStubs, so their views and any nested binding exist only after
   * that stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy ctlWomanBreastsStub;

  @NonNull
  public final ViewStubProxy ctlWomanCrotchStub;

  @NonNull
  public final ViewStubProxy ctlWomanLongLegsStub;

  @NonNull
  public final ViewStubProxy ctlWomanVestStub;

  @NonNull
  public final BodyEditView editView;

  @NonNull
  public final Group groupHead;

  /**
   * Set through setFragment so the change is flagged and the view listeners are rebuilt;
   * executeBindings reapplies listeners only when dirty bits are set.
   */
  @Bindable
  public BodyFragment mFragment;

  /**
   * Binding of an included layout; the subclass forwards invalidation, pending checks, the
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeCtlBottomCloseBinding rvCtlBottom;

  @NonNull
  public final ImageView tintClose;

  @NonNull
  public final ImageView tintTouch;

  @NonNull
  public final ImageView titleFirstImage;

  @NonNull
  public final ImageView titleSecondImage;

  @NonNull
  public final ImageView titleThirdImage;

  @NonNull
  public final ImageView titleU;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RecyclerView rvCtlView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The remaining
   * arguments are stored as given, in the same order as the fields.
   */
  public FragmentBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBanner, LinearLayout contentLayout, ViewStubProxy ctlWomanBreastsStub,
      ViewStubProxy ctlWomanCrotchStub, ViewStubProxy ctlWomanLongLegsStub,
      ViewStubProxy ctlWomanVestStub, BodyEditView editView, Group groupHead,
      IncludeCtlBottomCloseBinding rvCtlBottom, ImageView tintClose, ImageView tintTouch,
      ImageView titleFirstImage, ImageView titleSecondImage, ImageView titleThirdImage,
      ImageView titleU, RadioButton rbMan, RadioButton rbWoman, RadioGroup rgSex,
      RecyclerView rvCtlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.contentLayout = contentLayout;
    this.ctlWomanBreastsStub = ctlWomanBreastsStub;
    this.ctlWomanCrotchStub = ctlWomanCrotchStub;
    this.ctlWomanLongLegsStub = ctlWomanLongLegsStub;
    this.ctlWomanVestStub = ctlWomanVestStub;
    this.editView = editView;
    this.groupHead = groupHead;
    this.rvCtlBottom = rvCtlBottom;
    this.tintClose = tintClose;
    this.tintTouch = tintTouch;
    this.titleFirstImage = titleFirstImage;
    this.titleSecondImage = titleSecondImage;
    this.titleThirdImage = titleThirdImage;
    this.titleU = titleU;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rvCtlView = rvCtlView;
  }

  public abstract void setFragment(@Nullable BodyFragment fragment);

  @Nullable
  public BodyFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a caller needs nothing beyond the inflater; the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller adds it to a container later.
    return ViewDataBinding.<FragmentBodyBinding>inflateInternal(inflater, R.layout.fragment_body, null, false, component);
  }

  @NonNull
  public static FragmentBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same default-component delegation as above, but the caller picks the parent and whether the
    // root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyBinding>inflateInternal(inflater, R.layout.fragment_body, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the fragment_body layout instead of inflating a new one; the
   * cast in the overload below assumes the view came from that layout.
   */
  public static FragmentBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBodyBinding)bind(component, view, R.layout.fragment_body);
  }
}
