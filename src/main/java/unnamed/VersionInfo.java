/*
 * Holds a static registry map that is created empty when the class loads. The static block also
 * joins the process uid and pid into a prefix and appends a PlayCoreVersion label to form a key
 * string.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class VersionInfo {
    public static final HashMap registry;

    static {
        Set legacyIds = new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        registry = new HashMap();
        StringBuilder identBuilder = new StringBuilder();
        identBuilder.append("UID: [");
        int uid = android.os.Process.myUid();
        identBuilder.append(uid);
        identBuilder.append("]  PID: [");
        int pid = android.os.Process.myPid();
        identBuilder.append(pid);
        identBuilder.append("] ");
        String ident = identBuilder.toString();
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(ident);
        keyBuilder.append("PlayCoreVersion");
        // For uid 10050 and pid 1234 the key reads "UID: [10050]  PID: [1234] PlayCoreVersion",
        // with two spaces before PID.
        String key = keyBuilder.toString();
    }
}
