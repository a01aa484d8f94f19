/*
 * Abstract binding for the item_picker_color layout that holds its ColorListView and offers static
 * factories for creating it. The non-deprecated inflate overloads and bind first read
 * DataBinderMapperHolder.mapper. The inflate overloads then delegate to the deprecated ones, which
 * pass R.layout.item_picker_color to ArtistState.inflateInternal and cast the result. bind passes
 * the same layout id to ArtistState.bind for a view that is already inflated.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.colorpicker.widget.ColorListView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ItemPickerColorBinding extends ArtistState {

  public final ColorListView colorList;

  public ItemPickerColorBinding(DataBindingComponent _bindingComponent, View _root, ColorListView colorList) {
    super(_root, 0, _bindingComponent);
    this.colorList = colorList;
  }

  public static ItemPickerColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the holder field makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component, so the four-argument overload does all the inflation work.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemPickerColorBinding inflate(LayoutInflater inflater) {
    // reading the holder field makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument Object overload, which inflates with no parent and with
    // attachToRoot set to false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemPickerColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if inflateInternal returns an object that is not an
    // ItemPickerColorBinding.
    return ((ItemPickerColorBinding)ArtistState.inflateInternal(inflater, R.layout.item_picker_color, root, attachToRoot, component));
  }

  @Deprecated
  public static ItemPickerColorBinding inflate(LayoutInflater inflater, Object component) {
    return ((ItemPickerColorBinding)ArtistState.inflateInternal(inflater, R.layout.item_picker_color, null, false, component));
  }

  public static ItemPickerColorBinding bind(View view) {
    // reading the holder field makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (ItemPickerColorBinding)ArtistState.bind(view, R.layout.item_picker_color, null);
  }
}
