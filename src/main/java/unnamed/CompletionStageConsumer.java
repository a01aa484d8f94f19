/*
 * Bridges a CompletionStage completion callback to an Observer, delivering either one value or an
 * error.
 */
package unnamed;


import java.util.function.BiConsumer;

public final class CompletionStageConsumer extends SingleValueQueue implements BiConsumer {
    public final ConsumerReference csd;

    public CompletionStageConsumer(Observer observer, ConsumerReference csd) {
        super(observer);
        this.csd = csd;
    }

    /**
     * An error takes priority. Otherwise a non-null result is emitted, and a null result without
     * an error fails with NullPointerException.
     */
    @Override
    public final void accept(Object $result, Object error) {
        Throwable throwable = (Throwable) error;
        Observer observer = this.downstream;
        if (throwable != null) {
            observer.onError(throwable);
        } else if ($result != null) {
            emit($result);
        } else {
            observer.onError(new NullPointerException("The CompletionStage terminated with null."));
        }
    }

    /**
     * Clears the csd reference after the parent dispose.
     */
    @Override
    public final void dispose() {
        super.dispose();
        this.csd.set(null);
    }
}
