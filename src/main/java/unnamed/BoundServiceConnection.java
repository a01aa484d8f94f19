/*
 * Binds one configured service through the owning manager and forwards each binding callback to
 * every client connection in the connections map. bind builds the intent, asks the manager's
 * tracker to bind with this object as the callback, and on success posts a delayed handler message
 * 1 keyed by the config. Both connection callbacks remove that message. The manager's lock guards
 * binder, componentName, state and the client map while callbacks run. state moves from 2 to 3
 * during binding, to 1 once connected, and back to 2 on disconnect or a failed bind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ServiceBindingManager owner;
    public final ServiceConfig connection;
    /**
     * Client connections that receive forwarded callbacks; they are iterated only while the
     * manager's lock is held.
     */
    public final HashMap connections;
    /**
     * Starts at 2; bind sets 3, onServiceConnected sets 1, and a failed bind or a disconnect sets
     * it back to 2.
     */
    public byte state;

    public BoundServiceConnection(ServiceBindingManager manager, ServiceConfig serviceConfig) {
        this.owner = manager;
        this.connection = serviceConfig;
        this.connections = new HashMap();
        this.state = 2;
    }

    /**
     * If the intent cannot be built, the error result carried by zzaf is returned and state is
     * left unchanged; otherwise state becomes 3 before the tracker is asked to bind.
     */
    public final ConnectionResult bind(String str, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.buildIntent(this.owner.context, this.connection);
        } catch (zzaf e2) {
            return e2.a;
        }
        this.state = 3;
        // The current VM policy is saved so the finally block restores it whether binding
        // succeeds, fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above the policy is relaxed through StrictModeHelper for the duration
            // of the bind call only.
            StrictMode.setVmPolicy(StrictModeHelper.allowUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ServiceBindingManager manager = this.owner;
            BindTracker tracker = manager.tracker;
            Context context = manager.context;
            ServiceConfig config = this.connection;
            this.bound = tracker.bindService(context, str, intent, this, 4225, executor);
            if (this.bound) {
                // Message 1 with the config as its object is what both connection callbacks
                // remove, so it is delivered only if neither callback arrives within
                // bindTimeoutMillis.
                Message obtainMessage = manager.handler.obtainMessage(1, config);
                manager.handler.sendMessageDelayed(obtainMessage, manager.bindTimeoutMillis);
                return ConnectionResult.RESULT_SUCCESS;
            }
            // A failed bind resets state to 2 and still unbinds this connection; an
            // IllegalArgumentException from that unbind is ignored and the failure result is
            // returned.
            this.state = 2;
            try {
                manager.tracker.unbindService(manager.context, this);
            } catch (IllegalArgumentException e) {
            }
            return new ConnectionResult(16);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect: the binder is cleared and clients
        // are notified.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceBindingManager manager = this.owner;
        synchronized (manager.lock) {
            // The pending message is removed before clients are notified, all under the same lock.
            manager.handler.removeMessages(1, this.connection);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection onServiceConnected : (Collection<ServiceConnection>) this.connections.values()) {
                onServiceConnected.onServiceConnected(componentName, iBinder);
            }
            // state reaches 1 only after every client has received the binder.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceBindingManager manager = this.owner;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.connection);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection onServiceDisconnected : (Collection<ServiceConnection>) this.connections.values()) {
                onServiceDisconnected.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
