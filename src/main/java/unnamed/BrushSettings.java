package unnamed;

import android.graphics.Matrix;

/**
 * The inverse of an ObservableMatrix as it stood at one version (view to image, as its callers map
 * touch points into the image with it): ObservableMatrix.getState() hands it out and keeps it while
 * the matrix has not changed since.
 */
public final class BrushSettings extends Matrix {
    public final ObservableMatrix source;
    public final long version;

    public BrushSettings(ObservableMatrix source) {
        super();
        source.invert(this);
        this.source = source;
        this.version = source.version;
    }

    /** This copy while the matrix is unchanged, else null. */
    public final BrushSettings update() {
        return source.version == version ? this : null;
    }
}
