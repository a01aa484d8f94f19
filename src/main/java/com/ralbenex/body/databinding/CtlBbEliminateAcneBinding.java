/*
 * Binding for the ctl_bb_eliminate_acne layout that exposes a single TextSliderCompat. Existing
 * views go through bind and new ones through the inflate overloads. All of them pass this layout's
 * id to ArtistState and cast the result back.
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

public abstract class CtlBbEliminateAcneBinding extends ArtistState {
    public final TextSliderCompat slider;

    /**
     * The component is taken as Object rather than DataBindingComponent and is passed straight to
     * ArtistState, with a field count of 0.
     */
    public CtlBbEliminateAcneBinding(Object __dataBindingComponent, View __root, TextSliderCompat slider) {
        super(__root, 0, __dataBindingComponent);
        this.slider = slider;
    }

    public static CtlBbEliminateAcneBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null third argument means no component is supplied for this bind.
        return (CtlBbEliminateAcneBinding) ArtistState.bind(view, R.layout.ctl_bb_eliminate_acne, null);
    }

    @Deprecated
    public static CtlBbEliminateAcneBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbEliminateAcneBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_eliminate_acne, null, false, component);
    }

    @Deprecated
    public static CtlBbEliminateAcneBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbEliminateAcneBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_eliminate_acne, viewGroup, attachToParent, component);
    }

    /**
     * Same as the deprecated overload with a null component: there is no parent and the view is
     * not attached.
     */
    public static CtlBbEliminateAcneBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static CtlBbEliminateAcneBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
