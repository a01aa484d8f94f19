/*
 * Resolves a java.lang.reflect.Type for a ReceiverOwner when it is invoked as a Function0. The
 * kind byte chooses the rule: 0 converts the owner's type directly, and any other value derives a
 * receiver type from the owner's callable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Type;

public final class ReceiverTypeProvider
        implements Function0 {

    public final byte kind;
    public final ReceiverOwner owner;

    public ReceiverTypeProvider(ReceiverOwner descriptor, byte kind) {
        this.kind = kind;
        this.owner = descriptor;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ReceiverOwner descriptor = this.owner;

        switch (kind) {
            case 0:
                Typed ktType = descriptor.getType();
                return TypeUtils.toJavaType(ktType);

            default:
                Typed ktType2 = descriptor.getType();
                Descriptor descriptor2 = descriptor.callable;
                Type type;
                // When the owner's type is a TypedValue2 equal to the callable's receiver type,
                // inherited members and members of kind 2 use the containing class; in every other
                // case the type comes from the caller's parameter types at owner.index.
                if (ktType2 instanceof TypedValue2 && Intrinsics.e(TypeUtils.receiverTypeOf(descriptor2), ktType2)) {
                    Interface kFunction = descriptor2.container;
                    if (kFunction.isInherited() || descriptor2.getMemberDescriptor().getKind() == 2) {

                        Declaration kCallable = descriptor2.getContainingDeclaration();
                        ClassDeclaration classRef =
                                kCallable instanceof ClassDeclaration ? (ClassDeclaration) kCallable : null;

                        if (classRef != null) {
                            type = KotlinTypeUtils.toJavaClass(classRef);
                        } else {
                            // Without a ClassDeclaration container, the type stays null and
                            // ErrorReporter.fail is called with the Kotlin type and the message.
                            type = null;
                            ErrorReporter.fail(ktType2, "Cannot determine receiver Java type of inherited declaration: ");
                        }
                    } else {
                        type = (Type) descriptor2.getCaller().getParameterTypes().get(descriptor.index);
                    }
                } else {
                    type = (Type) descriptor2.getCaller().getParameterTypes().get(descriptor.index);
                }
                return type;
        }
    }
}
