/*
 * Holds the fragment_cloud layout, with five of its views exposed as public final View fields: a
 * top view and the photo, account, space and backup sections. The static factories read
 * DataBinderMapperHolder.mapper, then end in the inherited bind or five-argument inflate helper
 * keyed by R.layout.fragment_cloud, and cast the result back. The current inflate overloads hand a
 * null component to the deprecated ones.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class FragmentCloudBinding extends ArtistState {

    /**
     * Each section field is typed plain View, so callers must cast it to reach widget-specific
     * methods.
     */
    public final View topView;

    public final View photoSection;

    public final View accountSection;

    public final View spaceSection;

    public final View backupSection;

    /**
     * All five view parameters share the View type, so a reordered call compiles and silently
     * assigns sections to the wrong fields.
     */
    public FragmentCloudBinding(DataBindingComponent _bindingComponent, View _root,
                                View topView, View photoSection, View accountSection, View spaceSection,
                                View backupSection) {
        // The local field count is fixed at 0; root and component go to ArtistState unchanged.
        super(_root, 0, _bindingComponent);
        this.topView = topView;
        this.photoSection = photoSection;
        this.accountSection = accountSection;
        this.spaceSection = spaceSection;
        this.backupSection = backupSection;
    }

    public static FragmentCloudBinding bind(@NonNull View view) {
        // Reading the holder makes sure the binder mapper is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the helper returns a binding of another type.
        return (FragmentCloudBinding) bind(view, R.layout.fragment_cloud, null);
    }

    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component routes to the deprecated four-argument overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (FragmentCloudBinding) inflate(inflater, R.layout.fragment_cloud,
                null, false, component);
    }


    @NonNull
    @Deprecated
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return (FragmentCloudBinding) inflate(inflater, R.layout.fragment_cloud, root,
                attachToRoot, component);
    }
}
