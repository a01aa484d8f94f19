/*
 * Callback for the sound controller, with two modes. Mode 0 takes a picked audio Uri and starts
 * sound removal. Mode 1 receives a Boolean and updates the stop button. Both modes return Unit.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;

import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.widget.SuperTextView;
import com.telsatec.video.databinding.ControllerSoundBinding;
import com.telsatec.video.utils.FFmpegUtils$FFmpegSource;
import com.zalnero.removal.R;

public final class SoundImportHandler implements ExportCallback {
    public final byte mode;
    public final VideoSoundController viewModel;

    public SoundImportHandler(VideoSoundController videoSoundController, byte b) {
        this.mode = b;
        this.viewModel = videoSoundController;
    }

    @Override // unnamed.ExportCallback
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri leaves the controller unchanged.
                if (uri != null) {
                    MediaSource.Companion.getClass();
                    VideoSoundController videoSoundController = this.viewModel;
                    videoSoundController.originalSource = new FFmpegUtils$FFmpegSource(MediaSourceCreator.create(3, uri));
                    // The new source is set first. Then a mode-1 handler for the same controller
                    // is passed to toggleSoundRemoval.
                    videoSoundController.toggleSoundRemoval(new SoundImportHandler(videoSoundController, (byte) 1));
                }
                return Unit.INSTANCE;
            default:
                // Only true changes the UI; with no binding, the button lookup yields null and
                // nothing happens.
                if (((Boolean) obj).booleanValue()) {
                    ControllerSoundBinding controllerSoundBinding = (ControllerSoundBinding) this.viewModel.binding;
                    SuperTextView superTextView = controllerSoundBinding != null ? controllerSoundBinding.btnStop : null;
                    if (superTextView != null) {
                        superTextView.setSelected(true);
                    }
                    if (superTextView != null) {
                        superTextView.setText(R.string.label_cancel_import_sound);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
