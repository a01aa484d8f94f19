/*
 * Timeout watcher bound to one socket: when timedOut fires it closes the socket and logs close
 * failures at WARNING instead of throwing them. createTimeoutException turns an optional cause
 * into a SocketTimeoutException with the message "timeout".
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Closes the socket when the timeout fires.
 */
public final class SocketTimeoutCloser extends TimeoutWatcher {

    /**
     * The socket to close.
     */
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is only logged when SocketLogging accepts it as ignorable; any
            // other AssertionError is rethrown to the caller.
            if (SocketLogging.isIgnorableAssertion(e)) {
                SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                return;
            }
            throw e;
        }
    }

    public final IOException createTimeoutException(IOException e) {
        SocketTimeoutException newException = new SocketTimeoutException("timeout");
        // A null cause leaves the new exception without a cause instead of calling initCause.
        if (e != null) {
            newException.initCause(e);
        }
        return newException;
    }
}
