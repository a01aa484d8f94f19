/*
 * Runs one DNS lookup for a host as a timed task and then moves a shared state from pending to
 * completed. getDuration performs the lookup and, whether it succeeds or throws
 * UnknownHostException, runs the same compare-and-set loop; every path that returns gives -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends TimedTask2 {
    public final ResourceLookup2 resolver;
    public final HostAndPort host;
    public final AtomicReference state;

    public DnsLookupTask(TaskRunner2 taskRunner2, ResourceLookup2 resourceLookup2, HostAndPort hostAndPort) {
        // The task is named after the host with a dns suffix.
        super(hostAndPort.host.concat(" dns"), false);
        // The runner is only checked for null and is not kept.
        taskRunner2.getClass();
        this.resolver = resourceLookup2;
        this.host = hostAndPort;
        this.state = new AtomicReference(SimpleDnsState.INITIAL);
    }

    @Override // unnamed.TimedTask2
    public final long getDuration() {
        Object obj;
        try {
            // lets the checked UnknownHostException be caught below
            if (false) {
                throw (UnknownHostException) null;
            }
            this.resolver.lookup(this.host.host);
            // Retries until it swaps a pending state for COMPLETED; if the state is no longer
            // pending, it stops without changing anything.
            do {
                obj = this.state.get();
                ((DnsState) obj).getClass();
                if (!(obj instanceof PendingDnsState)) {
                    return -1L;
                }
            } while (!this.state.compareAndSet(obj, SimpleDnsState.COMPLETED));
            return -1L;
        } catch (UnknownHostException e) {
            // A failed lookup completes the state exactly as a successful one does.
            do {
                obj = this.state.get();
                ((DnsState) obj).getClass();
                if (!(obj instanceof PendingDnsState)) {
                    return -1L;
                }
            } while (!this.state.compareAndSet(obj, SimpleDnsState.COMPLETED));
            return -1L;
        }
    }
}
