/*
 * Declares the binding type for the item_home_vip_auto layout and exposes its rounded image view
 * and text view as final fields. The static factories pass that layout id to ArtistState and cast
 * the result. The short inflate overloads fill in null for the component and, when no parent is
 * given, for the parent.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.RoundImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ItemHomeVipAutoBinding extends ArtistState {
    public final RoundImageView rivHomeVip;
    public final TextView tvHomeVip;

    /**
     * Passes 0 as the local field count to ArtistState and stores both views exactly as given,
     * with no null checks.
     */
    public ItemHomeVipAutoBinding(DataBindingComponent bindingComponent, View view, RoundImageView rivHomeVip, TextView tvHomeVip) {
        super(view, 0, bindingComponent);
        this.rivHomeVip = rivHomeVip;
        this.tvHomeVip = tvHomeVip;
    }

    public static ItemHomeVipAutoBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (ItemHomeVipAutoBinding) ArtistState.bind(view, R.layout.item_home_vip_auto, null);
    }

    @Deprecated
    public static ItemHomeVipAutoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemHomeVipAutoBinding) ArtistState.inflateInternal(inflater, R.layout.item_home_vip_auto, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemHomeVipAutoBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object bindingComponent) {
        return (ItemHomeVipAutoBinding) ArtistState.inflateInternal(inflater, R.layout.item_home_vip_auto, group, attachToParent, bindingComponent);
    }

    public static ItemHomeVipAutoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null resolves to the (inflater, component) overload, giving a detached view with no
        // parent.
        return inflate(inflater, null);
    }

    public static ItemHomeVipAutoBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Keeps the caller's parent and attach choice and adds only a null component.
        return inflate(inflater, group, attachToParent, null);
    }
}
