/*
 * Gives typed access to the activity_container layout, exposing its FrameLayout as container. The
 * static bind and inflate entry points all pass that layout id to ArtistState.bind or
 * ArtistState.inflateInternal and cast the result to this type. The shorter inflate overloads
 * forward with a null binding component, and the no-parent form also passes no parent and false
 * for attaching.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityContainerBinding extends ArtistState {
    /**
     * The FrameLayout found in the inflated layout, handed in by the concrete binding.
     */
    public final FrameLayout container;

    public ActivityContainerBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(view, 0, dataBindingComponent);
        this.container = frameLayout;
    }

    public static ActivityContainerBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Binds an already inflated view, so the view must come from activity_container for the
        // cast to succeed.
        return (ActivityContainerBinding) ArtistState.bind(view, R.layout.activity_container, null);
    }

    public static ActivityContainerBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Forwards to the deprecated overload, which inflates with no parent and does not attach.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityContainerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityContainerBinding) ArtistState.inflateInternal(layoutInflater, R.layout.activity_container, null, false, obj);
    }

    @Deprecated
    public static ActivityContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityContainerBinding) ArtistState.inflateInternal(layoutInflater, R.layout.activity_container, viewGroup, z, obj);
    }

    public static ActivityContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Forwards with a null binding component. The boolean says whether the new view is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
