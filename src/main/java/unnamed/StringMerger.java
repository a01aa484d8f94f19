/*
 * Holds a remote config source plus shared constants, several of which are built by interleave
 * when the class loads.
 */
package unnamed;

public final class StringMerger {
    public static final ProfilingParser LOGGER = new ProfilingParser();
    public static final String DEFAULT_KEY = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final String DEFAULT_STRING = interleave("", "");
    public static final DefaultAction DEFAULT_VALUE = new DefaultAction((byte) 9);
    public final RemoteConfigSource firebaseRemoteConfig;

    public StringMerger(RemoteConfigSource remoteConfigSource) {
        this.firebaseRemoteConfig = remoteConfigSource;
    }

    // Alternates the characters of both strings; the first may be at most one longer.
    public static String interleave(String str, String str2) {
        // When str is shorter than str2, or more than one character longer, the method logs and
        // returns null. Otherwise output starts with str's first character; for example, "abc" and
        // "xy" give "axbyc".
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            LogUtils.log("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            // When str is one longer, its last character has no partner and is appended alone.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }
}
