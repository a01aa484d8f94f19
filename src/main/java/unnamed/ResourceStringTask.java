/*
 * When called, resolves a string for the stored Context through the host's current MatrixConsumer.
 * It returns the empty string and reports an error code when no consumer is available (15004) or
 * when resolution yields null (15006).
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceStringTask implements Callable {
    public final StringTaskHost host;
    public final Context context;

    public ResourceStringTask(StringTaskHost host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object call() {
        StringTaskHost host = this.host;
        ErrorReporter handler = host.errorReporter;
        MatrixConsumer consumer = host.consumerProvider.current();
        if(consumer == null) {
            handler.report(15004);
            return "";
        }

        String str = consumer.resolveString(this.context);
        if(str != null) {
            return str;
        }

        handler.report(15006);
        return "";
    }
}
