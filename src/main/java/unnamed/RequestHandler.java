/*
 * Contract for issuing requests and one-way calls: the request methods return a FlowChannel, while
 * cancel, report, flush, send and submit return nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface RequestHandler {
    FlowChannel requestBatch(ArrayList items, HashMap params);

    void cancel(int id);

    void report(int code, String message);

    FlowChannel request(int type, int id, String key, String value);

    FlowChannel requestWithParams(HashMap params);

    FlowChannel requestList(List items, Callbacks2 callbacks2, HashMap params);

    void flush();

    void send(int type, int id, String key, String value);

    void submit(List items);
}
