/*
 * Function1 and ReflectCallable whose call takes a variable argument list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface VarargCallable2 extends ReflectCallable, Function1 {
    @Override
    Object call(Object... objArr);
}
