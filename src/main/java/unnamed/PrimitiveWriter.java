/*
 * qgg writer that forwards a value to an rgg: kind 0 casts it to String and calls b, and any other
 * kind casts it to Boolean and calls c.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements qgg {
    public final byte kind;

    public PrimitiveWriter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0: {
                String value = (String) obj;
                ((rgg) obj2).b(value);
                return;
            }
            default: {
                Boolean value = (Boolean) obj;
                ((rgg) obj2).c(value);
                return;
            }
        }
    }
}
