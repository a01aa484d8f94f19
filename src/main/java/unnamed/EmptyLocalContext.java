/*
 * A context provider with no context: every call to getContext throws a NullPointerException.
 */
package unnamed;

import android.content.Context;

public final class EmptyLocalContext extends ContextProvider2 {

    @Override
    public final Context getContext() {
        throw null;
    }
}
