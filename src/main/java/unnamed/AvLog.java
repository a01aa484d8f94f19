/*
 * An immutable log record tied to a session, whose toString turns the numeric level into a
 * symbolic name.
 */
package unnamed;

public final class AvLog {
    public final long sessionId;
    public final int level;
    public final String message;

    /**
     * The constructor takes level before sessionId, which is the reverse of the field order, so
     * callers passing two numbers must keep this order.
     */
    public AvLog(int level, long sessionId, String message) {
        this.sessionId = sessionId;
        this.level = level;
        this.message = message;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Log{sessionId=").append(sessionId).append(", level=");
        String levelName;
        // Levels 1 to 10 each map to one fixed name, so level 7, for example, prints as
        // AV_LOG_INFO.
        switch (level) {
            case 1:
                levelName = "AV_LOG_STDERR";
                break;
            case 2:
                levelName = "AV_LOG_QUIET";
                break;
            case 3:
                levelName = "AV_LOG_PANIC";
                break;
            case 4:
                levelName = "AV_LOG_FATAL";
                break;
            case 5:
                levelName = "AV_LOG_ERROR";
                break;
            case 6:
                levelName = "AV_LOG_WARNING";
                break;
            case 7:
                levelName = "AV_LOG_INFO";
                break;
            case 8:
                levelName = "AV_LOG_VERBOSE";
                break;
            case 9:
                levelName = "AV_LOG_DEBUG";
                break;
            case 10:
                levelName = "AV_LOG_TRACE";
                break;
            // Any other level, including 0 and negative values, prints the literal text null
            // instead of failing.
            default:
                levelName = "null";
                break;
        }
        return builder.append(levelName).append(", message='").append(message).append("'}").toString();
    }
}
