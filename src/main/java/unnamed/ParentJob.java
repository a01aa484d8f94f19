package unnamed;

/**
 * Disposable contract exposing a parent value and a per-throwable cancellation check.
 */
public interface ParentJob extends Disposable3 {
    boolean isCancelledBy(Throwable th);

    SecondaryValue getParent();
}
