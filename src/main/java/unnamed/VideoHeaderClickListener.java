/*
 * Click listener shared by two header buttons, with kind choosing which. Kind 0 checks the
 * tutorial view and any other kind checks the undo view. If the checked view is selected, the
 * thread sleeps 100 ms first. The controller then runs a RetryCoroutine carrying the same kind
 * value through runWithLoading.
 */
package unnamed;

import android.view.View;

import com.ralbenex.codeutils.SleepUtils;
import com.telsatec.video.databinding.VideoHeardBinding;

public final class VideoHeaderClickListener implements View.OnClickListener {
    public final byte kind;
    public final VideoHeardBinding binding;
    public final VideoEraseController controller;

    public VideoHeaderClickListener(VideoHeardBinding videoHeardBinding, VideoEraseController videoEraseController, byte kind) {
        this.kind = kind;
        this.binding = videoHeardBinding;
        this.controller = videoEraseController;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        VideoEraseController controller = this.controller;
        VideoHeardBinding binding = this.binding;
        switch (kind) {
            case 0:
                // The 100 ms pause runs on the thread that delivers the click, before the loading
                // task starts.
                if (binding.civTutorial.isSelected()) {
                    SleepUtils.sleep(100L);
                }
                controller.runWithLoading(new RetryCoroutine(controller, (byte) 0));
                return;
            default:
                if (binding.civUndo.isSelected()) {
                    SleepUtils.sleep(100L);
                }
                controller.runWithLoading(new RetryCoroutine(controller, (byte) 1));
                return;
        }
    }
}
