/*
 * Concrete binding for fragment_new_image_fix with no expressions to evaluate. It only tracks
 * whether a rebind is pending, using dirtyFlags under synchronized(this), and executeBindings just
 * clears that flag. sViewsWithIds gives each child view id its index in the array that
 * DataBinderMapperImpl reads to call the constructor.
 */
package com.ralbenex.newphotofix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.newphotofix.ui.HintView;
import com.ralbenex.newphotofix.ui.PhotoFixConstraintLayout;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView;

import androidx.databinding.DataBindingComponent;
import unnamed.ImageFixFragment;

public class FragmentNewImageFixBindingImpl extends FragmentNewImageFixBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices start at 1 because DataBinderMapperImpl reads index 0 as the root
    // PhotoFixConstraintLayout.
    sViewsWithIds.put(com.zalnero.removal.R.id.image_gl_surface_view, 1);
    sViewsWithIds.put(com.zalnero.removal.R.id.pfv, 2);
    sViewsWithIds.put(com.zalnero.removal.R.id.cv_top_function, 3);
    sViewsWithIds.put(com.zalnero.removal.R.id.imagefix_hint_tv, 4);
    sViewsWithIds.put(com.zalnero.removal.R.id.cv_bottom_function, 5);
    sViewsWithIds.put(com.zalnero.removal.R.id.ad_container, 6);
  }

  public FragmentNewImageFixBindingImpl(DataBindingComponent bindingComponent, View root,
      AdBannerView adBannerView, PhotoFixConstraintLayout photoFixLayout,
      ComposeView bottomFunctionView, ComposeView topFunctionView,
      ImageGlSurfaceView imageSurfaceView, HintView hintView, PhotoFixView photoFixView) {
    super(bindingComponent, root, adBannerView, photoFixLayout, bottomFunctionView, topFunctionView,
        imageSurfaceView, hintView, photoFixView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a rebind as pending. hasPendingBindings reports true until executeBindings
        // resets the flag to 0.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observed fields are bound, so no field change ever causes a rebind.
    return false;
  }

  @Override
  public final void setVariable(ImageFixFragment Variable) {
    // Only stores the fragment and does not mark the binding dirty, since no binding reads it.
    this.variable = Variable;
  }

  // dirty flag
  public long dirtyFlags;
}
