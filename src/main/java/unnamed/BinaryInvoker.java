/*
 * Callable that takes two arguments and returns a result, extending ContentLambda14.
 */
package unnamed;

public interface BinaryInvoker extends ContentLambda14 {

   Object invoke(Object first, Object second);
}
