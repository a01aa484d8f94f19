/*
 * Declares the binding type for the include_banner_vip layout, with no view fields of its own.
 * Every factory passes that layout id to ArtistState, either to bind for an existing view or to
 * inflateInternal for a new one, and casts what comes back.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class IncludeBannerVipBinding extends ArtistState {
    public static IncludeBannerVipBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (IncludeBannerVipBinding) ArtistState.bind(view, R.layout.include_banner_vip, null);
    }

    @Deprecated
    public static IncludeBannerVipBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToParent false, the new view hierarchy is returned
        // detached.
        return (IncludeBannerVipBinding) ArtistState.inflateInternal(inflater, R.layout.include_banner_vip, null, false, bindingComponent);
    }

    @Deprecated
    public static IncludeBannerVipBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object bindingComponent) {
        return (IncludeBannerVipBinding) ArtistState.inflateInternal(inflater, R.layout.include_banner_vip, group, attachToParent, bindingComponent);
    }

    public static IncludeBannerVipBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null argument selects the deprecated (inflater, component) overload, because it is
        // the only two-argument form.
        return inflate(inflater, null);
    }

    public static IncludeBannerVipBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards the caller's parent and attach flag unchanged and adds only a null component.
        return inflate(inflater, group, attachToParent, null);
    }

    public IncludeBannerVipBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
