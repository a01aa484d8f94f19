/*
 * Exposes fourteen ViewStubProxy handles of include_controller_layout, one per stub, together with
 * static inflate and bind helpers. A stub's views, and any binding inside it, exist only after
 * that stub is inflated; until then the proxy's binding is null, which
 * IncludeControllerLayoutBindingImpl checks before running it. The factories forward to
 * ArtistState.inflateView or ArtistState.bindView with R.layout.include_controller_layout and cast
 * the result to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewStubProxy;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class IncludeControllerLayoutBinding extends ArtistState {
    public final ViewStubProxy ctlFaceFilterStub;
    public final ViewStubProxy ctlOneKeyStub;
    public final ViewStubProxy ctlLongLegsStub;
    public final ViewStubProxy ctlSkinStub;
    public final ViewStubProxy ctlFacialRemodelingStub;
    public final ViewStubProxy ctlWrinkleRemovalStub;
    public final ViewStubProxy ctlWhitenFixStub;
    public final ViewStubProxy ctlMuscleStub;
    public final ViewStubProxy ctlPlumbStub;
    public final ViewStubProxy ctlThinStub;
    public final ViewStubProxy ctlEliminateAcneStub;
    public final ViewStubProxy ctlCropStub;
    public final ViewStubProxy ctlThinBodyStub;
    public final ViewStubProxy ctlComposeStub;
    /**
     * Every stub shares the type ViewStubProxy, so a caller that swaps two arguments compiles fine
     * but gets the two handles crossed.
     */
    public IncludeControllerLayoutBinding(Object component, View root, ViewStubProxy ctlFaceFilterStub, ViewStubProxy ctlOneKeyStub, ViewStubProxy ctlLongLegsStub, ViewStubProxy ctlSkinStub, ViewStubProxy ctlFacialRemodelingStub, ViewStubProxy ctlWrinkleRemovalStub, ViewStubProxy ctlWhitenFixStub, ViewStubProxy ctlMuscleStub, ViewStubProxy ctlPlumbStub, ViewStubProxy ctlThinStub, ViewStubProxy ctlEliminateAcneStub, ViewStubProxy ctlCropStub, ViewStubProxy ctlThinBodyStub, ViewStubProxy ctlComposeStub) {
        // Zero local observable fields: the stubs are reached through their proxies, not watched.
        super(root, 0, component);
        this.ctlFaceFilterStub = ctlFaceFilterStub;
        this.ctlOneKeyStub = ctlOneKeyStub;
        this.ctlLongLegsStub = ctlLongLegsStub;
        this.ctlSkinStub = ctlSkinStub;
        this.ctlFacialRemodelingStub = ctlFacialRemodelingStub;
        this.ctlWrinkleRemovalStub = ctlWrinkleRemovalStub;
        this.ctlWhitenFixStub = ctlWhitenFixStub;
        this.ctlMuscleStub = ctlMuscleStub;
        this.ctlPlumbStub = ctlPlumbStub;
        this.ctlThinStub = ctlThinStub;
        this.ctlEliminateAcneStub = ctlEliminateAcneStub;
        this.ctlCropStub = ctlCropStub;
        this.ctlThinBodyStub = ctlThinBodyStub;
        this.ctlComposeStub = ctlComposeStub;
    }

    /**
     * The layout is attached to root only when attachToRoot is true, with a null component.
     */
    public static IncludeControllerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static IncludeControllerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (IncludeControllerLayoutBinding) ArtistState.inflateView(inflater, R.layout.include_controller_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached to any view group.
     */
    public static IncludeControllerLayoutBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static IncludeControllerLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeControllerLayoutBinding) ArtistState.inflateView(inflater, R.layout.include_controller_layout, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static IncludeControllerLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (IncludeControllerLayoutBinding)ArtistState.bindView(view, R.layout.include_controller_layout, null);
    }
}
