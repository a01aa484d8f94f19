package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.FragmentHolder;
import unnamed.LifecycleHolder;
import unnamed.PhotoEraserFragment2;
import unnamed.VariantHolder;

public class FragmentPhotoEraserBindingImpl extends FragmentPhotoEraserBinding {

    /**
     * Holds the include table filled in the static block below.
     */
    public static final VariantHolder sIncludes = new VariantHolder(25, (byte) 22);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers the two included layouts under index 1, at indices 2 and 3. The name, index
        // and layout arrays are matched by position, so they must keep the same length and order.
        sIncludes.setIncludes(1,
                new String[] {"include_pe_head", "include_pe_controller_head"},
                new int[] {2, 3},
                new int[] {R.layout.include_pe_head,
                        R.layout.include_pe_controller_head});
        // These indices run from 4 to 24, after the include indices 2 and 3. Each index therefore
        // appears only once across both tables.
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
    }

    public FragmentPhotoEraserBindingImpl(FragmentHolder a, View bindRoot
        , LinearLayout bottomContainer
        , IncludePeControllerHeadBinding controllerHead
        , LinearLayout controllerLayout
        , ControllerNavigationView controllerList
        , VariantHolder cloneStub
        , VariantHolder patchStub
        , VariantHolder cropStub
        , VariantHolder sceneFilterStub
        , VariantHolder effectStub
        , VariantHolder mosaicStub
        , VariantHolder restoreStub
        , VariantHolder blurStub
        , VariantHolder deleteObjectStub
        , VariantHolder quickDeleteStub
        , VariantHolder faceFilterStub
        , VariantHolder deleteTextStub
        , VariantHolder composeStub
        , IncludePeHeadBinding headBinding
        , VerticalSeekBar leftSeekBar
        , ProxyView proxyView
        , VerticalSeekBar rightSeekBar
        , FrameLayout adContainer
    ) {
        super(a, bindRoot
            , bottomContainer
            , controllerHead
            , controllerLayout
            , controllerList
            , cloneStub
            , patchStub
            , cropStub
            , sceneFilterStub
            , effectStub
            , mosaicStub
            , restoreStub
            , blurStub
            , deleteObjectStub
            , quickDeleteStub
            , faceFilterStub
            , deleteTextStub
            , composeStub
            , headBinding
            , leftSeekBar
            , proxyView
            , rightSeekBar
            , adContainer
        );
    }
    public long holderFlags;

    /**
     * The own flags are read under the lock, and the includes are asked afterwards outside it. The
     * stub bindings are not consulted here.
     */
    @Override
    public final boolean hasPendingBindings() {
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
            // The value 8 sets a bit apart from 0x1 and 0x2, which mark include changes. Both
            // includes are invalidated before the rebind request, so their own flags are pending
            // too.
            holderFlags = 8;
        }
        headBinding.invalidateAll();
        controllerHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is headBinding and 1 is controllerHead. Any other id returns false,
        // meaning the change is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBinding((IncludePeHeadBinding) object, fieldId);
            case 1 :
                return onChangeControllerHead((IncludePeControllerHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the include as changed and sets bit 0x1. Any other field id is ignored.
     */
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
    /**
     * Same rule as the head include, but it sets bit 0x2.
     */
    private boolean onChangeControllerHead(IncludePeControllerHeadBinding ControllerHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    holderFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The includes are separate bindings and do not inherit the owner, so each one gets it
     * explicitly.
     */
    @Override
    public final void setLifecycleOwner(LifecycleHolder lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        controllerHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(PhotoEraserFragment2 ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run. A change raised while they execute then sets
        // fresh flags and is not lost.
        synchronized(this) {
            this.holderFlags = 0;
        }
        // The includes always exist, so they run without a null check.
        this.headBinding.executePendingBindings();
        this.controllerHead.executePendingBindings();
        // Each stub's primary may be null, so its binding runs only when present. The cast
        // requires it to be an ArtistState.
        ArtistState CloneBinding = (ArtistState)this.cloneStub.primary;
        if (CloneBinding != null) {
            CloneBinding.executePendingBindings();
        }
        ArtistState PatchBinding = (ArtistState)this.patchStub.primary;
        if (PatchBinding != null) {
            PatchBinding.executePendingBindings();
        }
        ArtistState CropBinding = (ArtistState)this.cropStub.primary;
        if (CropBinding != null) {
            CropBinding.executePendingBindings();
        }
        ArtistState SceneFilterBinding = (ArtistState)this.sceneFilterStub.primary;
        if (SceneFilterBinding != null) {
            SceneFilterBinding.executePendingBindings();
        }
        ArtistState EffectBinding = (ArtistState)this.effectStub.primary;
        if (EffectBinding != null) {
            EffectBinding.executePendingBindings();
        }
        ArtistState MosaicBinding = (ArtistState)this.mosaicStub.primary;
        if (MosaicBinding != null) {
            MosaicBinding.executePendingBindings();
        }
        ArtistState RestoreBinding = (ArtistState)this.restoreStub.primary;
        if (RestoreBinding != null) {
            RestoreBinding.executePendingBindings();
        }
        ArtistState BlurBinding = (ArtistState)this.blurStub.primary;
        if (BlurBinding != null) {
            BlurBinding.executePendingBindings();
        }
        ArtistState DeleteObjectBinding = (ArtistState)this.deleteObjectStub.primary;
        if (DeleteObjectBinding != null) {
            DeleteObjectBinding.executePendingBindings();
        }
        ArtistState QuickDeleteBinding = (ArtistState)this.quickDeleteStub.primary;
        if (QuickDeleteBinding != null) {
            QuickDeleteBinding.executePendingBindings();
        }
        ArtistState FaceFilterBinding = (ArtistState)this.faceFilterStub.primary;
        if (FaceFilterBinding != null) {
            FaceFilterBinding.executePendingBindings();
        }
        ArtistState DeleteTextBinding = (ArtistState)this.deleteTextStub.primary;
        if (DeleteTextBinding != null) {
            DeleteTextBinding.executePendingBindings();
        }
        ArtistState ComposeBinding = (ArtistState)this.composeStub.primary;
        if (ComposeBinding != null) {
            ComposeBinding.executePendingBindings();
        }
    }
}
