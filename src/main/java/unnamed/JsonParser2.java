/*
 * Parses a string together with a JSON object into a result and may throw zzfmq.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmq;

import org.json.JSONObject;

public interface JsonParser2 {
    ParseResult parse(String str, JSONObject jSONObject) throws zzfmq;
}
