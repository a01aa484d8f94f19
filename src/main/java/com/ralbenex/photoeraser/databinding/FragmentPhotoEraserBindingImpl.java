/*
 * Concrete binding for fragment_photo_eraser. A public constructor has the inherited mapBindings
 * fill a 26-slot array from the root using the include table and the id table. A private
 * constructor then casts those slots into the parent's fields, wrapping stub slots in
 * ViewStubProxy, attaches the two included head bindings as children, tells every stub proxy that
 * this binding contains it, and marks everything dirty through invalidateAll. holderFlags holds
 * the dirty bits under this object's lock; onFieldChange sets bits when an included binding
 * changes, and executeBindings clears them and runs the children's bindings. No binding expression
 * is evaluated here, and the view model is only stored.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.PhotoEraserFragment2;

public class FragmentPhotoEraserBindingImpl extends FragmentPhotoEraserBinding {

    /**
     * The slot count 26 must match the array size mapBindings is asked for and cover the highest
     * slot index used, 25.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 holds two includes: include_pe_head goes to slot 2 and
        // include_pe_controller_head to slot 3, where mapBindings leaves their bindings rather
        // than plain views.
        sIncludes.setIncludes(1,
                new String[] {"include_pe_head", "include_pe_controller_head"},
                new int[] {2, 3},
                new int[] {R.layout.include_pe_head,
                        R.layout.include_pe_controller_head});
        // Ids inside the layout map to slots 4 to 25. The private constructor reads slots by these
        // numbers, so changing a number here means changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proxy_view, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.controller_list, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.left_seekbar, 8);
        sViewsWithIds.put(R.id.right_seekbar, 9);
        sViewsWithIds.put(R.id.controller_layout, 10);
        sViewsWithIds.put(R.id.ctl_clone_stub, 11);
        sViewsWithIds.put(R.id.ctl_patch_stub, 12);
        sViewsWithIds.put(R.id.ctl_crop_stub, 13);
        sViewsWithIds.put(R.id.ctl_scene_filter_stub, 14);
        sViewsWithIds.put(R.id.ctl_effect_stub, 15);
        sViewsWithIds.put(R.id.ctl_mosaic_stub, 16);
        sViewsWithIds.put(R.id.ctl_restore_stub, 17);
        sViewsWithIds.put(R.id.ctl_blur_stub, 18);
        sViewsWithIds.put(R.id.ctl_delete_object_new_stub, 19);
        sViewsWithIds.put(R.id.ctl_quick_delete_stub, 20);
        sViewsWithIds.put(R.id.ctl_face_filter_stub, 21);
        sViewsWithIds.put(R.id.ctl_delete_text_stub, 22);
        sViewsWithIds.put(R.id.ctl_compose_stub, 23);
        sViewsWithIds.put(R.id.controller_ad, 24);
        sViewsWithIds.put(R.id.draw_container, 25);
    }

    public FragmentPhotoEraserBindingImpl(Object bindingComponent, View root) {
        // A non-null bindingComponent that is not a DataBindingComponent makes this cast throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoEraserBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast to the include binding types, and slots 11 to 23 must be ViewStub
        // views for the ViewStubProxy wrappers. Any mismatch between the layout and the tables
        // surfaces as a ClassCastException here.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (IncludePeControllerHeadBinding) bindings[3]
            , (LinearLayout) bindings[10]
            , (ControllerNavigationView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[20])
            , new ViewStubProxy((ViewStub) bindings[21])
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[23])
            , (IncludePeHeadBinding) bindings[2]
            , (VerticalSeekBar) bindings[8]
            , (ProxyView) bindings[4]
            , (VerticalSeekBar) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[25]
        );
        // Links each included binding to this one as its container, before invalidateAll below
        // reaches them.
        setContainedBinding(this.headBinding);
        setContainedBinding(this.controllerHead);
        // Each proxy learns its containing binding, so a layout inflated from the stub later can
        // be bound as part of this one.
        ViewStubProxy[] stubs = {cloneStub, patchStub, cropStub, sceneFilterStub, effectStub, mosaicStub, restoreStub, blurStub, deleteObjectStub, quickDeleteStub, faceFilterStub, deleteTextStub, composeStub};
        for (ViewStubProxy stub : stubs) {
            stub.setContainingBinding(this);
        }
        root.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences headBinding
        // and controllerHead.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the head include changed, 0x2 means the controller head include
     * changed, and 8 is the value invalidateAll sets. For example, both includes changing gives
     * 0x1 | 0x2 = 3.
     */
    public long holderFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, then each include is asked, so pending work anywhere
        // in the tree returns true.
        synchronized (this) {
            if (holderFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (controllerHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any earlier bits rather than OR-ing into them.
            holderFlags = 8;
        }
        headBinding.invalidateAll();
        controllerHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the head include and 1 the controller head include, matching the 2
        // passed to ArtistState by the parent constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBinding((IncludePeHeadBinding) object, fieldId);
            case 1 :
                return onChangeControllerHead((IncludePeControllerHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBinding(IncludePeHeadBinding HeadBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    holderFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerHead(IncludePeControllerHeadBinding ControllerHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    holderFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        controllerHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's only variable is viewModel.
        if (variable instanceof PhotoEraserFragment2) {
            setViewModel((PhotoEraserFragment2) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PhotoEraserFragment2 ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a change raised while they execute sets
        // fresh bits instead of being wiped.
        synchronized(this) {
            this.holderFlags = 0;
        }
        executeBindingsOn(this.headBinding);
        executeBindingsOn(this.controllerHead);
        // getBinding is null while the stub has not been inflated, so only inflated controller
        // panels are rebound; each stub below is handled the same way.
        ArtistState CloneBinding = (ArtistState)this.cloneStub.getBinding();
        if (CloneBinding != null) {
            executeBindingsOn(CloneBinding);
        }
        ArtistState PatchBinding = (ArtistState)this.patchStub.getBinding();
        if (PatchBinding != null) {
            executeBindingsOn(PatchBinding);
        }
        ArtistState CropBinding = (ArtistState)this.cropStub.getBinding();
        if (CropBinding != null) {
            executeBindingsOn(CropBinding);
        }
        ArtistState SceneFilterBinding = (ArtistState)this.sceneFilterStub.getBinding();
        if (SceneFilterBinding != null) {
            executeBindingsOn(SceneFilterBinding);
        }
        ArtistState EffectBinding = (ArtistState)this.effectStub.getBinding();
        if (EffectBinding != null) {
            executeBindingsOn(EffectBinding);
        }
        ArtistState MosaicBinding = (ArtistState)this.mosaicStub.getBinding();
        if (MosaicBinding != null) {
            executeBindingsOn(MosaicBinding);
        }
        ArtistState RestoreBinding = (ArtistState)this.restoreStub.getBinding();
        if (RestoreBinding != null) {
            executeBindingsOn(RestoreBinding);
        }
        ArtistState BlurBinding = (ArtistState)this.blurStub.getBinding();
        if (BlurBinding != null) {
            executeBindingsOn(BlurBinding);
        }
        ArtistState DeleteObjectBinding = (ArtistState)this.deleteObjectStub.getBinding();
        if (DeleteObjectBinding != null) {
            executeBindingsOn(DeleteObjectBinding);
        }
        ArtistState QuickDeleteBinding = (ArtistState)this.quickDeleteStub.getBinding();
        if (QuickDeleteBinding != null) {
            executeBindingsOn(QuickDeleteBinding);
        }
        ArtistState FaceFilterBinding = (ArtistState)this.faceFilterStub.getBinding();
        if (FaceFilterBinding != null) {
            executeBindingsOn(FaceFilterBinding);
        }
        ArtistState DeleteTextBinding = (ArtistState)this.deleteTextStub.getBinding();
        if (DeleteTextBinding != null) {
            executeBindingsOn(DeleteTextBinding);
        }
        ArtistState ComposeBinding = (ArtistState)this.composeStub.getBinding();
        if (ComposeBinding != null) {
            executeBindingsOn(ComposeBinding);
        }
    }
}
