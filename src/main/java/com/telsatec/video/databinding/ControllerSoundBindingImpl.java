/*
 * Concrete controller_sound binding that turns the view model into click listeners for btnStart
 * and btnStop. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes a snapshot of the bits and clears them under the lock, then points two cached
 * VoiceImportClickListener objects at the current model and installs them. Each listener is
 * created on first use and reused after that; only its presenter changes.
 */
package com.telsatec.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import unnamed.VideoSoundController;
import unnamed.VoiceImportClickListener;

public class ControllerSoundBindingImpl extends ControllerSoundBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Created lazily by executeBindings and kept for later passes; only its presenter field is
   * rewritten.
   */
  public VoiceImportClickListener mViewModelStartAndroidViewViewOnClickListener;
  public VoiceImportClickListener mViewModelStopAndroidViewViewOnClickListener;
  // bit 0x1: view model changed, bit 0x2: full rebind requested
  public long mDirtyFlags;
  static {
    // Only stv_recording is listed here; the start and stop buttons have no entry in this table.
    viewIds.put(R.id.stv_recording, 3);
  }

  public ControllerSoundBindingImpl(DataBindingComponent bindingComponent, View root, SuperTextView btnStart, SuperTextView btnStop, SuperTextView stvRecording) {
    super(bindingComponent, root, btnStart, btnStop, stvRecording);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 falls inside the 0x3 mask used by executeBindings, so a full invalidation rewires
      // both buttons exactly as a model change does.
      mDirtyFlags = 2L;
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
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags together under the lock means a setViewModel that arrives
      // during the rest of this method sets a new bit, and the next pass handles it instead of
      // losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    VideoSoundController viewModel = mViewModel;
    long changed = dirtyFlags & 0x3L;
    VoiceImportClickListener startListener;
    VoiceImportClickListener stopListener;
    // Example: with a model set and flags 0x1, both listeners get that model as presenter. With a
    // null model, both locals stay null.
    if (changed != 0L && viewModel != null) {
      startListener = mViewModelStartAndroidViewViewOnClickListener;
      if (startListener == null) {
        // The start listener is built with (byte) 1 and the stop listener with (byte) 0; the byte
        // is the only constructor argument.
        startListener = new VoiceImportClickListener((byte) 1);
        mViewModelStartAndroidViewViewOnClickListener = startListener;
      }
      startListener.presenter = viewModel;
      stopListener = mViewModelStopAndroidViewViewOnClickListener;
      if (stopListener == null) {
        stopListener = new VoiceImportClickListener((byte) 0);
        mViewModelStopAndroidViewViewOnClickListener = stopListener;
      }
      stopListener.presenter = viewModel;
    } else {
      startListener = null;
      stopListener = null;
    }
    // Skipped when no bit is set, so a pass with nothing dirty leaves the installed listeners
    // alone. With a null model, this installs null and removes both click listeners.
    if (changed != 0L) {
      this.btnStart.setOnClickListener(startListener);
      this.btnStop.setOnClickListener(stopListener);
    }
  }

  @Override
  public final void setViewModel(VideoSoundController ViewModel) {
    // The field is written before the lock is taken; only the dirty bit is set inside it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind is requested.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Returns false for every input and leaves the dirty bits unchanged.
    return false;
  }
}
