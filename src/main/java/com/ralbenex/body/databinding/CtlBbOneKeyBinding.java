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

/**
 * Binding for layout ctl_bb_one_key. It exposes one slider view and declares no variables to set.
 */
public abstract class CtlBbOneKeyBinding extends ArtistState {

    @NonNull
    public final TextSliderCompat sliderView;

    public CtlBbOneKeyBinding(Object _bindingComponent, View _root,
            TextSliderCompat sliderView) {
        // The 0 fills the parameter that CtlBbPlumpBinding names _localFieldCount.
        // FragmentBodyBeautifyBinding passes 2 in the same place.
        super(_root, 0, _bindingComponent);
        this.sliderView = sliderView;
    }

    @NonNull
    public static CtlBbOneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null selects the four-argument overload, so the inflate runs with no component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CtlBbOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component, so the view has no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static CtlBbOneKeyBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if ArtistState.bind returns a binding of another type.
        return (CtlBbOneKeyBinding)ArtistState.bind(view, R.layout.ctl_bb_one_key, null);
    }

    @NonNull
    @Deprecated
    public static CtlBbOneKeyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every overload reaches ArtistState.inflateInternal or ArtistState.bind with the same layout id, so they all produce this
        // type.
        return (CtlBbOneKeyBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_one_key, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CtlBbOneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CtlBbOneKeyBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_one_key, null, false, component);
    }
}
