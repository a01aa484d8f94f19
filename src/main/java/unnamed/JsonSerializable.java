/*
 * Converts the given object to a JSONObject, possibly throwing JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJsonObject(Object obj) throws JSONException;
}
