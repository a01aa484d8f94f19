/*
 * Binds the activitty_ai_hai layout to typed fields for its root and four required child views.
 * Both inflate overloads create the hierarchy without attaching it, add it to the parent only when
 * asked, and then hand the root to bind. bind looks up each child by ID in a fixed order and
 * builds the binding. If any child is absent, it throws a NullPointerException naming that child's
 * resource.
 */
package com.telsatec.aihair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.commont.render.view.ProxyView;
import com.telsatec.aihair.R;

public final class ActivittyAiHaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bottomComposeView;

  @NonNull
  public final ComposeView loadingComposeView;

  @NonNull
  public final ProxyView proxyView;

  @NonNull
  public final ComposeView topComposeView;

  public ActivittyAiHaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bottomComposeView, @NonNull ComposeView loadingComposeView,
      @NonNull ProxyView proxyView, @NonNull ComposeView topComposeView) {
    this.rootView = rootView;
    this.bottomComposeView = bottomComposeView;
    this.loadingComposeView = loadingComposeView;
    this.proxyView = proxyView;
    this.topComposeView = topComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivittyAiHaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivittyAiHaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned root, since with true inflate would
    // return the parent instead. Attaching is done separately below, so a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activitty_ai_hai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivittyAiHaiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first missing child's ID, which the exception message then names.
    missingId: {
      id = R.id.bottom_compose_view;
      ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeView == null) {
        break missingId;
      }

      id = R.id.loading_compose_view;
      ComposeView loadingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (loadingComposeView == null) {
        break missingId;
      }

      id = R.id.proxy_view;
      ProxyView proxyView = ViewBindings.findChildViewById(rootView, id);
      if (proxyView == null) {
        break missingId;
      }

      id = R.id.top_compose_view;
      ComposeView topComposeView = ViewBindings.findChildViewById(rootView, id);
      if (topComposeView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivittyAiHaiBinding((ConstraintLayout) rootView, bottomComposeView,
          loadingComposeView, proxyView, topComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
