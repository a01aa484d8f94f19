/*
 * Adapts the platform camera extension session callbacks. On each state change it wraps the
 * platform session in one shared ExtensionSessionImpl and forwards that wrapper to the delegate's
 * matching handler. It then runs the pending callback if no earlier state change has claimed it,
 * and tells the optional sessionCallback the camera id. Closing and configure failure also call
 * delegate.onStart afterwards.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class ExtensionSessionStateCallback extends CameraExtensionSession.StateCallback {
    public final CallbackRegistry callbacks;
    public final LifecycleDelegate2 delegate;
    public final Executor2 executor;
    /**
     * Claimed with getAndSet(null) in every state callback, so the stored callback runs at most
     * once, in whichever state change arrives first.
     */
    public final AtomicReferenceHelper pendingCompletion;
    /**
     * Starts empty and is filled lazily by getOrCreateSession.
     */
    public final AtomicReferenceHelper sessionHolder;
    public final CameraContext session;
    /**
     * May be null; each callback checks it before notifying.
     */
    public final CloudPhotoRepository sessionCallback;

    public ExtensionSessionStateCallback(CameraContext session, LifecycleDelegate2 delegate, CallbackExecutor pendingCallback, CallbackRegistry callbacks, CloudPhotoRepository sessionCallback, Executor2 executor) {
        super();
        // Fails fast with NullPointerException if callbacks is null.
        callbacks.getClass();
        this.session = session;
        this.delegate = delegate;
        this.callbacks = callbacks;
        this.sessionCallback = sessionCallback;
        this.executor = executor;
        this.pendingCompletion = MatrixRectMath.atomicOf(pendingCallback);
        this.sessionHolder = MatrixRectMath.atomicOf(null);
    }

    /**
     * Returns the cached wrapper if one exists. Otherwise it builds a wrapper and installs it with
     * compareAndSet; if another thread installed one first, it returns that one and drops its own.
     * Once a wrapper is cached, later platform sessions passed in are not wrapped again.
     */
    public final ExtensionSession getOrCreateSession(CameraExtensionSession session, CallbackRegistry callbacks) {
        Object loadedSession = sessionHolder.value;
        if (loadedSession != null) {
            return (ExtensionSession)loadedSession;
        }
        ExtensionSessionImpl extensionSessionImpl = new ExtensionSessionImpl(this.session, session, callbacks, executor);
        if (sessionHolder.compareAndSet(null, extensionSessionImpl)) {
            return extensionSessionImpl;
        }
        loadedSession = sessionHolder.value;
        loadedSession.getClass();
        return (ExtensionSession)loadedSession;
    }

    @Override
    public final void onClosed(CameraExtensionSession session) {
        session.getClass();
        getOrCreateSession(session, callbacks);
        ExtensionSession extensionSession = getOrCreateSession(session, callbacks);
        delegate.delegate.onSessionClosed(extensionSession);
        CallbackExecutor pending = (CallbackExecutor) AtomicReferenceHelper.UPDATER.getAndSet(pendingCompletion, null);
        if (pending != null) {
            pending.run();
        }
        // onConfigured does not make this call; only close and configure failure do.
        delegate.onStart();
        if (sessionCallback != null) {
            sessionCallback.notifyClosed(this.session.cameraId);
        }
    }

    @Override
    public final void onConfigureFailed(CameraExtensionSession session) {
        session.getClass();
        ExtensionSession extensionSession = getOrCreateSession(session, callbacks);
        delegate.delegate.onSessionConfigureFailed(extensionSession);
        CallbackExecutor pending = (CallbackExecutor) AtomicReferenceHelper.UPDATER.getAndSet(pendingCompletion, null);
        if (pending != null) {
            pending.run();
        }
        delegate.onStart();
        if (sessionCallback != null) {
            sessionCallback.notifyConfigureFailed(this.session.cameraId);
        }
    }

    @Override
    public final void onConfigured(CameraExtensionSession session) {
        session.getClass();
        ExtensionSession extensionSession = getOrCreateSession(session, callbacks);
        delegate.delegate.onSessionConfigured(extensionSession);
        CallbackExecutor pending = (CallbackExecutor) AtomicReferenceHelper.UPDATER.getAndSet(pendingCompletion, null);
        if (pending != null) {
            pending.run();
        }
        if (sessionCallback != null) {
            sessionCallback.notifyConfigured(this.session.cameraId);
        }
    }
}
