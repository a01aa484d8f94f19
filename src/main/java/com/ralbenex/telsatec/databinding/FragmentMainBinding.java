/*
 * Abstract binding for R.layout.fragment_main that keeps four of the layout's views as final
 * fields, all set once in the constructor. The static helpers are the entry points. bind wraps a
 * view tree that already exists, and the inflate overloads build a new one. Each overload hands
 * R.layout.fragment_main to ArtistState and casts whatever comes back to FragmentMainBinding. The
 * short inflate overloads add a null component and forward to the deprecated longer ones, so every
 * inflate path ends in ArtistState.inflateLayout.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentMainBinding extends ArtistState {

    /**
     * The views arrive already looked up, so this constructor does no searching. The component
     * goes to ArtistState together with the root and a fixed 0.
     */
    public FragmentMainBinding(DataBindingComponent dataBindingComponent, View rootElement, View discountInfoBg, FrameLayout functionListGroup, FrameLayout maskLayout, FrameLayout yourPhotosAdStub) {
        super(rootElement, 0, dataBindingComponent);
        this.discountInfoBackground = discountInfoBg;
        this.functionListGroup = functionListGroup;
        this.maskLayout = maskLayout;
        this.yourPhotosAdStub = yourPhotosAdStub;
    }
    /**
     * These fields are final and public. Whatever view the subclass finds for each slot stays here
     * for the binding's whole life, including null.
     */
    public final View discountInfoBackground;
    public final FrameLayout functionListGroup;
    public final FrameLayout maskLayout;
    public final FrameLayout yourPhotosAdStub;

    public static FragmentMainBinding bind(@NonNull View view) {
        // reading the holder makes sure the default mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if ArtistState returns an object of another type for
        // this layout.
        return (FragmentMainBinding) ArtistState.bindToLayout(view, R.layout.fragment_main, null);
    }

    public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With two arguments this resolves to the deprecated (LayoutInflater, Object) overload
        // with a null component, which inflates with no parent and without attaching.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // The null parent and false flag mean the new tree is never added to a container here.
        return (FragmentMainBinding) ArtistState.inflateLayout(layoutInflater, R.layout.fragment_main, null, false, dataBindingComponent);
    }

    public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The parent and attach flag are forwarded unchanged, and only a null component is added.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        // The argument z is the attach flag. When it is true with a non-null viewGroup, the tree
        // is attached to that parent.
        return (FragmentMainBinding) ArtistState.inflateLayout(layoutInflater, R.layout.fragment_main, viewGroup, z, dataBindingComponent);
    }
}
