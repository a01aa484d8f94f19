/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, two for each of
 * its 16 bytes.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of a text as hex (moved out of the merged TutorialComposables). */
public final class Md5Utils {
    public static String md5(final String s) {
        final boolean empty = TextUtils.isEmpty((CharSequence)s);
        String s2 = "";
        // Null or empty input returns the empty string without hashing.
        if (empty) {
            return s2;
        }
        try {
            final MessageDigest instance = MessageDigest.getInstance("MD5");
            final byte[] bytes = s.getBytes();
            final byte[] digest = instance.digest(bytes);
            final StringBuilder sb = new StringBuilder();
            for (int length = digest.length, i = 0; i < length; ++i) {
                String s3;
                // Masking with 0xFF turns the signed byte into 0..255. Values below 16 give a
                // single digit, so a zero is put in front; for example 0x0A becomes "0a".
                if ((s3 = Integer.toHexString(digest[i] & 0xFF)).length() == 1) {
                    s3 = "0" + s3;
                }
                sb.append(s3);
            }
            s2 = sb.toString();
        }
        catch (NoSuchAlgorithmException ex) {
            // If MD5 is unavailable, the trace is printed and the empty string is returned.
            ex.printStackTrace();
        }
        return s2;
    }
}
