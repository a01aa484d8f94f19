/*
 * Binds the head include: it wires click and touch listeners that carry the current
 * BodyBeautifyFragment7, and it sets the state of buttons from three ObservableBoolean flags.
 * Dirty bits 0x1, 0x2 and 0x4 track those flags, 0x8 a new view model and 0x10 a full invalidate.
 * executeBindings reads the flags from BodyBeautifyOperateStack.instance.getState() rather than
 * from the view model, registers them as local fields 0 to 2 so that their changes come back
 * through onFieldChange, and updates only the views whose bits are set.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.ralbenex.commont.adapter.ScaffoldStatusLayout;
import com.zalnero.removal.R;

import unnamed.BodyBeautifyFragment7;
import unnamed.BodyBeautifyOperateStack;
import unnamed.ControlClickListener;
import unnamed.ControlTouchListener;
import unnamed.HeadClickListener;
import unnamed.ViewStateAdapter;

public class IncludeHeadBindingImpl extends IncludeHeadBinding {

    /**
     * These listeners are cached across passes: each is created on first use and then only has its
     * value field pointed at the current view model.
     */
    public ControlClickListener mControlApplyAll;
    public ControlClickListener mControlResetEleBody;
    public ControlClickListener mControlResetEleFacial;
    public ControlTouchListener mControlMagnify;
    public ControlClickListener mControlApplyAllToArea;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * A fixed click handler for cardImageOne, built once with code 6 and attached only on
     * full-invalidate passes.
     */
    public final HeadClickListener mCallback10;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The save and undo buttons, known only by id, fill slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 7);
        sViewsWithIds.put(R.id.undo_button, 8);
    }

    public IncludeHeadBindingImpl(View root) {
        // Nine slots: the root at 0, six tagged views at 1 to 6 and the two id views.
        this(root, mapBindings(root, 9, null, sViewsWithIds));
    }
    private IncludeHeadBindingImpl(View root, Object[] bindings) {
        // Slots to fields: clickImageOne 5, clickImageTwo 3, clickImageThree 4, clickImageFour 2,
        // cardImageOne 1, cardImageTwo 6. The parameter order of the base constructor, not slot
        // order, decides which field gets which view.
        super(null, root
            , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[5]
            , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[3]
            , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[4]
            , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[2]
            , (com.ralbenex.commont.widget.card.CardImageView) bindings[1]
            , (com.ralbenex.commont.widget.card.CardImageView) bindings[6]
            , (com.ralbenex.commont.widget.card.CardImageView) bindings[7]
            , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[8]
            );
        // Clears the marker tags on the six tagged views and the root; frameContainer and
        // undoButton were found by id, so they are left alone.
        this.cardImageOne.setTag(null);
        this.clickImageOne.setTag(null);
        this.clickImageTwo.setTag(null);
        this.clickImageThree.setTag(null);
        this.cardImageTwo.setTag(null);
        this.clickImageFour.setTag(null);
        ((ScaffoldStatusLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // It is assigned before invalidateAll, so the full pass that invalidateAll requests has a
        // handler to attach.
        mCallback10 = new HeadClickListener(this, (byte) 6);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask executeBindings tests
                // (0x18, 0x11, 0x12, 0x14), so one full pass refreshes the listeners, all three
                // flags and cardImageOne's handler.
                mDirtyFlags = 0x10L;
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
    public final void setViewModel(BodyBeautifyFragment7 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects only the listener branch; the three flags are not reread for a new
            // model, since they come from the shared stack instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings for the
        // facial, body and area flags; fieldId 0 means the observable's value changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasEleFacialApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasEleBodyApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasApplyAllToArea((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasEleFacialApply(androidx.databinding.ObservableBoolean ViewModelHasEleFacialApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEleBodyApply(androidx.databinding.ObservableBoolean ViewModelHasEleBodyApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasApplyAllToArea(androidx.databinding.ObservableBoolean ViewModelHasApplyAllToArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyBeautifyFragment7 viewModel = mViewModel;
        // Nonzero when a new view model was set (0x8) or everything was invalidated (0x10).
        long viewModelDirtyFlags = dirtyFlags & 0x18L;
        boolean hasApplyAllToAreaGet = false;
        ControlClickListener controlApplyAllToArea;
        ControlClickListener controlApplyAll;
        ControlClickListener controlResetEleBody;
        ControlClickListener controlResetEleFacial;
        ControlTouchListener controlMagnify;
        // With a null view model, all five listener variables become null and, since the bit is
        // set, are attached as null, which removes the views' handlers. Example:
        // setViewModel(null) sets 0x8, 0x8 & 0x18 is nonzero, and each of the five views loses its
        // listener. When the bit is clear the nulls are never applied.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // Listeners are created once and then re-pointed at the current view model
            controlApplyAllToArea = mControlApplyAllToArea;
            if (controlApplyAllToArea == null) {
                // Each ControlClickListener gets its own byte code; reusing the instance keeps
                // that code while only value changes.
                controlApplyAllToArea = new ControlClickListener((byte) 3);
                mControlApplyAllToArea = controlApplyAllToArea;
            }
            controlApplyAllToArea.value = viewModel;
            controlApplyAll = mControlApplyAll;
            if (controlApplyAll == null) {
                controlApplyAll = new ControlClickListener((byte) 0);
                mControlApplyAll = controlApplyAll;
            }
            controlApplyAll.value = viewModel;
            controlResetEleBody = mControlResetEleBody;
            if (controlResetEleBody == null) {
                controlResetEleBody = new ControlClickListener((byte) 1);
                mControlResetEleBody = controlResetEleBody;
            }
            controlResetEleBody.value = viewModel;
            controlResetEleFacial = mControlResetEleFacial;
            if (controlResetEleFacial == null) {
                controlResetEleFacial = new ControlClickListener((byte) 2);
                mControlResetEleFacial = controlResetEleFacial;
            }
            controlResetEleFacial.value = viewModel;
            controlMagnify = mControlMagnify;
            if (controlMagnify == null) {
                controlMagnify = new ControlTouchListener();
                mControlMagnify = controlMagnify;
            }
            controlMagnify.value = viewModel;
        } else {
            controlApplyAllToArea = null;
            controlApplyAll = null;
            controlResetEleBody = null;
            controlResetEleFacial = null;
            controlMagnify = null;
        }
        long facialDirtyFlags = dirtyFlags & 0x11L;
        boolean viewModelHasEleFacialApplyGet;
        if (facialDirtyFlags != 0) {
            // Read from the shared stack state, so this runs even when viewModel is null.
            // updateRegistration switches local field 0 to this object, so its later changes
            // arrive as onFieldChange(0, 0, ...) and set 0x1.
            ObservableBoolean viewModelHasEleFacialApply = BodyBeautifyOperateStack.instance.getState().hasEleFacialApply;
            updateRegistration(0, viewModelHasEleFacialApply);
            viewModelHasEleFacialApplyGet = viewModelHasEleFacialApply.get();
        } else {
            // This default is never shown, since the views are only updated under the same
            // facialDirtyFlags check.
            viewModelHasEleFacialApplyGet = false;
        }
        // Example: a body flag change alone gives 0x2, and 0x2 & 0x12 = 0x2, so only this read and
        // clickImageThree's state run; 0x2 & 0x18 = 0, so the listeners stay as they were.
        long bodyDirtyFlags = dirtyFlags & 0x12L;
        boolean viewModelHasEleBodyApplyGet;
        if (bodyDirtyFlags != 0) {
            ObservableBoolean viewModelHasEleBodyApply = BodyBeautifyOperateStack.instance.getState().hasEleBodyApply;
            updateRegistration(1, viewModelHasEleBodyApply);
            viewModelHasEleBodyApplyGet = viewModelHasEleBodyApply.get();
        } else {
            viewModelHasEleBodyApplyGet = false;
        }
        long areaDirtyFlags = dirtyFlags & 0x14L;
        if (areaDirtyFlags != 0) {
            ObservableBoolean viewModelHasApplyAllToArea = BodyBeautifyOperateStack.instance.getState().hasApplyAllToArea;
            updateRegistration(2, viewModelHasApplyAllToArea);
            hasApplyAllToAreaGet = viewModelHasApplyAllToArea.get();
        }
        // The handler never changes, so it is set only on full passes and not when the view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardImageOne.setOnClickListener(mCallback10);
        }
        // Same condition as the listener branch above, so the listeners attached here are the ones
        // just prepared, or null.
        if (viewModelDirtyFlags != 0) {
            this.clickImageOne.setOnTouchListener(controlMagnify);
            this.clickImageTwo.setOnClickListener(controlResetEleFacial);
            this.clickImageThree.setOnClickListener(controlResetEleBody);
            this.cardImageTwo.setOnClickListener(controlApplyAll);
            this.clickImageFour.setOnClickListener(controlApplyAllToArea);
        }
        if (facialDirtyFlags != 0) {
            // One flag drives both clickImageOne's touch view and clickImageTwo's click view.
            ViewStateAdapter.setViewState(this.clickImageOne, viewModelHasEleFacialApplyGet);
            ViewStateAdapter.setViewState(this.clickImageTwo, viewModelHasEleFacialApplyGet);
        }
        if (areaDirtyFlags != 0) {
            ViewStateAdapter.setViewState(this.clickImageFour, hasApplyAllToAreaGet);
            // The screen's back reads it: with a step to undo it asks before leaving.
            this.undoButton.setSelected(hasApplyAllToAreaGet);
        }
        if (bodyDirtyFlags != 0) {
            ViewStateAdapter.setViewState(this.clickImageThree, viewModelHasEleBodyApplyGet);
        }
    }
}
