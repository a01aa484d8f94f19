/*
 * Function1 that resolves a j8a name in owner.i() with FOR_NON_TRACKED_SCOPE, using b for kind 0
 * or e otherwise, and returns owner.j applied to the name and that result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedLookup implements Function1 {
    public final byte kind;
    public final f05 owner;

    public ScopedLookup(f05 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        sga mode = sga.FOR_NON_TRACKED_SCOPE;
        switch (this.kind) {
            case 0: {
                j8a name = (j8a) obj;
                // A null name goes to f05.h with code 8, or with code 4 in the other branch; throw
                // null then raises NullPointerException if h returns.
                if (name == null) {
                    f05.h(8);
                    throw null;
                }
                return this.owner.j(name, this.owner.i().b(name, mode));
            }
            default: {
                j8a name = (j8a) obj;
                if (name == null) {
                    f05.h(4);
                    throw null;
                }
                return this.owner.j(name, this.owner.i().e(name, mode));
            }
        }
    }
}
