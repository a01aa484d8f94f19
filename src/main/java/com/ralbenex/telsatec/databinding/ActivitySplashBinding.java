/*
 * Holds the views of the activity_splash layout, with a FrameLayout container exposed as a public
 * final field. Every static factory first reads DataBinderMapperHolder.mapper. It then ends in an
 * inherited bind or five-argument inflate helper keyed by R.layout.activity_splash and casts the
 * result back to this type. The current inflate overloads pass a null component to the deprecated
 * ones, which alone name the layout for inflation.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class ActivitySplashBinding extends ArtistState {

    /**
     * Assigned once in the constructor from the caller's argument; no null check is made here.
     */
    public final FrameLayout container;

    public ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout container) {
        // The local field count is fixed at 0; root and component go to ArtistState unchanged.
        super(_root, 0, _bindingComponent);
        this.container = container;
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Reading the holder makes sure the binder mapper is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the helper returns a binding of another type.
        return (ActivitySplashBinding) bind(view, R.layout.activity_splash, null);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component routes to the deprecated (LayoutInflater, Object) overload, which
        // inflates without a parent and with attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySplashBinding) inflate(inflater, R.layout.activity_splash, null, false, component);
    }


    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplashBinding) inflate(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
}
