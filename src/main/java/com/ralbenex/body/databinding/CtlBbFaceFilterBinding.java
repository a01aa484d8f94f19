/*
 * Binding for the ctl_bb_face_filter layout, with no view fields of its own. bind attaches to a
 * view that is already inflated, and the inflate overloads create the layout. Every route gives
 * ArtistState this layout id and casts the return value to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbFaceFilterBinding extends ArtistState {
    /**
     * Unlike its siblings, this constructor takes the field count as a parameter and passes it
     * straight to ArtistState.
     */
    public CtlBbFaceFilterBinding(View __root, int __localFieldCount, Object __dataBindingComponent) {
        super(__root, __localFieldCount, __dataBindingComponent);
    }

    public static CtlBbFaceFilterBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null from bind passes through the cast unchanged, while a non-null object of another
        // type throws ClassCastException.
        return (CtlBbFaceFilterBinding) ArtistState.bind(view, R.layout.ctl_bb_face_filter, null);
    }

    @Deprecated
    public static CtlBbFaceFilterBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbFaceFilterBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_face_filter, null, false, component);
    }

    @Deprecated
    public static CtlBbFaceFilterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbFaceFilterBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_face_filter, viewGroup, attachToParent, component);
    }

    /**
     * Uses the deprecated overload with a null component, so the layout is inflated without a
     * parent.
     */
    public static CtlBbFaceFilterBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static CtlBbFaceFilterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
