/*
 * Single-method interface invoking with an object and RequestOptions2, returning an object.
 */
package unnamed;

public interface SuspendInvoker2 {
    Object invoke(Object obj, RequestOptions2 requestOptions2);
}
