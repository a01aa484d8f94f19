/*
 * Holds a reflected Method with the receiver and the single argument to call it with; it makes no
 * call itself.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodCall {
    public final Method method;
    public final Object receiver;
    public final Object argument;

    public ReflectedMethodCall(Method method, Object receiver, Object argument) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }
}
