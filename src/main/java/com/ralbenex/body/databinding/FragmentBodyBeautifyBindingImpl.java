/*
 * Binds the body-beautify screen's root layout. It finds views and three included layouts by slot,
 * hands them to its base class, and drives those includes from one set of dirty bits. Bit 0x8
 * marks a full invalidate, 0x4 a new view model, and 0x1 and 0x2 changes reported by the two head
 * includes. setViewModel and invalidateAll record bits and request a rebind; executeBindings then
 * clears the bits, passes the view model down to the head include and runs each include's own
 * bindings. The includes also take this binding's lifecycle owner and are counted by
 * hasPendingBindings.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.zalnero.removal.R;

import unnamed.BodyBeautifyFragment7;

public class FragmentBodyBeautifyBindingImpl extends FragmentBodyBeautifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    static {
        // Parent slot 1 holds include_head at slot 3 and include_bb_controller_head at slot 4;
        // parent slot 2 holds include_controller_layout at slot 5. The slot arrays line up with
        // the name and layout arrays, so another include needs an entry in all three.
        sIncludes.setIncludes(1, new String[] {"include_head", "include_bb_controller_head"},
            new int[] {3, 4},
            new int[] {R.layout.include_head,
                R.layout.include_bb_controller_head});
        sIncludes.setIncludes(2, new String[] {"include_controller_layout"},
            new int[] {5},
            new int[] {R.layout.include_controller_layout});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views known only by id fill slots 6 to 12. With slot 0 for the root, the array needs 13
        // entries, which is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_container, 6);
        sViewsWithIds.put(R.id.proxyView, 7);
        sViewsWithIds.put(R.id.bottom_container, 8);
        sViewsWithIds.put(R.id.controller_list, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
        sViewsWithIds.put(R.id.tv_not_detect, 11);
        sViewsWithIds.put(R.id.reveal_view, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, so the
     * first pass counts as a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout mboundView1;
    public final IncludeControllerLayoutBinding mboundView5;

    public FragmentBodyBeautifyBindingImpl(View root) {
        // mapBindings fills one array of views and include bindings, placed by the slots in
        // sIncludes and sViewsWithIds; the private constructor reads that array by index.
        this(root, mapBindings(root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBodyBeautifyBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.LinearLayout) bindings[8]
            , (com.ralbenex.body.databinding.IncludeBbControllerHeadBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralbenex.commont.adapter.navigation.ControllerNavigationView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.ralbenex.body.databinding.IncludeHeadBinding) bindings[3]
            , (com.ralbenex.commont.render.view.ProxyView) bindings[7]
            , (com.ralbenex.commont.widget.card.CardTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        AdBannerView adBanner = (AdBannerView) bindings[10];
        // Ties each include to this binding, so that their rebinds run as part of this one.
        setContainedBinding(this.controllerHeadBinding);
        this.toolbarLayout.setTag(null);
        setContainedBinding(this.headBinding);
        ((ScaffoldLayout) bindings[0]).setTag(null);
        // The FrameLayout at slot 1 is the parent that holds the two head includes.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The include found under parent slot 2; it gets no field in the base class, so it is kept
        // here.
        this.mboundView5 = (com.ralbenex.body.databinding.IncludeControllerLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view find this binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are dropped; 0x8 alone is enough because the
        // mask 0xc in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh reaches every view of the screen and
        // not just this binding's own.
        headBinding.invalidateAll();
        controllerHeadBinding.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in order, and the first one with pending work ends the search.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (controllerHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BodyBeautifyFragment7 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next executeBindings push this view model into the head include;
            // property id 5 is the same id IncludeHeadBindingImpl reports for its own view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Each include gets the same owner, so any observers they register follow this screen's
        // lifecycle.
        super.setLifecycleOwner(owner);
        headBinding.setLifecycleOwner(owner);
        controllerHeadBinding.setLifecycleOwner(owner);
        mboundView5.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the head include and 1 the controller head, and fieldId 0 is a change
        // of the whole object. A true result records bit 0x1 or 0x2 and asks for a rebind; any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBfHead((com.ralbenex.body.databinding.IncludeHeadBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBfControllerHead((com.ralbenex.body.databinding.IncludeBbControllerHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBfHead(com.ralbenex.body.databinding.IncludeHeadBinding IncludeBfHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBfControllerHead(com.ralbenex.body.databinding.IncludeBbControllerHeadBinding IncludeBfControllerHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyBeautifyFragment7 viewModel = mViewModel;
        // 0xc means a view model was set (0x4) or everything was invalidated (0x8). After
        // setViewModel alone, 0x4 & 0xc = 0x4, so the head gets the model; after a head change
        // alone, 0x1 & 0xc = 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            headBinding.setViewModel(viewModel);
        }
        // The includes run on every pass, whichever bits were set, so their own pending changes
        // are flushed together with this one.
        executeBindingsOn(headBinding);
        executeBindingsOn(controllerHeadBinding);
        executeBindingsOn(mboundView5);
    }
}
