/*
 * Gives typed access to the layout R.layout.ctl_bb_plump. The three-argument and one-argument
 * inflate overloads add a null component and delegate to the deprecated overloads, which hand the
 * layout id to ArtistState.inflateInternal. bind hands an existing view to ArtistState.bind with
 * the same id. Every factory casts the result to this abstract type, so the layout must resolve to
 * a subclass of it.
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

public abstract class CtlBbPlumpBinding extends ArtistState {

    /**
     * Holds no view fields; the root, field count and component pass to ArtistState unchanged.
     */
    public CtlBbPlumpBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    @NonNull
    public static CtlBbPlumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null component makes this call resolve to the deprecated four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CtlBbPlumpBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The only two-argument overload takes (LayoutInflater, Object), so this inflates with a
        // null component, no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static CtlBbPlumpBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (CtlBbPlumpBinding)ArtistState.bind(view, R.layout.ctl_bb_plump, null);
    }

    @NonNull
    @Deprecated
    public static CtlBbPlumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CtlBbPlumpBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_plump, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CtlBbPlumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CtlBbPlumpBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_plump, null, false, component);
    }
}
