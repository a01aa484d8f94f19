/*
 * Two-argument callable reference to ListOwner.loadFunction with no bound receiver; invoke takes
 * the owner first and the function to load second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, ListOwner.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lkotlin/reflect/jvm/internal/impl/descriptors/SimpleFunctionDescriptor;", 0);

    @Override
    public final Object invoke(Object object, Object object2) {
        ListOwner owner = (ListOwner) object;
        ProtoFunction protoFunction = (ProtoFunction) object2;
        // getClass on each argument makes a null owner or function throw NullPointerException
        // before loadFunction runs.
        owner.getClass();
        protoFunction.getClass();
        return owner.loadFunction(protoFunction);
    }

    public LoadFunctionReference(int n, Class clazz, String string, String string2, int n2) {
        // Arity, owner class, name and signature go to FunctionReference for reflection;
        // NO_RECEIVER marks it unbound.
        super(n, CallableReference.NO_RECEIVER, clazz, string, string2, n2);
    }
}
