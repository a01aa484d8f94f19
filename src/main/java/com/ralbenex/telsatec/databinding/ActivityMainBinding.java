/*
 * Holds the views of the activity_main layout, with its fragment container exposed as a public
 * final field. Every static factory first reads DataBinderMapperHolder.mapper. It then ends in an
 * inherited bind or five-argument inflate helper keyed by R.layout.activity_main and casts the
 * returned binding back to this type. The two current inflate overloads hand a null component to
 * the deprecated ones, so the layout id is named only in bind and in the deprecated overloads.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentContainerView;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityMainBinding extends ArtistState {

    /**
     * Assigned once in the constructor from the caller's argument; no null check is made here.
     */
    public final FragmentContainerView container;

    public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
            FragmentContainerView container) {
        // The local field count is fixed at 0 for this layout; root and component go to
        // ArtistState unchanged.
        super(_root, 0, _bindingComponent);
        this.container = container;
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Reading the holder makes sure the binder mapper is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the helper hands back a binding of some other
        // type.
        return (ActivityMainBinding) bind(view, R.layout.activity_main, null);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component selects the deprecated (LayoutInflater, Object) overload, which
        // inflates with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) inflate(inflater, R.layout.activity_main, null, false, component);
    }


    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
}
