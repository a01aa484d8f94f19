package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import unnamed.LifecycleHolder;
import unnamed.VariantHolder;

/**
 * Binding for include_controller_layout, holding fourteen stub holders. It observes no fields, so
 * super gets a count of 0.
 */
public abstract class IncludeControllerLayoutBinding extends ArtistState {
    /**
     * A holder's binding may be null. The implementation skips null ones when rebinding.
     */
    public final VariantHolder ctlFaceFilterStub;
    public final VariantHolder ctlOneKeyStub;
    public final VariantHolder ctlLongLegsStub;
    public final VariantHolder ctlSkinStub;
    public final VariantHolder ctlFacialRemodelingStub;
    public final VariantHolder ctlWrinkleRemovalStub;
    public final VariantHolder ctlWhitenFixStub;
    public final VariantHolder ctlMuscleStub;
    public final VariantHolder ctlPlumbStub;
    public final VariantHolder ctlThinStub;
    public final VariantHolder ctlEliminateAcneStub;
    public final VariantHolder ctlCropStub;
    public final VariantHolder ctlThinBodyStub;
    public final VariantHolder ctlComposeStub;
    /**
     * Stub parameters follow id slots 1 to 14 in the implementation. Slot 15, the child ad
     * container, has no field here.
     */
    public IncludeControllerLayoutBinding(LifecycleHolder component, View root, VariantHolder ctlFaceFilterStub, VariantHolder ctlOneKeyStub, VariantHolder ctlLongLegsStub, VariantHolder ctlSkinStub, VariantHolder ctlFacialRemodelingStub, VariantHolder ctlWrinkleRemovalStub, VariantHolder ctlWhitenFixStub, VariantHolder ctlMuscleStub, VariantHolder ctlPlumbStub, VariantHolder ctlThinStub, VariantHolder ctlEliminateAcneStub, VariantHolder ctlCropStub, VariantHolder ctlThinBodyStub, VariantHolder ctlComposeStub) {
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
     * Inflates with no binding component. The overloads that take one are deprecated.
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

    public static IncludeControllerLayoutBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static IncludeControllerLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeControllerLayoutBinding) ArtistState.inflateView(inflater, R.layout.include_controller_layout, null, false, component);
    }

    /**
     * The view must come from include_controller_layout.
     */
    public static IncludeControllerLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (IncludeControllerLayoutBinding)ArtistState.bindView(view, R.layout.include_controller_layout, null);
    }
}
