/*
 * Typed holder for the fragment_purchase_push layout that exposes only clipFragment. Static bind
 * and inflate methods pass the fragment_purchase_push id to the inherited bindView or inflateView
 * and cast the result. The non-deprecated inflate overloads forward with a null component to the
 * deprecated ones.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class FragmentPurchasePushBinding extends ArtistState {

    public final FrameLayout clipFragment;

    public FragmentPurchasePushBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout clipFragment) {
        // Passes 0 as the middle super argument, like every binding here except the home VIP one.
        super(_root, 0, _bindingComponent);
        this.clipFragment = clipFragment;
    }

    public static FragmentPurchasePushBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Null component, so no custom component reaches bindView from this entry point.
        return (FragmentPurchasePushBinding) bindView(view, R.layout.fragment_purchase_push, null);
    }

    public static FragmentPurchasePushBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentPurchasePushBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPurchasePushBinding) inflateView(inflater, R.layout.fragment_purchase_push, null, false, bindingComponent);
    }

    public static FragmentPurchasePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards root and attachToRoot unchanged, adding only a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentPurchasePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentPurchasePushBinding) inflateView(inflater, R.layout.fragment_purchase_push, root, attachToRoot, bindingComponent);
    }
}
