/*
 * Declares the binding type for the home_vip_single layout: each static factory hands that layout
 * id to ArtistState's bind or inflateInternal and casts the result to this type. The shorter
 * inflate overloads fill in a null binding component and, where no parent is given, a null parent
 * with no attachment.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class HomeVipSingleBinding extends ArtistState {
    public static HomeVipSingleBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if ArtistState.bind returns any other binding type.
        return (HomeVipSingleBinding) ArtistState.bind(view, R.layout.home_vip_single, null);
    }

    @Deprecated
    public static HomeVipSingleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (HomeVipSingleBinding) ArtistState.inflateInternal(inflater, R.layout.home_vip_single, null, false, bindingComponent);
    }

    @Deprecated
    public static HomeVipSingleBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object bindingComponent) {
        return (HomeVipSingleBinding) ArtistState.inflateInternal(inflater, R.layout.home_vip_single, group, attachToParent, bindingComponent);
    }

    public static HomeVipSingleBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to the deprecated two-argument overload, so the view is inflated with no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    public static HomeVipSingleBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, group, attachToParent, null);
    }

    public HomeVipSingleBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
