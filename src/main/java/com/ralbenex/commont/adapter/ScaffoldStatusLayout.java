/*
 * Lays out a horizontal row of children around a shared vertical midline and collects their
 * rectangles into a lazily built background drawable. While the layout is attached, it is
 * registered as an IndexListener, and onIndex feeds it a status; status 1 switches it to a compact
 * arrangement with its own spacing. onMeasure measures the side children first and then fits an
 * optional center view into the width that remains. onLayout picks one of three arrangements: side
 * children around the center view, fixed children at both edges with flexible children spread
 * between them, or the compact row. Each layout pass clears and refills the drawable's rectangles.
 */
package com.ralbenex.commont.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.AdaptiveUiValuesOwner;
import unnamed.ActiveParamSet;
import unnamed.AttributeHelper;
import unnamed.ConsumeClickListener;
import unnamed.IndexListener;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import unnamed.IntSums;
import unnamed.LazyValue;
import unnamed.ListBase;
import unnamed.LogUtils;
import unnamed.AdaptiveUiOwnerLookup;
import unnamed.ScaffoldBackgroundDrawable;
import unnamed.ScaffoldLayoutParams;
import unnamed.StyleableIds2;
import unnamed.ScaffoldBackgroundFactory;

public final class ScaffoldStatusLayout extends ViewGroup implements IndexListener {
    /**
     * Last status accepted by onIndex, where -1 means none has been accepted yet. onIndex never
     * stores -1, so once set it stays a real status; 1 selects the compact layout.
     */
    public int status = -1;

    public View centerContent;

    /**
     * Gap between neighbouring side children outside status 1; compactCenterContentSpace takes its
     * place when status is 1.
     */
    public final int centerContentSpace;
    public final int compactCenterContentSpace;

    public static final int defaultZero = 0;

    /**
     * Inset kept between the fixed groups and the flexible children, on both sides of the band.
     */
    public final int edgeSpacing;
    /**
     * Lower bound on the content height, excluding padding, applied in onMeasure.
     */
    public final int minHeight;
    /**
     * Flexible children in child order, captured in onFinishInflate; the non-compact layout counts
     * against its size.
     */
    public final ActiveParamSet childViews;

    public final AttributeHelper attributeHelper;

    /**
     * Built on the first getValue through the factory, which receives this layout. The constructor
     * forces that by installing it as the background.
     */
    public final LazyValue backgroundDrawable = new LazyValue(new ScaffoldBackgroundFactory(this), null);

    private final ScaffoldBackgroundDrawable getBackgroundDrawable() {
        return (ScaffoldBackgroundDrawable) backgroundDrawable.getValue();
    }

    /**
     * Visibility is not checked, so a GONE flexible child still counts as flexible.
     */
    public static boolean isFlexibleChild(final View v) {
        final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        return layoutParams instanceof ScaffoldLayoutParams && ((ScaffoldLayoutParams)layoutParams).flexible;
    }

    /**
     * Children with their own background are left out, and a child whose bounds are empty, e.g.
     * zero width, adds nothing.
     */
    private final void setBackgroundRect(final View view) {
        if (view.getBackground()==null) {
            final Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            if (!rect.isEmpty()) {
                final ScaffoldBackgroundDrawable backgroundDrawable = getBackgroundDrawable();
                backgroundDrawable.rects.addRect(rect);
            }
        }
    }

    public ScaffoldStatusLayout(final Context context) {
        // 6 has bit 2 set, so the three-argument constructor drops the attribute set; the 4 passed
        // below leaves bit 2 clear and keeps it.
        this(context, null, 6);
    }

    public ScaffoldStatusLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * e.g. with centerContentSpace 16 and compactCenterContentSpace 8, status 1 yields 8 and any
     * other status yields 16.
     */
    private final int getCenterContentSpace() {
        return status==1 ? compactCenterContentSpace : centerContentSpace;
    }
    /**
     * A view that already has a parent is refused with a warning, including a non-center child of
     * this layout. Removing the old center fires onViewRemoved, which clears the field before the
     * new view is stored and added with wrap_content params.
     */
    public final void setCenterContent(final View view) {
        if (centerContent == view) {
            return;
        } else if (view.getParent()!=null) {
            LogUtils.warn("Center content already has a parent");
            return;
        }

        final View oldView = this.centerContent;
        if (oldView!= null) {
            this.removeView(oldView);
        }

        centerContent = view;
        this.addView(this.centerContent, new ScaffoldLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ScaffoldLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        // Null in gives null out. Converted params do not read the flexible attribute; only the
        // AttributeSet path below sets it.
        return layoutParams!=null ? new ScaffoldLayoutParams(layoutParams) : null;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        final Context context = this.getContext();
        // requireNonNull throws at once if the context is null, before any attribute is read.
        final ViewGroup.MarginLayoutParams params = new ScaffoldLayoutParams(Objects.requireNonNull(context), attrs);
        // The flexible flag is index 0 of the params styleable and defaults to false when absent;
        // the array is recycled right after it is read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds2.scaffoldStatusLayoutParamsAttrs, 0, 0);
        ((ScaffoldLayoutParams)params).flexible = typedArray.getBoolean(0, false);
        typedArray.recycle();
        return params;
    }

    @Override
    public final boolean checkLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        // Only ScaffoldLayoutParams pass, so any other params are converted by
        // generateLayoutParams first. The casts in onLayout and onMeasure rely on this.
        return layoutParams instanceof ScaffoldLayoutParams;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers with the nearest owner found for this view, if there is one;
        // onDetachedFromWindow undoes it, so status updates arrive only while the layout is
        // attached.
        final AdaptiveUiValuesOwner owner = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(this);
        if (owner!=null) {
            owner.addListener((IndexListener)this);
        }

    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final ScaffoldBackgroundDrawable backgroundDrawable = getBackgroundDrawable();
        // One dp in pixels, recomputed because display metrics can change with the configuration.
        backgroundDrawable.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, this.getContext().getResources().getDisplayMetrics());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Looks up the owner the same way as on attach; if none is found, nothing is removed.
        final AdaptiveUiValuesOwner owner = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(this);
        if (owner!=null) {
            owner.removeListener((IndexListener)this);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        final ActiveParamSet childViews = this.childViews;
        // Cleared first so a repeated call does not add duplicates. Only children present at
        // inflation are scanned, so flexible children added later are missing from the list.
        childViews.clear();
        int indexList = this.getChildCount();
        for(int i = 0; i < indexList; ++i) {
            View child = this.getChildAt(i);
            if (isFlexibleChild(child)) {
                childViews.add(child);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each pass rebuilds the rectangles from scratch, so rectangles from moved or hidden
        // children do not linger.
        getBackgroundDrawable().rects.clear();
        final View center = this.centerContent;

        // GONE children take no space in any branch.
        if (center != null && center.getVisibility() != View.GONE) {
            // Side children are placed around the centered content
            int width = r - l;
            int top = this.getPaddingTop();
            // Vertical midline of the padded area, e.g. height 56 with top padding 8 and bottom
            // padding 0 gives 24 + 8 = 32; every child is centered on it.
            int midY = (b - t - this.getPaddingTop() - this.getPaddingBottom()) / 2 + top;
            int right = width - this.getPaddingRight();
            // Walks from the last child down. Index 0 is pinned at the left padding, and all the
            // others stack leftwards from the right padding in reverse child order.
            for (int index = this.getChildCount() - 1; -1 < index; index--) {
                View child = this.getChildAt(index);
                if (child != center && child.getVisibility() != View.GONE) {
                    ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) child.getLayoutParams();
                    int start;
                    if (index == 0) {
                        start = this.getPaddingLeft() + layoutParams.leftMargin;
                    } else {
                        start = right - layoutParams.rightMargin - child.getMeasuredWidth();
                    }

                    // Margins shift a child off the midline instead of reserving space: topMargin
                    // 4 with bottomMargin 0 moves it 4 px down.
                    int childTop = midY - child.getMeasuredHeight() / 2 + layoutParams.topMargin - layoutParams.bottomMargin;
                    child.layout(start, childTop, child.getMeasuredWidth() + start, child.getMeasuredHeight() + childTop);
                    this.setBackgroundRect(child);
                    if (index != 0) {
                        // The next right-side child must end before this child's left margin and
                        // the spacing for the current status.
                        right = start - layoutParams.leftMargin - this.getCenterContentSpace();
                    }
                }
            }
            // The center view is centered in the padded width and ignores its margins, e.g. width
            // 400, no padding and a center 100 wide give left 150. onMeasure capped its width
            // using the wider side taken twice.
            int centerLeft = (width - this.getPaddingLeft() - this.getPaddingRight() - center.getMeasuredWidth()) / 2 + this.getPaddingLeft();
            int centerTop = midY - center.getMeasuredHeight() / 2;
            center.layout(centerLeft, centerTop, center.getMeasuredWidth() + centerLeft, center.getMeasuredHeight() + centerTop);
            return;
        }

        if (this.status != 1) {
            int start = this.getPaddingLeft();
            int height = b - t - this.getPaddingTop() - this.getPaddingBottom();
            int top = this.getPaddingTop();
            int midY = height / 2 + top;
            int count = this.getChildCount();
            // Outside status 1, the regular spacing separates fixed children.
            final int space = this.centerContentSpace;

            // Fixed children from the left, up to the first flexible one
            for (int index = 0; index < count; index++) {
                View child = this.getChildAt(index);
                // Stops at the first flexible child even when it is GONE; the children after it
                // are left to the right-hand pass.
                if (isFlexibleChild(child)) {
                    break;
                }
                if (child.getVisibility() != View.GONE) {
                    ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) child.getLayoutParams();
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                    int childTop = midY - childHeight / 2 + layoutParams.topMargin - layoutParams.bottomMargin;
                    int childLeft = layoutParams.leftMargin + start;
                    child.layout(childLeft, childTop, childLeft + childWidth, childHeight + childTop);
                    // The next start is derived from the child's width and margins, the spacing
                    // and the current start. After the loop it lies past the trailing spacing of
                    // the last fixed child.
                    start = IntSums.sum(childWidth + layoutParams.leftMargin, layoutParams.rightMargin, space, start);
                    this.setBackgroundRect(child);
                }
            }

            // Fixed children from the right, until every flexible child has been passed
            int right = r - l - this.getPaddingRight();
            final ListBase childList = this.childViews;
            int flexibleIndex = 0;
            for (int index = this.getChildCount() - 1; -1 < index; index--) {
                View child = this.getChildAt(index);
                if (isFlexibleChild(child)) {
                    flexibleIndex++;
                    // Ends on reaching the flexible child whose count from the end equals
                    // childViews.size; e.g. with 3 flexible children it stops at the leftmost one.
                    if (flexibleIndex == childList.size) {
                        break;
                    }
                } else if (child.getVisibility() != View.GONE) {
                    ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) child.getLayoutParams();
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                    int childTop = midY - childHeight / 2 + layoutParams.topMargin - layoutParams.bottomMargin;
                    int childRight = right - layoutParams.rightMargin;
                    child.layout(childRight - childWidth, childTop, childRight, childHeight + childTop);
                    // Moves the right edge left past this child, its margins and the spacing.
                    right -= childWidth + layoutParams.leftMargin + layoutParams.rightMargin + space;
                    this.setBackgroundRect(child);
                }
            }

            // With no flexible children, the fixed children make up the whole layout.
            if (childList.isEmpty()) {
                return;
            }

            // Find the flexible child if exactly one of them is visible
            IntRange indices = RangesKt.until(0, childList.size);
            int startIndex = indices.getFirst();
            int endIndex = indices.getLast();
            View singleChild = null;
            // singleChild ends up set only when exactly one list entry is visible. A second
            // visible entry breaks out early and leaves it null, and so does having no visible
            // entry.
            if (startIndex <= endIndex) {
                View visibleChild = null;
                while (true) {
                    View view = (View) childList.get(startIndex);
                    if (view.getVisibility() != View.GONE) {
                        if (visibleChild != null) {
                            break;
                        }
                        visibleChild = view;
                    }
                    if (startIndex == endIndex) {
                        singleChild = visibleChild;
                        break;
                    }
                    startIndex++;
                }
            }

            final int edge = this.edgeSpacing;
            if (singleChild != null) {
                ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) singleChild.getLayoutParams();
                int childWidth = singleChild.getMeasuredWidth();
                int childHeight = singleChild.getMeasuredHeight();
                int childTop = midY - childHeight / 2 + layoutParams.topMargin - layoutParams.bottomMargin;
                // A lone flexible child is right-aligned against the right-hand fixed group and
                // inset by edgeSpacing, e.g. right 300, rightMargin 0, edge 16 and width 80 give
                // left 204.
                int childLeft = right - layoutParams.rightMargin - edge - childWidth;
                singleChild.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
                this.setBackgroundRect(singleChild);
                return;
            }

            // Spread the visible flexible children evenly between both fixed groups
            int spaceStart = start + edge;
            int spaceEnd = right - edge;
            Object[] buffer = childList.buffer;
            int size = childList.size;
            int visibleCount = 0;
            int totalWidth = 0;
            for (int index = 0; index < size; index++) {
                View view = (View) buffer[index];
                if (view.getVisibility() != View.GONE) {
                    visibleCount++;
                    ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) view.getLayoutParams();
                    totalWidth += view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                }
            }
            // Reached with zero visible flexible children, because a single visible one was
            // handled above; nothing more is laid out then.
            if (visibleCount <= 1) {
                return;
            }

            // e.g. a band from 100 to 400 and widths with margins summing to 210 over 3 children
            // give (300 - 210) / 2 = 45 px between them. A negative result is clamped to 0, so the
            // children sit back to back and run past the band end.
            int gap = (spaceEnd - spaceStart - totalWidth) / (visibleCount - 1);
            if (gap < 0) {
                gap = 0;
            }

            int listSize = childList.size;
            // Track the vertical extent of the placed flexible children for one shared background
            // rectangle.
            int minTop = Integer.MAX_VALUE;
            int maxBottom = Integer.MIN_VALUE;
            int x = spaceStart;
            for (int index = 0; index < listSize; index++) {
                View view = (View) childList.get(index);
                if (view.getVisibility() != View.GONE) {
                    ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) view.getLayoutParams();
                    int childWidth = view.getMeasuredWidth();
                    int childHeight = view.getMeasuredHeight();
                    int childTop = midY - childHeight / 2 + layoutParams.topMargin - layoutParams.bottomMargin;
                    int childLeft = layoutParams.leftMargin + x;
                    int childBottom = childTop + childHeight;
                    view.layout(childLeft, childTop, childLeft + childWidth, childBottom);
                    x = IntSums.sum(childWidth + layoutParams.leftMargin, layoutParams.rightMargin, gap, x);
                    if (childTop < minTop) {
                        minTop = childTop;
                    }
                    if (childBottom > maxBottom) {
                        maxBottom = childBottom;
                    }
                }
            }

            ScaffoldBackgroundDrawable backgroundDrawable = this.getBackgroundDrawable();
            // One rectangle covers the whole band, including its edge insets, instead of one per
            // flexible child; flexible children never go through setBackgroundRect.
            Rect backgroundRect = new Rect(spaceStart - edge, minTop, spaceEnd + edge, maxBottom);
            if (backgroundRect.isEmpty()) {
                return;
            }
            backgroundDrawable.rects.addRect(backgroundRect);
            return;
        }

        // Compact status: first child on the left, the others from the right
        this.getPaddingLeft();
        this.getPaddingRight();
        // The flexible flag and edgeSpacing play no part here, and a visible center view was
        // already handled by the first branch.
        int height = b - t - this.getPaddingTop() - this.getPaddingBottom();
        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();
        int midY = height / 2 + top;
        int count = this.getChildCount();
        if (count != 0) {
            View child = this.getChildAt(0);
            if (child.getVisibility() != View.GONE) {
                ScaffoldLayoutParams params = (ScaffoldLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int childTop = midY - childHeight / 2 + params.topMargin - params.bottomMargin;
                int childLeft = left + params.leftMargin;
                child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
                this.setBackgroundRect(child);
            }

            if (count != 1) {
                int width = r - l - this.getPaddingRight();
                for (int index = count - 1; index > 0; index--) {
                    View sideChild = this.getChildAt(index);
                    if (sideChild.getVisibility() != View.GONE) {
                        ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) sideChild.getLayoutParams();
                        int childWidth = sideChild.getMeasuredWidth();
                        int childHeight = sideChild.getMeasuredHeight();
                        int childTop = midY - childHeight / 2 + layoutParams.topMargin - layoutParams.bottomMargin;
                        int childRight = width - layoutParams.rightMargin;
                        sideChild.layout(childRight - childWidth, childTop, childRight, childHeight + childTop);
                        // Between right-side children, the compact spacing applies instead of
                        // centerContentSpace.
                        width -= childWidth + layoutParams.leftMargin + layoutParams.rightMargin + this.compactCenterContentSpace;
                        this.setBackgroundRect(sideChild);
                    }
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the spec through getDefaultSize; the children never change it.
        int width = View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int childCount = this.getChildCount();
        int maxHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View child = this.getChildAt(index);
            // Side children are measured first with the full parent specs; the center view is
            // skipped here because its width depends on their results.
            if (child != this.centerContent && child.getVisibility() != View.GONE) {
                this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // Height includes the vertical margins, so the tallest child with its margins sets
                // the content height.
                int childHeight = child.getMeasuredHeight()
                        + ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin;
                childHeight += ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin;
                if (childHeight > maxHeight) {
                    maxHeight = childHeight;
                }
            }
        }

        View center = this.centerContent;
        if (center != null) {
            if (center.getVisibility() == View.GONE) {
                center = null;
            }
            if (center != null) {
                // The center content gets what is left after the wider side, taken twice
                int count = this.getChildCount();
                int leftTotal = 0;
                int rightTotal = 0;
                for (int index = 0; index < count; index++) {
                    View child = this.getChildAt(index);
                    if (child != this.centerContent && child.getVisibility() != View.GONE) {
                        ScaffoldLayoutParams layoutParams = (ScaffoldLayoutParams) child.getLayoutParams();
                        int spacing = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin
                                + this.getCenterContentSpace();
                        if (index == 0) {
                            leftTotal += spacing;
                        } else {
                            rightTotal += spacing;
                        }
                    }
                }

                // The wider side is taken twice so the center view can stay centered, e.g. width
                // 400, no padding, left total 56 and right total 120 give 400 - 240 = 160 as an
                // AT_MOST limit. A negative result becomes 0.
                int contentWidth = width - this.getPaddingLeft() - this.getPaddingRight() - Math.max(leftTotal, rightTotal) * 2;
                int widthSpec = View.MeasureSpec.makeMeasureSpec(contentWidth >= 0 ? contentWidth : 0, View.MeasureSpec.AT_MOST);
                int paddingTop = this.getPaddingTop();
                center.measure(widthSpec,
                        ViewGroup.getChildMeasureSpec(heightMeasureSpec, this.getPaddingBottom() + paddingTop, center.getLayoutParams().height));
                // The center view's height counts without margins, matching onLayout, which
                // ignores them.
                maxHeight = Math.max(maxHeight, center.getMeasuredHeight());
            }
        }

        // minHeight is a floor on the content height. An EXACTLY spec overrides it,
        // AT_MOST caps the result, and UNSPECIFIED keeps it.
        int contentHeight = Math.max(maxHeight, minHeight);
        // e.g. a tallest child of 40, minHeight 56 and padding 4 + 4 give 64; an AT_MOST size of
        // 60 trims it to 60.
        int height = this.getPaddingTop() + this.getPaddingBottom() + contentHeight;
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (mode != View.MeasureSpec.AT_MOST) {
            if (mode == View.MeasureSpec.EXACTLY) {
                height = size;
            }
        } else {
            height = Math.min(height, size);
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onViewRemoved(final View child) {
        super.onViewRemoved(child);
        // Keeps the field from pointing at a detached view, whichever way the center view was
        // removed.
        if (centerContent == child) {
            centerContent = null;
        }
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(final Drawable drawable) {
        // Any other drawable is dropped without notice. View.setBackground delegates here, so the
        // lazily built drawable is the only background this layout accepts.
        if (drawable instanceof ScaffoldBackgroundDrawable) {
            super.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 监听枚举
     */
    @Override
    public final void onIndex(final int status) {
        // The drawable receives every status, including -1 and repeats. The layout itself reacts
        // only to a new status other than -1.
        getBackgroundDrawable().setStatus(status);
        if (status!=this.status&& status!=-1) {
            this.status = status;
            this.requestLayout();
            // Entering status 1 installs a ConsumeClickListener. Any other status clears the click
            // listener, including one set from outside.
            if (status==1) {
                this.setOnClickListener(new ConsumeClickListener());
            } else {
                this.setOnClickListener(null);
            }
        }
    }

    public ScaffoldStatusLayout(final Context context, AttributeSet attrs, final int defStyleAttr) {
        // The super call receives defaultZero rather than defStyleAttr, which serves here only as
        // a flag word.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, defaultZero);
        // bit 2 discards the attribute set
        if ((defStyleAttr & 2) != 0) {
            attrs = null;
        }
        this.attributeHelper = new AttributeHelper(context, attrs, defaultZero);
        this.childViews = new ActiveParamSet();
        // attrs may be null after the bit check; each of the four dimensions defaults to 0 px when
        // absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds2.scaffoldStatusLayoutAttrs, 0, 0);
        this.centerContentSpace = typedArray.getDimensionPixelSize(14, 0);
        this.compactCenterContentSpace = typedArray.getDimensionPixelSize(11, 0);
        this.edgeSpacing = typedArray.getDimensionPixelSize(13, 0);
        this.minHeight = typedArray.getDimensionPixelSize(12, 0);
        typedArray.recycle();
        // Installing the drawable creates it through the lazy factory; density is then set on that
        // same instance.
        Drawable drawable = this.getBackgroundDrawable();
        this.setBackground(drawable);
        this.getBackgroundDrawable().density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, context.getResources().getDisplayMetrics());
    }

}
