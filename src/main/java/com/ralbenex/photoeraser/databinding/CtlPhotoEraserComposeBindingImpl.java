/*
 * Concrete compose binding with no expressions and no view id map. dirtyFlags is only set to 1 by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings, always under the
 * instance lock.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;

public class CtlPhotoEraserComposeBindingImpl extends CtlPhotoEraserComposeBinding {

  public long dirtyFlags;

  public CtlPhotoEraserComposeBindingImpl(DataBindingComponent bindingComponent, View root,
      ComposeView composeView) {
    // Passes the ComposeView up so the abstract binding can keep it.
    super(bindingComponent, root, composeView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Returns false for every field, so observable changes never trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
