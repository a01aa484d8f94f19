/*
 * Painter that draws through a DelegatePainter and, when flipped is true and the surface is
 * right-to-left, mirrors the drawing left to right about its center. The alpha and color filter
 * set through applyAlpha and applyColorFilter are passed to each delegate draw. Intrinsic size and
 * the flip switch come from Compose state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;

public final class RtlMirroredPainter extends Painter {
    public ColorFilter colorFilter;
    public final MutableState intrinsicSize = SnapshotStateKt.mutableStateOf(new FloatUtils(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState flipped = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final DelegatePainter painterDelegate;
    public final MutableState dirtyTick;
    public float alpha;

    public RtlMirroredPainter(RenderScope renderScope) {
        DelegatePainter delegatePainter = new DelegatePainter(renderScope);
        delegatePainter.invalidateCallback = new TaskInvoker2(this, (byte) 25);
        this.painterDelegate = delegatePainter;
        this.dirtyTick = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ListFactory.policy);
        this.alpha = 1.0f;
    }

    @Override // unnamed.Painter
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override // unnamed.Painter
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override // unnamed.Painter
    public final long getIntrinsicSize_NH_jbRc() {
        return ((FloatUtils) this.intrinsicSize.getValue()).packedValue;
    }

    @Override // unnamed.Painter
    public final void onDraw(DrawSurface drawSurface) {
        ColorFilter colorFilter = this.colorFilter;
        DelegatePainter delegatePainter = this.painterDelegate;
        // A filter set on this painter takes priority. Otherwise the delegate's own filter state
        // is used, which may still be null.
        if (colorFilter == null) {
            colorFilter = (ColorFilter) delegatePainter.colorFilter.getValue();
        }
        if ((Boolean) this.flipped.getValue() && drawSurface.getLayoutDirection() == LayoutDirection.Rtl) {
            long centerOffset = drawSurface.getCenterOffset();
            AdCoordinator adCoordinator = drawSurface.getSize();
            long g = adCoordinator.getDurationValue();
            // Canvas state is saved before the transform and restored in finally, using the value
            // captured just before. A draw that throws therefore does not leave the mirror applied
            // to later drawing.
            adCoordinator.getLayout().save();
            try {
                ((MultiTargetHolder) adCoordinator.primary).translateAround(-1.0f, 1.0f, centerOffset);
                delegatePainter.draw(drawSurface, this.alpha, colorFilter);
            } finally {
                MiscUtils.resetAndSeek(adCoordinator, g);
            }
        } else {
            delegatePainter.draw(drawSurface, this.alpha, colorFilter);
        }
        // Reading dirtyTick inside onDraw subscribes the draw phase to it, so a write to that
        // state requests a redraw.
        this.dirtyTick.getValue();
    }
}
