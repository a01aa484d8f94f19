/*
 * Descriptor with a mutable entry list, whose getType always returns one class key shared by all
 * instances.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedEntries implements TypedDescriptor2 {
    public final ArrayList entries = new ArrayList<>(0);
    public static final KClassKey TYPE_INFO = new KClassKey(ClassReflection.FACTORY.getOrCreateKotlinClass(TypedEntries.class));

    @Override
    public KClassKey getType() {
        return TYPE_INFO;
    }
}
