/*
 * Registers a StreamEventListener on an AudioTrack and later unregisters it. One constructor takes
 * an AudioTrackHolder and the other an AudioTrackWrapper. Each creates its own Handler and
 * registers the listener through an executor built on that handler, so stream events run on it.
 * The release method must match the constructor that was used, because each one casts owner to a
 * different type.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioStreamCallbackHolder {
    public final Object callback;
    public final Handler handler;
    public final Object owner;

    public AudioStreamCallbackHolder(AudioTrackHolder audioTrackHolder) {
        this.owner = audioTrackHolder;
        Handler createHandler = Strings2.createHandler(null);
        this.handler = createHandler;
        this.callback = new StreamEventListener(this, (byte) 0);
        AudioTrack audioTrack = audioTrackHolder.track;
        audioTrack.registerStreamEventCallback(new HandlerExecutor(createHandler, (byte) 1), (AudioTrack.StreamEventCallback) this.callback);
    }

    /**
     * Works only for instances built from an AudioTrackHolder; otherwise the cast throws
     * ClassCastException.
     */
    public void release() {
        AudioTrackHolder audioTrackHolder = (AudioTrackHolder) this.owner;
        audioTrackHolder.track.unregisterStreamEventCallback((StreamEventListener) this.callback);
        // Clearing the handler after unregistering drops any stream events that were already
        // posted but have not yet run.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * The AudioTrackWrapper form of release; an owner of any other type makes the cast throw
     * ClassCastException.
     */
    public void releaseOverlay() {
        AudioTrackWrapper audioTrackWrapper = (AudioTrackWrapper) this.owner;
        audioTrackWrapper.track.unregisterStreamEventCallback((StreamEventListener) this.callback);
        this.handler.removeCallbacksAndMessages(null);
    }

    public AudioStreamCallbackHolder(AudioTrackWrapper audioTrackWrapper) {
        this.owner = audioTrackWrapper;
        Handler createHandler = ArrayUtils2.createHandler();
        this.handler = createHandler;
        this.callback = new StreamEventListener(this, (byte) 1);
        Executor2 executor2 = new Executor2(createHandler, (byte) 4);
        AudioTrack audioTrack = audioTrackWrapper.track;
        audioTrack.registerStreamEventCallback(executor2, (AudioTrack.StreamEventCallback) this.callback);
    }
}
