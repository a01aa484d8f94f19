/*
 * Callable that takes variable arguments and also reports a signature string.
 */
package unnamed;

public interface SignedCallable extends ac8, w58, osc {
    @Override
    Object call(Object... args);

    String getSignature();
}
