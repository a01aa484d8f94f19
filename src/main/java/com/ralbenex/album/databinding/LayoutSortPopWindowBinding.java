/*
 * Declares the view fields of layout_sort_pop_window, which are a View named line and two
 * TextViews, sortByModifiedTime and sortByShootingTime. Static factories bind an existing view
 * tree or inflate the layout. Every factory ends in ArtistState.bindView or
 * ArtistState.inflateInternal with R.layout.layout_sort_pop_window, and the overloads without a
 * component forward null to the deprecated ones.
 */
package com.ralbenex.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutSortPopWindowBinding extends ArtistState {

  public final View line;

  public final TextView sortByModifiedTime;

  public final TextView sortByShootingTime;

  /**
   * Arguments arrive as line, sortByModifiedTime, sortByShootingTime, the order
   * LayoutSortPopWindowBindingImpl passes them.
   */
  public LayoutSortPopWindowBinding(DataBindingComponent _bindingComponent, View _root,
      View line, TextView sortByModifiedTime, TextView sortByShootingTime) {
    // Zero local fields, matching the always-false onFieldChange in
    // LayoutSortPopWindowBindingImpl.
    super(_root, 0, _bindingComponent);
    this.line = line;
    this.sortByModifiedTime = sortByModifiedTime;
    this.sortByShootingTime = sortByShootingTime;
  }

  public static LayoutSortPopWindowBinding bind(View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (LayoutSortPopWindowBinding)ArtistState.bindView(view, R.layout.layout_sort_pop_window, null);
  }

  /**
   * A null component goes to the deprecated overload, which inflates with a null parent and
   * attachToRoot false.
   */
  public static LayoutSortPopWindowBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutSortPopWindowBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (LayoutSortPopWindowBinding)ArtistState.inflateInternal(inflater, R.layout.layout_sort_pop_window, null, false, bindingComponent);
  }

  /**
   * root and attachToRoot are forwarded unchanged, with a null component.
   */
  public static LayoutSortPopWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutSortPopWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutSortPopWindowBinding)ArtistState.inflateInternal(inflater, R.layout.layout_sort_pop_window, root, attachToRoot, bindingComponent);
  }
}
