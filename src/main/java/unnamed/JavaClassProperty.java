/*
 * Callable reference describing a property named javaClass. get casts the receiver to
 * JavaClassOwner, throwing for any other type, and then returns JavaClassOwner.class. The owner
 * and JVM signature are reported for reflective lookups.
 */
package unnamed;

public final class JavaClassProperty extends CallableReferenceBase {
    @Override
    public final Object get() {
        ((JavaClassOwner) receiver).getClass();
        return JavaClassOwner.class;
    }

    @Override
    public final String getName() {
        return "javaClass";
    }

    @Override
    public final t58 getOwner() {
        return dtc.a.c(KotlinTypeUtils.class, "fu_core_face_allRelease");
    }

    @Override
    public final String getSignature() {
        return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;";
    }
}
