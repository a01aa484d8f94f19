/*
 * Binding for the ctl_bb_crop layout, exposing one cropView as a plain View. bind wraps a view
 * that is already in place, and the inflate overloads build the layout. Each passes
 * R.layout.ctl_bb_crop to ArtistState before casting the result back to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbCropBinding extends ArtistState {
    /**
     * Typed as View, so callers must cast it to reach anything beyond the View API.
     */
    public final View cropView;

    public CtlBbCropBinding(DataBindingComponent __dataBindingComponent, View __root, View cropView) {
        // Zero is passed as the field count, and the Impl's onFieldChange rejects every field.
        super(__root, 0, __dataBindingComponent);
        this.cropView = cropView;
    }

    public static CtlBbCropBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (CtlBbCropBinding) ArtistState.bind(view, R.layout.ctl_bb_crop, null);
    }

    @Deprecated
    public static CtlBbCropBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbCropBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_crop, null, false, component);
    }

    @Deprecated
    public static CtlBbCropBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbCropBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_crop, viewGroup, attachToParent, component);
    }

    public static CtlBbCropBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static CtlBbCropBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Supplies null as the component and forwards to the deprecated four-argument overload,
        // which hands viewGroup and attachToParent on to inflateInternal unchanged.
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
