/*
 * One-method contract for turning a JSONObject into an object.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonParser {
    Object parse(JSONObject json);
}
