/*
 * Bundles the inputs for requesting audio focus: a change listener, the handler it runs on and an
 * attributes provider. On API 26 and later it also prebuilds an AudioFocusRequest, and on older
 * releases it wraps the listener so callbacks go through the handler. Equality covers the
 * listener, handler and provider.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHelper {
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public final Handler handler;
    public final AudioAttributesProvider attributesProvider;
    /**
     * An AudioFocusRequest on API 26 and later, otherwise null.
     */
    public final Object focusRequest;

    public AudioFocusHelper(FocusCallback focusCallback, Handler handler, AudioAttributesProvider audioAttributesProvider) {
        this.handler = handler;
        this.attributesProvider = audioAttributesProvider;
        int sdk = Build.VERSION.SDK_INT;
        // Before API 26 the callback has to be posted to the handler manually.
        if (sdk < 26) {
            this.focusListener = new HandlerFocusListener(focusCallback, handler);
        } else {
            this.focusListener = focusCallback;
        }
        // Gain type 1 is AudioManager.AUDIOFOCUS_GAIN, and delayed gain is accepted. The unwrapped
        // callback and the handler are passed because the request routes callbacks to the handler
        // itself.
        this.focusRequest = sdk >= 26 ? new AudioFocusRequest.Builder(1).setAudioAttributes(audioAttributesProvider.toAudioAttributes()).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(focusCallback, handler).setAcceptsDelayedFocusGain(true).build() : null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioFocusHelper)) {
            return false;
        }
        AudioFocusHelper other = (AudioFocusHelper)object;
        if (Objects.equals(this.focusListener, other.focusListener)) {
            return this.handler.equals(other.handler) && Objects.equals(this.attributesProvider, other.attributesProvider);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constants 1 and false stand for the focus gain and the willPauseWhenDucked value
        // fixed in the constructor, so they add nothing that differs between instances.
        return Objects.hash(new Object[]{1, this.focusListener, this.handler, this.attributesProvider, false});
    }
}
