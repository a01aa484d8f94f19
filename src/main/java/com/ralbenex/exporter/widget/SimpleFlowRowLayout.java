/*
 * Arranges children in rows of equal-width columns. The column count is the padded width divided
 * by the breakpoint, at least one, and one less when the horizontal spacing makes that many
 * breakpoint-wide columns overflow. onMeasure measures each visible child that has
 * FlowLayoutParams at the column width and sums the tallest child of each row plus vertical
 * spacing between rows. onLayout repeats the column calculation and places children left to right,
 * wrapping after the last column. When width is unspecified, the available space is not positive
 * or the breakpoint is not positive, measurement falls back to the default ViewGroup behaviour.
 */
package com.ralbenex.exporter.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.AttrIds;
import unnamed.FlowLayoutParams;
import unnamed.LogUtils;

public final class SimpleFlowRowLayout extends ViewGroup {

    /**
     * Starts at -1, which no real width equals, so the first onLayout never takes the early
     * return.
     */
    public int lastLayoutWidth = -1;

    /**
     * Minimum column width in pixels; availableWidth / breakpoint sets how many columns fit.
     */
    public int breakpoint;

    public int horizontalSpacing;

    public int verticalSpacing;

    public SimpleFlowRowLayout(
            Context context,
            AttributeSet attributeSet
    ) {
        this(context, attributeSet, 12);
    }

    public SimpleFlowRowLayout(Context context) {
        this(context, null, 14);
    }

    // Bit 2 of defaultsMask means the attribute set was omitted by the caller.
    public SimpleFlowRowLayout(
            Context context,
            AttributeSet attributeSet,
            int defaultsMask
    ) {
        // The same mask check is repeated on the next line, so the view and the styled attributes
        // read the same attribute set.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0, 0);
        TypedArray typedArray = context.obtainStyledAttributes((defaultsMask & 2) != 0 ? null : attributeSet, AttrIds.indicatorAttrs, 0, 0);
        // Attribute indices 0, 1 and 2 hold breakpoint, horizontal spacing and vertical spacing.
        // The default breakpoint is 300 dp and the spacings default to 0.
        this.breakpoint = typedArray.getDimensionPixelSize(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300.0f, typedArray.getResources().getDisplayMetrics()));
        this.horizontalSpacing = typedArray.getDimensionPixelSize(1, 0);
        this.verticalSpacing = typedArray.getDimensionPixelSize(2, 0);
        // Returns the array for reuse; all three values are read before this point.
        typedArray.recycle();
    }

    /**
     * Only used to build log text.
     */
    public static String describeMeasureSpec(int measureSpec) {
        // Mode bits outside the three known values give "UNKNOWN"; an exact 500 px spec reads
        // "MeasureSpec(mode=EXACTLY, size=500)".
        String string;
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED: {
                string = "UNSPECIFIED";
                break;
            }
            case MeasureSpec.EXACTLY: {
                string = "EXACTLY";
                break;
            }
            case MeasureSpec.AT_MOST: {
                string = "AT_MOST";
                break;
            }
            default: {
                string = "UNKNOWN";
            }
        }
        return "MeasureSpec(mode=" + string + ", size=" + MeasureSpec.getSize(measureSpec) + ')';
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(
            AttributeSet attributeSet
    ) {
        return new FlowLayoutParams(Objects.requireNonNull(getContext()), attributeSet);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(
            ViewGroup.LayoutParams layoutParams
    ) {
        // Margin params are converted so their margins are kept; any other kind becomes a plain
        // LayoutParams, which checkLayoutParams rejects and both the measure and layout passes
        // skip.
        return layoutParams instanceof MarginLayoutParams ? new FlowLayoutParams((MarginLayoutParams) layoutParams) : new ViewGroup.LayoutParams(layoutParams);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final boolean checkLayoutParams(
            ViewGroup.LayoutParams layoutParams
    ) {
        // ViewGroup consults this when a child is added and converts params through
        // generateLayoutParams when it returns false.
        return layoutParams instanceof FlowLayoutParams;
    }

    public final void setBreakpoint(int breakpoint) {
        // Zero, negative and unchanged values are ignored, so no layout pass is requested for
        // them.
        if (breakpoint > 0 && breakpoint != this.breakpoint) {
            this.breakpoint = breakpoint;
            requestLayout();
        }
    }

    public final void setHorizontalSpacing(int horizontalSpacing) {
        // Negative or unchanged spacing is ignored; zero is accepted.
        if (horizontalSpacing >= 0 && horizontalSpacing != this.horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            requestLayout();
        }
    }

    public final void setVerticalSpacing(int verticalSpacing) {
        if (verticalSpacing >= 0 && verticalSpacing != this.verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            requestLayout();
        }
    }

    public final int getBreakpoint() {
        return this.breakpoint;
    }

    public final int getHorizontalSpacing() {
        return this.horizontalSpacing;
    }

    public final int getVerticalSpacing() {
        return this.verticalSpacing;
    }

    @Override
    public final void onConfigurationChanged(
            Configuration configuration
    ) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Reads the shared log config's level and mode; when logging is enabled it snapshots them
        // under the config's lock, writes the read values back, logs, and in finally restores the
        // snapshot only if the log call left level and mode unchanged. Each later log message in
        // this method repeats this pattern.
        byte savedLevel = LogUtils.getConfig().level;
        byte savedMode = LogUtils.getConfig().mode;
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousMode;

            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousMode = LogUtils.getConfig().mode;
            }

            LogUtils.getConfig().level = savedLevel;
            LogUtils.getConfig().mode = savedMode;

            try {
                Object[] objectArray = new Object[]{"onMeasure: width=" + SimpleFlowRowLayout.describeMeasureSpec(widthMeasureSpec) +
                        ", height=" + SimpleFlowRowLayout.describeMeasureSpec(heightMeasureSpec) + ", breakpoint=" + this.breakpoint +
                        ", horizontalSpacing=" + this.horizontalSpacing + ", verticalSpacing=" + this.verticalSpacing +
                        ", childCount=" + this.getChildCount()};
                LogUtils.debugWithTag("SimpleFlowRowLayout", objectArray);

            } finally {

                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == savedLevel) {
                        if (LogUtils.getConfig().mode == savedMode) {
                            LogUtils.getConfig().level = previousLevel;
                            LogUtils.getConfig().mode = previousMode;
                        }
                    }

                }
            }
        }

        // An unspecified width gives nothing to divide into columns, so the default ViewGroup
        // measure is used instead.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            byte unspecifiedLevel = LogUtils.getConfig().level;
            byte unspecifiedMode = LogUtils.getConfig().mode;
            if (LogUtils.getConfig().enabled) {
                byte previousLevel;
                byte previousMode;

                synchronized (LogUtils.getConfig()) {
                    previousLevel = LogUtils.getConfig().level;
                    previousMode = LogUtils.getConfig().mode;
                }

                LogUtils.getConfig().level = unspecifiedLevel;
                LogUtils.getConfig().mode = unspecifiedMode;

                try {

                    Object[] objectArray = new Object[]{"Width mode is UNSPECIFIED, using default measurement."};
                    LogUtils.debugWithTag("SimpleFlowRowLayout", objectArray);

                } finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == unspecifiedLevel) {
                            if (LogUtils.getConfig().mode == unspecifiedMode) {
                                LogUtils.getConfig().level = previousLevel;
                                LogUtils.getConfig().mode = previousMode;
                            }
                        }
                    }
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Padding is removed from both sizes before deciding whether there is room to lay out.
        int availableWidth = widthSize - this.getPaddingLeft() - this.getPaddingRight();
        int availableHeight = heightSize - this.getPaddingTop() - this.getPaddingBottom();

        // Height must be positive unless the parent leaves it unspecified, in which case the
        // summed content height decides it.
        if (availableWidth > 0 && (availableHeight > 0 || heightMode == MeasureSpec.UNSPECIFIED)) {
            int breakpoint = this.breakpoint;
            if (breakpoint <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Example: 1000 px available and a 300 px breakpoint give 3 columns; spacing 20 gives
            // 2 * 20 + 3 * 300 = 940, which fits, while spacing 60 gives 1020 and drops to 2
            // columns. Only one column is removed, however large the overflow.
            int columns = availableWidth / breakpoint;
            if (columns < 1) {
                columns = 1;
            }
            if (columns != 1 && (availableWidth <= 0 || columns <= 0 || breakpoint <= 0
                    || (columns - 1) * this.horizontalSpacing + breakpoint * columns > availableWidth)) {
                columns--;
            }

            // The width is split evenly without subtracting spacing, so 1000 px over 3 columns
            // gives each child a 333 px exact spec.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth / columns, MeasureSpec.EXACTLY);
            int childCount = getChildCount();
            int column = 0;
            int rowHeight = 0;
            int contentHeight = 0;
            for (int index = 0; index < childCount; index++) {
                View view = this.getChildAt(index);
                // Gone children and children without FlowLayoutParams take no column, so the grid
                // closes up around them.
                if (view == null || view.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams childParams = view.getLayoutParams();
                MarginLayoutParams layoutParams;
                if (childParams instanceof FlowLayoutParams) {
                    layoutParams = (FlowLayoutParams) childParams;
                } else {
                    layoutParams = null;
                }
                if (layoutParams == null) {
                    continue;
                }
                // The exact column width is passed as the parent width spec, so the child's own
                // width parameter is resolved against it; the parent's height spec passes through
                // unchanged.
                this.measureChild(view, childWidthSpec, heightMeasureSpec);
                byte childLevel = LogUtils.getConfig().level;
                byte childMode = LogUtils.getConfig().mode;

                if (LogUtils.getConfig().enabled) {
                    byte previousLevel;
                    byte previousMode;

                    synchronized (LogUtils.getConfig()) {
                        previousLevel = LogUtils.getConfig().level;
                        previousMode = LogUtils.getConfig().mode;
                    }

                    LogUtils.getConfig().level = childLevel;
                    LogUtils.getConfig().mode = childMode;

                    try {
                        LogUtils.debugWithTag("SimpleFlowRowLayout",
                                "Measured child " + index + ": width=" + view.getMeasuredWidth() + ", height=" + view.getMeasuredHeight(),
                                index, view, SimpleFlowRowLayout.describeMeasureSpec(childWidthSpec), SimpleFlowRowLayout.describeMeasureSpec(heightMeasureSpec));

                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == childLevel) {
                                if (LogUtils.getConfig().mode == childMode) {
                                    LogUtils.getConfig().level = previousLevel;
                                    LogUtils.getConfig().mode = previousMode;
                                }
                            }
                        }
                    }
                }
                // A row is as tall as its tallest child including top and bottom margins.
                int childHeight = view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                if (rowHeight < childHeight) {
                    rowHeight = childHeight;
                }
                column++;
                if (column == columns) {
                    contentHeight += rowHeight;
                    // The test uses the child index rather than the count of placed children, so a
                    // full row followed only by gone children still adds spacing.
                    if (index < this.getChildCount() - 1) {
                        contentHeight += this.verticalSpacing;
                    }
                    column = 0;
                    rowHeight = 0;
                }
            }
            // A partly filled last row is added here. Example: five 50 px children in 2 columns
            // with spacing 10 give 50 + 10, 50 + 10, then 50, for 170 in total.
            int totalContentHeight = contentHeight + (column > 0 ? rowHeight : 0);
            int paddingTop = this.getPaddingTop();
            int measuredHeight = this.getPaddingBottom() + paddingTop + totalContentHeight;
            // resolveSize returns the spec size for an exact height, the smaller of content and
            // limit for an at-most height, and the content height when unspecified.
            this.setMeasuredDimension(View.resolveSize(widthSize, widthMeasureSpec), View.resolveSize(measuredHeight, heightMeasureSpec));
            return;
        }

        // Reached when the padded width is not positive, or the padded height is not positive
        // under a bounded height spec.
        byte insufficientLevel = LogUtils.getConfig().level;
        byte insufficientMode = LogUtils.getConfig().mode;
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousMode;

            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousMode = LogUtils.getConfig().mode;
            }

            LogUtils.getConfig().level = insufficientLevel;
            LogUtils.getConfig().mode = insufficientMode;

            try {

                Object[] objectArray = new Object[]{"Insufficient available space: availableWidth=" + availableWidth + ", availableHeight=" + availableHeight};
                LogUtils.debugWithTag("SimpleFlowRowLayout", objectArray);

            } catch (Throwable throwable) {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == insufficientLevel) {
                        if (LogUtils.getConfig().mode == insufficientMode) {
                            LogUtils.getConfig().level = previousLevel;
                            LogUtils.getConfig().mode = previousMode;
                        }
                    }
                }
                throw throwable;
            }

            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == insufficientLevel) {
                    if (LogUtils.getConfig().mode == insufficientMode) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().mode = previousMode;
                    }
                }
            }
        }
        // The default ViewGroup measure sizes this view from the specs and its minimum size
        // without measuring any child.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(
            boolean changed,
            int left,
            int top,
            int right,
            int bottom
    ) {
        if (this.getChildCount() == 0) {
            return;
        }

        int availableWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        if (availableWidth <= 0) {
            return;
        }
        // Skips work when nothing changed, no layout was requested (a child added or resized asks
        // for one) and the width is the same as last time. The width is recorded before the
        // breakpoint check.
        if (!changed && availableWidth == this.lastLayoutWidth && !this.isLayoutRequested()) {
            return;
        }

        this.lastLayoutWidth = availableWidth;

        int breakpoint = this.breakpoint;
        if (breakpoint <= 0) {
            return;
        }
        // Same column count as in onMeasure, recomputed from the current width so both passes
        // agree while the width is unchanged.
        int columns = availableWidth / breakpoint;
        if (columns < 1) {
            columns = 1;
        }
        if (columns != 1 && (availableWidth <= 0
                || columns <= 0
                || breakpoint <= 0
                || (columns - 1) * this.horizontalSpacing + breakpoint * columns > availableWidth)) {
            columns -= 1;
        }

        // Each cell advances by the column width plus horizontal spacing, e.g. 3 columns of 333 px
        // with spacing 20 start at 0, 353 and 706 px past the left padding.
        int columnWidth = availableWidth / columns;
        int childLeft = this.getPaddingLeft();
        int childTop = this.getPaddingTop();
        int childCount = this.getChildCount();
        int column = 0;
        int rowHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View view = this.getChildAt(index);
            if (view == null || view.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams layoutParams = view.getLayoutParams();
            MarginLayoutParams marginLayoutParams;
            if (layoutParams instanceof FlowLayoutParams) marginLayoutParams = (FlowLayoutParams) layoutParams;
            else {
                marginLayoutParams = null;
            }
            if (marginLayoutParams == null) {
                continue;
            }
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            // Children measured with zero width and zero height are not placed and take no column,
            // whereas onMeasure counts every child with FlowLayoutParams that is not gone.
            if (measuredWidth > 0 || measuredHeight > 0) {
                // Left and top margins offset the child inside its cell; the right margin plays no
                // part in placement and the bottom margin only adds to the row height.
                int x = childLeft + marginLayoutParams.leftMargin;
                int y = childTop + marginLayoutParams.topMargin;
                view.layout(x, y, x + measuredWidth, y + measuredHeight);
                int childHeight = measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                if (rowHeight < childHeight) {
                    rowHeight = childHeight;
                }
                if (++column == columns) {
                    childLeft = this.getPaddingLeft();
                    // The next row starts below this row's tallest child, margins included, plus
                    // the vertical spacing.
                    childTop = rowHeight + this.verticalSpacing + childTop;
                    column = 0;
                    rowHeight = 0;
                } else {
                    childLeft = this.horizontalSpacing + columnWidth + childLeft;
                }
            }
        }
    }
}
