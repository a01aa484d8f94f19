/*
 * Concrete binding for fragment_image_fix that maps the inflated views into the parent's fields
 * and keeps its own dirty flags. setFragment sets bit 0x2 and schedules a rebind; executeBindings
 * takes and clears the flags and, when 0x2 or 0x4 is set, points six toolbar views at one shared
 * listener that forwards clicks to the fragment. Each pass then rebinds the included bottom layout
 * and every stub already inflated. The bottom-layout binding also takes part in invalidateAll,
 * hasPendingBindings and setLifecycleOwner.
 */
package com.ralbenex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

import com.ralbenex.photofix.ImageFixFragment;
import com.ralbenex.photofix.R;

public class FragmentImageFixBindingImpl extends FragmentImageFixBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots, one more than the highest slot used below (25).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view in slot 7, the RelativeLayout, contains the layout_bottom_imagefix include,
        // whose binding mapBindings stores in slot 8.
        sIncludes.setIncludes(7, 
            new String[] {"layout_bottom_imagefix"},
            new int[] {8},
            new int[] {com.ralbenex.photofix.R.layout.layout_bottom_imagefix});
        // Views found by id and the slot each lands in; the constructor's casts must use the same
        // numbers, so ad_container in slot 25 becomes adContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glsv_imagefix, 9);
        sViewsWithIds.put(R.id.iv_origin, 10);
        sViewsWithIds.put(R.id.circle_view, 11);
        sViewsWithIds.put(R.id.rv_imagefix_main, 12);
        sViewsWithIds.put(R.id.cl_imagefix_top_functions, 13);
        sViewsWithIds.put(R.id.ctl_imagefix_crop_stub, 14);
        sViewsWithIds.put(R.id.ctl_imagefix_adjust_stub, 15);
        sViewsWithIds.put(R.id.ctl_imagefix_liquify_stub, 16);
        sViewsWithIds.put(R.id.ctl_imagefix_looks_stub, 17);
        sViewsWithIds.put(R.id.ctl_imagefix_smooth_stub, 18);
        sViewsWithIds.put(R.id.ctl_imagefix_light_stub, 19);
        sViewsWithIds.put(R.id.ctl_imagefix_color_stub, 20);
        sViewsWithIds.put(R.id.ctl_imagefix_paint_stub, 21);
        sViewsWithIds.put(R.id.ctl_imagefix_focus_stub, 22);
        sViewsWithIds.put(R.id.ctl_imagefix_vignette_stub, 23);
        sViewsWithIds.put(R.id.ctl_imagefix_overlayer_stub, 24);
        sViewsWithIds.put(R.id.ad_container, 25);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Reused click listener forwarding to the fragment
    public ImageFixFragmentHandleToolbarClickAndroidViewViewOnClickListener mFragmentHandleToolbarClickAndroidViewViewOnClickListener;

    public FragmentImageFixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentImageFixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Stubs are passed in the parent's field order (adjust, color, crop, ...) rather than slot
        // order, so adjust comes from slot 15 and crop from slot 14; the 1 is the number of
        // observed local fields.
        super(bindingComponent, root, 1
            , (com.belroro.ads.AdBannerView) bindings[25]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[1]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[2]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[3]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ralbenex.photofix.widget.CircleView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , (android.opengl.GLSurfaceView) bindings[9]
            , (com.ralbenex.photofix.databinding.LayoutBottomImagefixBinding) bindings[8]
            , (com.ralbenex.photofix.widget.PhotoFixView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Resets the tags of the root and the views in slots 1 to 7; the views found by id in
        // slots 9 to 25 are left untouched.
        this.superTextView1.setTag(null);
        this.superTextView2.setTag(null);
        this.superTextView3.setTag(null);
        this.superTextView4.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        // Links each stub proxy to this binding, so a binding created when the stub inflates gets
        // this one as its parent.
        this.adjustStub.setContainingBinding(this);
        this.colorStub.setContainingBinding(this);
        this.cropStub.setContainingBinding(this);
        this.focusStub.setContainingBinding(this);
        this.lightStub.setContainingBinding(this);
        this.liquifyStub.setContainingBinding(this);
        this.looksStub.setContainingBinding(this);
        this.overlayerStub.setContainingBinding(this);
        this.paintStub.setContainingBinding(this);
        this.smoothStub.setContainingBinding(this);
        this.vignetteStub.setContainingBinding(this);
        // Registers the bottom layout's binding as a child of this one.
        setContainedBinding(this.layoutBottomImagefix);
        this.relativeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; the flags become 0x4 here, replacing the initial all-ones
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2 bits, but 0x4 alone already makes
                // executeBindings reapply the listeners, since it tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh on the same pass.
        layoutBottomImagefix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the bottom layout has some, even if this binding's own
        // flags are zero.
        if (layoutBottomImagefix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fragment is the only accepted id; any other leaves state unchanged and returns false.
        if (BR.fragment == variableId) {
            // Throws ClassCastException if the value is not an ImageFixFragment.
            setFragment((ImageFixFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ImageFixFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to take and clear the
            // flags means a bit set during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included layout.
        layoutBottomImagefix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom layout binding, the only observed field, matching the count
        // of 1 given to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomImagefix((com.ralbenex.photofix.databinding.LayoutBottomImagefixBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutBottomImagefix(LayoutBottomImagefixBinding LayoutBottomImagefix, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, then works only from the copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, and the rest of the pass uses these snapshots.
        ImageFixFragment fragment = mFragment;
        androidx.databinding.ViewStubProxy adjustStubValue = adjustStub;
        androidx.databinding.ViewStubProxy colorStubValue = colorStub;
        androidx.databinding.ViewStubProxy cropStubValue = cropStub;
        androidx.databinding.ViewStubProxy focusStubValue = focusStub;
        androidx.databinding.ViewStubProxy lightStubValue = lightStub;
        androidx.databinding.ViewStubProxy liquifyStubValue = liquifyStub;
        androidx.databinding.ViewStubProxy looksStubValue = looksStub;
        androidx.databinding.ViewStubProxy overlayerStubValue = overlayerStub;
        androidx.databinding.ViewStubProxy paintStubValue = paintStub;
        androidx.databinding.ViewStubProxy smoothStubValue = smoothStub;
        androidx.databinding.ViewStubProxy vignetteStubValue = vignetteStub;
        ImageFixFragmentHandleToolbarClickAndroidViewViewOnClickListener FragmentHandleToolbarClickAndroidViewViewOnClickListener = null;

        // Example: after setFragment(f) the copy holds 0x2, 0x2 & 0x6 is nonzero and f is
        // non-null, so the shared listener is created once, given f and reused on later passes.
        if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
            if (mFragmentHandleToolbarClickAndroidViewViewOnClickListener == null) {
                mFragmentHandleToolbarClickAndroidViewViewOnClickListener = new ImageFixFragmentHandleToolbarClickAndroidViewViewOnClickListener();
            }
            // setValue returns the listener itself for a non-null fragment and null otherwise.
            FragmentHandleToolbarClickAndroidViewViewOnClickListener = mFragmentHandleToolbarClickAndroidViewViewOnClickListener.setValue(fragment);
        }
        // With a 0x2 or 0x4 bit set but no fragment the local stays null, so all six views lose
        // their click listener; a pass with only 0x1 set leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.superTextView1.setOnClickListener(FragmentHandleToolbarClickAndroidViewViewOnClickListener);
            this.superTextView2.setOnClickListener(FragmentHandleToolbarClickAndroidViewViewOnClickListener);
            this.superTextView3.setOnClickListener(FragmentHandleToolbarClickAndroidViewViewOnClickListener);
            this.superTextView4.setOnClickListener(FragmentHandleToolbarClickAndroidViewViewOnClickListener);
            this.imageView1.setOnClickListener(FragmentHandleToolbarClickAndroidViewViewOnClickListener);
            this.imageView2.setOnClickListener(FragmentHandleToolbarClickAndroidViewViewOnClickListener);
        }
        // The bottom layout is rebound on every pass, whatever flags are set.
        executeBindingsOn(layoutBottomImagefix);
        // A stub yields a binding only after it has been inflated, so uninflated stubs are
        // skipped; the same check repeats for each of the eleven stubs.
        if (adjustStubValue.getBinding() != null) {
            executeBindingsOn(adjustStubValue.getBinding());
        }
        if (colorStubValue.getBinding() != null) {
            executeBindingsOn(colorStubValue.getBinding());
        }
        if (cropStubValue.getBinding() != null) {
            executeBindingsOn(cropStubValue.getBinding());
        }
        if (focusStubValue.getBinding() != null) {
            executeBindingsOn(focusStubValue.getBinding());
        }
        if (lightStubValue.getBinding() != null) {
            executeBindingsOn(lightStubValue.getBinding());
        }
        if (liquifyStubValue.getBinding() != null) {
            executeBindingsOn(liquifyStubValue.getBinding());
        }
        if (looksStubValue.getBinding() != null) {
            executeBindingsOn(looksStubValue.getBinding());
        }
        if (overlayerStubValue.getBinding() != null) {
            executeBindingsOn(overlayerStubValue.getBinding());
        }
        if (paintStubValue.getBinding() != null) {
            executeBindingsOn(paintStubValue.getBinding());
        }
        if (smoothStubValue.getBinding() != null) {
            executeBindingsOn(smoothStubValue.getBinding());
        }
        if (vignetteStubValue.getBinding() != null) {
            executeBindingsOn(vignetteStubValue.getBinding());
        }
    }
    /**
     * Holds the fragment that clicks go to; the binding keeps one instance and repoints it on each
     * rebind that sets listeners.
     */
    public static class ImageFixFragmentHandleToolbarClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public ImageFixFragment value;
        public ImageFixFragmentHandleToolbarClickAndroidViewViewOnClickListener setValue(ImageFixFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller clear the listeners instead of
            // attaching one with no fragment to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment from the latest setValue call.
            this.value.handleToolbarClick(arg0);
        }
    }
    // Dirty flags: 0x1 bottom layout changed, 0x2 fragment set, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
