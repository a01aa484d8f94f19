package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ClipPathShape extends ShapeCallback {
	public ClipPathShape(ActionHandler3 action, ShapeLayer variant) {
		super(action, variant);
	}

	@Override
	public final void computeBounds(RectF bounds, Matrix matrix, boolean forShadow) {
		// Whatever the superclass writes into bounds is discarded by the next line.
		super.computeBounds(bounds, matrix, forShadow);
		// This shape never reports any bounds of its own
		bounds.set(0, 0, 0, 0);
	}
}
