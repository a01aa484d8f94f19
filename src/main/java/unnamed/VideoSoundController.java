/*
 * Sound panel of the video editor. It collects up to two extra audio sources, an imported file and
 * a voice recording, and re-exports the video with them, optionally without the original sound.
 * inflate snapshots the player's current video info, which both export and reset depend on. onShow
 * wires the record button so that a long press starts the recording dialog and the touch listener
 * tracks moves and the release. Each import or finished recording calls toggleSoundRemoval, which
 * reads the start button's selection and launches exportVideo in the lifecycle scope; showControls
 * deletes the sources' cached files.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralbenex.codeutils.ToastUtils;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.widget.SuperTextView;
import com.telsatec.video.databinding.ControllerSoundBinding;
import com.telsatec.video.databinding.DialogVoiceBinding;
import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.telsatec.video.utils.FFmpegUtils;
import com.telsatec.video.widget.edit.controller.sound.VoiceRecordDialog;
import com.zalnero.removal.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class VideoSoundController extends VideoCropPanel implements View.OnTouchListener {
    /**
     * Imported audio, set by importSound; inflate clears it and showControls deletes its cache.
     */
    public FFmpegUtils.FFmpegSource originalSource;
    /**
     * Last kept voice recording, set on release when the recording file survives; a discarded take
     * leaves the previous value.
     */
    public FFmpegUtils.FFmpegSource recordedSource;

    /**
     * Recording dialog, created on the first long press and reused after that.
     */
    public VoiceRecordDialog voiceRecorder;
    /**
     * Set by startRecording and cleared by the next ACTION_DOWN, not on release.
     */
    public boolean recording = false;
    /**
     * Y of the last ACTION_DOWN in view coordinates; a move at least 20 px above it and outside
     * the view cancels the take.
     */
    public int touchStartY = -1;
    /**
     * Reused on every move event instead of allocating a new Rect.
     */
    public final Rect hitRect = new Rect();

    /**
     * Video info taken in inflate. While it is null, launchSoundProcessing returns early and
     * onReset only hides the panel.
     */
    public VideoInfo audioPipeline;

    public VideoSoundController(Context context, LifecycleOwner holder, FragmentVideoEditBinding viewBinding) {
        super(context, holder, viewBinding);
    }

    @Override
    public int getTitleResId() {
        return R.string.label_video_sound;
    }


    @Override
    public int getCropViewId() {
        return R.id.ctl_sound;
    }

    @Override
    public int getStubId() {
        return R.id.ctl_sound_stub;
    }

    @Override
    public FrameLayout getOverlayContainer() {
        return binding.flContainer;
    }

    @Override
    public String getTitle() {
        return "\u58f0\u97f3";
    }

    @Override
    public void inflate() {
        // Resets both buttons to unselected and the start button's text, then forgets the imported
        // source; recordedSource is kept.
        ControllerSoundBinding soundBinding = (ControllerSoundBinding) this.controllerBinding;
        if (soundBinding != null) {
            SuperTextView stvStart = soundBinding.btnStart;
            soundBinding.btnStop.setSelected(false);
            stvStart.setSelected(false);
            stvStart.setText(R.string.label_eliminate_original_sound);
        }
        originalSource = null;
        // Snapshot of the video currently in the player; it is the input for each export and the
        // target of onReset.
        audioPipeline = getPlayerController().currentVideoInfo();
    }

    @Override
    public void onReset() {
        // Back to the video the panel opened on.
        VideoInfo original = this.audioPipeline;
        // switchVideo runs in the owner's lifecycle scope, which is cancelled when that lifecycle
        // is destroyed.
        hideCropPanel();
        if (original != null) {
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> getPlayerController().switchVideo(original, continuation));
        }
    }

    public final void toggleSoundRemoval(ExportCallback callback) {
        // True only when the binding and start button exist and the button is not selected; a
        // missing binding exports with false.
        boolean isSoundEliminated = false;
        ControllerSoundBinding soundEditController = (ControllerSoundBinding) this.controllerBinding;
        if (soundEditController != null) {
            View startButton = soundEditController.btnStart;
            if (startButton != null && !startButton.isSelected()) {
                isSoundEliminated = true;
            }
        }
        launchSoundProcessing(isSoundEliminated, callback);
    }

    public final void launchSoundProcessing(boolean eliminateOriginal, ExportCallback callback) {
        // Nulls are dropped while keeping the order imported then recorded. With neither set, the
        // array is empty and the export still runs.
        FFmpegUtils.FFmpegSource[] soundSources = ArraysKt.filterNotNull(new FFmpegUtils.FFmpegSource[]{originalSource, recordedSource})
                .toArray(new FFmpegUtils.FFmpegSource[0]);
        FFmpegUtils.FFmpegSource[] sources = Arrays.copyOf(soundSources, soundSources.length);

        VideoInfo pipeline = this.audioPipeline;
        // Without a snapshot, no loading indicator is shown and the callback is never called.
        if (pipeline == null) {
            return;
        }
        // The loading indicator is shown before the export coroutine starts in the lifecycle
        // scope.
        showLoading();
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExportVideoCoroutineKt.exportVideo(this, pipeline, sources, eliminateOriginal, callback, continuation));
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        MotionEvent fingerEvent = motionEvent;
        // getActionMasked strips the pointer index, so the code compares directly with the action
        // values.
        Integer fingerAction = fingerEvent != null ? fingerEvent.getActionMasked() : null;
        // Action codes are MotionEvent's: 0 is down, 1 is up, 2 is move and 3 is cancel, which
        // ends a recording as an up does but discards it. A null event falls into this branch and
        // then does nothing.
        if (fingerAction == null || fingerAction.intValue() != 0) {
            // A recording whose stop fails is discarded as well.
            boolean discard = true;
            if (fingerAction == null || fingerAction.intValue() != 2) {
                if (fingerAction != null && (fingerAction.intValue() == 1 || fingerAction.intValue() == 3)) {
                    if (this.recording) {
                        VoiceRecordDialog recorderDialog = this.voiceRecorder;
                        if (recorderDialog != null && recorderDialog.recording) {

                            // The take is dropped if the dialog was marked cancelled by a slide-up
                            // or if the gesture itself was cancelled.
                            boolean abortRecording = recorderDialog.cancelled || fingerAction.intValue() == 3;
                            ((DialogVoiceBinding) recorderDialog.getBinding()).getRoot().removeCallbacks(recorderDialog.timerRunnable);
                            recorderDialog.recording = false;
                            // Takes under 1000 ms are dropped with a toast; for example, a release
                            // after 800 ms sets abortRecording.
                            if (System.currentTimeMillis() - recorderDialog.startTime < 1000) {
                                ToastUtils.INSTANCE.showToastRes(R.string.label_video_recording_time_is_too_short);
                                abortRecording = true;
                            }
                            // After stop the recorder is reset, released and nulled, so the next
                            // start builds a fresh one. If a call throws, the recorder is released
                            // and nulled, and discard stays true.
                            try {
                                MediaRecorder mediaRecorder = recorderDialog.mediaRecorder;
                                if (mediaRecorder != null) {
                                    mediaRecorder.stop();
                                }
                                MediaRecorder mediaRecorder2 = recorderDialog.mediaRecorder;
                                if (mediaRecorder2 != null) {
                                    mediaRecorder2.reset();
                                    mediaRecorder2.release();
                                    recorderDialog.mediaRecorder = null;
                                }
                                // Reached only if stop, reset and release all succeed.
                                discard = abortRecording;
                            } catch (Exception e) {
                                MediaRecorder mediaRecorder3 = recorderDialog.mediaRecorder;
                                if (mediaRecorder3 != null) {
                                    mediaRecorder3.release();
                                    recorderDialog.mediaRecorder = null;
                                }
                            }
                            if (discard) {
                                try {
                                    // Deletion failures are only printed. filePath is cleared
                                    // either way, so no recorded source is built below.
                                    FileUtils.delete(recorderDialog.filePath);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                recorderDialog.filePath = null;
                            }
                            LogUtils.log("test_", recorderDialog.cancelled, recorderDialog.filePath, discard);
                            recorderDialog.dismiss();
                        }
                        // The path is null after a discard, so recordedSource then keeps its
                        // previous value.
                        VoiceRecordDialog recorder = this.voiceRecorder;
                        String fileName = recorder != null ? recorder.filePath : null;
                        if (fileName != null) {
                            MediaSource mediaSource = MediaSource.Companion.create(3, fileName);
                            FFmpegUtils.FFmpegSource FFmpegSource = new FFmpegUtils.FFmpegSource(mediaSource);

                            this.recordedSource = FFmpegSource;
                        }
                        // Every release after a long press re-exports with the current sources,
                        // even when the take was discarded; the callback ignores the result.
                        toggleSoundRemoval(result -> Unit.INSTANCE);
                    }
                }
            } else if (this.recording) {
                Rect viewBounds = this.hitRect;
                // Event coordinates are local to the view, so the bounds are then set to 0,0
                // through width,height before the hit test.
                view.getHitRect(viewBounds);
                int eventX = (int) motionEvent.getX();
                int eventY = (int) motionEvent.getY();
                viewBounds.set(0, 0, view.getWidth(), view.getHeight());
                VoiceRecordDialog recorder2 = this.voiceRecorder;
                if (recorder2 != null) {
                    boolean insideView = viewBounds.contains(eventX, eventY);
                    int touchYPos = this.touchStartY;
                    // Sliding up at least 20px outside the button marks the recording as cancelled.
                    if (!insideView && eventY <= touchYPos) {
                        int delta = touchYPos - eventY;
                        // For example, touchStartY 40 and eventY -10 give a delta of 50, which
                        // cancels; an outside point at eventY 30 gives 10 and changes nothing.
                        if (delta >= 20) {
                            recorder2.cancelled = true;
                            ((DialogVoiceBinding) recorder2.getBinding()).ivVoice.setImageLevel(7);
                        }
                    } else {
                        // Back inside the view, or below the start point, the cancel mark is
                        // cleared and the dialog's current level is shown again.
                        recorder2.cancelled = false;
                        recorder2.setLevel(recorder2.level);
                    }
                }
            }
        } else {
            // A new press clears recording, so a release without a long press does nothing.
            this.recording = false;
            this.touchStartY = (int) motionEvent.getY();
        }
        // Returning false lets the view go on handling the event, so its long-click listener still
        // fires.
        return false;
    }

    /** A picked audio file becomes the imported sound; the import button shows it once merged. */
    public final void importSound(Uri uri) {
        this.originalSource = new FFmpegUtils.FFmpegSource(MediaSource.Companion.create(3, uri));
        ControllerSoundBinding controller = (ControllerSoundBinding) this.controllerBinding;
        // The callback result is cast to Boolean, so it must be a non-null Boolean.
        toggleSoundRemoval(result -> {
            if (controller != null && (Boolean) result) {
                controller.btnStop.setSelected(true);
            }
            return Unit.INSTANCE;
        });
    }

    /** After the imported sound was taken out: the import button is free again and its copy goes. */
    public final Unit onSoundRemoved(View view, FFmpegUtils.FFmpegSource removed, boolean done) {
        // Nothing changes when done is false, and the cache is deleted only for a non-null source.
        if (done) {
            view.setSelected(false);
            if (removed != null) {
                removed.deleteCache();
            }
        }
        return Unit.INSTANCE;
    }

    /** A long press on the record button opens the recording dialog and starts recording. */
    public final boolean startRecording(View view) {
        VoiceRecordDialog recorder = this.voiceRecorder;
        // The dialog is built once per controller and reused for later takes.
        if (recorder == null) {
            recorder = new VoiceRecordDialog(this.context);
            this.voiceRecorder = recorder;
        }
        this.recording = true;
        recorder.startRecording();
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public void onShow() {
        ControllerSoundBinding controller = (ControllerSoundBinding) this.controllerBinding;
        if (controller != null) {
            // Binds this controller as the layout's view model.
            controller.setViewModel(this);
        }
        ControllerSoundBinding controller2 = (ControllerSoundBinding) this.controllerBinding;
        if (controller2 != null) {
            View textView = controller2.stvRecording;
            if (textView != null) {
                // The same view gets both listeners: the long click starts a take, and the touch
                // listener handles moves and the release.
                textView.setOnTouchListener(this);
            }
        }
        ControllerSoundBinding controller3 = (ControllerSoundBinding) this.controllerBinding;
        if (controller3 != null) {
            View textView2 = controller3.stvRecording;
            if (textView2 != null) {
                textView2.setOnLongClickListener(this::startRecording);
            }
        }
    }

    @Override
    public void showControls() {
        // Deletes both sources' caches; the fields themselves keep their values.
        FFmpegUtils.FFmpegSource soundSource = this.originalSource;
        if (soundSource != null) {
            soundSource.deleteCache();
        }
        FFmpegUtils.FFmpegSource soundSource2 = this.recordedSource;
        if (soundSource2 != null) {
            soundSource2.deleteCache();
        }
    }
}
