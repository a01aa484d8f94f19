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
        PlayerController playerController = this.binding.viewModel;
        // The click is ignored when no view model is bound.
        if (playerController == null) return;
        switch(this.action) {
            case 1:
                // Pauses while playing; otherwise drops any pending seek and plays, from the start
                // once the video has ended.
                playerController.toggle();
                break;
            case 2:
                // Waits 100 ms, then asks through the abandon dialog (or reloads the video at once)
                // when a filter changed it.
                playerController.reset();
                break;
        }
    }
}
