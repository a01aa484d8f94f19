/*
 * Builds the mask state for an outline from four inputs: a snapshot, a brush, an active flag and a
 * stroke. invoke makes a new instance for each call, copies the arguments into its fields and runs
 * invokeSuspend straight away. invokeSuspend scales the stroke by the snapshot's scale, stores the
 * snapshot outline in the helper's pending field, and returns either a PathMaskState or, when the
 * snapshot carries an error, an OutlineFailure built on the same geometry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TextLayoutCoroutine extends e4f implements dg6 {
    public OutlineSnapshot state;
    public ls1 brush;
    public boolean active;
    public mxe stroke;
    public final OutlineHelper outlineHelper;

    public TextLayoutCoroutine(OutlineHelper helper, Continuation continuation) {
        super(5, continuation);
        this.outlineHelper = helper;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        OutlineSnapshot snapshot = (OutlineSnapshot) o;
        ls1 brush = (ls1) o1;
        boolean bool = (Boolean) o2;
        mxe stroke = (mxe) o3;
        Continuation continuation = (Continuation) o4;
        // A new instance per call keeps the arguments of concurrent invocations from overwriting
        // each other's fields.
        TextLayoutCoroutine coroutine = new TextLayoutCoroutine(this.outlineHelper, continuation);
        coroutine.state = snapshot;
        coroutine.brush = brush;
        coroutine.active = bool;
        coroutine.stroke = stroke;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OutlineSnapshot snapshot = this.state;
        ls1 brush = this.brush;
        boolean active = this.active;
        mxe stroke = this.stroke;
        d1j.e(obj);
        mxe scaledStroke = OutlineHelper.withStrokeWidth(this.outlineHelper, stroke, snapshot.scale);
        MaskGeometry geometry = new MaskGeometry(snapshot.shape, snapshot.bounds, scaledStroke, brush, active);
        m6b path = snapshot.outline;
        // The helper's pending field is updated on both paths, even when the snapshot carries an
        // error.
        this.outlineHelper.pending = path;

        Object obj2;
        Throwable tException = snapshot.error;
        // A snapshot error is wrapped in p6d, and that skips the PathMaskState step below.
        if (tException != null) {
            obj2 = new p6d(tException);
        } else {
            obj2 = path;
        }
        if (!(obj2 instanceof p6d)) {
            // snapshot.size packs the width in its high 32 bits and the height in its low 32 bits.
            // The painter is null when the snapshot has no outline.
            PathMaskState maskState = new PathMaskState(geometry, path != null ? new OutlinePainter(path, (int) (snapshot.size >> 32), (int) (snapshot.size & 0xffffffffL), brush, scaledStroke, active) : null);
            obj2 = maskState;
        }
        Throwable failure = s6d.b(obj2);
        // Only the p6d branch can leave something other than a PathMaskState here. A non-null
        // failure is returned as an OutlineFailure that keeps the same geometry.
        if (failure != null) {
            return new OutlineFailure(geometry, failure);
        }
        return obj2;
    }
}
