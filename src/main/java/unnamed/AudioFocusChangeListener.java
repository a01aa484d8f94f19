/*
 * Turns Android audio-focus change codes into state changes on an AudioFocusController. When the
 * controller has an owner, it also posts message 33 to the owner's event dispatcher handler, with
 * arg1 set to 1, 0 or -1. Gain (1) applies state 2 and posts 1. Permanent loss (-1) posts -1, then
 * abandons focus and applies state 1. Transient loss (-2) posts 0 and applies state 3. Duckable
 * loss (-3) only applies state 4. Any other code is logged as unknown under the AudioFocusManager
 * tag.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Controller whose state and owner are read on every callback; it is set once, in the
     * constructor.
     */
    public final AudioFocusController manager;

    public AudioFocusChangeListener(AudioFocusController ctrl) {
        this.manager = ctrl;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int it) {
        // Codes -3 and -2 share the tail block at the end of the method; every other code is
        // handled inside this branch.
        if (it != -3 && it != -2) {
            if (it != -1) {
                if (it == 1) {
                    AudioFocusController m = this.manager;
                    m.applyState(2);
                    PlayerHolder playerHolder = m.owner;
                    // Without an owner the state is still applied, but no message is posted.
                    if (playerHolder != null) {
                        EventDispatcher eventDispatcher = playerHolder.eventDispatcher;
                        HandlerMessage handlerMessage = EventDispatcher.obtainHandlerMessage();
                        handlerMessage.message = eventDispatcher.handler.obtainMessage(33, 1, 0);
                        handlerMessage.send();
                        return;
                    }
                    return;
                }
                MiscUtils.logMessage(it, "Unknown focus change type: ", "AudioFocusManager");
                return;
            }
            AudioFocusController m2 = this.manager;
            PlayerHolder playerHolder2 = m2.owner;
            if (playerHolder2 != null) {
                EventDispatcher eventDispatcher2 = playerHolder2.eventDispatcher;
                HandlerMessage handlerMessage2 = EventDispatcher.obtainHandlerMessage();
                handlerMessage2.message = eventDispatcher2.handler.obtainMessage(33, -1, 0);
                handlerMessage2.send();
            }
            // The -1 message is posted before focus is abandoned and state 1 is applied.
            m2.abandonFocus();
            m2.applyState(1);
            return;
        }
        AudioFocusController m3 = this.manager;
        // Reached with -3 here: only the state changes and no message is posted.
        if (it != -2) {
            m3.applyState(4);
            return;
        }
        PlayerHolder playerHolder3 = m3.owner;
        if (playerHolder3 != null) {
            EventDispatcher eventDispatcher3 = playerHolder3.eventDispatcher;
            HandlerMessage handlerMessage3 = EventDispatcher.obtainHandlerMessage();
            handlerMessage3.message = eventDispatcher3.handler.obtainMessage(33, 0, 0);
            handlerMessage3.send();
        }
        m3.applyState(3);
    }
}
