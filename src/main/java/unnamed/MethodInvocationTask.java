/*
 * Callable task that looks up a method by class and method name through the proxy handler. When a
 * method is found, it passes it with the pinner to the subclass's onMethodFound, and call returns
 * null. The tracer brackets each call: start comes first, any throwable is reported through fail,
 * and finish runs once on every path.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class MethodInvocationTask implements ReflectiveTask
{
    public final String className;
    public final String methodName;
    public final ScalarSetter pinner;
    public final ProxyHandler facade;
    public final Tracer tracer;

    public MethodInvocationTask(String className, String methodName,
                                ScalarSetter pinner, ProxyHandler facade,
                                Tracer tracer)
    {
        this.className = className;
        this.methodName = methodName;
        this.pinner = pinner;
        this.facade = facade;
        this.tracer = tracer;
    }

    public abstract void onMethodFound(Method entry, ScalarSetter pinner);

    @Override
    public final Object call() throws Exception
    {
        Tracer mTracer = tracer;
        try
        {
            mTracer.start();
            Method method = facade.findMethod(className, methodName);
            if (method != null)
            {
                onMethodFound(method, pinner);
            }
        }
        catch (Throwable th)
        {
            try
            {
                mTracer.fail(th);
                // Throws the original throwable after it has been reported; the finally block runs
                // finish before it leaves.
                throw th;
            }
            finally
            {
                mTracer.finish();
            }
        }
        mTracer.finish();
        return null;
    }
}
