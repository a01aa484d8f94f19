/*
 * Gives typed access to R.layout.ctl_bb_thin_body and exposes one TextSliderCompat as sliderView.
 * Each inflate overload and bind reaches ArtistState.inflateInternal or ArtistState.bind with that
 * layout id and casts the result to this type. The overloads without a component pass null for it.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class CtlBbThinBodyBinding extends ArtistState {

    @NonNull
    public final TextSliderCompat sliderView;

    public CtlBbThinBodyBinding(Object _bindingComponent, View _root,
            TextSliderCompat sliderView) {
        // Passes 0 as the field count, the same value the OneKey and WrinkleRemoval slider
        // bindings use.
        super(_root, 0, _bindingComponent);
        this.sliderView = sliderView;
    }

    @NonNull
    public static CtlBbThinBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With a null component this lands in the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CtlBbThinBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static CtlBbThinBodyBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Binds an already-inflated view instead of inflating a new one.
        return (CtlBbThinBodyBinding)ArtistState.bind(view, R.layout.ctl_bb_thin_body, null);
    }

    @NonNull
    @Deprecated
    public static CtlBbThinBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through as given, together with the layout id.
        return (CtlBbThinBodyBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_thin_body, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CtlBbThinBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CtlBbThinBodyBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_thin_body, null, false, component);
    }
}
