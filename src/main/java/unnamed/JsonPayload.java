/*
 * Immutable holder grouping an AdInfo source, its JSON object, a key string and AdRequestHandler2
 * options; it performs no parsing.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload {
   public final AdInfo source;
   public final JSONObject json;
   public final String key;
   public final AdRequestHandler2 options;

   public JsonPayload(AdInfo source, JSONObject json, String key, AdRequestHandler2 options) {
      super();
      this.source = source;
      this.json = json;
      this.key = key;
      this.options = options;
   }
}
