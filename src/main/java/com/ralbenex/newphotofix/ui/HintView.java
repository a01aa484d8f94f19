/*
 * Text view that caps its own width: unless the parent fixes the width exactly, it is remeasured
 * at 350dp, further limited to 80% of the available width when the parent sets an upper bound.
 */
package com.ralbenex.newphotofix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.math.MathKt;

/**
 * 提示窗
 */
public final class HintView extends AppCompatTextView {

    public final float maxWidthDp;
    public final float widthRatio;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures normally, so an exact width keeps this result untouched.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) { // 宽度精确值，直接返回即可
            return;
        }

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int newWidth;
        if (widthMode == MeasureSpec.AT_MOST) { // 宽度有上限
            final int mainWidth = MathKt.roundToInt(width * widthRatio);
            // Takes the smaller of 350dp in pixels and 80% of the limit; e.g. a 1000px limit at
            // density 2 gives min(700, 800) = 700px.
            newWidth = Math.min(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp, getContext().getResources().getDisplayMetrics())), mainWidth);
        } else { // 宽度未指定类型
            newWidth = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp, getContext().getResources().getDisplayMetrics()));
        }
        final int spec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
        // Remeasuring with an exact spec makes the view that wide even when its text is shorter.
        super.onMeasure(spec, heightMeasureSpec);
    }

    public HintView(@NonNull Context context) {
        this(context, null, 6);
    }

    public HintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // 掩码的第 2 位表示不使用 attrs
    public HintView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);

        this.maxWidthDp = 350f;
        this.widthRatio = 0.8f;
    }
}
