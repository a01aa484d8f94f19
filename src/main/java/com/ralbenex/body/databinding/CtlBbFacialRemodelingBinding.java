/*
 * Binding for the ctl_bb_facial_remodeling layout, which nests a CtlBbSkinBinding for an included
 * layout. bind wraps an existing view and the inflate overloads build a new one; each passes this
 * layout's id to ArtistState and casts the result. The Impl watches the nested binding and
 * forwards its own invalidate, pending and execute calls to it.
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

public abstract class CtlBbFacialRemodelingBinding extends ArtistState {
    /**
     * Child binding for the included ctl_bb_skin layout; the Impl treats it as local field 0.
     */
    public final CtlBbSkinBinding skinBinding;

    public CtlBbFacialRemodelingBinding(DataBindingComponent __dataBindingComponent, View __root, CtlBbSkinBinding skinBinding) {
        // The field count is 1, giving one slot for skinBinding, which onFieldChange matches as
        // localFieldId 0.
        super(__root, 1, __dataBindingComponent);
        this.skinBinding = skinBinding;
    }

    public static CtlBbFacialRemodelingBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (CtlBbFacialRemodelingBinding) ArtistState.bind(view, R.layout.ctl_bb_facial_remodeling, null);
    }

    @Deprecated
    public static CtlBbFacialRemodelingBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbFacialRemodelingBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_facial_remodeling, null, false, component);
    }

    @Deprecated
    public static CtlBbFacialRemodelingBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbFacialRemodelingBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_facial_remodeling, viewGroup, attachToParent, component);
    }

    /**
     * Forwards with a null component and no parent.
     */
    public static CtlBbFacialRemodelingBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static CtlBbFacialRemodelingBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
