/*
 * View binding for layout_save_button. bind looks up five required child views by id under the
 * given root and wraps them together with the root, which it casts to ConstraintLayout. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, then call bind.
 * A layout lacking any of these ids therefore fails inside bind with a NullPointerException naming
 * that id.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.exporter.R;

public final class LayoutSaveButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardConstraintLayout buttonLayout;

  @NonNull
  public final AppCompatTextView content1;

  @NonNull
  public final AppCompatTextView content2;

  @NonNull
  public final ShapeView indicator;

  @NonNull
  public final ImageView vipTag;

  public LayoutSaveButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardConstraintLayout buttonLayout, @NonNull AppCompatTextView content1,
      @NonNull AppCompatTextView content2, @NonNull ShapeView indicator,
      @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.content1 = content1;
    this.content2 = content2;
    this.indicator = indicator;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the inflater still
    // returns the layout's own root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id. One throw site thus reports the first absent view in the order checked below.
    missingId: {
      id = R.id.button_layout;
      CardConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content_1;
      AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      ShapeView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutSaveButtonBinding((ConstraintLayout) rootView, buttonLayout, content1,
          content2, indicator, vipTag);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
