/*
 * Reporting contract: sends a tagged event with its data as a map or a JSONObject.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventReporter {
    void reportWithParams(String eventTag, Map eventData);
    void reportWithJson(String eventTag, JSONObject eventData);
}
