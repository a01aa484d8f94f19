/*
 * Gives typed access to the item_body_beautify_ctl layout. bind wraps an existing view, and each
 * inflate overload builds a new one; every path goes through ArtistState.bindInternal or
 * inflateInternal with that layout id and casts the result to this type. The overloads without a
 * binding component pass null and delegate to the deprecated ones, so all inflation ends in one of
 * those two methods.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class ItemBodyBeautifyCtlBinding extends ArtistState {
    /**
     * Passes a null binding component. The cast throws ClassCastException if the object returned
     * for this layout is not of this type.
     */
    public static ItemBodyBeautifyCtlBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (ItemBodyBeautifyCtlBinding) ArtistState.bindInternal(view, R.layout.item_body_beautify_ctl, null);
    }

    @Deprecated
    public static ItemBodyBeautifyCtlBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Fixes the parent to null and attachToParent to false, so the inflated root is returned
        // detached.
        return (ItemBodyBeautifyCtlBinding) ArtistState.inflateInternal(inflater, R.layout.item_body_beautify_ctl, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemBodyBeautifyCtlBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemBodyBeautifyCtlBinding) ArtistState.inflateInternal(inflater, R.layout.item_body_beautify_ctl, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemBodyBeautifyCtlBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null argument selects the (LayoutInflater, Object) overload, so this inflates with no
        // parent, no attach and a null component.
        return inflate(inflater, null);
    }

    public static ItemBodyBeautifyCtlBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    /**
     * Forwards all three arguments to ArtistState unchanged. ItemBodyBeautifyCtlBindingImpl
     * reaches the base class through this constructor.
     */
    public ItemBodyBeautifyCtlBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
