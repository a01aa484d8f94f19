/*
 * Zero-argument callback returning an Object, implemented by LiquifyAction and
 * SharedObjectFactory.
 */
package unnamed;

public interface Producer
extends FunctionMarker {
    public Object invoke();
}
