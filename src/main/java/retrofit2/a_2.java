/*
 * Delivers a call's outcome to a Callback when run. run() passes the stored payload to one of two
 * static methods on the call class: kind 0 treats the payload as a Response, and any other kind
 * treats it as a Throwable.
 */
package retrofit2;

public final class a_2 implements Runnable {

    public final byte a;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
    public final Callback c;
    public final Object d;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, byte kind) {
        this.a = kind;
        this.b = call;
        this.c = callback;
        this.d = payload;
    }

    @Override
    public final void run() {
        byte kind = this.a;
        Object payload = this.d;
        Callback callback = this.c;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.b;
        // The cast follows kind, so kind 0 with a non-Response payload would throw
        // ClassCastException.
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(call, callback, (Response) payload);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(call, callback, (Throwable) payload);
                return;
        }
    }
}
