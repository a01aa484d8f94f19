/*
 * Kotlin property reference to outerClassId on ClassId2, shared through the static instance. get
 * casts its receiver to ClassId2, so any other receiver throws ClassCastException.
 */
package unnamed;

public final class OuterClassIdProperty extends PropertyReferenceBase {
    public static final OuterClassIdProperty instance = new OuterClassIdProperty(ClassId2.class, "outerClassId",
            "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    public OuterClassIdProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((ClassId2) receiver).getOuterClassId();
    }
}
