/*
 * Binding for the ctl_bb_compose layout that holds one ComposeView. Callers either attach it to a
 * view that is already inflated, through bind, or create the layout through one of the inflate
 * overloads. Every path hands this layout's id to ArtistState and casts the result back to this
 * type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlBbComposeBinding extends ArtistState {
    public final androidx.compose.ui.platform.ComposeView composeView;

    public CtlBbComposeBinding(DataBindingComponent __dataBindingComponent, View __root, ComposeView composeView) {
        // The 0 passed to ArtistState matches the Impl, whose onFieldChange returns false for
        // every field.
        super(__root, 0, __dataBindingComponent);
        this.composeView = composeView;
    }

    public static CtlBbComposeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // If ArtistState.bind returns a non-null object of another type, this cast throws
        // ClassCastException.
        return (CtlBbComposeBinding) ArtistState.bind(view, R.layout.ctl_bb_compose, null);
    }

    @Deprecated
    public static CtlBbComposeBinding inflate(LayoutInflater inflater, Object component) {
        return (CtlBbComposeBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_compose, null, false, component);
    }

    @Deprecated
    public static CtlBbComposeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CtlBbComposeBinding) ArtistState.inflateInternal(inflater, R.layout.ctl_bb_compose, viewGroup, attachToParent, component);
    }

    /**
     * Forwards to the deprecated overload with a null component, so the layout is built with no
     * parent and is not attached.
     */
    public static CtlBbComposeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static CtlBbComposeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, viewGroup, attachToParent, null);
    }
}
