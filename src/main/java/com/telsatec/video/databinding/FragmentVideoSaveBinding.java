package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

/**
 * Typed entry points for the fragment_video_save layout. Each returns the generic binding cast to
 * this type.
 */
public abstract class FragmentVideoSaveBinding extends ArtistState {

    public static FragmentVideoSaveBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentVideoSaveBinding) ArtistState.bindInternal(view, R.layout.fragment_video_save, null);
    }

    @Deprecated
    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater, Object object) {
        // Passes no parent and attachToRoot false, so the inflated view comes back detached.
        return (FragmentVideoSaveBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_video_save, null, false, object);
    }
    @Deprecated
    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object object) {
        return (FragmentVideoSaveBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_video_save, root, attachToRoot, object);
    }

    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component object.
        return inflate(inflater, null);
    }
    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    public FragmentVideoSaveBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
