/*
 * Abstract binding for R.layout.guide_group that holds three ViewStubProxy fields for the guide
 * pages and the ConstraintLayout that contains them. The subclass drives the pages through these
 * proxies. The static bind and inflate helpers pass this layout id to ArtistState and cast the
 * result to GuideGroupBinding. Each overload without a component forwards to a deprecated overload
 * with a null component.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class GuideGroupBinding extends ArtistState {

    /**
     * All four views arrive already built, and only the component and root go to ArtistState,
     * together with a fixed 0.
     */
    public GuideGroupBinding(DataBindingComponent dataBindingComponent, View rootElement, ViewStubProxy page1, ViewStubProxy page2, ViewStubProxy splashPage, ConstraintLayout guideGroup) {
        super(rootElement, 0, dataBindingComponent);
        this.guidePage1 = page1;
        this.guidePage2 = page2;
        this.guidePageSplash = splashPage;
        this.guideContainer = guideGroup;
    }

    /**
     * The subclass reads the binding of each stub and runs that page's pending bindings only when
     * it is not null.
     */
    public final ViewStubProxy guidePage1;
    public final ViewStubProxy guidePage2;
    public final ViewStubProxy guidePageSplash;

    /**
     * This field holds the guideGroup argument, so it is whatever the caller passed, including
     * null.
     */
    public final ConstraintLayout guideContainer;

    public static GuideGroupBinding bind(@NonNull View view) {
        // reading the holder makes sure the default mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A ClassCastException is thrown if ArtistState returns another type for this layout.
        return (GuideGroupBinding) ArtistState.bindToLayout(view, R.layout.guide_group, null);
    }

    public static GuideGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // This selects the deprecated (LayoutInflater, Object) overload, so the tree is inflated
        // with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static GuideGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (GuideGroupBinding) ArtistState.inflateLayout(layoutInflater, R.layout.guide_group, null, false, dataBindingComponent);
    }

    public static GuideGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The parent and attach flag are kept, and a null component is added.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    @Deprecated
    public static GuideGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        // The tree is attached only when z is true and a parent is given.
        return (GuideGroupBinding) ArtistState.inflateLayout(layoutInflater, R.layout.guide_group, viewGroup, z, dataBindingComponent);
    }
}
