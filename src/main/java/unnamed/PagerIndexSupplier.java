/*
 * Reads one value from the pager each time it is invoked; the variant byte chooses which. It
 * returns the pager itself, its raw index, raw offset, current page, or a target page that depends
 * on scroll state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.paging.Pager;

public final class PagerIndexSupplier implements Function0 {
	public final byte variant;
	public final Pager pager;

	public PagerIndexSupplier(Pager pager, byte b) {
		this.variant = b;
		this.pager = pager;
	}

	@Override
	public final Object invoke() {
		int rawIndex;
		byte b = this.variant;
		Pager pager = this.pager;
		switch (b) {
			case 0:
				// Variant 0 returns the pager object, not a number.
				return pager;
			case 1:
				rawIndex = pager.getRawIndex();
				return Integer.valueOf(rawIndex);
			case 2:
				rawIndex = pager.getRawIndex();
				return Integer.valueOf(rawIndex);
			case 3:
				rawIndex = pager.getRawIndex();
				return Integer.valueOf(rawIndex);
			case 4:
				rawIndex = pager.getRawOffset();
				return Integer.valueOf(rawIndex);
			case 5:
				rawIndex = pager.getRawOffset();
				return Integer.valueOf(rawIndex);
			case 6:
				rawIndex = ((Number) pager.currentPageState.getValue()).intValue();
				return Integer.valueOf(rawIndex);
			case 7:
				// While scrolling, the raw index is reported; once settled, the target page state.
				return !pager.scrollState.isSettled() ? Integer.valueOf(pager.getRawIndex()) : Integer.valueOf(pager.targetPageState.getIntValue());
			case 8: {
				boolean settled = pager.scrollState.isSettled();
				IntValueState pendingTarget = pager.pendingTargetPage;
				int targetIndex;
				if (!settled) {
					targetIndex = pager.getRawIndex();
				} else if (pendingTarget.getIntValue() != -1) {
					targetIndex = pendingTarget.getIntValue();
				} else {
					float abs = Math.abs(pager.getOffsetFraction());
					DensityConverter density = pager.density;
					SnapPosition snapPosition = PagerDefaults.snapPosition;
					// When settled with no pending target, the threshold is min(56 dp in px, half
					// a page) divided by the page size. For example, a 1000 px page with 56 dp at
					// 147 px gives 0.147. An offset fraction of 0.2 passes, so moving forward
					// picks currentPage+1, otherwise currentPage.
					if (abs >= Math.abs(Math.min(density.toPx(56.0f), pager.getPageSize() / 2.0f) / pager.getPageSize())) {
						boolean forward = (Boolean) pager.movingForward.getValue();
						int currentPage = pager.currentPageIndex;
						targetIndex = forward ? currentPage + 1 : currentPage;
					} else {
						targetIndex = pager.getRawIndex();
					}
				}
				rawIndex = pager.getIndexFor(targetIndex);
				return Integer.valueOf(rawIndex);
			}
			case 9:
				rawIndex = pager.getRawOffset();
				return Integer.valueOf(rawIndex);
			default:
				rawIndex = ((Number) pager.currentPageState.getValue()).intValue();
				return Integer.valueOf(rawIndex);
		}
	}
}
