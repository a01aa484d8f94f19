package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCall2 extends MethodCaller {
    // the first argument is checked as the receiver; the rest go to the method
    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        checkArguments(args.length);
        checkReceiver(ArrayUtils.first(args));
        // With zero or one argument the method gets an empty array. Otherwise the elements from
        // index 1 onward are copied and passed.
        return callMethod(null, args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(1, args.length, args));
    }

    public ReflectiveCall2(Method method, boolean flag, int mode) {
        super(method, flag, mode);
    }
}
