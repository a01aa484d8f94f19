/*
 * Path subclass that keeps a flat list of x,y pairs next to its geometry while the path stays a
 * simple polyline: one absolute moveTo, then absolute lineTo calls, optionally closed. Any other
 * operation sets isComplex, after which lineTo stops recording and the buffer no longer describes
 * the path. loadPathData rebuilds both the geometry and the buffer from SerializationPathData.
 * reset and rewind return every flag and the buffer to empty.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.collection.MutableFloatList;

import com.ralbenex.commont.render.data.SerializationPathData;

public final class TrackingPath extends Path {
    /**
     * True once a point is recorded; any later moveTo then marks the path complex.
     */
    public boolean hasMoveTo;
    public boolean isClosed;
    /**
     * Once true, pointBuffer no longer matches the geometry. Only reset and rewind clear it, along
     * with loadPathData through its own reset.
     */
    public boolean isComplex;
    /**
     * Holds x then y for each recorded point, in order.
     */
    public final MutableFloatList pointBuffer = new MutableFloatList();

    public final boolean loadPathData(SerializationPathData path) {
        path.getClass();
        // reset clears the flags and the buffer before the copy, so addAll at getSize() appends to
        // an empty list.
        reset();
        MutableFloatList buffer = this.pointBuffer;
        buffer.clear();
        buffer.addAll(buffer.getSize(), path.getPathData());
        this.isClosed = path.isClosed();
        // Two values are enough for the first point.
        this.hasMoveTo = path.getPathData().getSize() >= 2;
        // An odd count cannot be split into pairs. The path stays empty, the raw data stays in the
        // buffer, isComplex is set and false is returned.
        if (path.getPathData().getSize() % 2 != 0) {
            this.isComplex = true;
            return false;
        }
        // Empty data draws nothing and returns true, with hasMoveTo false.
        if (path.getPathData().getSize() != 0) {
            // The super calls add geometry without recording it again, since the buffer already
            // holds the data.
            super.moveTo(path.getPathData().get(0), path.getPathData().get(1));
            int i = path.getPathData().getSize() - 1;
            // For six values, the loop runs at 2 and 4, drawing lines to (v2,v3) and (v4,v5), and
            // stops at 6.
            for (int i2 = 2; i2 < i; i2 += 2) {
                super.lineTo(path.getPathData().get(i2), path.getPathData().get(i2 + 1));
            }
            if (this.isClosed) {
                super.close();
            }
        }
        return true;
    }

    @Override // android.graphics.Path
    public void addArc(RectF rectF, float f, float f2) {
        // getClass() throws NullPointerException on a null argument before the geometry changes.
        rectF.getClass();
        super.addArc(rectF, f, f2);
        // Shapes added whole are not recorded as points.
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addCircle(float f, float f2, float f3, Path.Direction direction) {
        direction.getClass();
        super.addCircle(f, f2, f3, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addOval(RectF rectF, Path.Direction direction) {
        rectF.getClass();
        direction.getClass();
        super.addOval(rectF, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addPath(Path path, Matrix matrix) {
        path.getClass();
        matrix.getClass();
        super.addPath(path, matrix);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addRect(RectF rectF, Path.Direction direction) {
        rectF.getClass();
        direction.getClass();
        super.addRect(rectF, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addRoundRect(RectF rectF, float[] fArr, Path.Direction direction) {
        rectF.getClass();
        fArr.getClass();
        direction.getClass();
        super.addRoundRect(rectF, fArr, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void close() {
        super.close();
        this.isClosed = true;
    }

    @Override // android.graphics.Path
    public void lineTo(float f, float f2) {
        super.lineTo(f, f2);
        // After the path turns complex, lines are still drawn but no longer recorded.
        if (this.isComplex) {
            return;
        }
        if (this.hasMoveTo) {
            MutableFloatList buffer = this.pointBuffer;
            buffer.add(f);
            buffer.add(f2);
        } else {
            // A line with no recorded start cannot be described by the buffer.
            this.isComplex = true;
        }
    }

    @Override // android.graphics.Path
    public void moveTo(float f, float f2) {
        super.moveTo(f, f2);
        // A second subpath does not fit the single-polyline buffer.
        if (this.hasMoveTo) {
            this.isComplex = true;
            return;
        }
        this.hasMoveTo = true;
        MutableFloatList buffer = this.pointBuffer;
        buffer.add(f);
        buffer.add(f2);
    }

    @Override // android.graphics.Path
    public void quadTo(float f, float f2, float f3, float f4) {
        super.quadTo(f, f2, f3, f4);
        // Curves are drawn but not recorded.
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void rQuadTo(float f, float f2, float f3, float f4) {
        super.rQuadTo(f, f2, f3, f4);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super.cubicTo(f, f2, f3, f4, f5, f6);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void rCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super.rCubicTo(f, f2, f3, f4, f5, f6);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void arcTo(RectF rectF, float f, float f2, boolean z) {
        super.arcTo(rectF, f, f2, z);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void arcTo(RectF rectF, float f, float f2) {
        super.arcTo(rectF, f, f2);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void arcTo(float f, float f2, float f3, float f4, float f5, float f6, boolean z) {
        super.arcTo(f, f2, f3, f4, f5, f6, z);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void rLineTo(float f, float f2) {
        super.rLineTo(f, f2);
        // Relative offsets are not recorded, because the buffer stores the values as given and
        // would mix offsets with absolute points.
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void rMoveTo(float f, float f2) {
        // The same holds for relative moves.
        super.rMoveTo(f, f2);
        this.isComplex = true;
    }

    /**
     * Clears the geometry and all tracking, so the path is simple again.
     */
    @Override // android.graphics.Path
    public void reset() {
        super.reset();
        this.hasMoveTo = false;
        this.isComplex = false;
        this.isClosed = false;
        this.pointBuffer.clear();
    }

    /**
     * rewind keeps Path's internal storage for reuse but clears tracking the same way reset does.
     */
    @Override // android.graphics.Path
    public void rewind() {
        super.rewind();
        this.hasMoveTo = false;
        this.isComplex = false;
        this.isClosed = false;
        this.pointBuffer.clear();
    }

    @Override // android.graphics.Path
    public void set(Path path) {
        path.getClass();
        super.set(path);
        // The buffer cannot describe copied geometry, so it is emptied and the path is marked
        // complex.
        this.hasMoveTo = false;
        this.isClosed = false;
        this.pointBuffer.clear();
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addArc(float f, float f2, float f3, float f4, float f5, float f6) {
        super.addArc(f, f2, f3, f4, f5, f6);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addOval(float f, float f2, float f3, float f4, Path.Direction direction) {
        direction.getClass();
        super.addOval(f, f2, f3, f4, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addPath(Path path) {
        path.getClass();
        super.addPath(path);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addRect(float f, float f2, float f3, float f4, Path.Direction direction) {
        direction.getClass();
        super.addRect(f, f2, f3, f4, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addPath(Path path, float f, float f2) {
        path.getClass();
        super.addPath(path, f, f2);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addRoundRect(float f, float f2, float f3, float f4, float f5, float f6, Path.Direction direction) {
        direction.getClass();
        super.addRoundRect(f, f2, f3, f4, f5, f6, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addRoundRect(float f, float f2, float f3, float f4, float[] fArr, Path.Direction direction) {
        fArr.getClass();
        direction.getClass();
        super.addRoundRect(f, f2, f3, f4, fArr, direction);
        this.isComplex = true;
    }

    @Override // android.graphics.Path
    public void addRoundRect(RectF rectF, float f, float f2, Path.Direction direction) {
        rectF.getClass();
        direction.getClass();
        super.addRoundRect(rectF, f, f2, direction);
        // Like every other add call, this marks the path complex.
        this.isComplex = true;
    }
}
