/*
 * A value type holding one name: equality, hashing and the text form all depend only on that name,
 * so two instances with equal names behave as the same key in a set or map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassName extends ComparePanels {
    
    public final String name;
    
    public ClassName(final String name) {
        super();
        this.name = name;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identical references skip the type and name checks and fall through to true.
        if (this != o) {
            if (!(o instanceof ClassName)) {
                return false;
            }
            final ClassName other = (ClassName)o;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
    
    @Override
    public final String toString() {
        return MiscUtils3.appendChar(new StringBuilder("Class(name="), this.name, ')');
    }
}
