/*
 * Declares a collector that turns one object into a list using a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

public interface ListCollector extends ImageLoader {
    List collectList(Object obj, Function2 binaryInvoker);
}
