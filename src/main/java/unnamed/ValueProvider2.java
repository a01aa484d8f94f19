/*
 * Supplier of a qualified name for a PrimitiveTypeHolder: each invoke builds a child of
 * QualifiedName.BASE from one of the holder's two names.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider2 implements Function0  {
    public final byte kind;
    public final PrimitiveTypeHolder holder;

    public ValueProvider2(PrimitiveTypeHolder primitiveTypeHolder, byte b) {
        this.kind = b;
        this.holder = primitiveTypeHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PrimitiveTypeHolder primitiveTypeHolder = this.holder;
        // The kind selects which of the holder's names is resolved.
        switch (i) {
            case 0:
                return QualifiedName.BASE.child(primitiveTypeHolder.primaryName);
            // Kind 0 picks primaryName; any other kind value picks secondaryName.
            default:
                return QualifiedName.BASE.child(primitiveTypeHolder.secondaryName);
        }
    }
}
