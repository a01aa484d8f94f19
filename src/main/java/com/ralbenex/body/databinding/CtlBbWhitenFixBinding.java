/*
 * Gives typed access to R.layout.ctl_bb_whiten_fix without holding any view fields. Its static
 * factories choose between inflating the layout and binding an existing view. Both routes pass the
 * same layout id to ArtistState and cast the result to this abstract type. Overloads that omit the
 * component or parent pass null for them.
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

public abstract class CtlBbWhitenFixBinding extends ArtistState {

    /**
     * The caller chooses the field count; it is passed on unchanged.
     */
    public CtlBbWhitenFixBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    @NonNull
    public static CtlBbWhitenFixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Adds a null component and goes through the deprecated overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CtlBbWhitenFixBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Calls the (LayoutInflater, Object) overload with null, so nothing is attached to a
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static CtlBbWhitenFixBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The view must belong to a layout that ArtistState.bind maps to this type, or the cast
        // throws ClassCastException.
        return (CtlBbWhitenFixBinding)ArtistState.bind(view, R.layout.ctl_bb_whiten_fix, null);
    }

    @NonNull
    @Deprecated
    public static CtlBbWhitenFixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Nullable root and component are both passed to ArtistState.h as given.
        return (CtlBbWhitenFixBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_whiten_fix, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CtlBbWhitenFixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false; only the component comes from the
        // caller.
        return (CtlBbWhitenFixBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_whiten_fix, null, false, component);
    }
}
