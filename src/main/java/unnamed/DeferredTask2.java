/*
 * Runnable whose behaviour is chosen by action. Action 0 fetches a value from the supplier's
 * delegate and stores it, together with the supplier's cacheDurationMs and timeSource, as a
 * TimedEntry2 in cachedValue. Any other action does no fetching itself: it hands a new action-0
 * task to the supplier's eventLogger through execute, so the fetch and store run wherever that
 * executor runs them.
 */
package unnamed;

public final class DeferredTask2 implements Runnable {

    public final byte action;
    public final ExpiringValueSupplier supplier;

    public DeferredTask2(ExpiringValueSupplier expiringValueSupplier, byte action) {
        this.action = action;
        this.supplier = expiringValueSupplier;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ExpiringValueSupplier expiringValueSupplier = this.supplier;
        switch (action) {
            case 0:
                SignalSource signalSource = expiringValueSupplier.delegate;
                TimedEntry2 timedEntry2 = new TimedEntry2((Object) signalSource.fetch(), expiringValueSupplier.cacheDurationMs, expiringValueSupplier.timeSource);
                expiringValueSupplier.cachedValue.set(timedEntry2);
                break;
            default:
                DeferredTask2 deferredTask2 = new DeferredTask2(expiringValueSupplier, (byte) 0);
                expiringValueSupplier.eventLogger.execute(deferredTask2);
                break;
        }
    }

}
