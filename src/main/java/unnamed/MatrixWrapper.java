package unnamed;

import android.graphics.Matrix;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An ObservableMatrix with an id, by which animation requests name the matrix they move.
 */
public class MatrixWrapper extends ObservableMatrix {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    public final long id = NEXT_ID.incrementAndGet();

    public MatrixWrapper() {}

    public MatrixWrapper(Matrix matrix) {
        super(matrix);
    }
}
