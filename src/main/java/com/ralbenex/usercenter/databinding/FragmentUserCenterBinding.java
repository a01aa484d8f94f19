/*
 * Abstract binding for the user-center layout, carrying no view fields of its own. Its constructor
 * hands root, local field count and component to `ArtistState`. The `inflate` methods without a
 * component forward null to the deprecated overloads. Those inflate
 * `R.layout.fragment_user_center` with `ArtistState.inflateInternal` and cast the result. `bind`
 * looks up an existing view's binding through `ArtistState.getBinding`.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentUserCenterBinding extends ArtistState {


    public FragmentUserCenterBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super( _root, _localFieldCount, _bindingComponent);
    }


    public static FragmentUserCenterBinding inflate(LayoutInflater inflater) {
        // Accessing this static field triggers initialization of `DataBinderMapperHolder` before
        // inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentUserCenterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching.
        return (FragmentUserCenterBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
    }

    public static FragmentUserCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentUserCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentUserCenterBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
    }

    public static FragmentUserCenterBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A binding of another type for `view` makes this cast throw `ClassCastException`.
        return (FragmentUserCenterBinding)ArtistState.getBinding(view, R.layout.fragment_user_center, null);
    }
}
