/*
 * Read-only view of a type, a descriptor, a lookup name and a map of values.
 */
package unnamed;

import java.util.Map;

public interface TypedDescriptor {
    KotlinType getType();
    DefaultKeyHolder getDescriptor();
    PackageFqName getLookup();
    Map getValues();
}
