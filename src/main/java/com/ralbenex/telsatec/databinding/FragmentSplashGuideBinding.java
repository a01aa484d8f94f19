/*
 * Abstract binding for R.layout.fragment_splash_guide with the same static bind and inflate
 * helpers as the other bindings. Unlike the main binding, its constructor finds its four views
 * itself. It calls findViewById on the root for view_pager, skip, indicator and experience_now.
 * Every inflate overload that takes no component adds a null one and forwards to a deprecated
 * overload. That overload calls ArtistState.inflateLayout with this layout id and casts the
 * result.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbenex.commont.widget.magicindicator.MagicIndicator;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

/**
 * Base binding for R.layout.fragment_splash_guide: the guide's pager, its indicator and its two
 * buttons, with the static bind and inflate helpers.
 */
public abstract class FragmentSplashGuideBinding extends ArtistState {

    /**
     * These fields are set once in the constructor. Each one is null if the root has no view with
     * the matching id.
     */
    public final ViewPager2 viewPager;
    public final TextView skip;
    public final MagicIndicator miSplashIndicator;
    public final TextView experienceNow;

    /**
     * The int and object arguments pass straight to ArtistState without being checked, and the
     * root must not be null, because findViewById is called on it.
     */
    public FragmentSplashGuideBinding(View rootElement, int v, Object obj) {
        super(rootElement, v, obj);
        // The lookup searches the root and its descendants, so these views must be inside the tree
        // passed in.
        this.viewPager = rootElement.findViewById(R.id.view_pager);
        this.skip = rootElement.findViewById(R.id.skip);
        this.miSplashIndicator = rootElement.findViewById(R.id.indicator);
        this.experienceNow = rootElement.findViewById(R.id.experience_now);
    }

    public static FragmentSplashGuideBinding bind(@NonNull View view) {
        // reading the holder makes sure the default mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if ArtistState returns another type for this layout.
        return (FragmentSplashGuideBinding) ArtistState.bindToLayout(view, R.layout.fragment_splash_guide, null);
    }

    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // This resolves to the deprecated two-argument overload with a null component, so the tree
        // is created with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (FragmentSplashGuideBinding) ArtistState.inflateLayout(layoutInflater, R.layout.fragment_splash_guide, null, false, dataBindingComponent);
    }

    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The parent and attach flag pass through unchanged, and a null component is appended.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentSplashGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        // When z is true and viewGroup is not null, the inflated tree is attached to that parent.
        return (FragmentSplashGuideBinding) ArtistState.inflateLayout(layoutInflater, R.layout.fragment_splash_guide, viewGroup, z, dataBindingComponent);
    }
}
