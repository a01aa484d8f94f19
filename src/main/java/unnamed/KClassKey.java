/*
 * Wraps a class reference as a key whose equality and hash follow the wrapped reference and whose
 * string form is the Java class name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KClassKey {

    public final KClassRef kotlinClass;

    public KClassKey(final KClassRef kClassRef) {
        // Rejects a null reference with NullPointerException.
        kClassRef.getClass();
        this.kotlinClass = kClassRef;
    }

    @Override
    public final boolean equals(final Object object) {
        if(object instanceof KClassKey){
            KClassKey key = (KClassKey) object;
            KClassRef kclass = key.kotlinClass;
            // Intrinsics.areEqual compares with equals and tolerates null.
            if(Intrinsics.areEqual(this.kotlinClass,kclass)){
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.kotlinClass.hashCode();
    }

    @Override
    public final String toString() {
        return KotlinTypeUtils.getJavaClass(this.kotlinClass).getName();
    }
}
