/*
 * Connects the fragment_body views to a BodyFragment. Five title and tint views get forwarders
 * that call the fragment's undo, redo, save, reset and tint-touch methods, and the close view gets
 * one shared callback that calls onClose. setFragment and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then
 * reattaches only the listeners those bits cover. The included bottom bar receives invalidation,
 * pending checks and the lifecycle owner from here, and it and any inflated stub bindings are run
 * at the end of each rebind.
 */
package com.ralbenex.body.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import binding.BindingIds;
import callback.BindingClickListener;

import com.ralbenex.body.BodyFragment;

public class FragmentBodyBindingImpl extends FragmentBodyBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 to 7 are views located by their binding tags, 8 is the
        // included bar, and 9 to 19 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view in slot 7, the content LinearLayout, and its binding
        // goes into slot 8 under the include_ctl_bottom_close layout.
        sIncludes.setIncludes(7
            , new String[] {"include_ctl_bottom_close"}
            , new int[] {8}
            , new int[] {com.ralbenex.body.R.layout.include_ctl_bottom_close});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbenex.body.R.id.group_head, 9);
        sViewsWithIds.put(com.ralbenex.body.R.id.edit_view, 10);
        sViewsWithIds.put(com.ralbenex.body.R.id.rg_sex, 11);
        sViewsWithIds.put(com.ralbenex.body.R.id.rb_woman, 12);
        sViewsWithIds.put(com.ralbenex.body.R.id.rb_man, 13);
        sViewsWithIds.put(com.ralbenex.body.R.id.rv_ctl_view, 14);
        sViewsWithIds.put(com.ralbenex.body.R.id.ad_container, 15);
        sViewsWithIds.put(com.ralbenex.body.R.id.ctl_woman_crotch_stub, 16);
        sViewsWithIds.put(com.ralbenex.body.R.id.ctl_woman_breasts_stub, 17);
        sViewsWithIds.put(com.ralbenex.body.R.id.ctl_woman_vest_stub, 18);
        sViewsWithIds.put(com.ralbenex.body.R.id.ctl_woman_long_legs_stub, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public FourthImageClickForwarder mFragmentOnResetAndroidViewViewOnClickListener;
    /**
     * Each forwarder field starts null, is created once in executeBindings and is reused
     * afterwards; later rebinds only swap its target fragment.
     */
    public ThirdImageClickForwarder mFragmentOnSaveAndroidViewViewOnClickListener;
    public FirstImageClickForwarder mFragmentOnUndoAndroidViewViewOnClickListener;
    public ImageTouchForwarder mFragmentOnTintTouchAndroidViewViewOnTouchListener;
    public SecondImageClickForwarder mFragmentOnRedoAndroidViewViewOnClickListener;
    /**
     * Shared close listener, built once in the constructor and never reassigned.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats field 0 as the
        // included bar binding.
        super(bindingComponent, root, 1
            , (com.belroro.ads.AdBannerView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[18])
            , (com.ralbenex.body.widget.BodyEditView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.ralbenex.body.databinding.IncludeCtlBottomCloseBinding) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on views 1 to 7 drops the markers that were used to
        // find them during mapping.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        // Each proxy is given this binding as its container before any stub is inflated.
        this.ctlWomanBreastsStub.setContainingBinding(this);
        this.ctlWomanCrotchStub.setContainingBinding(this);
        this.ctlWomanLongLegsStub.setContainingBinding(this);
        this.ctlWomanVestStub.setContainingBinding(this);
        // Registers the included bar as a child of this binding.
        setContainedBinding(this.rvCtlBottom);
        this.tintClose.setTag(null);
        this.tintTouch.setTag(null);
        this.titleFirstImage.setTag(null);
        this.titleSecondImage.setTag(null);
        this.titleThirdImage.setTag(null);
        this.titleU.setTag(null);
        setRootTag(root);
        // Built with this binding as the handler. The onClick below reads mFragment only when a
        // click happens, so this listener needs no rebinding when the fragment changes.
        mCallback1 = new BindingClickListener(this, 1);
        // Runs after every field and mCallback1 are set, so the first rebind finds all views and
        // the close listener ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only the full-rebind bit;
                // executeBindings tests for that bit in both listener blocks.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included bar as well means its views are reapplied on the same pass.
        rvCtlBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included bar counts as pending here, because executeBindings
        // runs it.
        if (rvCtlBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BindingIds.fragment is the only variable this layout accepts; any other id leaves
        // variableSet false, so the caller knows nothing was stored.
        if (BindingIds.fragment == variableId) {
            setFragment((BodyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable BodyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is enough to rebuild the five fragment listeners; the close listener, which
            // depends on bit 0x4, is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner as this binding.
        rvCtlBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView4(((com.ralbenex.body.databinding.IncludeCtlBottomCloseBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeMboundView4(com.ralbenex.body.databinding.IncludeCtlBottomCloseBinding MboundView4, int fieldId) {
        // Only a whole-object change (BindingIds.all) sets bit 0x1, and other field ids return
        // false. Bit 0x1 is in neither mask that executeBindings tests, so it only marks the
        // binding pending and leads to the included bar being run.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyFragment fragment = mFragment;
        FourthImageClickForwarder fragmentOnResetAndroidViewViewOnClickListener = null;
        ThirdImageClickForwarder fragmentOnSaveAndroidViewViewOnClickListener = null;
        FirstImageClickForwarder fragmentOnUndoAndroidViewViewOnClickListener = null;
        ImageTouchForwarder fragmentOnTintTouchAndroidViewViewOnTouchListener = null;
        SecondImageClickForwarder fragmentOnRedoAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new fragment (0x2) or a full rebind (0x4). Example: setFragment after
        // the first pass leaves 0x2. Then 0x2 & 0x6 = 0x2, so the forwarders are refreshed, and
        // 0x2 & 0x4 = 0, so the close listener is kept.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fragment the five locals stay null, and the block below removes the
                // listeners from those views.
                if (fragment != null) {
                    // read fragment::onReset
                    fragmentOnResetAndroidViewViewOnClickListener = (((mFragmentOnResetAndroidViewViewOnClickListener == null) ? (mFragmentOnResetAndroidViewViewOnClickListener = new FourthImageClickForwarder()) : mFragmentOnResetAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSave
                    fragmentOnSaveAndroidViewViewOnClickListener = (((mFragmentOnSaveAndroidViewViewOnClickListener == null) ? (mFragmentOnSaveAndroidViewViewOnClickListener = new ThirdImageClickForwarder()) : mFragmentOnSaveAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onUndo
                    fragmentOnUndoAndroidViewViewOnClickListener = (((mFragmentOnUndoAndroidViewViewOnClickListener == null) ? (mFragmentOnUndoAndroidViewViewOnClickListener = new FirstImageClickForwarder()) : mFragmentOnUndoAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onTintTouch
                    fragmentOnTintTouchAndroidViewViewOnTouchListener = (((mFragmentOnTintTouchAndroidViewViewOnTouchListener == null) ? (mFragmentOnTintTouchAndroidViewViewOnTouchListener = new ImageTouchForwarder()) : mFragmentOnTintTouchAndroidViewViewOnTouchListener).setValue(fragment));
                    // read fragment::onRedo
                    fragmentOnRedoAndroidViewViewOnClickListener = (((mFragmentOnRedoAndroidViewViewOnClickListener == null) ? (mFragmentOnRedoAndroidViewViewOnClickListener = new SecondImageClickForwarder()) : mFragmentOnRedoAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Set only on a full rebind, since mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tintClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tintTouch.setOnTouchListener(fragmentOnTintTouchAndroidViewViewOnTouchListener);
            this.titleFirstImage.setOnClickListener(fragmentOnUndoAndroidViewViewOnClickListener);
            this.titleSecondImage.setOnClickListener(fragmentOnRedoAndroidViewViewOnClickListener);
            this.titleThirdImage.setOnClickListener(fragmentOnSaveAndroidViewViewOnClickListener);
            this.titleU.setOnClickListener(fragmentOnResetAndroidViewViewOnClickListener);
        }
        // Runs the included bar's pending bindings on every pass, even when only bit 0x1 was set.
        executeBindingsOn(rvCtlBottom);
        // getBinding returns null until the stub is inflated, so only stubs already inflated have
        // their bindings run.
        if (ctlWomanBreastsStub.getBinding() != null) {
            executeBindingsOn(ctlWomanBreastsStub.getBinding());
        }
        if (ctlWomanCrotchStub.getBinding() != null) {
            executeBindingsOn(ctlWomanCrotchStub.getBinding());
        }
        if (ctlWomanLongLegsStub.getBinding() != null) {
            executeBindingsOn(ctlWomanLongLegsStub.getBinding());
        }
        if (ctlWomanVestStub.getBinding() != null) {
            executeBindingsOn(ctlWomanVestStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class FourthImageClickForwarder implements android.view.View.OnClickListener {
        public BodyFragment value;
        /**
         * Returns null for a null fragment, so the view is left without a listener; the other
         * forwarders follow the same rule.
         */
        public FourthImageClickForwarder setValue(BodyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0); 
        }
    }
    public static class ThirdImageClickForwarder implements android.view.View.OnClickListener {
        public BodyFragment value;
        public ThirdImageClickForwarder setValue(BodyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0); 
        }
    }
    public static class FirstImageClickForwarder implements android.view.View.OnClickListener {
        public BodyFragment value;
        public FirstImageClickForwarder setValue(BodyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUndo(arg0); 
        }
    }
    public static class ImageTouchForwarder implements android.view.View.OnTouchListener {
        public BodyFragment value;
        public ImageTouchForwarder setValue(BodyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The fragment's return value is passed back and decides whether the touch event is
            // consumed.
            return this.value.onTintTouch(arg0, arg1); 
        }
    }
    public static class SecondImageClickForwarder implements android.view.View.OnClickListener {
        public BodyFragment value;
        public SecondImageClickForwarder setValue(BodyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedo(arg0); 
        }
    }
    // callback impls
    @Override
    public final void onClick(int ignored, android.view.View callbackArg) {
       // Trampoline method
        BodyFragment Fragment = mFragment;

        boolean tmpFragmentNotNull1 = false;

        // mFragment is read at click time, so a click does nothing while no fragment is set and
        // follows setFragment without a rebind.
        tmpFragmentNotNull1 = (Fragment) != (null);

        if (tmpFragmentNotNull1) {


            Fragment.onClose();
        }
    }
    // dirty flag: 0x1 included close bar changed, 0x2 fragment changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
