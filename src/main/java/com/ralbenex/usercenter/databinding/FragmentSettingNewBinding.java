/*
 * Abstract binding for the newer settings layout, with no view fields. It passes root, local field
 * count and component through to `ArtistState`. The `inflate` overloads without a component
 * delegate to the deprecated ones with null. Those inflate `R.layout.fragment_setting_new` through
 * `ArtistState.inflateInternal` and cast the result. `bind` obtains the binding of an existing
 * view from `ArtistState.getBinding`.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentSettingNewBinding extends ArtistState {


    public FragmentSettingNewBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super( _root, _localFieldCount, _bindingComponent);
    }


    public static FragmentSettingNewBinding inflate(LayoutInflater inflater) {
        // Reading this static field makes sure `DataBinderMapperHolder` is initialized first.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSettingNewBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and `attachToRoot` is false.
        return (FragmentSettingNewBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_setting_new, null, false, component);
    }

    public static FragmentSettingNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSettingNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSettingNewBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_setting_new, root, attachToRoot, component);
    }

    public static FragmentSettingNewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Throws `ClassCastException` if the view's binding is not of this type.
        return (FragmentSettingNewBinding)ArtistState.getBinding(view, R.layout.fragment_setting_new, null);
    }
}
