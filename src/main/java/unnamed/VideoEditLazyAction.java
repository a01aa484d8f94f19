/*
 * Lazy actions for a VideoEditFragment, chosen by kind. Kind 0 builds a ToolProvider. Kind 1
 * builds a ConfirmDialog whose confirm action is kind 2. Kind 2 opens the main screen with a
 * review flag and finishes the activity. Any other kind feeds the current video's info to the
 * frame preview seek bar. Kinds 0 and 1 return the object they build, and the others return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.telsatec.video.widget.FramePreviewSeekBar;

import java.util.Objects;
import com.telsatec.video.VideoEditFragment;

public final class VideoEditLazyAction implements Function0 {
    public final byte kind;

    public final VideoEditFragment target;

    public VideoEditLazyAction(VideoEditFragment videoEditFragment, byte b) {
        this.kind = b;
        this.target = videoEditFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        VideoEditFragment videoEditFragment = this.target;
        switch (b) {
            case 0:
                // requireNonNull throws at once if the fragment has no activity or view lifecycle
                // owner.
                Activity activity = Objects.requireNonNull(videoEditFragment.activity);
                LifecycleOwner viewLifecycleOwner = Objects.requireNonNull(videoEditFragment.getViewLifecycleOwner());
                FragmentVideoEditBinding fragmentVideoEditBinding = (FragmentVideoEditBinding) videoEditFragment.getBinding();
                return new ToolProvider(activity, viewLifecycleOwner, fragmentVideoEditBinding);
            case 1:
                Activity activity2 = Objects.requireNonNull(videoEditFragment.activity);
                ConfirmDialog confirmDialog = new ConfirmDialog(activity2, 0);
                // The dialog's confirm action reuses this class with kind 2, so confirming leaves
                // the editor.
                confirmDialog.setOnConfirmListener(new VideoEditLazyAction(videoEditFragment, (byte) 2));
                return confirmDialog;
            case 2:
                Activity activity3 = videoEditFragment.activity;
                activity3.getClass();
                ActionParams actionParams = new ActionParams();
                actionParams.target = "Main";
                actionParams.action = "MainActivity";
                actionParams.putParam(Boolean.TRUE, "reviewJump");
                // The request to "Main"/"MainActivity" with reviewJump set to true is sent before
                // finish, while the activity still exists.
                new ActionRequest(actionParams).call();
                activity3.finish();
                return unit;
            default:
                // Nothing happens unless the player is an ExoVideoPreview with video info and the
                // viewBinding field holds a seek bar. Each missing piece ends the action quietly.
                PlayerController playerController = ((FragmentVideoEditBinding) videoEditFragment.getBinding()).videoEditView.getPlayerController();
                ExoVideoPreview exoVideoPreview = playerController instanceof ExoVideoPreview ? (ExoVideoPreview) playerController : null;
                if (exoVideoPreview != null) {
                    VideoInfo videoInfo = exoVideoPreview.getVideoInfo();
                    if (videoInfo != null) {
                        FragmentVideoEditBinding fragmentVideoEditBinding2 = (FragmentVideoEditBinding) videoEditFragment.viewBinding;
                        if (fragmentVideoEditBinding2 != null) {
                            FramePreviewSeekBar framePreviewSeekBar = fragmentVideoEditBinding2.framePreviewSeekBar;
                            if (framePreviewSeekBar != null) {
                                framePreviewSeekBar.setImageInfo(videoEditFragment, videoInfo);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
