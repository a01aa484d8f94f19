/*
 * Reflective callable that takes no arguments and returns the owner's stored instance, reporting
 * no parameters, no Java member and no suspend. getReturnType uses the type from an e3's getter
 * when one is available.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class ReturnTypeCallable implements ReflectCallable {
    public final CallableHolder owner;

    public ReturnTypeCallable(CallableHolder callableHolder) {
        this.owner = callableHolder;
    }

    @Override
    public final List getParameters() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final Member getJavaMember() {
        return null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public Object call(Object[] objArr) {
        objArr.getClass();
        CallResult callResult = this.owner.instance;
        int length = objArr.length;
        // An empty array returns the instance; any other length passes the count to LogUtils.fail,
        // and null follows if that call returns.
        if (length == 0) {
            return callResult;
        }
        LogUtils.fail(MiscUtils3.concatIntWith(length, "Callable expects 0 arguments, but ", " were provided."));
        return null;
    }

    @Override
    public final Type getReturnType() {
        ListStateSource returnType = this.owner.getReturnType();
        returnType.getClass();
        if (returnType instanceof e3) {
            Getter getter = ((e3) returnType).a;
            // A missing getter, or a getter that yields null, falls through to
            // TypeUtils.toJavaType.
            Type type = getter != null ? (Type) getter.invoke() : null;
            if (type != null) {
                return type;
            }
        }
        return TypeUtils.toJavaType(returnType, false);
    }
}
