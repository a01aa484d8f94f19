package unnamed;

import android.view.View;

import com.telsatec.video.databinding.FragmentVideoEditBindingImpl;

/**
 * kind 1 toggles playback and kind 2 resets the preview. Any other value makes a click do nothing.
 */
public final class VideoEditClickListener implements View.OnClickListener {
    public final FragmentVideoEditBindingImpl binding;
    public final byte action;

    public VideoEditClickListener(FragmentVideoEditBindingImpl binding, int kind) {
        this.binding = binding;
        this.action = (byte) kind;
    }

    @Override
    public final void onClick(View v) {
        final TrackingEventBuilder track = TrackingEvent.DEFAULT;
        switch(this.action) {
            case 1: {
                PlayerController listener = this.binding.viewModel;
                // The click is ignored when no view model is bound. Any bound model must be an
                // ExoVideoPreview, or the cast throws.
                if (listener == null) return;

                ExoVideoPreview view = (ExoVideoPreview) listener;
                track.log("播放", null);

                if (dt7.e(((y5a) view.getViewModel().playingState.getValue()).getValue(), Boolean.TRUE)) {
                    // 正在播放
                    view.pauseIfPlaying();
                } else {
                    // -1 marks that there is no pending seek position.
                    view.seekToTimeUs = -1L; /* 清除播放位置 */

                    LogUtils.error(new Object[] {"test_", view.getPlayer().p(), view.prepared.get()});
                    // Playback resumes only when prepared is set and p() returns false. Otherwise
                    // this click only clears the seek position and logs.
                    if (view.prepared.get() && !view.getPlayer().p()) {
                        if (view.getPlayer().n() == 4) { // 已经播放结束
                            y55 player = view.getPlayer();
                            // A null mediaSource is reported through dt7.u, and then throw null
                            // raises a NullPointerException.
                            if (view.mediaSource == null) {
                                dt7.u("mediaSource");
                                throw null;
                            }
                            player.A(view.mediaSource);
                            view.getPlayer().v();
                        }
                        view.getPlayer().C(true);
                    }
                }
                break;
            }
            case 2: {
                PlayerController listener = this.binding.viewModel;
                if (listener == null) return;

                ExoVideoPreview view = (ExoVideoPreview) listener;
                // A reset before the player is prepared is ignored.
                if (view.prepared.get()) {
                    track.log("重置", null);

                    boolean isCalculator = dt7.e(
                            ((y5a) view.getViewModel().resettableState.getValue()).getValue(), Boolean.TRUE
                    );
                    if (isCalculator) {
                        // Waits 100 ms first. When onReadyCallback is set, it is shown in place of
                        // reloading the video.
                        ThrottleUtils.throttle(100L);
                        if (view.onReadyCallback != null) {
                            view.onReadyCallback.show();
                        } else {
                            view.loadVideo();
                        }
                    }
                }
                break;
            }
        }
    }
}
