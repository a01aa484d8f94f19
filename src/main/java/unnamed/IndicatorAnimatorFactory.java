package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.beautycamera.widget.IndicatorTextView;

import kotlin.jvm.functions.Function0;

/**
 * IndicatorTextView's slide animator (LazyFactory2's case 24): each frame moves the selected entry,
 * the end selects the pending one.
 */
public final class IndicatorAnimatorFactory implements Function0<ValueAnimator> {
    public final IndicatorTextView payload;

    public IndicatorAnimatorFactory(IndicatorTextView payload) {
        this.payload = payload;
    }

    @Override
    public ValueAnimator invoke() {
        IndicatorTextView indicatorTextView = this.payload;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.addUpdateListener(new IndicatorUpdateListener(indicatorTextView));
        valueAnimator.addListener(new IndicatorEndListener(indicatorTextView));
        return valueAnimator;
    }
}
