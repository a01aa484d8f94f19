/*
 * Interface combining c68 with Function3 and declaring call, which takes any number of arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface VarargCallable extends c68, Function3 {
    @Override
    Object call(Object... args);
}
