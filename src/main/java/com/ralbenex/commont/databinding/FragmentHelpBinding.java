/*
 * Abstract binding for the fragment_help layout that holds no view fields of its own. The
 * constructor hands its arguments straight to ArtistState. The static bind and inflate methods
 * create an instance from R.layout.fragment_help and cast it to this type, and the non-deprecated
 * inflate overloads forward to the deprecated ones with a null last argument.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentHelpBinding extends ArtistState {
    /**
     * Unlike the dialog bindings, the caller chooses the field count, and the component is typed
     * as Object.
     */
    public FragmentHelpBinding(View view, int localFieldCount, Object component) {
        super(view, localFieldCount, component);
    }

    /**
     * The cast throws ClassCastException if bindLayout returns another binding type for this view.
     */
    public static FragmentHelpBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentHelpBinding) ArtistState.bindLayout(view, R.layout.fragment_help, null);
    }

    @Deprecated
    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentHelpBinding) ArtistState.inflateInternal(layoutInflater, R.layout.fragment_help, null, false, obj);
    }

    @Deprecated
    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (FragmentHelpBinding) ArtistState.inflateInternal(layoutInflater, R.layout.fragment_help, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and attach set to false, through the deprecated two-argument
     * overload.
     */
    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the deprecated four-argument overload with null as its last argument.
     */
    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
