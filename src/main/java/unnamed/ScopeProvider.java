package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Stream helpers that the callers name ScopeProvider. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    /**
     * The art scene's effect types in list order (ArtEffectScene's groups take their slices of it;
     * nowhere): the 85 types 0-84 in order, a reading that puts the type-0 original first and the
     * group sizes over the types as the scene's cases and titles name them.
     */
    public static List effectTypes() {
        return CollectionsKt.toList(new IntRange(0, 84));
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
