/*
 * Binds the activity_photo_fix layout. It exposes the layout's FrameLayout with id container and
 * offers static factories that either inflate the layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_photo_fix,
 * and the concrete subclass for that layout id is built there.
 */
package com.ralbenex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.photofix.R;

public abstract class ActivityPhotoFixBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Receives a view the subclass has already found; the subclass passes a local field count of 0
   * because this layout observes nothing.
   */
  public ActivityPhotoFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPhotoFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoFixBinding>inflateInternal(inflater, R.layout.activity_photo_fix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityPhotoFixBinding>inflateInternal(inflater, R.layout.activity_photo_fix, null, false, component);
  }

  public static ActivityPhotoFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoFixBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_photo_fix layout; the cast relies on bind returning
    // the matching subclass.
    return (ActivityPhotoFixBinding)bind(component, view, R.layout.activity_photo_fix);
  }
}
