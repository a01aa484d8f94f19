/*
 * Performs one of four actions on a SessionManager, chosen by the kind byte fixed at construction:
 * tear down the sessions and the native handle, pass the manager to its result handler, set the
 * stop flag, or resume.
 */
package unnamed;

public final class CleanupTask2 implements Runnable {

    public final byte kind;
    public final SessionManager owner;

    public CleanupTask2(SessionManager sessionManager, byte b) {
        this.kind = b;
        this.owner = sessionManager;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        SessionManager sessionManager = this.owner;
        // Case 0 shuts down every session before it releases the native handle. The slot's
        // listener is cleared even when no handle was held. Any kind other than 0, 1 or 2, for
        // example 3, falls to resume().
        switch (b) {
            case 0:
                for (Session session : sessionManager.sessions) {
                    session.shutdown(true);
                    if (session.activeRequest != null) {
                        session.activeRequest = null;
                        session.activeListener = null;
                    }
                }
                HandleSlot handleSlot = sessionManager.handleSlot;
                NativeHandle nativeHandle = (NativeHandle) handleSlot.handle;
                if (nativeHandle != null) {
                    nativeHandle.release();
                    handleSlot.handle = null;
                }
                handleSlot.listener = null;
                break;
            case 1:
                if (!sessionManager.released) {
                    ResultHandler resultHandler = sessionManager.resultHandler;
                    // getClass() throws NullPointerException when resultHandler is null, before
                    // handleResult is reached.
                    resultHandler.getClass();
                    resultHandler.handleResult(sessionManager);
                }
                break;
            case 2:
                sessionManager.stopRequested = true;
                break;
            default:
                sessionManager.resume();
                break;
        }
    }
}
