/*
 * Binding for the ctl_bb_facial_remodeling_bottom_view layout, with no view fields. bind covers a
 * view that is already inflated, and the inflate overloads create a fresh one. Each sends this
 * layout's id to ArtistState and casts the returned object to this type, so a type mismatch
 * surfaces as ClassCastException.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbFacialRemodelingBottomViewBinding extends ArtistState {
    /**
     * The field count and component are passed to ArtistState unchanged.
     */
    public CtlBbFacialRemodelingBottomViewBinding(View __root, int __localFieldCount, Object __dataBindingComponent) {
        super(__root, __localFieldCount, __dataBindingComponent);
    }

    public static CtlBbFacialRemodelingBottomViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No component is given for this bind.
        return (CtlBbFacialRemodelingBottomViewBinding) ArtistState.bind(view, R.layout.ctl_bb_facial_remodeling_bottom_view, null);
    }

    @Deprecated
    public static CtlBbFacialRemodelingBottomViewBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbFacialRemodelingBottomViewBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_facial_remodeling_bottom_view, null, false, component);
    }

    @Deprecated
    public static CtlBbFacialRemodelingBottomViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbFacialRemodelingBottomViewBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_facial_remodeling_bottom_view, viewGroup, attachToParent, component);
    }

    /**
     * Shortcut for the deprecated overload with a null component; the layout is not attached to
     * any parent.
     */
    public static CtlBbFacialRemodelingBottomViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Passes viewGroup and attachToParent through with a null component, so whether the view is
     * attached follows attachToParent.
     */
    public static CtlBbFacialRemodelingBottomViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
