/*
 * Wraps a Cursor as a CrossProcessCursor by forwarding window filling, window access and move
 * callbacks to the wrapped cursor when it is an AbstractWindowedCursor.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

/**
 * A cursor wrapper that implements {@link CrossProcessCursor}.
 */
public final class CrossProcessCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    public AbstractWindowedCursor cursor;

    @Override
    public final void fillWindow(int position, CursorWindow window) {
        cursor.fillWindow(position, window);
    }

    @Override
    public final CursorWindow getWindow() {
        return cursor.getWindow();
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return cursor.onMove(oldPosition, newPosition);
    }

    @Override
    public final Cursor getWrappedCursor() {
        return cursor;
    }


    /**
     * Creates a new cursor wrapper.
     *
     * @param cursor The underlying cursor to wrap.
     */
    public CrossProcessCursorWrapper(Cursor cursor) {
        super(cursor);
        // Null for any other cursor type; the forwarding methods then dereference null, and
        // getWrappedCursor returns null rather than the wrapped cursor.
        this.cursor = cursor instanceof AbstractWindowedCursor ? (AbstractWindowedCursor) cursor : null;
    }
}
