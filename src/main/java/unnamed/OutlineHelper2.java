/*
 * Sets an Android Outline's shape to a given convex Path.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper2 {
    public static void setOutlineConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
