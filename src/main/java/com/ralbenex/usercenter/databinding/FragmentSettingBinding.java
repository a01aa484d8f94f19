/*
 * Abstract binding for the settings layout with no view fields. Its constructor forwards root,
 * local field count and component straight to `ArtistState`. The one- and three-argument `inflate`
 * methods supply a null component to the deprecated overloads. Those inflate
 * `R.layout.fragment_setting` via `ArtistState.inflateInternal` and cast the result. `bind`
 * retrieves an existing view's binding with `ArtistState.getBinding`.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentSettingBinding extends ArtistState {


    public FragmentSettingBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super( _root, _localFieldCount, _bindingComponent);
    }


    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // Touching this static field initializes `DataBinderMapperHolder` before any inflation.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSettingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached.
        return (FragmentSettingBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSettingBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    public static FragmentSettingBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws `ClassCastException` if the binding found for `view` is of another type.
        return (FragmentSettingBinding)ArtistState.getBinding(view, R.layout.fragment_setting, null);
    }
}
