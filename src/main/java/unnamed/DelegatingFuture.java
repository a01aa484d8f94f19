/*
 * Future that, when run, hands its completion to the delegate future through setFuture. afterDone
 * clears the delegate so a finished future no longer holds it, and pendingToString reports the
 * delegate while one is set. A run after that point does nothing.
 */
package unnamed;

public final class DelegatingFuture extends AbstractFutureBase implements Runnable {
    public Future2 delegate;

    @Override
    public final void afterDone() {
        this.delegate = null;
    }

    @Override
    public final String pendingToString() {
        Future2 abstractFuture = this.delegate;
        if (abstractFuture != null) {
            String valueOf = String.valueOf(abstractFuture);
            return ProtoMethods.concat(new StringBuilder(valueOf.length() + 11), "delegate=[", valueOf, "]");
        }
        return null;
    }

    @Override
    public final void run() {
        Future2 abstractFuture = this.delegate;
        if (abstractFuture != null) {
            setFuture(abstractFuture);
        }
    }
}
