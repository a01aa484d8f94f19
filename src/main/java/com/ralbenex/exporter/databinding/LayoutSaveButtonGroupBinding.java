/*
 * View binding for layout_save_button_group: three SaveCheckButton views, two TextViews and a
 * plain View named tag under a ConstraintLayout root. inflate builds the layout detached, adds it
 * to the parent when asked, and passes it to bind. bind resolves each child by id and throws if
 * one is absent, so every field is non-null once construction succeeds.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.exporter.R;
import com.ralbenex.exporter.widget.button.SaveCheckButton;

public final class LayoutSaveButtonGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SaveCheckButton buttonOne;

  @NonNull
  public final SaveCheckButton buttonThree;

  @NonNull
  public final SaveCheckButton buttonTwo;

  @NonNull
  public final TextView content;

  @NonNull
  public final View tag;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field order buttonOne, buttonThree, buttonTwo, so callers passing
   * buttons in numeric order would swap two and three.
   */
  public LayoutSaveButtonGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SaveCheckButton buttonOne, @NonNull SaveCheckButton buttonThree,
      @NonNull SaveCheckButton buttonTwo, @NonNull TextView content, @NonNull View tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.content = content;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply without the inflater returning the
    // parent; attaching happens only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_save_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveButtonGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_one, button_three, button_two, content, tag, title. For
    // example, if both button_two and title are absent, the exception names button_two.
    missingId: {
      id = R.id.button_one;
      SaveCheckButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      SaveCheckButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      SaveCheckButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tag;
      // tag is typed as a plain View, so a view of any class with this id passes the check.
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutSaveButtonGroupBinding((ConstraintLayout) rootView, buttonOne, buttonThree,
          buttonTwo, content, tag, title);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
