/*
 * Exposes the mxd.l set for MediaType3.textAny; loading the class also calls mxd.l on
 * MediaType3.allTypes.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedTypes {
    public static final Set allowed = mxd.l(MediaType3.textAny);

    static {
        mxd.l(MediaType3.allTypes);
    }
}
