/*
 * Binding for the ctl_bb_long_legs layout that exposes one TextSliderCompat. Callers wrap a view
 * that is already present with bind, or build the layout through the inflate overloads. Each path
 * passes this layout's id to ArtistState and casts the result to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbLongLegsBinding extends ArtistState {
    public final TextSliderCompat slider;

    public CtlBbLongLegsBinding(Object __dataBindingComponent, View __root, TextSliderCompat slider) {
        // The field count is 0, and the component arrives as Object and is handed on unchanged.
        super(__root, 0, __dataBindingComponent);
        this.slider = slider;
    }

    public static CtlBbLongLegsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes null as the component.
        return (CtlBbLongLegsBinding) ArtistState.bind(view, R.layout.ctl_bb_long_legs, null);
    }

    @Deprecated
    public static CtlBbLongLegsBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbLongLegsBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_long_legs, null, false, component);
    }

    @Deprecated
    public static CtlBbLongLegsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbLongLegsBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_long_legs, viewGroup, attachToParent, component);
    }

    /**
     * Equivalent to the deprecated overload with a null component.
     */
    public static CtlBbLongLegsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Equivalent to the deprecated four-argument overload with a null component, keeping viewGroup
     * and attachToParent as given.
     */
    public static CtlBbLongLegsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
