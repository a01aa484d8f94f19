/*
 * Describes a callable member by its name, parameters, type parameters, return type, visibility
 * and modifier flags, and invokes it either with positional arguments through call or with a map
 * of arguments through callBy.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

public interface CallableDescriptor extends Invocable {
    List getParameters();

    ListStateSource getReturnType();

    List getTypeParameters();

    String getName();

    VisibilityKind getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();

    boolean isSuspend();

    Object call(Object... args);

    Object callBy(Map map) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException;
}
