/*
 * Sizes a container from its padding and its first child, and forwards measurement of a delegate
 * to a solver taken from the parent's listener and cached. applyLayout fills one shared
 * measureHolder, hands it to the solver, then copies width, height, flag and extra back onto the
 * delegate. measure resolves width and height against Android measure-spec modes and records the
 * results.
 */
package unnamed;

public abstract class ConstraintContainer extends NodeOwner {
    public ResultListener cachedSolver;
    public boolean hasChildren;
    /**
     * A single LayoutParams reused by every applyLayout call, so its contents are overwritten on
     * each call and are only valid until the next one.
     */
    public final LayoutParams measureHolder;
    public int measuredHeight;
    public int measuredWidth;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;

    public ConstraintContainer() {
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.paddingLeft = 0;
        this.paddingRight = 0;
        this.hasChildren = false;
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        this.measureHolder = new LayoutParams();
        this.cachedSolver = null;
    }

    /**
     * The solver is looked up only while cachedSolver is null, so later calls reuse it. The
     * results are copied to the delegate only after onEvent has filled the holder.
     */
    public final void applyLayout(ViewDelegate delegate, DimensionType horizontalDimension, int horizontalSize, DimensionType verticalDimension, int verticalSize) {
        ResultListener resultListener;
        while (true) {
            resultListener = this.cachedSolver;
            if (resultListener != null) {
                break;
            }
            ViewDelegate parent = this.parent;
            if (parent == null) {
                break;
            }
            this.cachedSolver = ((CanvasPath) parent).listener;
        }
        this.measureHolder.horizontalType = horizontalDimension;
        this.measureHolder.verticalType = verticalDimension;
        this.measureHolder.horizontalSize = horizontalSize;
        this.measureHolder.verticalSize = verticalSize;
        resultListener.onEvent(delegate, this.measureHolder);
        delegate.setWidth(this.measureHolder.width);
        delegate.setHeight(this.measureHolder.height);
        delegate.flag = this.measureHolder.flag;
        delegate.setExtra(this.measureHolder.extra);
    }

    /**
     * Modes use MeasureSpec values: 1073741824 is EXACTLY and keeps the given size,
     * Integer.MIN_VALUE is AT_MOST, 0 is UNSPECIFIED, and any other mode gives 0. For example,
     * with padding 4+4, a first child 50 wide and minWidth 0, the minimum is 58. AT_MOST 40 then
     * gives 40, and UNSPECIFIED gives 58.
     */
    public void measure(int widthMode, int widthSize, int heightMode, int heightSize) {
        int contentWidth = this.paddingLeft + this.paddingRight;
        int contentHeight = this.paddingTop + this.paddingBottom;
        // Only the first child adds to the content size. Further children are ignored here.
        if (this.childCount > 0) {
            contentWidth += this.children[0].getWidth();
            contentHeight += this.children[0].getHeight();
        }
        int minWidth = Math.max(this.minWidth, contentWidth);
        int minHeight = Math.max(this.minHeight, contentHeight);
        if (widthMode != 1073741824) {
            if (widthMode == Integer.MIN_VALUE) {
                widthSize = Math.min(minWidth, widthSize);
            } else if (widthMode == 0) {
                widthSize = minWidth;
            } else {
                widthSize = 0;
            }
        }
        if (heightMode != 1073741824) {
            if (heightMode == Integer.MIN_VALUE) {
                heightSize = Math.min(minHeight, heightSize);
            } else if (heightMode != 0) {
                heightSize = 0;
            } else {
                heightSize = minHeight;
            }
        }
        this.measuredWidth = widthSize;
        this.measuredHeight = heightSize;
        setWidth(widthSize);
        setHeight(heightSize);
        this.hasChildren = this.childCount > 0;
    }
}
