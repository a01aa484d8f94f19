/*
 * Function1 whose kind byte picks one of two lookups. Kind 0 maps a ww9 by calling h on its c()
 * with owner.u(). Any other kind looks up a j8a name from builtins in the scope of package roe.l
 * and returns it as a uw9. A descriptor of another type throws AssertionError, and a missing one
 * goes to f97.x and yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BuiltInClassMapper implements Function1 {
    public final byte kind;
    public final rb8 owner;

    public BuiltInClassMapper(rb8 owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        rb8 owner = this.owner;
        switch (b) {
            case 0:
                ww9 target = (ww9) obj;
                target.getClass();
                return target.c().h(owner.u());
            default:
                j8a name = (j8a) obj;
                ua6 packageName = roe.l;
                wm8 scope = owner.l().L(packageName).h;
                if (scope == null) {
                    rb8.a(11);
                    throw null;
                }
                vi2 descriptor = scope.d(name, sga.FROM_BUILTINS);
                if (descriptor != null) {
                    if (descriptor instanceof uw9) {
                        return (uw9) descriptor;
                    }
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + descriptor);
                }
                f97.x("Built-in class ", packageName.a(name), " is not found");
                return null;
        }
    }
}
