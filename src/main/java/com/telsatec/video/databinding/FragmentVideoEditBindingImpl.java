/*
 * Binds the video edit screen's layout to a PlayerController and keeps a bit mask of what has
 * changed. executeBindings reads the controller's render state and uses it to set the title text
 * and to show or hide the back and export images. It also attaches their click callbacks. Three
 * LiveData values are registered in slots 0 to 2, and a change in any of them reaches
 * onFieldChange, which sets that value's dirty bit for the next pass. After its own views are
 * updated, each pass runs the header and footer bindings and any stub layouts that have been
 * inflated. The dirty mask is read and written only under the instance lock.
 */
package com.telsatec.video.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.widget.SuperTextView;
import com.telsatec.video.widget.FramePreviewSeekBar;
import com.telsatec.video.widget.edit.VideoEditView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.PlayerController;
import unnamed.VideoEditVM;
import unnamed.VideoEditClickListener;
import unnamed.ViewBindingAdapters;

public class FragmentVideoEditBindingImpl extends FragmentVideoEditBinding  {

    /**
     * Nineteen binding slots in all. Slot 0 is the root ConstraintLayout, which holds the two
     * included layouts whose bindings land in slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps view ids to their slots 6 to 18 in the bindings array, so the constructor can cast each
     * bindings[n] to the right widget type.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
                new String[] {"video_heard", "video_foot"},
                new int[] {4, 5},
                new int[] { R.layout.video_heard, R.layout.video_foot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_view, 6);
        sViewsWithIds.put(R.id.time_bar_bg, 7);
        sViewsWithIds.put(R.id.stv_video_reverse, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.controller_layout, 10);
        sViewsWithIds.put(R.id.ctl_filter_stub, 11);
        sViewsWithIds.put(R.id.ctl_crop_stub, 12);
        sViewsWithIds.put(R.id.ctl_sound_stub, 13);
        sViewsWithIds.put(R.id.ctl_time_stub, 14);
        sViewsWithIds.put(R.id.ctl_erase_stub, 15);
        sViewsWithIds.put(R.id.divider_seekbar, 16);
        sViewsWithIds.put(R.id.ad_container, 17);
        sViewsWithIds.put(R.id.iv_go, 18);
    }
    /**
     * Dirty bits: 0x1 title LiveData, 0x2 back visibility, 0x4 export visibility, 0x8 footer, 0x10
     * header, 0x20 a new view model, 0x40 full invalidation. The starting value of -1 is replaced
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Both callbacks are built once in the constructor and attached only on a full invalidation
     * pass: id 1 goes to ivExport and id 2 to ivBack.
     */
    public final VideoEditClickListener mCallbackSecond;
    public final VideoEditClickListener mCallbackFirst;

    public FragmentVideoEditBindingImpl(View root) {
        // mapBindings fills a 19-element array matching sIncludes, so every bindings[n] cast below
        // relies on the slot numbers set in the static block.
        this(root, ArtistState.mapBindings(root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Hands every mapped view to the base class. The five ViewStubs are wrapped in ViewStubProxy
     * so their layouts can be inflated later, and executeBindings drives bindings[1] to
     * bindings[3].
     */
    private FragmentVideoEditBindingImpl(View root, Object[] bindings) {
        super(null, root, (AdBannerView) bindings[17]
            , (FrameLayout) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[14])
            , (View) bindings[16]
            , (VideoEditView) bindings[6]
            , (VideoFootBinding) bindings[5]
            , (VideoHeardBinding) bindings[4]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FramePreviewSeekBar) bindings[9]
            , (SuperTextView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[1]
            );
        // Every stub holder and both included bindings point back at this binding.
        this.ctlCropStub.setContainingBinding(this);
        this.ctlEraseStub.setContainingBinding(this);
        this.ctlFilterStub.setContainingBinding(this);
        this.ctlSoundStub.setContainingBinding(this);
        this.ctlTimeStub.setContainingBinding(this);
        setContainedBinding(this.footBinding);
        setContainedBinding(this.headerBinding);
        // mapBindings has already located these views, so the tags the layout left on them are
        // cleared.
        this.ivExport.setTag(null);
        this.ivBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        mCallbackSecond = new VideoEditClickListener(this, 2);
        mCallbackFirst = new VideoEditClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets the listeners, the visibility and
        // the title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting only 0x40 is enough, because every mask tested in executeBindings includes
            // that bit. The included bindings are invalidated too, since this binding's pass runs
            // theirs.
            mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        footBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBackVisible((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelExportVisible((LiveData) object, fieldId);
            case 3 :
                return onChangeFootBinding((VideoFootBinding) object, fieldId);
            case 4 :
                return onChangeHeaderBinding((VideoHeardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below, only fieldId 0 sets the bit. Other ids return false and leave
     * the mask unchanged.
     */
    private boolean onChangeViewModelTitle(LiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(LiveData viewModelBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExportVisible(LiveData viewModelExportVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFootBinding(VideoFootBinding footBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(VideoHeardBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(PlayerController viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot the mask and clear it under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerController viewModel = this.viewModel;
        String viewModelTitle = null;
        boolean viewModelBackVisible;
        boolean viewModelExportVisible;

        // 0x67 covers title, back, export, a new view model or full invalidation. The footer or
        // header bits alone (0x8, 0x10) skip the render state and leave both flags false.
        if ((dirtyFlags & 0x67L) != 0L) {
            VideoEditVM viewModelState;
            // A null controller yields a null state, so each dirty slot is registered with null
            // and falls back to a null title or false visibility.
            if (viewModel != null) {
                viewModelState = viewModel.renderContext();
            } else {
                viewModelState = null;
            }
            // Example: dirtyFlags 0x1 matches 0x61 only, so just the title is registered and read
            // again. The back and export blocks are skipped, and their false values are not
            // applied, because the later setVisible checks use the same masks.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData titleLiveData;
                if (viewModelState != null) {
                    // getValue() on the state's title field yields the LiveData itself.
                    // Registering that LiveData in slot 0 is what makes later emissions arrive at
                    // onFieldChange with localFieldId 0.
                    titleLiveData = (LiveData) viewModelState.title.getValue();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    viewModelTitle = (String) titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData backVisibleLiveData;
                if (viewModelState != null) {
                    backVisibleLiveData = (LiveData) viewModelState.backVisible.getValue();
                } else {
                    backVisibleLiveData = null;
                }
                updateLiveDataRegistration(1, backVisibleLiveData);
                Boolean backVisible = null;
                if (backVisibleLiveData != null) {
                    backVisible = (Boolean) backVisibleLiveData.getValue();
                }
                // A missing LiveData and a null Boolean both count as hidden.
                viewModelBackVisible = backVisible != null ? backVisible : false;
            } else {
                viewModelBackVisible = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData exportVisibleLiveData;
                if (viewModelState != null) {
                    exportVisibleLiveData = (LiveData) viewModelState.exportVisible.getValue();
                } else {
                    exportVisibleLiveData = null;
                }
                updateLiveDataRegistration(2, exportVisibleLiveData);
                Boolean exportVisible = null;
                if (exportVisibleLiveData != null) {
                    exportVisible = (Boolean) exportVisibleLiveData.getValue();
                }
                viewModelExportVisible = exportVisible != null ? exportVisible : false;
            } else {
                viewModelExportVisible = false;
            }
        } else {
            viewModelExportVisible = false;
            viewModelBackVisible = false;
        }
        // Listeners are attached only on a full invalidation, meaning the first pass after
        // construction or after invalidateAll, and not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.ivExport.setOnClickListener(mCallbackFirst);
            this.ivBack.setOnClickListener(mCallbackSecond);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewBindingAdapters.setVisible(this.ivExport, viewModelExportVisible);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            ViewBindingAdapters.setVisible(this.ivBack, viewModelBackVisible);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // only touch the title when its characters actually differ
            TextView view = this.tvTitle;
            CharSequence text = view.getText();
            // Skips when the shown text is the very same object, or when the title is null and the
            // view already shows empty text.
            if (viewModelTitle != text && (viewModelTitle != null || text.length() != 0)) {
                if ((Object) viewModelTitle instanceof Spanned) {
                    if (!viewModelTitle.equals(text)) {
                        view.setText(viewModelTitle);
                    }
                } else if ((viewModelTitle == null) == (text == null)) {
                    if (viewModelTitle != null) {
                        int length = viewModelTitle.length();
                        boolean changed = length != text.length();
                        for (int index = 0; !changed && index < length; index++) {
                            changed = viewModelTitle.charAt(index) != text.charAt(index);
                        }
                        if (changed) {
                            view.setText(viewModelTitle);
                        }
                    }
                } else {
                    // Exactly one side is null, so the text is set without comparing.
                    view.setText(viewModelTitle);
                }
            }
        }
        // Included layouts are bound after this layout's own views. A stub's binding exists only
        // once that stub is inflated, so a null binding is skipped.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footBinding);
        ViewDataBinding cropBinding = ctlCropStub.getBinding();
        if (cropBinding != null) {
            executeBindingsOn(cropBinding);
        }
        ViewDataBinding eraseBinding = ctlEraseStub.getBinding();
        if (eraseBinding != null) {
            executeBindingsOn(eraseBinding);
        }
        ViewDataBinding filterBinding = ctlFilterStub.getBinding();
        if (filterBinding != null) {
            executeBindingsOn(filterBinding);
        }
        ViewDataBinding soundBinding = ctlSoundStub.getBinding();
        if (soundBinding != null) {
            executeBindingsOn(soundBinding);
        }
        ViewDataBinding timeBinding = ctlTimeStub.getBinding();
        if (timeBinding != null) {
            executeBindingsOn(timeBinding);
        }
    }
}
