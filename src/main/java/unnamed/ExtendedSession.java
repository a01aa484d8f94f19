/*
 * Final BaseSession subclass whose constructor only forwards the session data.
 */
package unnamed;

public final class ExtendedSession extends BaseSession {
    public ExtendedSession(SessionData sessionData) {
        super(sessionData);
    }
}
