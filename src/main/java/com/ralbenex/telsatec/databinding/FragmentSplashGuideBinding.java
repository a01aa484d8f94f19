package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

/**
 * Base binding for R.layout.fragment_splash_guide. It exposes no views, only the static bind and
 * inflate helpers.
 */
public abstract class FragmentSplashGuideBinding extends ArtistState {


    public FragmentSplashGuideBinding(View rootElement, int v, Object obj) {
        super(rootElement, v, obj);
    }

    public static FragmentSplashGuideBinding bind(@NonNull View view) {
        // reading the holder makes sure the default mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the view carries another binding type; a null
        // result passes through.
        return (FragmentSplashGuideBinding) ArtistState.bindToLayout(view, R.layout.fragment_splash_guide, null);
    }

    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Goes through the deprecated overload with a null component, no parent and no attach.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (FragmentSplashGuideBinding) ArtistState.inflateLayout(layoutInflater, R.layout.fragment_splash_guide, null, false, dataBindingComponent);
    }

    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Behaves the same as the four-argument overload called with a null component.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (FragmentSplashGuideBinding) ArtistState.inflateLayout(layoutInflater, R.layout.fragment_splash_guide, viewGroup, z, dataBindingComponent);
    }
}
