/*
 * Arranges up to six indexed slot children (indices 0 to 5) and any number of unindexed children
 * inside a FrameLayout, choosing between two arrangements from an integer derived from the current
 * Configuration. Each child's slot comes from the layoutIndex in its ScaffoldLayoutParams, read
 * from XML in generateLayoutParams. onViewAdded and onViewRemoved keep childViews in step with
 * that index and subscribe views that implement the callback interfaces to adaptiveUiState. When
 * the value is 1, onMeasure and onLayout place slot 1 under slot 0, with slots 2 and 3 beside it;
 * otherwise slots 2 and 3 sit at the bottom and slot 1 fills the padded area. Unindexed children
 * then go through layoutChildren, and every onLayout ends with a post-layout dispatch of the
 * value. The DensityConverter methods are answered from the density helper.
 */
package com.ralbenex.commont.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ActiveParamSet;
import unnamed.AdaptiveUiCallback;
import unnamed.AdaptiveUiValuesOwner;
import unnamed.ChildViewMap;
import unnamed.ConfigurationUtils;
import unnamed.DensityConverter;
import unnamed.DensityDelegate6;
import unnamed.DensityFactory;
import kotlin.ranges.RangesKt;
import unnamed.IndexListener;
import unnamed.LogUtils;
import unnamed.ScaffoldLayoutParams;
import unnamed.StyleableIds2;

/**
 * Implements DensityConverter so children and callers can convert units with this view's own
 * density and font scale instead of fetching them separately.
 */
public final class ScaffoldLayout extends FrameLayout implements DensityConverter {

    /**
     * Created once from the constructor's Context. getDensity, getFontScale, pxToDp and dpToPx
     * read its fields directly, and the other conversions delegate to its methods.
     */
    public final DensityDelegate6 density;
    /**
     * Holds the current adaptive value and the registered listeners. getAdaptiveUiValues reads its
     * adaptiveUiValues field, and setAdaptiveUiValues goes through its dispatch method, so both
     * branch choices in onMeasure and onLayout depend on this object.
     */
    public final AdaptiveUiValuesOwner adaptiveUiState;
    /**
     * Maps a slot index to its child. It is filled in onViewAdded and cleared in onViewRemoved,
     * and getSlotView reads it; callers treat a null result as an empty slot.
     */
    public final ChildViewMap childViews;
    /**
     * Collects children with a MATCH_PARENT dimension during the first measure loop so they can be
     * measured again once this view's own size is known. It is reset at the start of every
     * onMeasure branch.
     */
    public final ActiveParamSet measureTracker;

    public ScaffoldLayout(Context ctx) {
        // Passes 6, which has bit 2 set, so the three-argument constructor hands null attributes
        // to the superclass.
        this(ctx, null, 6);
    }

    public ScaffoldLayout(Context ctx, AttributeSet attrs) {
        // Passes 4, which has bit 2 clear, so the supplied attributes reach the superclass.
        this(ctx, attrs, 4);
    }

    // Bit 2 of flags means the attributes were not supplied.
    public ScaffoldLayout(Context ctx, AttributeSet attrs, int flags) {
        // Worked through: 6 & 2 = 2 gives null attributes, and 4 & 2 = 0 forwards attrs. The
        // default style attribute is always 0, so no theme style is applied through this call.
        super(ctx, (flags & 2) != 0 ? null : attrs, 0);
        this.density = DensityFactory.create(ctx);
        Configuration configuration = this.getResources().getConfiguration();
        // The initial value is computed from the configuration at construction time, before
        // attachment; onAttachedToWindow recomputes it once the view is attached.
        this.adaptiveUiState = new AdaptiveUiValuesOwner(ConfigurationUtils.getAdaptiveValue(configuration));
        this.childViews = new ChildViewMap();
        this.measureTracker = new ActiveParamSet();
    }

    @Override
    public float getDensity() {
        return this.density.density;
    }

    @Override
    public float getFontScale() {
        return this.density.fontScale;
    }

    /** Lays out the children that have no slot index, honouring their gravity. */
    public final void layoutChildren(int left, int top, int right, int bottom) {
        int paddingLeft = this.getPaddingLeft();
        // Children are laid out in this view's local coordinates, so right - left is its own
        // width. For example, left=100, right=1100 and paddingRight=20 give a content right edge
        // of 980.
        int parentRight = right - left - this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int parentBottom = bottom - top - this.getPaddingBottom();
        int childCount = this.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            // GONE children are not placed.
            if (child.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                ScaffoldLayoutParams params = (ScaffoldLayoutParams) layoutParams;
                // Only children without a slot index are placed here; slot children have already
                // been positioned by onLayout before it calls this method.
                if (params.layoutIndex == -1) {
                    int width = child.getMeasuredWidth();
                    int height = child.getMeasuredHeight();
                    int gravity = params.gravity;
                    if (gravity == -1) {
                        // -1 means no gravity was set. Gravity.START | Gravity.TOP is the
                        // FrameLayout default.
                        gravity = Gravity.START | Gravity.TOP;
                    }

                    // START and END are resolved against the layout direction first, so under RTL
                    // the default puts the child at the right. Any other horizontal value, LEFT
                    // included, aligns the child left.
                    int horizontalGravity = Gravity.getAbsoluteGravity(gravity, this.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                    // Vertical gravity needs no direction resolution because it has no start or
                    // end forms. Any value other than CENTER_VERTICAL or BOTTOM, including 0 and
                    // FILL_VERTICAL, aligns the child to the top.
                    int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                    int childLeft;
                    if (horizontalGravity != Gravity.CENTER_HORIZONTAL) {
                        if (horizontalGravity != Gravity.RIGHT) {
                            childLeft = params.leftMargin + paddingLeft;
                        } else {
                            childLeft = parentRight - width - params.rightMargin;
                        }
                    } else {
                        // Centers the child within the padded width, then offsets it by the
                        // difference of the margins. With paddingLeft 20, parentRight 980 and
                        // width 200, the result is (980 - 20 - 200) / 2 + 20 = 400, so the child
                        // spans 400 to 600 around the content midpoint of 500.
                        childLeft = (parentRight - paddingLeft - width) / 2 + paddingLeft + params.leftMargin - params.rightMargin;
                    }

                    int childTop;
                    if (verticalGravity != Gravity.CENTER_VERTICAL) {
                        if (verticalGravity != Gravity.BOTTOM) {
                            childTop = params.topMargin + paddingTop;
                        } else {
                            // Bottom-anchored: with parentBottom 1900, height 300 and bottomMargin
                            // 10, the top is 1590.
                            childTop = parentBottom - height - params.bottomMargin;
                        }
                    } else {
                        childTop = (parentBottom - paddingTop - height) / 2 + paddingTop + params.topMargin - params.bottomMargin;
                    }

                    // The child is always given exactly its measured size; nothing here clips it
                    // to the padded area.
                    child.layout(childLeft, childTop, width + childLeft, height + childTop);
                }
            }
        }

    }

    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        int layoutIndex;
        if (view != null) {
            // addView has already attached the layout params by the time this callback runs, so
            // the index parsed from XML, or the one copied by generateLayoutParams, is available
            // here.
            layoutIndex = getLayoutIndex(view);
        } else {
            layoutIndex = -1;
        }

        if (layoutIndex != -1 && view != null) {
            // Records the view under its slot index so getSlotView can find it during measure and
            // layout.
            this.childViews.put(layoutIndex, view);
        }

        AdaptiveUiValuesOwner owner = this.adaptiveUiState;
        if (view instanceof IndexListener) {
            // A view may implement both interfaces, in which case it is registered with the owner
            // twice, once for value changes and once for post-layout callbacks.
            owner.addListener((IndexListener) view);
        }

        if (view instanceof AdaptiveUiCallback) {
            owner.addPostLayoutListener((AdaptiveUiCallback) view);
        }

    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        int layoutIndex;
        if (view != null) {
            // The entry is removed under the index the view carries now, so a child's layoutIndex
            // must not change while it is attached, or its entry in childViews is left behind
            // under the old index.
            layoutIndex = getLayoutIndex(view);
        } else {
            layoutIndex = -1;
        }

        if (layoutIndex != -1) {
            this.childViews.remove(layoutIndex);
        }

        AdaptiveUiValuesOwner owner = this.adaptiveUiState;
        if (view instanceof IndexListener) {
            // Unsubscribes the same interfaces that onViewAdded subscribed, so a removed child
            // stops receiving dispatches from adaptiveUiState.
            owner.removeListener((IndexListener) view);
        }

        if (view instanceof AdaptiveUiCallback) {
            owner.removePostLayoutListener((AdaptiveUiCallback) view);
        }

    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Returning false lets children show their pressed state as soon as a touch starts;
        // ViewGroup's default of true delays it, which only suits scrolling containers.
        return false;
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Because only ScaffoldLayoutParams pass this check, ViewGroup's addView converts any
        // other params through generateLayoutParams(ViewGroup.LayoutParams) before the child is
        // added.
        return params instanceof ScaffoldLayoutParams;
    }

    @Override
    public final void dispatchConfigurationChanged(Configuration cfg) {
        super.dispatchConfigurationChanged(cfg);
        if (cfg != null) {
            // The comparison works only because setAdaptiveUiValues, through the owner's dispatch
            // method, updates the field that getAdaptiveUiValues reads.
            int previousValues = this.getAdaptiveUiValues();
            this.setAdaptiveUiValues(ConfigurationUtils.getAdaptiveValue(cfg));
            if (previousValues != this.getAdaptiveUiValues()) {
                // A layout is requested only when the derived value actually changes, so
                // configuration changes that map to the same value cost no relayout.
                super.requestLayout();
            }
        }

    }

    @Override
    public final ScaffoldLayoutParams generateLayoutParams(AttributeSet attrs) {
        Context context = this.getContext();
        ScaffoldLayoutParams params = new ScaffoldLayoutParams(context, attrs);
        // -1 marks an unindexed child, so it holds if the attribute read below yields its default.
        params.layoutIndex = -1;
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds2.attrIdsO, 0, 0);
        // Reads the integer at position 0 of the styled array, defaulting to -1 when the XML omits
        // it. The TypedArray is recycled right after so it goes back to the framework pool.
        params.layoutIndex = array.getInt(0, -1);
        array.recycle();
        return params;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof ScaffoldLayoutParams) {
            ScaffoldLayoutParams source = (ScaffoldLayoutParams) params;
            ScaffoldLayoutParams copy = new ScaffoldLayoutParams(source);
            copy.layoutIndex = -1;
            // The slot index is copied explicitly from the source params, so a child moved between
            // ScaffoldLayouts keeps its slot.
            copy.layoutIndex = source.layoutIndex;
            return copy;
        }
        ScaffoldLayoutParams result = new ScaffoldLayoutParams(params);
        // Params of any other type produce an unindexed child, which onLayout places through
        // layoutChildren and its gravity rules.
        result.layoutIndex = -1;
        return result;
    }

    @Override
    public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // A child added without params fills this view in both directions.
        return new ScaffoldLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static int getLayoutIndex(View view) {
        // -1 is returned both for unindexed children and for params of another type; every caller
        // treats -1 as "no slot".
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ScaffoldLayoutParams) {
            return ((ScaffoldLayoutParams) layoutParams).layoutIndex;
        }
        return -1;
    }

    public static void layoutVerticalSide(View view, boolean isStart, int xBound, int top, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Stretches the child vertically between top and bottom minus its margins. For example,
        // top=100, bottom=900 and margins of 8 give childTop 108 and height 900 - 8 - 108 = 784,
        // so the child ends at 892.
        int childTop = top + params.topMargin;
        int childHeight = bottom - params.bottomMargin - childTop;

        int childLeft;
        if (isStart) {
            childLeft = xBound + params.leftMargin;
        } else {
            // For the end side, xBound is the right edge: with xBound 1000, width 200 and
            // rightMargin 10, the child starts at 790.
            childLeft = xBound - view.getMeasuredWidth() - params.rightMargin;
        }

        // Width comes from measurement but height comes from the bounds, so the child's measured
        // height is ignored here.
        view.layout(childLeft, childTop, view.getMeasuredWidth() + childLeft, childHeight + childTop);
    }

    private final int getAdaptiveUiValues() {
        return this.adaptiveUiState.adaptiveUiValues;
    }

    private static void getAdaptiveUiValues$annotations() {
    }

    private final void setAdaptiveUiValues(int values) {
        this.adaptiveUiState.dispatchAdaptiveUiValuesChanged(values);
    }

    public final AdaptiveUiValuesOwner getAdaptiveUiValuesOwer() {
        return this.adaptiveUiState;
    }

    @Override
    public final long pxIntToSp(int px) {
        return this.density.pxIntToSp(px);
    }

    @Override
    public final float spToPx(long sp) {
        return this.density.spToPx(sp);
    }

    public final float spToDp(long sp) {
        return this.density.spToDpValue(sp);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.density.dpToSp(dp);
    }

    public final float intPxToDp(int px) {
        return this.density.pxIntToDp(px);
    }

    @Override
    public final float pxToDp(float px) {
        return px / this.density.density;
    }

    @Override
    public final long packedPxToDp(long px) {
        return this.density.packedPxToDp(px);
    }

    @Override
    public final long packedDpToPx(long dp) {
        return this.density.packedDpToPx(dp);
    }

    @Override
    public final int dpToRoundedPx(float dp) {
        return this.density.dpToRoundedPx(dp);
    }

    public final long dpToPackedSp(float dp) {
        return this.density.dpToSp(dp);
    }

    @Override
    public final float dpToPx(float dp) {
        return this.density.density * dp;
    }

    public static void layoutWithMargins(View view, int x, int y) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Places the child at its measured size, with its origin shifted by its left and top
        // margins.
        x += params.leftMargin;
        y += params.topMargin;
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    public static void measureFixedHeight(int height, View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The width is measured against an unspecified parent spec, so the child picks its own
        // width unless it has an exact one. The height is exact: the given height minus the
        // vertical margins, unless the child's params request a fixed height.
        view.measure(ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), params.leftMargin + params.rightMargin, params.width), ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), params.topMargin + params.bottomMargin, params.height));
    }

    /** Measures a side slot at 30% of the width and returns its width including margins. */
    public final int measureSideChild(int layoutIndex, int widthSize, int availableHeight, int maxHeight) {
        View v = this.getSlotView(layoutIndex);
        // A GONE slot is skipped unless measureAllChildren is set, and 0 is returned, so the
        // caller treats the slot as having no width.
        if (v != null && (v.getVisibility() != View.GONE || this.getMeasureAllChildren())) {
            // Only slots 2 and 3 get a 300dp floor; any other index has no minimum.
            int minWidth = layoutIndex != 2 && layoutIndex != 3 ? 0 : (int) this.dpToPx(300.0F);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            int paddingLeft = this.getPaddingLeft();
            // Example at density 2 with no padding: widthSize 2000 gives 0.3 * 2000 = 600, which
            // already lies between the floor of 600 and the ceiling of 680 (340dp) that onMeasure
            // passes. widthSize 1200 gives 360, which is raised to 600. kotlin's coerceIn throws
            // if the minimum exceeds the maximum, so the last argument must be at least the floor.
            int exactWidth = RangesKt.coerceIn((int) (0.3f * (widthSize - (this.getPaddingRight() + paddingLeft))), minWidth, maxHeight);
            int paddingTop = this.getPaddingTop();
            // The factor of 1.0 keeps the full padded height; the result is then clamped between 0
            // and availableHeight.
            int exactHeight = RangesKt.coerceIn((int) (1.0f * (availableHeight - (this.getPaddingBottom() + paddingTop))), 0, availableHeight);
            // Both specs start from exact sizes, and getChildMeasureSpec then subtracts the
            // child's margins and applies its own width and height params.
            int widthMeasureSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(exactWidth, MeasureSpec.EXACTLY), params.leftMargin + params.rightMargin, v.getLayoutParams().width);
            int heightMeasureSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(exactHeight, MeasureSpec.EXACTLY), params.topMargin + params.bottomMargin, v.getLayoutParams().height);
            v.measure(widthMeasureSpec, heightMeasureSpec);
            // Applies the captured log flags for this call and restores the previous ones afterwards.
            LogUtils logUtils = LogUtils.instance;
            byte bitsA = LogUtils.getConfig().bitsA;
            byte bitsB = LogUtils.getConfig().bitsB;
            if (LogUtils.getConfig().enabled) {
                byte previousBitsA;
                byte previousBitsB;
                synchronized (LogUtils.getConfig()) {
                    // Snapshots the current flags under the config's lock so they can be put back
                    // once this call's logging is done.
                    previousBitsA = LogUtils.getConfig().bitsA;
                    previousBitsB = LogUtils.getConfig().bitsB;
                }
                LogUtils.getConfig().bitsA = bitsA;
                LogUtils.getConfig().bitsB = bitsB;
                try {
                    if (v instanceof ConstraintLayout) {
                        LogUtils.debugWithTag("ScaffoldLayout", "landscapeMeasure-->", ((ConstraintLayout) v).getMeasuredWidth(), ((ConstraintLayout) v).getMeasuredHeight(), v, MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
                    }
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils restoreLogUtils = LogUtils.instance;
                        // The old flags are restored only if the config still holds the values set
                        // above, so a change made by another thread in between is not overwritten.
                        if (LogUtils.getConfig().bitsA == bitsA && LogUtils.getConfig().bitsB == bitsB) {
                            LogUtils.getConfig().bitsA = previousBitsA;
                            LogUtils.getConfig().bitsB = previousBitsB;
                        }
                    }
                    // The exception is rethrown after the flags are restored, so logging failures
                    // still reach the caller.
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().bitsA == bitsA && LogUtils.getConfig().bitsB == bitsB) {
                        LogUtils.getConfig().bitsA = previousBitsA;
                        LogUtils.getConfig().bitsB = previousBitsB;
                    }
                }
            }
            // The returned width includes the horizontal margins because onMeasure subtracts it
            // from the total width to size slot 1.
            int measuredWidth = v.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            v.getMeasuredHeight();
            return measuredWidth;
        }
        return 0;
    }

    public final View getSlotView(int layoutIndex) {
        // Returns whatever childViews holds for the index; when no child was registered for it,
        // callers treat the result as an empty slot.
        return (View) this.childViews.get(layoutIndex);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Value 1 selects the arrangement that the log output below labels landscape; any other
        // value uses the arrangement in the else branch.
        if (this.getAdaptiveUiValues() == 1) {
            LogUtils logUtils = LogUtils.instance;
            byte bitsA = LogUtils.getConfig().bitsA;
            byte bitsB = LogUtils.getConfig().bitsB;
            if (LogUtils.getConfig().enabled) {
                byte previousBitsA;
                byte previousBitsB;
                synchronized (LogUtils.getConfig()) {
                    previousBitsA = LogUtils.getConfig().bitsA;
                    previousBitsB = LogUtils.getConfig().bitsB;
                }
                LogUtils.getConfig().bitsA = bitsA;
                LogUtils.getConfig().bitsB = bitsB;
                try {
                    // Logs the bounds passed in, using the same flag save-and-restore pattern as
                    // measureSideChild.
                    LogUtils.debugWithTag("ScaffoldLayout", "layoutLandscape: left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom);
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils restoreLogUtils = LogUtils.instance;
                        if (LogUtils.getConfig().bitsA == bitsA && LogUtils.getConfig().bitsB == bitsB) {
                            LogUtils.getConfig().bitsA = previousBitsA;
                            LogUtils.getConfig().bitsB = previousBitsB;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().bitsA == bitsA && LogUtils.getConfig().bitsB == bitsB) {
                        LogUtils.getConfig().bitsA = previousBitsA;
                        LogUtils.getConfig().bitsB = previousBitsB;
                    }
                }
            }

            // left1 stays fixed at the padded left edge, while contentTop moves down past the
            // header.
            int left1 = this.getPaddingLeft();
            int contentTop = this.getPaddingTop();
            View child = this.getSlotView(0);
            if (child != null && child.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams lmp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                layoutWithMargins(child, left1, contentTop);
                int childTop = contentTop + lmp.topMargin;
                int childBottom = child.getMeasuredHeight() + childTop;
                // With paddingTop 0, header topMargin 4, height 120 and bottomMargin 4, contentTop
                // becomes 128 for the body and the side slots.
                contentTop = lmp.bottomMargin + childBottom;
            }

            child = this.getSlotView(1);
            int bodyEnd;
            if (child != null && child.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams lmp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                layoutWithMargins(child, left1, contentTop);
                int childLeft = lmp.leftMargin + left1;
                // bodyEnd is the body's right edge including its right margin; when the body is
                // absent or GONE it collapses to the padded left edge.
                bodyEnd = child.getMeasuredWidth() + childLeft + lmp.rightMargin;
            } else {
                bodyEnd = left1;
            }

            child = this.getSlotView(1);
            int bodyRightMargin;
            if (child != null) {
                bodyRightMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).rightMargin;
            } else {
                bodyRightMargin = 0;
            }
            // Subtracting the body's right margin back out gives the body's visible right edge,
            // which anchors slot 5. The margin is read even when the body is GONE.
            int endSideRight = bodyEnd - bodyRightMargin;

            child = this.getSlotView(2);
            if (child != null && child.getVisibility() != View.GONE) {
                // Slots 2 and 3 both take the body's outer right edge as their origin, each offset
                // only by its own margins; they are not stacked.
                layoutWithMargins(child, bodyEnd, contentTop);
            }

            child = this.getSlotView(3);
            if (child != null && child.getVisibility() != View.GONE) {
                layoutWithMargins(child, bodyEnd, contentTop);
            }

            child = this.getSlotView(4);
            if (child != null && child.getVisibility() != View.GONE) {
                // Slot 4 hangs from the padded left edge and is stretched from below the header to
                // the padded bottom.
                layoutVerticalSide(child, true, left1, contentTop, bottom - top - this.getPaddingBottom());
            }

            child = this.getSlotView(5);
            if (child != null && child.getVisibility() != View.GONE) {
                // Slot 5 is right-aligned against the body's visible right edge, over the same
                // vertical span as slot 4.
                layoutVerticalSide(child, false, endSideRight, contentTop, bottom - top - this.getPaddingBottom());
            }

            // Unindexed children are placed last, using their gravity, over the whole padded area.
            this.layoutChildren(left, top, right, bottom);
        } else {
            int left1 = getPaddingLeft();
            // right1 and bottom1 are the padded content edges in local coordinates; right1 later
            // shrinks by the body's right margin.
            int right1 = right - left - getPaddingRight();
            int top1 = getPaddingTop();
            int bottom1 = bottom - top - getPaddingBottom();
            View child = this.getSlotView(0);
            int contentTop = top1;
            if (child != null && child.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams lmp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childLeft = left1 + lmp.leftMargin;
                int childTop = top1 + lmp.topMargin;
                int childRight = childLeft + child.getMeasuredWidth();
                int childBottom = childTop + child.getMeasuredHeight();
                child.layout(childLeft, childTop, childRight, childBottom);
                // contentTop marks where the area for the side slots begins; it stays at the
                // padded top when there is no visible header.
                contentTop = childBottom + lmp.bottomMargin;
            }

            child = this.getSlotView(2);
            if (child != null && child.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams lmp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childHeight = child.getMeasuredHeight();
                // Slot 2 is anchored to the padded bottom but, unlike slot 3, it does not change
                // contentBottom.
                int childTop = bottom1 - childHeight - lmp.bottomMargin;
                int childLeft = left1 + lmp.leftMargin;
                int childRight = childLeft + child.getMeasuredWidth();
                int childBottom = childTop + childHeight;
                child.layout(childLeft, childTop, childRight, childBottom);
            }

            child = this.getSlotView(3);
            int contentBottom;
            if (child != null && child.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams lmp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childHeight = child.getMeasuredHeight();
                int childTop = bottom1 - childHeight - lmp.bottomMargin;
                int childLeft = left1 + lmp.leftMargin;
                int childRight = childLeft + child.getMeasuredWidth();
                int childBottom = childTop + childHeight;
                child.layout(childLeft, childTop, childRight, childBottom);
                // contentBottom becomes the top of slot 3 minus its top margin. For example,
                // bottom1 1900, height 200 and margins of 10 give a top of 1690 and a
                // contentBottom of 1680.
                contentBottom = childTop - lmp.topMargin;
            } else {
                contentBottom = bottom1;
            }

            child = this.getSlotView(1);
            if (child != null && child.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams lmp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                left1 += lmp.leftMargin;
                // The body starts at the padded top rather than below the header and is laid out
                // with the computed bounds instead of its measured size, so it spans the whole
                // padded area minus its own margins.
                int childTop = this.getPaddingTop() + lmp.topMargin;
                right1 -= lmp.rightMargin;
                child.layout(left1, childTop, right1, bottom1 - lmp.bottomMargin);
            }

            child = this.getSlotView(4);
            if (child != null && child.getVisibility() != View.GONE) {
                // left1 and right1 include the body's margins only when the body is visible, so
                // the side slots sit inside those margins between the header and slot 3.
                layoutVerticalSide(child, true, left1, contentTop, contentBottom);
            }

            child = this.getSlotView(5);
            if (child != null && child.getVisibility() != View.GONE) {
                layoutVerticalSide(child, false, right1, contentTop, contentBottom);
            }

            this.layoutChildren(left, top, right, bottom);
        }

        // Both branches end here, so post-layout listeners are notified after every layout, with
        // the value that chose the arrangement.
        this.adaptiveUiState.dispatchAdaptiveUiValuesPostLayoutChanged(this.getAdaptiveUiValues());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Configuration configuration = this.getResources().getConfiguration();
        // Re-syncs the value with the configuration now in effect. No layout is requested here;
        // attachment itself normally leads to a measure and layout pass.
        this.setAdaptiveUiValues(ConfigurationUtils.getAdaptiveValue(configuration));
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        if (this.getAdaptiveUiValues() == 1) {
            int childCount = this.getChildCount();
            // As in FrameLayout, MATCH_PARENT children need a second measurement only when this
            // view's size is not fixed in both directions.
            boolean measureMatchParentChildren = !(MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY);
            this.measureTracker.reset();
            int maxWidth = 0;
            int maxHeight = 0;
            int childState = 0;
            for (int index = 0; index < childCount; ++index) {
                View child = this.getChildAt(index);
                if (this.getMeasureAllChildren() || child.getVisibility() != View.GONE) {
                    // Only unindexed children are measured in this pass; slot children are
                    // measured afterwards against the slot sizes.
                    if (getLayoutIndex(child) == -1) {
                        this.measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                        maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
                        maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
                        childState = View.combineMeasuredStates(childState, child.getMeasuredState());
                        if (measureMatchParentChildren && (params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                            this.measureTracker.track(child);
                        }
                    }
                }
            }

            int paddingLeft = this.getPaddingLeft();
            int contentWidth = this.getPaddingRight() + paddingLeft + maxWidth;
            int paddingTop = this.getPaddingTop();
            int totalHeight = Math.max(this.getPaddingBottom() + paddingTop + maxHeight, this.getSuggestedMinimumHeight());
            int totalWidth = Math.max(contentWidth, this.getSuggestedMinimumWidth());
            Drawable foreground = this.getForeground();
            if (foreground != null) {
                totalHeight = Math.max(totalHeight, foreground.getMinimumHeight());
                totalWidth = Math.max(totalWidth, foreground.getMinimumWidth());
            }

            // Shifting childState by 16 moves the height state bits into the position
            // resolveSizeAndState expects for the height argument. This provisional size is needed
            // because the re-measure below reads getMeasuredWidth and getMeasuredHeight.
            this.setMeasuredDimension(View.resolveSizeAndState(totalWidth, widthSpec, childState), View.resolveSizeAndState(totalHeight, heightSpec, childState << 16));
            int trackedCount = this.measureTracker.count;
            // Re-measuring happens only when more than one child was tracked, so a single
            // MATCH_PARENT child keeps its first measurement.
            if (trackedCount > 1) {
                for (int index = 0; index < trackedCount; ++index) {
                    View tracked = (View) this.measureTracker.get(index);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tracked.getLayoutParams();
                    int childWidthSpec;
                    if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        // Example: a measured width of 1080, padding of 16 on each side and
                        // margins of 8 give an exact width of 1032. max(0, ...) turns a negative
                        // remainder into 0.
                        childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - params.leftMargin - params.rightMargin), MeasureSpec.EXACTLY);
                    } else {
                        childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight() + params.leftMargin + params.rightMargin, params.width);
                    }

                    int childHeightSpec;
                    if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom() - params.topMargin - params.bottomMargin), MeasureSpec.EXACTLY);
                    } else {
                        childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom() + params.topMargin + params.bottomMargin, params.height);
                    }

                    tracked.measure(childWidthSpec, childHeightSpec);
                }
            }

            // The raw spec sizes are used regardless of spec mode, and they also become this
            // view's final size below.
            int widthSize = MeasureSpec.getSize(widthSpec);
            int heightSize = MeasureSpec.getSize(heightSpec);
            View header = this.getSlotView(0);
            int headerHeight;
            if (header != null && (header.getVisibility() != View.GONE || this.getMeasureAllChildren())) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
                // The header is measured against the full parent specs, minus padding and its own
                // margins.
                int headerWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight() + params.leftMargin + params.rightMargin, params.width);
                header.measure(headerWidthSpec, ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom() + params.topMargin + params.bottomMargin, params.height));
                headerHeight = header.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            } else {
                headerHeight = 0;
            }

            // Slots 1, 2 and 3 share the height left under the header: heightSize 1080 with a
            // 120px header leaves 960.
            int availableHeight = heightSize - headerHeight;
            // The 340dp ceiling is 680px at density 2; it bounds the width of slots 2 and 3 in
            // measureSideChild.
            int maxSideWidth = (int) this.dpToPx(340.0F);
            int startSideWidth = this.measureSideChild(2, widthSize, availableHeight, maxSideWidth);
            int endSideWidth = this.measureSideChild(3, widthSize, availableHeight, maxSideWidth);
            View body = this.getSlotView(1);
            if (body != null && (body.getVisibility() != View.GONE || this.getMeasureAllChildren())) {
                // The body takes the width left after the wider of the two side slots. For
                // example, 2000 - max(600, 0) = 1400 before padding, because slots 2 and 3 sit at
                // the same position beside it.
                int bodyWidth = widthSize - Math.max(startSideWidth, endSideWidth);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) body.getLayoutParams();
                int bodyPaddingLeft = this.getPaddingLeft();
                // Clamping at 0 keeps a negative remainder, such as padding wider than bodyWidth,
                // from producing an invalid exact spec.
                int exactWidth = RangesKt.coerceIn((int) ((bodyWidth - (this.getPaddingRight() + bodyPaddingLeft)) * 1.0F), 0, Integer.MAX_VALUE);
                int bodyPaddingTop = this.getPaddingTop();
                int exactHeight = RangesKt.coerceIn((int) ((availableHeight - (this.getPaddingBottom() + bodyPaddingTop)) * 1.0F), 0, Integer.MAX_VALUE);
                int bodyWidthSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(exactWidth, MeasureSpec.EXACTLY), params.leftMargin + params.rightMargin, body.getLayoutParams().width);
                int bodyHeightSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(exactHeight, MeasureSpec.EXACTLY), params.topMargin + params.bottomMargin, body.getLayoutParams().height);
                body.measure(bodyWidthSpec, bodyHeightSpec);
                LogUtils logUtils = LogUtils.instance;
                byte bitsA = LogUtils.getConfig().bitsA;
                byte bitsB = LogUtils.getConfig().bitsB;
                if (LogUtils.getConfig().enabled) {
                    byte previousBitsA;
                    byte previousBitsB;
                    synchronized (LogUtils.getConfig()) {
                        previousBitsA = LogUtils.getConfig().bitsA;
                        previousBitsB = LogUtils.getConfig().bitsB;
                    }
                    LogUtils.getConfig().bitsA = bitsA;
                    LogUtils.getConfig().bitsB = bitsB;
                    try {
                        if (body instanceof ConstraintLayout) {
                            LogUtils.debugWithTag("ScaffoldLayout", "landscapeMeasure-->", ((ConstraintLayout) body).getMeasuredWidth(), ((ConstraintLayout) body).getMeasuredHeight(), body, MeasureSpec.getSize(bodyWidthSpec), MeasureSpec.getSize(bodyHeightSpec));
                        }
                    } catch (Throwable e) {
                        synchronized (LogUtils.getConfig()) {
                            LogUtils restoreLogUtils = LogUtils.instance;
                            if (LogUtils.getConfig().bitsA == bitsA && LogUtils.getConfig().bitsB == bitsB) {
                                LogUtils.getConfig().bitsA = previousBitsA;
                                LogUtils.getConfig().bitsB = previousBitsB;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().bitsA == bitsA && LogUtils.getConfig().bitsB == bitsB) {
                            LogUtils.getConfig().bitsA = previousBitsA;
                            LogUtils.getConfig().bitsB = previousBitsB;
                        }
                    }
                }
                body.getMeasuredWidth();
                body.getMeasuredHeight();
            }

            // Side slots 4 and 5 get the space under the header minus vertical padding;
            // measureFixedHeight then also subtracts their margins.
            int sideHeight = availableHeight - this.getPaddingTop() - this.getPaddingBottom();
            View startSide = this.getSlotView(4);
            if (startSide != null && (startSide.getVisibility() != View.GONE || this.getMeasureAllChildren())) {
                measureFixedHeight(sideHeight, startSide);
            }

            View endSide = this.getSlotView(5);
            if (endSide != null && (endSide.getVisibility() != View.GONE || this.getMeasureAllChildren())) {
                measureFixedHeight(sideHeight, endSide);
            }

            // Overrides the provisional dimension set earlier with the raw spec sizes, so in this
            // branch the children's sizes do not affect this view's size.
            this.setMeasuredDimension(widthSize, heightSize);
            return;
        }

        ActiveParamSet tracker = this.measureTracker;
        int childCount = this.getChildCount();
        // The first pass mirrors the value-1 branch except for which children it includes.
        boolean measureMatchParentChildren = !(MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY);
        tracker.reset();
        int childState = 0;
        int maxWidth = 0;
        int maxHeight = 0;
        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            if (this.getMeasureAllChildren() || child.getVisibility() != View.GONE) {
                // Every child except slots 4 and 5 is measured against the full specs here, slots
                // 0 to 3 included; slots 4 and 5 depend on the header and slot 3 heights, so they
                // are measured last.
                if (getLayoutIndex(child) != 4 && getLayoutIndex(child) != 5) {
                    this.measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                    maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
                    maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
                    childState = View.combineMeasuredStates(childState, child.getMeasuredState());
                    if (measureMatchParentChildren && (params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                        tracker.track(child);
                    }
                }
            }
        }

        int paddingLeft = this.getPaddingLeft();
        int contentWidth = this.getPaddingRight() + paddingLeft + maxWidth;
        int paddingTop = this.getPaddingTop();
        int totalHeight = Math.max(this.getPaddingBottom() + paddingTop + maxHeight, this.getSuggestedMinimumHeight());
        int totalWidth = Math.max(contentWidth, this.getSuggestedMinimumWidth());
        Drawable foreground = this.getForeground();
        if (foreground != null) {
            totalHeight = Math.max(totalHeight, foreground.getMinimumHeight());
            totalWidth = Math.max(totalWidth, foreground.getMinimumWidth());
        }

        // Here the resolved size stays as this view's final size; this branch does not call
        // setMeasuredDimension again.
        this.setMeasuredDimension(View.resolveSizeAndState(totalWidth, widthSpec, childState), View.resolveSizeAndState(totalHeight, heightSpec, childState << 16));
        int trackedCount = tracker.count;
        if (trackedCount > 1) {
            for (int index = 0; index < trackedCount; ++index) {
                View tracked = (View) tracker.get(index);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tracked.getLayoutParams();
                int childWidthSpec;
                if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - params.leftMargin - params.rightMargin), MeasureSpec.EXACTLY);
                } else {
                    childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight() + params.leftMargin + params.rightMargin, params.width);
                }

                int childHeightSpec;
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom() - params.topMargin - params.bottomMargin), MeasureSpec.EXACTLY);
                } else {
                    childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom() + params.topMargin + params.bottomMargin, params.height);
                }

                tracked.measure(childWidthSpec, childHeightSpec);
            }
        }

        int heightSize = MeasureSpec.getSize(heightSpec);
        View header = this.getSlotView(0);
        int headerHeight;
        // Unlike the value-1 branch, a GONE header counts as 0 height even when measureAllChildren
        // is set, and it is not measured again here.
        if (header != null && header.getVisibility() != View.GONE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
            headerHeight = header.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        } else {
            headerHeight = 0;
        }

        View bottomBar = this.getSlotView(3);
        int bottomBarHeight;
        // Uses slot 3's height from the first pass; slot 2 is not subtracted, matching onLayout,
        // where only slot 3 limits contentBottom.
        if (bottomBar != null && bottomBar.getVisibility() != View.GONE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
            bottomBarHeight = bottomBar.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        } else {
            bottomBarHeight = 0;
        }

        // Example: heightSize 2000, header 150 and slot 3 at 200 with no padding leave 1650 for
        // each side slot.
        int sideHeight = heightSize - headerHeight - bottomBarHeight - this.getPaddingTop() - this.getPaddingBottom();
        View startSide = this.getSlotView(4);
        if (startSide != null && (startSide.getVisibility() != View.GONE || this.getMeasureAllChildren())) {
            // Side slots are measured only here, at an exact height, so onLayout's stretched
            // bounds match their measured height when their params request no fixed height.
            measureFixedHeight(sideHeight, startSide);
        }

        View endSide = this.getSlotView(5);
        if (endSide != null && (endSide.getVisibility() != View.GONE || this.getMeasureAllChildren())) {
            measureFixedHeight(sideHeight, endSide);
        }
    }
}
