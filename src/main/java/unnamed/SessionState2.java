/*
 * Session counters for successes, failures and retries plus an event log; startTime and lastTime
 * share one wall-clock reading, so the gap between them starts at zero.
 */
package unnamed;

public final class SessionState2 {
    public final CopyableState eventLog;
    public int successCount;
    public int failureCount;
    public int retryCount;
    public long lastTime;
    public final long startTime;

    public SessionState2() {
        this.eventLog = new CopyableState();
        this.successCount = 0;
        this.failureCount = 0;
        this.retryCount = 0;
        ServiceContainer.INSTANCE.getClass();
        long s = System.currentTimeMillis();
        this.startTime = s;
        this.lastTime = s;
    }
}
