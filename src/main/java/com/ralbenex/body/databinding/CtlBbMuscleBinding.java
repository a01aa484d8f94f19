/*
 * Binding for the ctl_bb_muscle layout, holding two slider views, a line view and the FrameLayout
 * named muscleFrame. bind wraps a view that is already inflated, and the inflate overloads build
 * one. Every path passes this layout's id to ArtistState and casts the result to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbMuscleBinding extends ArtistState {
    /**
     * Held as a plain View, as are textSlider and lineView, so callers must cast to use anything
     * beyond View.
     */
    public final View bgSlider;

    public final View textSlider;

    public final View lineView;

    public final FrameLayout muscleFrame;

    public CtlBbMuscleBinding(DataBindingComponent __dataBindingComponent, View __root, View bgSlider, View textSlider, View lineView, FrameLayout muscleFrame) {
        // The field count is 0, and the four views are stored in constructor argument order, so
        // callers must pass bgSlider, textSlider, lineView and muscleFrame in that order.
        super(__root, 0, __dataBindingComponent);
        this.bgSlider = bgSlider;
        this.textSlider = textSlider;
        this.lineView = lineView;
        this.muscleFrame = muscleFrame;
    }

    public static CtlBbMuscleBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A non-null result of another type fails the cast with ClassCastException.
        return (CtlBbMuscleBinding) ArtistState.bind(view, R.layout.ctl_bb_muscle, null);
    }

    @Deprecated
    public static CtlBbMuscleBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbMuscleBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_muscle, null, false, component);
    }

    @Deprecated
    public static CtlBbMuscleBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbMuscleBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_muscle, viewGroup, attachToParent, component);
    }

    /**
     * Forwards to the deprecated overload with a null component and no parent.
     */
    public static CtlBbMuscleBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static CtlBbMuscleBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
