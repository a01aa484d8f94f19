/*
 * Supplies the stored Type when invoked as a no-argument function. Every kind value, listed or
 * not, returns that same Type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Type;

public final class TypeSupplier implements Function0 {
    public final byte kind;
    public final Type type;

    public TypeSupplier(Type paramType, byte paramByte) {
        this.kind = paramByte;
        this.type = paramType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.type;
            case 1:
                return this.type;
            case 2:
                return this.type;
            default:
                return this.type;
        }
    }
}
