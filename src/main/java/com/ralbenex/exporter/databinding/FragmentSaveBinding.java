package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.fragment_save, holding the five views handed to its constructor.
 */
public abstract class FragmentSaveBinding extends ArtistState {

    public final FrameLayout flBackDropSPlash;
    public final View giftBottomShow;
    public final View giftTopPadding;
    public final View saveGuideEdit;
    public final View vBottomShow;
    public FragmentSaveBinding(final DataBindingComponent bindingComponent, final View root
            , final FrameLayout flBackDropSPlash
            , final View giftBottomShow
            , final View giftTopPadding
            , final View saveGuideEdit
            , final View vBottomShow
            ) {
        super(root, 0, bindingComponent);
        this.flBackDropSPlash = flBackDropSPlash;
        this.giftBottomShow = giftBottomShow;
        this.giftTopPadding = giftTopPadding;
        this.saveGuideEdit = saveGuideEdit;
        this.vBottomShow = vBottomShow;
    }

    /**
     * Both deprecated overloads take the component explicitly, while the newer overloads pass null
     * instead.
     */
    @Deprecated
    public static FragmentSaveBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot,
        final Object bindingComponent) {
        return (FragmentSaveBinding) ArtistState.inflateLayout(inflater, R.layout.fragment_save, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentSaveBinding inflate(
        final LayoutInflater inflater,
        final Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentSaveBinding) ArtistState.inflateLayout(inflater, R.layout.fragment_save, null, false, bindingComponent);
    }

    public static FragmentSaveBinding inflate(final LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * root and attachToRoot are passed on unchanged, and only the component is fixed to null.
     */
    public static FragmentSaveBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast throws ClassCastException if the binding returned for the view is not a
     * FragmentSaveBinding.
     */
    public static FragmentSaveBinding bind(final View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentSaveBinding) ArtistState.bindLayout(view, R.layout.fragment_save, null);
    }

}
