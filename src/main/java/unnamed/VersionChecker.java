package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

/** Reads the device's processor name and matches it against CPU blacklists. */
public final class VersionChecker {
    private VersionChecker() {
    }

    /** The "Hardware" line of /proc/cpuinfo, else Build.HARDWARE. */
    public static String getCpuInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware")) {
                    int colon = line.indexOf(':');
                    if (colon >= 0) {
                        return line.substring(colon + 1).trim();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return Build.HARDWARE;
    }

    /** Whether cpuInfo contains any of the entries. */
    public static boolean containsAny(String cpuInfo, String... entries) {
        for (String entry : entries) {
            if (cpuInfo.contains(entry)) {
                return true;
            }
        }
        return false;
    }
}
