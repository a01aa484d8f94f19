/*
 * Path-based shape source: each createAnimation call gives the stored action a fresh AndroidPath,
 * closes the path and wraps it. Two instances are equal exactly when they hold the same action
 * reference, and the hash code follows that action.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;

public final class TimedRecordingSource implements EventTarget {
    public final OverlayContentLambda2 action;


    public TimedRecordingSource(OverlayContentLambda2 action) {
        super();
        this.action = action;
    }

    @Override
    public PathSource createAnimation(long longMs, LayoutDirection direction, DensityConverter position) {
        // A new path is made on every call, so results from earlier calls are not changed by later
        // ones.
        AndroidPath path = PathFactory.create();
        // The long argument is wrapped in FloatUtils before it is passed to the action together
        // with the layout direction.
        FloatUtils dur = new FloatUtils(longMs);
        this.action.invoke(path, dur, direction);
        // The path is closed after the action draws, so any open outline is sealed before it is
        // wrapped.
        path.close();
        return new PathSourceImpl(path);
    }

    @Override
    public boolean equals(Object obj) {
        OverlayContentLambda2 action = null;
        if (this == obj) {
            return true;
        }
        boolean isLambda = obj instanceof TimedRecordingSource;
        TimedRecordingSource lambda = null;
        if (isLambda) {
            lambda = (TimedRecordingSource) obj;
        }
        if (lambda != null) {
            action = lambda.action;
        }
        // Actions are compared by reference with ==, not with equals.
        if (action != this.action) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.action.hashCode();
    }
}
