/*
 * Abstract binding type for include_ctl_bottom_close with no view fields of its own; the
 * constructor passes root, local field count and component straight up to ArtistState. The static
 * factories inflate the layout or wrap an existing view through ArtistState.inflateView or
 * ArtistState.bindView and cast the result to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class IncludeCtlBottomCloseBinding extends ArtistState {
    public IncludeCtlBottomCloseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    /**
     * Attaches to root only when attachToRoot is true, and passes a null component.
     */
    public static IncludeCtlBottomCloseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static IncludeCtlBottomCloseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (IncludeCtlBottomCloseBinding) ArtistState.inflateView(inflater, R.layout.include_ctl_bottom_close, root, attachToRoot, component);
    }

    public static IncludeCtlBottomCloseBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static IncludeCtlBottomCloseBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeCtlBottomCloseBinding) ArtistState.inflateView(inflater, R.layout.include_ctl_bottom_close, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_ctl_bottom_close.
     */
    public static IncludeCtlBottomCloseBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (IncludeCtlBottomCloseBinding)ArtistState.bindView(view, R.layout.include_ctl_bottom_close, null);
    }
}
