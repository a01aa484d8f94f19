/*
 * Bundles the settings for an audio focus request and builds the platform request when the OS
 * supports it. Below API 26 the listener is wrapped in AudioFocusForwarder together with the
 * handler, and focusRequest stays null. From API 26 the listener is used directly and an
 * AudioFocusRequest is built with ducking pause disabled and the delayed-gain flag passed in.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHolder {
    public final int focusGain;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;
    public final AudioAttributesWrapper audioAttributes;
    // AudioFocusRequest on API 26+, otherwise null
    public final Object focusRequest;

    public AudioFocusHolder(int focusGain, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioAttributesWrapper audioAttributesWrapper, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributes = audioAttributesWrapper;
        // Only one branch runs: pre-26 devices get the handler-aware wrapper, while newer ones
        // give the handler to the builder further below.
        if (Build.VERSION.SDK_INT < 26) {
            this.listener = new AudioFocusForwarder(onAudioFocusChangeListener, handler);
        } else {
            this.listener = onAudioFocusChangeListener;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            this.focusRequest = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(this.audioAttributes.unwrap()).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(this.listener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
        } else {
            this.focusRequest = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioFocusHolder) {
                AudioFocusHolder audioFocusHolder = (AudioFocusHolder) obj;
                // Equality ignores focusRequest and the delayed-gain flag, so two holders that
                // differ only in those compare equal. handler.equals is called directly, so a null
                // handler here throws NullPointerException.
                if (this.focusGain == audioFocusHolder.focusGain && Objects.equals(this.listener, audioFocusHolder.listener) && this.handler.equals(audioFocusHolder.handler) && Objects.equals(this.audioAttributes, audioFocusHolder.audioAttributes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant false adds the same value to every hash, so hashing still agrees with
        // equals.
        return Objects.hash(new Object[]{Integer.valueOf(this.focusGain), this.listener, this.handler, this.audioAttributes, Boolean.valueOf(false)});
    }
}
