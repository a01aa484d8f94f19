/*
 * Reports a carousel layout manager's parent edges in one of two modes chosen by a byte. Mode 0
 * applies only the left and right padding. Any other mode applies only the top and bottom padding.
 * In mode 0 the start edge is 0; otherwise it is the width when f() returns true and 0 when it
 * returns false.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselAnchorHelper extends CarouselAxisHelper {
    public final byte mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselAnchorHelper(CarouselLayoutManager carouselLayoutManager, byte b) {
        // Mode 1 passes 0 to the superclass; every other mode, including 0, passes 1.
        super(b == 1 ? 0 : 1);
        this.mode = b;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // unnamed.CarouselAxisHelper
    public final int getParentBottom() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                // Mode 0 returns the full height because it is padded horizontally only; other
                // modes subtract the bottom padding.
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }

    @Override // unnamed.CarouselAxisHelper
    public final int getParentLeft() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override // unnamed.CarouselAxisHelper
    public final int getParentRight() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override // unnamed.CarouselAxisHelper
    public final int getParentStart() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                if (this.layoutManager.f()) {
                    return this.layoutManager.getWidth();
                }
                return 0;
        }
    }

    @Override // unnamed.CarouselAxisHelper
    public final int getParentTop() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
