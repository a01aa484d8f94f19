/*
 * Wraps another ProtoMarker and passes each interface call, including toMap, straight to it with
 * the same arguments and result. It also holds a TextRange and two Compose snapshot states that
 * callers can read or write, though no method in this class reads them.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.Modifier;

public final class DensityDelegate implements ProtoMarker, MapSource {

    /**
     * Target of every forwarded call; it is final, so a wrapper always forwards to the object it
     * was built with.
     */
    public final ProtoMarker delegate;
    public final TextRange config;
    public final MutableState scaleState;
    public final MutableState dirtyState;

    public DensityDelegate(TextRange config, ProtoMarker apolloContext) {
        delegate = apolloContext;
        this.config = config;
        // Structural equality means that writing a value equal to the current one does not notify
        // snapshot readers; the state starts at AppInitializer3.exitToLeftTransition.
        scaleState = SnapshotStateKt.mutableStateOf(AppInitializer3.exitToLeftTransition, SnapshotStateKt.structuralEqualityPolicy());
        // Starts false and uses the same equality policy, so setting false again causes no
        // recomposition.
        dirtyState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Listener7 getListener() {
        // Each override below has the same shape: it adds no logic and returns exactly what the
        // delegate returns.
        return delegate.getListener();
    }

    @Override
    public final Point2 mapPoint(Point2 offset) {
        return delegate.mapPoint(offset);
    }

    @Override
    public final long computeDelta(Point2 start, Point2 finish) {
        return delegate.computeDelta(start, finish);
    }

    @Override
    public final Modifier resolveWidth(Modifier modifier, float value) {
        return delegate.resolveWidth(modifier, value);
    }

    @Override
    public final Map toMap() {
        return delegate.toMap();
    }

    @Override
    public final Point2 resolvePoint(PlacementHelper placement) {
        return delegate.resolvePoint(placement);
    }

    @Override
    public final float getScale() {
        return delegate.getScale();
    }

    @Override
    public final Modifier resolveHeight(float value) {
        return delegate.resolveHeight(value);
    }

    @Override
    public final SlotRenderer resolveShape() {
        return delegate.resolveShape();
    }

    @Override
    public final ScreenConfig getScreenConfig() {
        return delegate.getScreenConfig();
    }

    @Override
    public final Modifier resolveOffset(float value) {
        return delegate.resolveOffset(value);
    }

    @Override
    public final Modifier resolveSpacing(Modifier modifier, float value) {
        return delegate.resolveSpacing(modifier, value);
    }
}
