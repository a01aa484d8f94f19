/*
 * Immutable bundle of a response's source and its JSON payload with the AdInfo passed along with
 * them. PARSER is a shared ConfigHolder built with tag 3.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseWrapper {

    public static final ConfigHolder PARSER = new ConfigHolder((byte) 3);
    public final AdInfo callback;
    public final ResponseSource source;
    public final JSONObject payload;

    public ResponseWrapper(ResponseSource resSource, JSONObject responseData, AdInfo adInfo) {
        this.source = resSource;
        this.payload = responseData;
        this.callback = adInfo;
    }

}
