/*
 * A function over a stored package name. Kind 0 looks that name up in a given item collection; any
 * other kind tests whether a given name's parent() equals it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateFunction implements Function1 {
    public final byte kind;

    public final PackageFqName target;

    public PredicateFunction(PackageFqName fqName, byte b) {
        this.kind = b;
        this.target = fqName;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        PackageFqName fqName = this.target;
        switch (b) {
            case 0:
                ItemCollection callback = (ItemCollection) obj;
                callback.getClass();
                return callback.find(fqName);
            default:
                PackageFqName other = (PackageFqName) obj;
                other.getClass();
                // The isRoot check runs first, so parent() is never called on a root name, and a
                // root yields false.
                return Boolean.valueOf(!other.name.isRoot() && other.parent().equals(fqName));
        }
    }
}
