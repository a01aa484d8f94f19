/*
 * Contract for resolving a resource id from a name within a Context, in two variants.
 */
package unnamed;

import android.content.Context;

public interface ResourceLookup {
    int getResourceId(Context context, String name, boolean flag);

    int getResourceIdOrZero(Context context, String name);
}
