package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** The kernel's CPU description, which MeshSizeConstraint.isBadCpu searches for weak CPU makers. */
public final class CpuInfoProvider {
    private CpuInfoProvider() {
    }

    /** The text of /proc/cpuinfo; a read failure is thrown to the caller. */
    public static String getInfo() throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }
}
