/*
 * Gives typed access to R.layout.ctl_bb_thin without holding any view fields. The short inflate
 * overloads fill in a null parent or a null component and funnel into ArtistState.inflateInternal.
 * bind passes an existing view to ArtistState.bind. Each path casts its result to this abstract
 * type with the same layout id.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbThinBinding extends ArtistState {

    /**
     * Takes the field count from the caller rather than fixing it at 0.
     */
    public CtlBbThinBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    @NonNull
    public static CtlBbThinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Supplies a null component so the deprecated overload performs the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CtlBbThinBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static CtlBbThinBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException when ArtistState.bind yields a binding that is not a
        // CtlBbThinBinding.
        return (CtlBbThinBinding)ArtistState.bind(view, R.layout.ctl_bb_thin, null);
    }

    @NonNull
    @Deprecated
    public static CtlBbThinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CtlBbThinBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_thin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CtlBbThinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CtlBbThinBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_thin, null, false, component);
    }
}
