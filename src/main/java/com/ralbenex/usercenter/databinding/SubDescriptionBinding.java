/*
 * Declares the binding type for the sub_description layout and exposes one view, the header
 * ImageView, as a final field. Each static factory passes that layout id to ArtistState, through
 * bind for a view that exists or through inflateInternal otherwise, and casts the returned
 * binding. Overloads without a component pass null.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class SubDescriptionBinding extends ArtistState {
    public final ImageView header;

    public SubDescriptionBinding(DataBindingComponent bindingComponent, View view, ImageView header) {
        // Passes 0 observable local fields to ArtistState before storing the header reference as
        // given.
        super(view, 0, bindingComponent);
        this.header = header;
    }

    public static SubDescriptionBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (SubDescriptionBinding) ArtistState.bind(view, R.layout.sub_description, null);
    }

    @Deprecated
    public static SubDescriptionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachment off, so the root view comes back detached.
        return (SubDescriptionBinding) ArtistState.inflateInternal(inflater, R.layout.sub_description, null, false, bindingComponent);
    }

    @Deprecated
    public static SubDescriptionBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object bindingComponent) {
        return (SubDescriptionBinding) ArtistState.inflateInternal(inflater, R.layout.sub_description, group, attachToParent, bindingComponent);
    }

    public static SubDescriptionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null picks the (inflater, component) overload, the only two-argument form.
        return inflate(inflater, null);
    }

    public static SubDescriptionBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, group, attachToParent, null);
    }
}
