/*
 * A non-cancelable dialog that records microphone audio to an AAC/MPEG-4 file and shows a loudness
 * image while recording. startRecording configures and starts the recorder, then posts
 * timerRunnable every 100 ms, which turns the recorder's peak amplitude into a level 0–6 through
 * setLevel. pause and resume toggle cancelled, which forces image level 7 while set. stopRecording
 * stops the timer and releases the recorder, then deletes the file if the take was cancelled,
 * shorter than one second, or failed to stop, and dismisses the dialog. The recording flag guards
 * both stopRecording and the timer loop.
 */
package com.telsatec.video.widget.edit.controller.sound

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.IntRange
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.codeutils.ToastUtils
import com.zalnero.removal.R
import com.telsatec.video.databinding.DialogVoiceBinding
import com.telsatec.video.utils.FFmpegUtils
import java.io.IOException
import kotlin.math.log10

class VoiceRecordDialog(context: Context) :
    BaseDialog<DialogVoiceBinding>(context) {

    init {
        setCancelable(false)
    }

    override fun getLayoutId(): Int = R.layout.dialog_voice
    override fun getDimAmount(): Float = 0f
    override fun getBackgroundResId(): Int = R.drawable.bg_record_voice

    override fun onContentReady() {}

    /**
     * The same pixel value is used for both width and height, so the content area is a 120 dp
     * square.
     */
    override fun getContentLayoutParams(): ViewGroup.LayoutParams {
        context.run {
            val horizontalPadding = DimenUtils.dp2px(this, 120f)
            return ViewGroup.LayoutParams(horizontalPadding, horizontalPadding)
        }


    }

    /**
     * Set true only after start succeeds; stopRecording clears it before stopping the recorder, so
     * the timer's next run returns without reposting.
     */
    @JvmField
    var recording: Boolean = false
    @JvmField
    var cancelled: Boolean = false

    @JvmField
    var mediaRecorder: MediaRecorder? = null
    @JvmField
    var filePath: String? = null
    /**
     * Compared with the stop time so takes under 1000 ms are discarded.
     */
    @JvmField
    var startTime: Long = 0

    private val amplitudeScale: Int = 600
        get() {
            return field
        }

    /**
     * Image level 7 is the cancelled look. The last measured level is kept so resume can restore it.
     */
    fun pause() {
        cancelled = true
        binding.ivVoice.setImageLevel(7)
    }

    /**
     * pause changed only the image, not level, so this restores the last measured level.
     */
    fun resume() {
        cancelled = false
        setLevel(level)
    }

    /**
     * Created lazily and released after each stop. On Android 12 (S) and later the context constructor is used.
     * After a failed stop the mediaRecorder is released and nulled, so the next call builds a fresh
     * one.
     */
    fun getRecorder(): MediaRecorder {
        return mediaRecorder ?: run {
            val newRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else MediaRecorder()
            mediaRecorder = newRecorder
            newRecorder
        }
    }


    /**
     * 获取录制文件路径
     */
    fun getFilePath(): String? {
        return filePath
    }

    @JvmField
    var level: Int = 0

    /**
     * The level is stored even while cancelled so resume can show it later.
     */
    fun setLevel(@IntRange(from = 0, to = 6) level: Int) {
        this.level = level
        if (cancelled) {
            binding.ivVoice.setImageLevel(7)
        } else {
            binding.ivVoice.setImageLevel(level)
        }
    }


    @JvmField
    val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                if (!recording) return
                // Worked example: maxAmplitude 6000 / 600 = 10, 20 × log10(10) = 20 dB, 20 / 4 =
                // level 5. Amplitudes of 0 or 1 after the division give 0 dB and level 0.
                val amplitude = getRecorder().maxAmplitude / amplitudeScale
                val db = if (amplitude > 1) (20 * log10(amplitude.toDouble())).toInt() else 0
                val level = db / 4 //每4db为一级
                Log.e("test_", "level:" + level)
                // Loud input goes past 6; for example 32767 / 600 = 54 → 34 dB → level 8, which is
                // clamped to 6.
                if (level >= 6) {
                    setLevel(6)
                } else {
                    setLevel(level)
                }
                if (recording) binding.root.postDelayed(this, 100)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /** 开始录音 */
    fun startRecording() {
        try {
            // MediaRecorder requires this order: source, then format, then encoder and output
            // file, then prepare before start. A different order throws IllegalStateException.
            getRecorder().setAudioSource(MediaRecorder.AudioSource.MIC)
            getRecorder().setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            getRecorder().setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            //删除上一次录制的文件
            FileUtils.delete(filePath)
            filePath =
                FFmpegUtils.getInstance().createOutputPath(3)
            Log.e("test_", "filePath:" + filePath)
            getRecorder().setOutputFile(filePath)
            getRecorder().prepare()
            getRecorder().start()
            startTime = System.currentTimeMillis()
            // Removing any pending run first keeps a single timer loop even if a previous one is
            // still queued.
            binding.root.removeCallbacks(timerRunnable)
            recording = true
            cancelled = false
            binding.root.postDelayed(timerRunnable, 100)
            show()
        } catch (e: IllegalStateException) {
            // On failure, recording is not set and show is not reached. The released recorder is
            // rebuilt by the next getRecorder call.
            LogUtils.log("test_", e)
            releaseRecorder()
        } catch (e: IOException) {
            LogUtils.log("test_", e)
            releaseRecorder()
        }
    }

    /** Releases the recorder and forgets it, so the next [getRecorder] builds a fresh one. */
    private fun releaseRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
    }

    fun stopRecording() {
        if (!recording) return
        // A recording stopped while cancelled is discarded: the file is deleted and filePath is
        // cleared.
        var reset: Boolean = cancelled
        binding.root.removeCallbacks(timerRunnable)
        recording = false
        // Example: stopping 800 ms after start shows the toast and marks the file for deletion.
        if (System.currentTimeMillis() - startTime < 1000) {
            ToastUtils.showToastRes(R.string.label_video_recording_time_is_too_short)
            reset = true
        }
        try {
            // MediaRecorder.stop throws a RuntimeException if no valid audio was captured. The
            // catch releases the recorder anyway and discards the file.
            mediaRecorder?.stop()
            mediaRecorder?.reset()
            releaseRecorder()
        } catch (e: Exception) {
            releaseRecorder()
            reset = true
        }
        if (reset) {
            try {
                FileUtils.delete(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            filePath = null
        }
        LogUtils.log("test_", cancelled, filePath, reset)
        // Reached on every path past the recording check, including discarded takes.
        dismiss()
    }
}
