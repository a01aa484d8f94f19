/*
 * Ties the seek bar's redraws to its owner's lifecycle: onStart adds this listener to the
 * thumbnail list's childSet and redraws once, onStop removes it, and between the two each
 * onProgressUpdate invalidates the bar.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telsatec.video.widget.FramePreviewSeekBar;

/**
 * Redraws the seek bar when one of its thumbnails loads, while its owner is started.
 */
public final class SeekLifecycleObserver implements DefaultLifecycleObserver, ProgressListener3 {
    public final FramePreviewSeekBar seekBar;

    public SeekLifecycleObserver(FramePreviewSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        this.seekBar.getVideoFrameThumbList().childSet.add(this);
        // Redraws at once so thumbnails that loaded while stopped, with no listener attached,
        // show.
        this.seekBar.invalidate();
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        this.seekBar.getVideoFrameThumbList().childSet.remove(this);
    }

    @Override
    public final void onProgressUpdate() {
        this.seekBar.invalidate();
    }
}
