/*
 * Pairs a suspending operation on an ImageLayer2 with a release call for that layer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncOperation {
    Object execute(ImageLayer2 imageLayer2, Continuation continuation2);

    void release(ImageLayer2 imageLayer2);
}
