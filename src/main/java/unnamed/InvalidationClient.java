/*
 * Wires up the parts of a Room multi-instance invalidation client: the application context, the
 * name, the config's database coroutine scope and an event flow. It also builds a tables observer
 * from the config's table names, and an invalidation callback and a service handler that are each
 * given this client. The constructor only assigns fields; stopped starts true, and id and service
 * keep their defaults.
 */
package unnamed;

import android.content.Context;

import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationClient$invalidationCallback$1;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;

public final class InvalidationClient {
    public final Notifier _events;

    public final Context context;
    public final CoroutineOwner2 cfg;
    public final String masterTable;
    public final CoroutineScope queryContext;
    public final AtomicBoolean stopped;

    public final TablesObserver connection;
    public final androidx.room.a_2 serviceHandler;
    public final MultiInstanceInvalidationClient$invalidationCallback$1 invalidationCallback;

    public int id;
    public IMultiInstanceInvalidationService service;

    public InvalidationClient(Context context, String name, CoroutineOwner2 cfg) {
        // getClass() makes a null context or name throw before any field is set.
        context.getClass();
        name.getClass();
        this.masterTable = name;
        this.cfg = cfg;
        // Keeps the longer-lived application context rather than the one passed in.
        this.context = context.getApplicationContext();
        this.queryContext = cfg.database.getCoroutineScope();
        // The client counts as stopped from construction onward.
        this.stopped = new AtomicBoolean(true);
        this._events = EventFlowFactory.a(0, 0, OverflowStrategy.SUSPEND);
        String[] tableNames = cfg.tableNames;
        this.connection = new TablesObserver(this, tableNames);
        this.invalidationCallback = new MultiInstanceInvalidationClient$invalidationCallback$1(this);
        this.serviceHandler = new androidx.room.a_2(this);
    }
}
