/*
 * Builds a ParsedEntry from a JSON object and its ParseSource; implementations may throw
 * JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser3 {
    ParsedEntry parse(ParseSource source, JSONObject json) throws JSONException;
}
