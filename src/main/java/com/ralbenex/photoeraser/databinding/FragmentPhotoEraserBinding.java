/*
 * Abstract binding for fragment_photo_eraser that exposes the screen's views as public final
 * fields. These are two included head bindings, a navigation list, containers, two vertical seek
 * bars, a ProxyView and thirteen ViewStubProxy wrappers for stubs that are inflated later. A
 * subclass builds it by passing each view through the long constructor, which stores them and
 * tells ArtistState there are 2 local fields. The static inflate and bind methods resolve the
 * layout through ArtistState and cast the result to this type. The view model field is written by
 * the subclass's setViewModel and read back through getViewModel.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewStubProxy;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import unnamed.PhotoEraserFragment2;

public abstract class FragmentPhotoEraserBinding extends ArtistState {
    /**
     * Stays null until setViewModel is called; the abstract setter leaves storing it to the
     * subclass.
     */
    public PhotoEraserFragment2 mViewModel;
    public final IncludePeControllerHeadBinding controllerHead;
    public final ControllerNavigationView controllerList;
    public final FrameLayout adContainer;
    public final FrameLayout drawContainer;
    public final LinearLayout bottomContainer;
    /**
     * Each stub proxy holds a ViewStub until it is inflated, so that panel's views and binding
     * exist only after inflation.
     */
    public final ViewStubProxy cloneStub;
    public final ViewStubProxy patchStub;
    public final ViewStubProxy cropStub;
    public final ViewStubProxy sceneFilterStub;
    public final ViewStubProxy effectStub;
    public final ViewStubProxy mosaicStub;
    public final ViewStubProxy restoreStub;
    public final ViewStubProxy blurStub;
    public final ViewStubProxy deleteObjectStub;
    public final ViewStubProxy quickDeleteStub;
    public final ViewStubProxy faceFilterStub;
    public final ViewStubProxy deleteTextStub;
    public final ViewStubProxy composeStub;
    public final LinearLayout controllerLayout;
    public final IncludePeHeadBinding headBinding;
    public final VerticalSeekBar leftSeekBar;
    public final ProxyView proxyView;
    public final VerticalSeekBar rightSeekBar;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * views positionally in exactly this order. Swapping two views of the same type, such as the
     * two seek bars or two stubs, compiles but binds the wrong view.
     */
    public FragmentPhotoEraserBinding(Object a, View bindRoot
        , LinearLayout bottomContainer
        , IncludePeControllerHeadBinding controllerHead
        , LinearLayout controllerLayout
        , ControllerNavigationView controllerList
        , ViewStubProxy cloneStub
        , ViewStubProxy patchStub
        , ViewStubProxy cropStub
        , ViewStubProxy sceneFilterStub
        , ViewStubProxy effectStub
        , ViewStubProxy mosaicStub
        , ViewStubProxy restoreStub
        , ViewStubProxy blurStub
        , ViewStubProxy deleteObjectStub
        , ViewStubProxy quickDeleteStub
        , ViewStubProxy faceFilterStub
        , ViewStubProxy deleteTextStub
        , ViewStubProxy composeStub
        , IncludePeHeadBinding headBinding
        , VerticalSeekBar leftSeekBar
        , ProxyView proxyView
        , VerticalSeekBar rightSeekBar
        , FrameLayout adContainer
        , FrameLayout drawContainer
    ) {
        // The count 2 covers the two included bindings, which the implementation watches as local
        // fields 0 and 1.
        super(bindRoot, 2, a);
        this.bottomContainer = bottomContainer;
        this.controllerHead = controllerHead;
        this.controllerLayout = controllerLayout;
        this.controllerList = controllerList;
        this.cloneStub = cloneStub;
        this.patchStub = patchStub;
        this.cropStub = cropStub;
        this.sceneFilterStub = sceneFilterStub;
        this.effectStub = effectStub;
        this.mosaicStub = mosaicStub;
        this.restoreStub = restoreStub;
        this.blurStub = blurStub;
        this.deleteObjectStub = deleteObjectStub;
        this.quickDeleteStub = quickDeleteStub;
        this.faceFilterStub = faceFilterStub;
        this.deleteTextStub = deleteTextStub;
        this.composeStub = composeStub;
        this.headBinding = headBinding;
        this.leftSeekBar = leftSeekBar;
        this.proxyView = proxyView;
        this.rightSeekBar = rightSeekBar;
        this.adContainer = adContainer;
        this.drawContainer = drawContainer;
    }
    public static FragmentPhotoEraserBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to the two-argument (LayoutInflater, Object) overload: no parent, not attached,
        // null binding component.
        return inflate(inflater, null);
    }

    public static FragmentPhotoEraserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentPhotoEraserBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // The deprecated overloads do the inflating; the non-deprecated inflate methods reach here
        // or the two-argument form after reading the mapper.
        return (FragmentPhotoEraserBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_photo_eraser, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentPhotoEraserBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPhotoEraserBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_photo_eraser, (ViewGroup) null, false, bindingComponent);
    }

    public static FragmentPhotoEraserBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Throws ClassCastException if the binding found for the view is not of this class.
        return (FragmentPhotoEraserBinding) ArtistState.bindLayout(view, R.layout.fragment_photo_eraser, null);
    }

    public PhotoEraserFragment2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PhotoEraserFragment2 viewModel);
}
