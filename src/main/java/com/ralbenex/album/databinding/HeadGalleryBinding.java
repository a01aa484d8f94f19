/*
 * Binds the head_gallery layout: three CardImageView children, a completion text, a switch icon
 * with its label, a title and a Barrier, all inside a ConstraintLayout root. inflate creates the
 * tree from the layout resource and hands the root to bind. bind checks the eight children in
 * field order and builds a holder only when all are found. Callers reach each header control
 * through the public final fields and the container through getRoot.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.album.R;
import com.ralbenex.commont.widget.card.CardImageView;

public final class HeadGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardImageView back;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardImageView camera;

  @NonNull
  public final AppCompatTextView complete;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final AppCompatTextView switchText;

  @NonNull
  public final CardImageView systemAlbum;

  @NonNull
  public final TextView title;

  public HeadGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull CardImageView back,
      @NonNull Barrier barrier, @NonNull CardImageView camera, @NonNull AppCompatTextView complete,
      @NonNull ImageView switchIcon, @NonNull AppCompatTextView switchText,
      @NonNull CardImageView systemAlbum, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.barrier = barrier;
    this.camera = camera;
    this.complete = complete;
    this.switchIcon = switchIcon;
    this.switchText = switchText;
    this.systemAlbum = systemAlbum;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was
    // missing, and the ids after it are not checked.
    missingId: {
      id = R.id.back;
      CardImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The Barrier is a ConstraintLayout helper rather than a visible control, but it is still
      // required here like the other children.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.camera;
      CardImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.complete;
      AppCompatTextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.switch_text;
      AppCompatTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.system_album;
      CardImageView systemAlbum = ViewBindings.findChildViewById(rootView, id);
      if (systemAlbum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new HeadGalleryBinding((ConstraintLayout) rootView, back, barrier, camera, complete,
          switchIcon, switchText, systemAlbum, title);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
