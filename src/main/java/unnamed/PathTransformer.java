/*
 * Abstract Path transformer; each instance owns one Matrix created with it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
    public final Matrix matrix = new Matrix();

    public abstract void transform(Path path, Matrix matrix);

}
