/*
 * A suspendable task whose run takes a continuation and returns an Object.
 */
package unnamed;

public interface SuspendTask {
    Object run(ContinuationRef continuation);
}
