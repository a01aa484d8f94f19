/*
 * Relays audio focus changes to a wrapped listener on the looper of a supplied Handler. The byte
 * kind is fixed by whichever constructor ran, and it picks the delivery path. Kind 0 wraps a plain
 * OnAudioFocusChangeListener and hands a FocusTask to HandlerUtils.post. Kind 1 wraps a
 * FocusCallback, builds a FocusRunnable, and then runs it inline, posts it, or drops it, depending
 * on the calling thread and whether the looper thread is alive.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusForwarder implements AudioManager.OnAudioFocusChangeListener {
    public final byte kind;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public AudioFocusForwarder(FocusCallback listener, Handler handler) {
        this.kind = (byte) 1;
        this.listener = listener;
        Looper looper = handler.getLooper();
        String str = Platform.TAG;
        // A fresh Handler on the caller's looper with a null callback, so posted tasks run on that
        // thread without passing through the caller's handler callback.
        this.handler = new Handler(looper, null);
    }

    @Override
    public final void onAudioFocusChange(int i) {
        int kind = this.kind;
        Handler handler = this.handler;
        switch (kind) {
            case 0:
                HandlerUtils.post(handler, new FocusTask(this, i, (byte) 2));
                return;
            default:
                FocusRunnable runnable = new FocusRunnable(this, i, (byte) 7);
                String str = Platform.TAG;
                Looper looper = handler.getLooper();
                // Run inline when already on the handler's thread; skip if that thread has died.
                if (looper.getThread().isAlive()) {
                    if (looper == Looper.myLooper()) {
                        runnable.run();
                        return;
                    } else {
                        handler.post(runnable);
                        return;
                    }
                }
                return;
        }
    }

    public AudioFocusForwarder(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.kind = (byte) 0;
        this.listener = listener;
        Looper looper = handler.getLooper();
        String str = HandlerUtils.TAG;
        this.handler = new Handler(looper, null);
    }
}
