/*
 * Concrete ContextBase that only passes the given Context to the superclass constructor.
 */
package unnamed;

import android.content.Context;

public final class ViewContextHolder extends ContextBase {

    public ViewContextHolder(Context context) {
        super(context);
    }
}
