/*
 * Holds the relative asset paths of the face-processing and beautification bundles, joined with
 * the platform file separator, plus a bundle version and cached path that any caller can read or
 * change.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.util.Objects;

public abstract class BeautyModelPaths {
    public static final String MODEL_PATH;
    public static final String GRAPHICS_PATH;
    /**
     * Starts at 2, but it is public and not final, so any class can reassign it for every reader.
     */
    public static int bundleVersion = 2;
    public static String cachedPath = "";

    static {
        String separator = File.separator;
        MODEL_PATH = StringBuilderUtil.concat("model", separator, "ai_face_processor_lite.bundle");
        GRAPHICS_PATH = StringBuilderUtil.concat("graphics", separator, "face_beautification.bundle");
        Objects.toString(Environment.getExternalStoragePublicDirectory(""));
        Objects.toString(Environment.getExternalStoragePublicDirectory(""));
    }
}
