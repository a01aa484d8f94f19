/*
 * A Canvas that reports hardware acceleration as on, regardless of its backing.
 */
package unnamed;

import android.graphics.Canvas;

public final class HardwareCanvas extends Canvas {

	@Override
	public final boolean isHardwareAccelerated() {
		return true;
	}
}
