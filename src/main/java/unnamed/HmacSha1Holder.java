/*
 * Creates one HMAC-SHA1 Mac when the class loads and keeps it in hmacSha1.
 */
package unnamed;

import javax.crypto.Mac;

public final class HmacSha1Holder extends HolderBase {
    public static final Object LOCK = new Object();
    public static final Mac hmacSha1;

    static {
        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA1");
        } catch (Throwable ignored) {
            mac = null;
        }
        hmacSha1 = mac;
    }
}
