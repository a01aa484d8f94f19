/*
 * Abstract binding for the layout_bubble layout that exposes its badge TextView and close
 * ImageView and offers static factories for creating it. The non-deprecated inflate overloads and
 * bind first read DataBinderMapperHolder.mapper. The inflate overloads then reach the deprecated
 * ones, which hand R.layout.layout_bubble to ArtistState.inflateInternal and cast the result. bind
 * does the same through ArtistState.bind for an existing view.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutBubbleBinding extends ArtistState {

  public final TextView badgeTag;

  public final ImageView close;

  /**
   * The parameter order is close and then badgeTag, the reverse of the field order, so callers
   * must pass the ImageView first.
   */
  public LayoutBubbleBinding(DataBindingComponent _bindingComponent, View _root, ImageView close, TextView badgeTag) {
    super(_root, 0, _bindingComponent);
    this.badgeTag = badgeTag;
    this.close = close;
  }

  public static LayoutBubbleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the holder field makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component, so the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LayoutBubbleBinding inflate(LayoutInflater inflater) {
    // reading the holder field makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument Object overload, which inflates with no parent and never
    // attaches.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutBubbleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the returned object is not a LayoutBubbleBinding.
    return ((LayoutBubbleBinding)ArtistState.inflateInternal(inflater, R.layout.layout_bubble, root, attachToRoot, component));
  }

  @Deprecated
  public static LayoutBubbleBinding inflate(LayoutInflater inflater, Object component) {
    return ((LayoutBubbleBinding)ArtistState.inflateInternal(inflater, R.layout.layout_bubble, null, false, component));
  }

  public static LayoutBubbleBinding bind(View view) {
    // reading the holder field makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (LayoutBubbleBinding)ArtistState.bind(view, R.layout.layout_bubble, null);
  }
}
