/*
 * Holds one type key, for TypeKeyHolder itself, created once per instance at construction.
 */
package unnamed;

public final class TypeHolder2 implements TypeKeyHolder {
    public final KClassKey type;

    public TypeHolder2() {
        this.type = new KClassKey(ClassRefs.INSTANCE.classOf(TypeKeyHolder.class));
    }

    @Override
    public KClassKey getType() {
        return this.type;
    }
}
