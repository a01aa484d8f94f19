/*
 * OpenCV Mat subtype; the two-argument form views the parent's rows within the given range.
 */
package unnamed;

import org.opencv.core.Mat;
import org.opencv.core.Range;

public final class SubMat extends Mat {
    public SubMat() {
    }

    public SubMat(Mat parent, Range range) {
        super(parent, range);
    }
}
