/*
 * Abstract binding for R.layout.guide_page_2 that adds no fields to ArtistState. The constructor
 * only forwards its three arguments. The static helpers either bind an existing view or inflate
 * this layout, then cast the object from ArtistState to GuidePage2Binding. The overloads without a
 * component reach the deprecated ones with a null component.
 */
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

public abstract class GuidePage2Binding extends ArtistState {


    /**
     * There is no lookup or check here, and the arguments go straight to ArtistState.
     */
    public GuidePage2Binding(View rootElement, int v, Object obj) {
        super(rootElement, v, obj);
    }

    public static GuidePage2Binding bind(@NonNull View view) {
        // reading the holder makes sure the default mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A ClassCastException is thrown if ArtistState returns another type for this layout.
        return (GuidePage2Binding) ArtistState.bindToLayout(view, R.layout.guide_page_2, null);
    }

    public static GuidePage2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // This picks the deprecated (LayoutInflater, Object) overload, so the tree is inflated
        // without a parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static GuidePage2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (GuidePage2Binding) ArtistState.inflateLayout(layoutInflater, R.layout.guide_page_2, null, false, dataBindingComponent);
    }

    public static GuidePage2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The parent and attach flag are kept unchanged, and only a null component is added.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    @Deprecated
    public static GuidePage2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        // The tree is attached only when z is true and a viewGroup is given.
        return (GuidePage2Binding) ArtistState.inflateLayout(layoutInflater, R.layout.guide_page_2, viewGroup, z, dataBindingComponent);
    }
}
