/*
 * Typed holder for the fragment_home_vip layout. It holds one FrameLayout plus two nested
 * bindings, one for the home_vip_double include and one for home_vip_single. The static bind and
 * inflate methods pass the fragment_home_vip id to the inherited bindView or inflateView and cast
 * the result. The non-deprecated inflate overloads forward with a null component.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.BindingComponent;
import unnamed.BindingInflater;
import unnamed.ColorPickerBinding;

public abstract class FragmentHomeVipBinding extends ColorPickerBinding {

    public final FrameLayout contentLayout2;

    /**
     * The Impl reports changes in this nested binding under local field id 1, and changes in
     * includeHvs under id 0.
     */
    public final HomeVipDoubleBinding includeHvd;

    public final HomeVipSingleBinding includeHvs;

    public FragmentHomeVipBinding(BindingComponent _bindingComponent, View _root, FrameLayout contentLayout2, HomeVipDoubleBinding includeHvd, HomeVipSingleBinding includeHvs) {
        // Passes 2 here, where the other bindings pass 0. This matches the two local field ids, 0
        // and 1, that FragmentHomeVipBindingImpl.onFieldChange dispatches on.
        super(_root, 2, _bindingComponent);
        this.contentLayout2 = contentLayout2;
        this.includeHvd = includeHvd;
        this.includeHvs = includeHvs;
    }

    public static FragmentHomeVipBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        // Null component, so no custom component reaches bindView from this entry point.
        return (FragmentHomeVipBinding) bindView(view, R.layout.fragment_home_vip, null);
    }

    public static FragmentHomeVipBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentHomeVipBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentHomeVipBinding) inflateView(inflater, R.layout.fragment_home_vip, null, false, bindingComponent);
    }

    public static FragmentHomeVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        // Forwards root and attachToRoot unchanged with a null component to the deprecated
        // overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentHomeVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentHomeVipBinding) inflateView(inflater, R.layout.fragment_home_vip, root, attachToRoot, bindingComponent);
    }
}
