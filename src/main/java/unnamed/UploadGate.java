/*
 * Starts uploads when an event reports a connection, when the service starts, or when a stop is
 * requested, choosing by settings.mode. Three AtomicBooleans let each kind of trigger fire at most
 * once per gate. compareAndSet lets only the first caller through, so repeated events do not fire
 * again. The client-upload flag is shared by all three paths.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadGate implements UploadEventListener, LifecycleListener, StopListener {
    public final OneTimeTrigger uploadTrigger;
    public final EventSettings settings;
    public final ItemSet dispatcher;
    public final SgtmTrigger sgtmTrigger;
    public final AtomicBoolean sgtmFlushRequested = new AtomicBoolean();
    public final AtomicBoolean clientUploadRequested = new AtomicBoolean();
    public final AtomicBoolean sgtmUploadRequested = new AtomicBoolean();

    public UploadGate(EventSettings settings, OneTimeTrigger uploadTrigger, ItemSet dispatcher, SgtmTrigger sgtmTrigger) {
        this.settings = settings;
        this.uploadTrigger = uploadTrigger;
        this.dispatcher = dispatcher;
        this.sgtmTrigger = sgtmTrigger;
    }

    @Override
    public final void onEvent(UploadEvent event) {
        // On connection, mode 1 starts the client upload and mode 4 starts the sGTM upload. The
        // flush below runs on the first connected event in any mode.
        int mode = this.settings.mode;
        if (mode == 1) {
            if (event.connected && clientUploadRequested.compareAndSet(false, true)) {
                uploadTrigger.triggerOnce();
            }
        } else if (mode == 4 && event.connected && sgtmUploadRequested.compareAndSet(false, true)) {
            sgtmTrigger.trigger();
        }
        if (event.connected && this.sgtmFlushRequested.compareAndSet(false, true)) {
            // The dispatch runs while holding the dispatcher's lock.
            synchronized (this.dispatcher) {
                this.dispatcher.dispatch(ServiceDispatcher.flushAction);
            }
        }
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onStarted() {
        if (this.settings.mode == 4 && clientUploadRequested.compareAndSet(false, true)) {
            uploadTrigger.triggerOnce();
        }
    }

    @Override
    public final synchronized void onStopRequested() {
        // Modes 1, 3 and 4 do nothing here. Any other mode starts the client upload, unless an
        // earlier path already started it.
        int i = this.settings.mode;
        if (!(i == 1 || i == 4)) {
            if (i == 3) {
                return;
            }
            if (clientUploadRequested.compareAndSet(false, true)) {
                uploadTrigger.triggerOnce();
            }
        }
    }
}
