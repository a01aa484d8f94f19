/*
 * Binds the item_photo_album layout: a ConstraintLayout root holding a CheckBox, a BoundsImageView
 * and a time TextView. inflate creates the tree from the resource and passes its root to bind.
 * bind resolves the three children by id in field order and returns a holder with all of them, or
 * throws naming the first id it did not find.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.album.R;
import com.ralbenex.album.widget.BoundsImageView;

public final class ItemPhotoAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final BoundsImageView image;

  @NonNull
  public final TextView time;

  public ItemPhotoAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull BoundsImageView image, @NonNull TextView time) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. addView attaches it afterwards when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup is generic, so a view with this id of a type other than BoundsImageView fails
      // with ClassCastException at this assignment.
      BoundsImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemPhotoAlbumBinding((ConstraintLayout) rootView, checkbox, image, time);
    }
    // id holds the id whose lookup failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
