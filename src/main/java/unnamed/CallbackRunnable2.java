/*
 * Runnable that holds a target, a payload and a timestamp, and on run() casts them according to
 * kind and makes a single call, so the call's arguments are fixed when the object is created.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    /**
     * Shortcut for kind 2, with a String payload.
     */
    public CallbackRunnable2(ff3 target, long timestamp, String payload) {
        this.kind = 2;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public CallbackRunnable2(Object target, Object payload, long timestamp, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override public final void run() {
        byte kind = this.kind;
        long timestamp = this.timestamp;
        Object payload = this.payload;
        Object target = this.target;
        switch(kind) {
            case 0:
                b82 callbacks = (b82)target;
                CameraCaptureSession session = (CameraCaptureSession)payload;
                // Reports the capture sequence as completed with sequence id -1, passing the
                // stored timestamp as the frame number.
                callbacks.a.onCaptureSequenceCompleted(session, -1, timestamp);
                break;
            case 1:
                ((izc)target).o((d0d)payload, timestamp);
                break;
            case 2:
                ff3 handler = (ff3)target;
                String message = (String)payload;
                bf3 core = handler.g;
                pg3 pending = core.n;
                // Delivery is skipped only when a pending item exists and its flag e reads true;
                // when no pending item exists, the message goes through.
                if (pending == null || !pending.e.get()) {
                    ((yr5)core.i.c).l(timestamp, message);
                }
                break;
            default:
                // Any other kind records event 26 with the payload and timestamp, and sends a
                // second event 26 only when the payload is the same object as player.Q.
                u55 listener = (u55)((q18)target).c_3;
                String tag = sfg.a;
                y55 player = listener.a;
                ps3 analytics = player.s;
                cs eventTime = analytics.I();
                analytics.J(eventTime, 26, new nv2(eventTime, payload, timestamp));
                if (player.Q == payload) {
                    player.m.g(26, new m45((byte)6));
                }
                break;
        }

    }
}
