package unnamed;

import org.json.JSONObject;

import kotlin.text.StringsKt;

/**
 * The AI services' signed payload (the app key and a timestamp, RSA-encrypted with the key the app
 * keeps in its hidden config); moved out of ParentActivityHelper, a copy of Media3 code.
 */
public final class PayloadHelper {
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t; // rethrow any Throwable as unchecked
    }
    public static final String buildJsonPayload(SearchEngineInfo searchEngineInfo) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("appKey", searchEngineInfo.appKey);
            jSONObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String jSONObject2 = jSONObject.toString();
            jSONObject2.getClass();
            return jSONObject2;
        } catch (Throwable th) {
            rethrow(th);
            return null;
        }
    }


    public static final String buildSignedPayload(SearchEngineInfo searchEngineInfo) {
        String encryptWithRsa = RsaEncryptor.encryptWithRsa(buildJsonPayload(searchEngineInfo),
                (String) StringsKt.split(ConfigReader.read("", "knockout_app_2sad"), new String[]{"-----"}, false, 0).get(2));
        encryptWithRsa.getClass();
        return StringsKt.replace(StringsKt.replace(encryptWithRsa, "\n", "", false), "\r", "", false);
    }
}
