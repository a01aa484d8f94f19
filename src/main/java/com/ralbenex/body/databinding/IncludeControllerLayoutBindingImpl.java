/*
 * Ties the controller include's fourteen stubs into rebinds. Dirty bit 0x1 from invalidateAll
 * marks the include pending, and executeBindings clears it and then flushes the binding of each
 * stub that has been inflated. No observables are watched, so onFieldChange returns false.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.zalnero.removal.R;

import unnamed.ArtistState;

public class IncludeControllerLayoutBindingImpl extends IncludeControllerLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the constructor's parameter order, from face filter at 1 to compose
        // at 14; child_ad_container at 15 has no constructor parameter and so gets no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_face_filter_stub, 1);
        sViewsWithIds.put(R.id.ctl_one_key_stub, 2);
        sViewsWithIds.put(R.id.ctl_long_legs_stub, 3);
        sViewsWithIds.put(R.id.ctl_skin_stub, 4);
        sViewsWithIds.put(R.id.ctl_facial_remodeling_stub, 5);
        sViewsWithIds.put(R.id.ctl_wrinkle_removal_stub, 6);
        sViewsWithIds.put(R.id.ctl_whiten_fix_stub, 7);
        sViewsWithIds.put(R.id.ctl_muscle_stub, 8);
        sViewsWithIds.put(R.id.ctl_plumb_stub, 9);
        sViewsWithIds.put(R.id.ctl_thin_stub, 10);
        sViewsWithIds.put(R.id.ctl_eliminate_acne_stub, 11);
        sViewsWithIds.put(R.id.ctl_crop_stub, 12);
        sViewsWithIds.put(R.id.ctl_thin_body_stub, 13);
        sViewsWithIds.put(R.id.ctl_compose_stub, 14);
        sViewsWithIds.put(R.id.child_ad_container, 15);
    }
    /**
     * No initializer, so it starts at 0 until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    /**
     * The proxies are handed in directly; the id table above is not read here.
     */
    public IncludeControllerLayoutBindingImpl(Object bindingComponent, View root, ViewStubProxy ctlFaceFilterStub,
            ViewStubProxy ctlOneKeyStub, ViewStubProxy ctlLongLegsStub, ViewStubProxy ctlSkinStub,
            ViewStubProxy ctlFacialRemodelingStub, ViewStubProxy ctlWrinkleRemovalStub, ViewStubProxy ctlWhitenFixStub,
            ViewStubProxy ctlMuscleStub, ViewStubProxy ctlPlumbStub, ViewStubProxy ctlThinStub,
            ViewStubProxy ctlEliminateAcneStub, ViewStubProxy ctlCropStub, ViewStubProxy ctlThinBodyStub,
            ViewStubProxy ctlComposeStub) {
        super(bindingComponent, root, ctlFaceFilterStub, ctlOneKeyStub, ctlLongLegsStub, ctlSkinStub,
                ctlFacialRemodelingStub, ctlWrinkleRemovalStub, ctlWhitenFixStub, ctlMuscleStub, ctlPlumbStub,
                ctlThinStub, ctlEliminateAcneStub, ctlCropStub, ctlThinBodyStub, ctlComposeStub);
    }

    @Override
    public final void invalidateAll() {
        // This does not reach the stub bindings themselves; they are only flushed on the next
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is registered, so there is no field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared before the stubs run, so a rebind requested while a stub's bindings
        // execute leaves this include pending again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Run the pending bindings of every stub that has already been inflated
        ArtistState faceFilterBinding = (ArtistState) ctlFaceFilterStub.getBinding();
        if (faceFilterBinding != null) {
            faceFilterBinding.executePendingBindings();
        }
        ArtistState oneKeyBinding = (ArtistState) ctlOneKeyStub.getBinding();
        if (oneKeyBinding != null) {
            oneKeyBinding.executePendingBindings();
        }
        ArtistState longLegsBinding = (ArtistState) ctlLongLegsStub.getBinding();
        if (longLegsBinding != null) {
            longLegsBinding.executePendingBindings();
        }
        ArtistState skinBinding = (ArtistState) ctlSkinStub.getBinding();
        if (skinBinding != null) {
            skinBinding.executePendingBindings();
        }
        ArtistState facialRemodelingBinding = (ArtistState) ctlFacialRemodelingStub.getBinding();
        if (facialRemodelingBinding != null) {
            facialRemodelingBinding.executePendingBindings();
        }
        ArtistState wrinkleRemovalBinding = (ArtistState) ctlWrinkleRemovalStub.getBinding();
        if (wrinkleRemovalBinding != null) {
            wrinkleRemovalBinding.executePendingBindings();
        }
        ArtistState whitenFixBinding = (ArtistState) ctlWhitenFixStub.getBinding();
        if (whitenFixBinding != null) {
            whitenFixBinding.executePendingBindings();
        }
        ArtistState muscleBinding = (ArtistState) ctlMuscleStub.getBinding();
        if (muscleBinding != null) {
            muscleBinding.executePendingBindings();
        }
        ArtistState plumbBinding = (ArtistState) ctlPlumbStub.getBinding();
        if (plumbBinding != null) {
            plumbBinding.executePendingBindings();
        }
        ArtistState thinBinding = (ArtistState) ctlThinStub.getBinding();
        if (thinBinding != null) {
            thinBinding.executePendingBindings();
        }
        ArtistState eliminateAcneBinding = (ArtistState) ctlEliminateAcneStub.getBinding();
        if (eliminateAcneBinding != null) {
            eliminateAcneBinding.executePendingBindings();
        }
        ArtistState cropBinding = (ArtistState) ctlCropStub.getBinding();
        if (cropBinding != null) {
            cropBinding.executePendingBindings();
        }
        ArtistState thinBodyBinding = (ArtistState) ctlThinBodyStub.getBinding();
        if (thinBodyBinding != null) {
            thinBodyBinding.executePendingBindings();
        }
        // For example, with only the crop and compose stubs inflated, only those two bindings run
        // on this pass, crop first.
        ArtistState composeBinding = (ArtistState) ctlComposeStub.getBinding();
        if (composeBinding != null) {
            composeBinding.executePendingBindings();
        }
    }
}
