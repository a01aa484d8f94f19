/*
 * Starts and stops the host's playback: starting happens only while the host's listener reference
 * still yields a binder, and stopping always goes through.
 */
package unnamed;

public final class PlaybackController implements FallbackAction {

    public final ListenerHolder host;

    public PlaybackController(ListenerHolder host) {
        this.host = host;
    }

    public final void stopPlayback() {
        this.host.playback.stop();
    }

    public final void startPlayback() {
        ListenerHolder host = this.host;
        if (((ListenerBinder) host.listenerRef.get()) == null) {
            return;
        }
        host.playback.start();
    }
}
