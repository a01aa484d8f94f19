/*
 * Exposes two views of R.layout.ctl_bb_skin, bgView and lineView, as final fields that the
 * constructor sets. Each static factory ends in ArtistState.inflateInternal or ArtistState.bind
 * with that layout id and casts the result to this type. The shorter inflate forms supply a null
 * component and a null parent where they lack them.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbSkinBinding extends ArtistState {

    @NonNull
    public final View bgView;
    @NonNull
    public final View lineView;

    public CtlBbSkinBinding(DataBindingComponent _bindingComponent, View _root,
            View bgView, View lineView) {
        // The field count is fixed at 0 here, while the Plump and Thin bindings take it as a
        // constructor parameter.
        super(_root, 0, _bindingComponent);
        this.bgView = bgView;
        this.lineView = lineView;
    }

    @NonNull
    public static CtlBbSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CtlBbSkinBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static CtlBbSkinBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (CtlBbSkinBinding)ArtistState.bind(view, R.layout.ctl_bb_skin, null);
    }

    @NonNull
    @Deprecated
    public static CtlBbSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; both non-deprecated inflate overloads pass null here.
        return (CtlBbSkinBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_skin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CtlBbSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CtlBbSkinBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_skin, null, false, component);
    }
}
