/*
 * Holds a Context together with mutable handler, listener, flag and mode state, and builds a
 * ViewHelper from the same Context when constructed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ContextHandlerHolder {
    public boolean enabled;
    public short flags;
    public Handler handler;
    public ListenerRegistry listeners;
    public byte mode;
    public final Context context;
    public ViewHelper viewHelper;

    public ContextHandlerHolder(Context context) {
        this.context = context;
        this.viewHelper = new ViewHelper(context);
    }
}
