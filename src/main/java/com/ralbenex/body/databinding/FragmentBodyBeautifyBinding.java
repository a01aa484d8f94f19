/*
 * Typed holder for R.layout.fragment_body_beautify. The constructor stores nine children as final
 * fields: two linear layouts, a navigation view, a frame, a proxy view, a card text view, a reveal
 * view and two objects of nested binding types. It passes 2 as the field count. A
 * BodyBeautifyFragment7 view model lives in mViewModel and is set through the abstract
 * setViewModel. The static factories inflate or bind the layout through ArtistState and cast the
 * result to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.BodyBeautifyFragment7;
import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentBodyBeautifyBinding extends ArtistState {

    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A binding object rather than a view; its own views are reached through its fields.
     */
    @NonNull
    public final IncludeBbControllerHeadBinding controllerHeadBinding;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ControllerNavigationView navigationView;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Another nested binding, stored the same way as controllerHeadBinding.
     */
    @NonNull
    public final IncludeHeadBinding headBinding;
    @NonNull
    public final ProxyView proxyView;
    @NonNull
    public final CardTextView cardTextView;
    @NonNull
    public final View revealView;
    /**
     * Public and mutable. How a new model is stored and rebound depends on the subclass's
     * setViewModel.
     */
    public BodyBeautifyFragment7 mViewModel;

    public FragmentBodyBeautifyBinding(Object _bindingComponent, View _root,
            LinearLayout contentLayout, IncludeBbControllerHeadBinding controllerHeadBinding,
            LinearLayout toolbarLayout, ControllerNavigationView navigationView,
            FrameLayout frameContainer, IncludeHeadBinding headBinding, ProxyView proxyView,
            CardTextView cardTextView, View revealView) {
        // 2 fills the slot the sibling bindings call _localFieldCount, where the slider bindings
        // pass 0.
        super(_root, 2, _bindingComponent);
        this.contentLayout = contentLayout;
        this.controllerHeadBinding = controllerHeadBinding;
        this.toolbarLayout = toolbarLayout;
        this.navigationView = navigationView;
        this.frameContainer = frameContainer;
        this.headBinding = headBinding;
        this.proxyView = proxyView;
        this.cardTextView = cardTextView;
        this.revealView = revealView;
    }

    /**
     * Accepts null, so subclasses must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable BodyBeautifyFragment7 viewModel);

    @NonNull
    public static FragmentBodyBeautifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Supplies a null component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBodyBeautifyBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to the (LayoutInflater, Object) overload with null, inflating with no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentBodyBeautifyBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Binds an existing view; the cast throws ClassCastException if it maps to another binding
        // class.
        return (FragmentBodyBeautifyBinding)ArtistState.bind(view, R.layout.fragment_body_beautify, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBodyBeautifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and component may be null and reach ArtistState.inflateInternal as given.
        return (FragmentBodyBeautifyBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_body_beautify, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBodyBeautifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentBodyBeautifyBinding)ArtistState.inflateInternal(inflater, R.layout.fragment_body_beautify, null, false, component);
    }
}
