package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers that the callers name ScopeProvider. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    /** Copies the stream into the file at the path and closes both; false when writing fails. */
    public static boolean writeToFile(InputStream input, String path) {
        try (InputStream in = input; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
