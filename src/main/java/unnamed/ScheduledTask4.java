/*
 * Runnable base that records a submission time and a blocking flag, both still writable after
 * construction.
 */
package unnamed;

public abstract class ScheduledTask4 implements Runnable {

    public long submissionTime;

    public boolean blocking;

    public ScheduledTask4(long j, boolean z) {
        this.submissionTime = j;
        this.blocking = z;
    }
}
