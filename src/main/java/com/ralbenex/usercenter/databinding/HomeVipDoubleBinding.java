/*
 * Abstract binding for the double-VIP home layout, with no view fields. It forwards root, local
 * field count and component to `ArtistState`. The `inflate` overloads without a component call the
 * deprecated ones with null. Those inflate `R.layout.home_vip_double` via
 * `ArtistState.inflateInternal` and cast the result. `bind` obtains an existing view's binding
 * through `ArtistState.getBinding`.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class HomeVipDoubleBinding extends ArtistState {


    public HomeVipDoubleBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super( _root, _localFieldCount, _bindingComponent);
    }


    public static HomeVipDoubleBinding inflate(LayoutInflater inflater) {
        // Touching this static field initializes `DataBinderMapperHolder` before any inflation.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static HomeVipDoubleBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed and the result is not attached.
        return (HomeVipDoubleBinding) ArtistState.inflateInternal(inflater, R.layout.home_vip_double, null, false, component);
    }

    public static HomeVipDoubleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HomeVipDoubleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeVipDoubleBinding) ArtistState.inflateInternal(inflater, R.layout.home_vip_double, root, attachToRoot, component);
    }

    public static HomeVipDoubleBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Throws `ClassCastException` if the binding found for `view` is of another type.
        return (HomeVipDoubleBinding)ArtistState.getBinding(view, R.layout.home_vip_double, null);
    }
}
