/*
 * Reads one JSON object from the JsonReader and keeps it whole as root, along with three of its
 * fields. A missing ad_html or ad_base_url leaves null because null is the default given, and a
 * missing or non-object ad_json also leaves null.
 */
package unnamed;

import android.util.JsonReader;

import org.json.JSONObject;

public final class AdResponse2 {
    public final String adHtml;
    public final String adBaseUrl;
    public final JSONObject adJson;
    public final JSONObject root;

    public AdResponse2(JsonReader jsonReader) {
        JSONObject jsonObject = JsonReaderUtils.readObject(jsonReader);
        this.root = jsonObject;
        this.adHtml = jsonObject.optString("ad_html", null);
        this.adBaseUrl = this.root.optString("ad_base_url", null);
        this.adJson = this.root.optJSONObject("ad_json");
    }
}
