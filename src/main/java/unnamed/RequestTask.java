/*
 * One request built from ActionParams and dispatched through RequestRegistry. execute stores an
 * optional listener, marks the task pending and returns path as its id. complete records the
 * payload, removes the task from RequestRegistry.requests and calls the listener only while
 * pending is set. call clears pending first, so a later complete does not notify, and replaces a
 * null registry result with a failed payload carrying code -3.
 */
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestTask {
    public static Application application;
    public HashMap params;
    public DetectionPayload response;
    public ResultListener listener;
    public final String tag;
    public final String name;
    public final String path;
    public final LazyValue finished;
    public boolean pending;

    /* Constructor */
    public RequestTask(ActionParams actionParams) {
        this.params = actionParams.params;
        this.tag = actionParams.target;
        this.name = actionParams.action;
        // path serves as the request id; complete removes the registry entry under this key.
        this.path = actionParams.requestId;
        this.finished = new LazyValue(new LazyParams((byte) 7), null);
    }

    public final String execute(ResultListener listener) {
        if (listener != null) {
            // A null listener keeps any listener set earlier instead of clearing it.
            this.listener = listener;
        }
        this.pending = true;
        RequestRegistry.INSTANCE.call(this);
        return this.path;
    }

    public final void complete(DetectionPayload result) {
        ((AtomicBoolean) finished.getValue()).set(true);
        response = result;
        RequestRegistry.requests.remove(path);
        // Tasks run through call have pending cleared, so their listener is skipped here.
        if (pending) {
            ResultListener listener = this.listener;
            if (listener != null) {
                listener.onResult(this, result);
            }
        }
    }

    public final DetectionPayload call() {
        pending = false;
        DetectionPayload result = RequestRegistry.INSTANCE.call(this);
        if (result == null) {
            result = new DetectionPayload();
            result.code = -3;
            result.success = false;
            result.data = null;
        }
        return result;
    }
}
