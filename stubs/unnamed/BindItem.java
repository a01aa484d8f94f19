package unnamed;

import java.io.File;

/**
 * Stand-in for the FaceUnity SDK's bundle handle (a .bundle file of models or effects that its
 * renderer loads), which the app reaches under the invented name BindItem. The SDK can't be had
 * here: this only keeps the bundle's path and the name the app looks it up by (the file's name).
 * Members are the ones the app calls.
 */
public class BindItem {
    public final String path;
    public final String name;

    public BindItem(String path, int flags) {
        this.path = path;
        this.name = new File(path).getName();
    }
}
