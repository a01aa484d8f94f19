/*
 * Gives typed entry points to the erase_drawer_left_layout resource: every inflate and bind call
 * ends in ArtistState.inflateInternal or ArtistState.bindLayout with that layout id and casts the
 * result to this type. The non-deprecated methods read DataBinderMapperHolder.mapper first, and
 * the inflate ones then delegate to a deprecated overload with a null binding component.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class EraseDrawerLeftLayoutBinding extends ArtistState {
    public static EraseDrawerLeftLayoutBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With two arguments this resolves to the (LayoutInflater, Object) overload, so the layout
        // is inflated with no parent, not attached, and with a null binding component.
        return inflate(inflater, null);
    }

    public static EraseDrawerLeftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static EraseDrawerLeftLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (EraseDrawerLeftLayoutBinding) ArtistState.inflateInternal(inflater, R.layout.erase_drawer_left_layout, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static EraseDrawerLeftLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (EraseDrawerLeftLayoutBinding) ArtistState.inflateInternal(inflater, R.layout.erase_drawer_left_layout, (ViewGroup) null, false, bindingComponent);
    }

    public static EraseDrawerLeftLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if bindLayout yields a binding of another class for
        // the view.
        return (EraseDrawerLeftLayoutBinding) ArtistState.bindLayout(view, R.layout.erase_drawer_left_layout, null);
    }

    public EraseDrawerLeftLayoutBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
