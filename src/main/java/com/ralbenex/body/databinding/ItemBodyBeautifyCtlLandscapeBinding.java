/*
 * Landscape counterpart of the beautify control binding, tied to item_body_beautify_ctl_landscape.
 * bind wraps an existing view, and the inflate overloads create one; each calls
 * ArtistState.bindInternal or inflateInternal with that layout id and casts the result. The
 * overloads without a component supply null and forward to the deprecated four-argument or
 * two-argument forms.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class ItemBodyBeautifyCtlLandscapeBinding extends ArtistState {
    public static ItemBodyBeautifyCtlLandscapeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Uses a null binding component. The cast throws ClassCastException if the returned object
        // is not a landscape binding.
        return (ItemBodyBeautifyCtlLandscapeBinding) ArtistState.bindInternal(view, R.layout.item_body_beautify_ctl_landscape, null);
    }

    @Deprecated
    public static ItemBodyBeautifyCtlLandscapeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Parent is null and attachToParent is false, so the inflated root stays detached.
        return (ItemBodyBeautifyCtlLandscapeBinding) ArtistState.inflateInternal(inflater, R.layout.item_body_beautify_ctl_landscape, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemBodyBeautifyCtlLandscapeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // All caller arguments pass through; only the layout id is fixed.
        return (ItemBodyBeautifyCtlLandscapeBinding) ArtistState.inflateInternal(inflater, R.layout.item_body_beautify_ctl_landscape, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemBodyBeautifyCtlLandscapeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null selects the (LayoutInflater, Object) overload, so this inflates with no parent,
        // no attach and no component.
        return inflate(inflater, null);
    }

    public static ItemBodyBeautifyCtlLandscapeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Appends a null component and forwards to the deprecated four-argument overload.
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    /**
     * Forwards the view, field count and component to ArtistState unchanged.
     */
    public ItemBodyBeautifyCtlLandscapeBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
