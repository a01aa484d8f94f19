/*
 * Draws a horizontal value slider on a canvas and turns touches into a value between minValue and
 * maxValue. The position is held as progressRatio, a 0..1 fraction of the track: applyProgress and
 * touch dragging write it, while getProgress and getProgressText read it back as a value.
 * Attributes read in the constructor and the geometry from updateLayout, which runs on every size
 * change, feed onDraw. On each frame onDraw recomputes the thumb and segment coordinates, then
 * paints the track, a progress segment running from a balance point or the track start to the
 * thumb, the thumb, and optional bubble and value texts. A drag starts on ACTION_DOWN only when a
 * listener is set, and the listener is told when the pointer lifts, not on cancel.
 */
package com.ralbenex.commont.widget.seekbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.codeutils.DimenUtils;
import com.zalnero.removal.R;

import java.text.DecimalFormat;

import unnamed.FilterListener;
import unnamed.IndicatorMoveRunnable;
import unnamed.LazyValue;
import unnamed.LogUtils;
import unnamed.MathUtils2;
import unnamed.Objects2;
import unnamed.ProtoMethods;
import unnamed.StyleableIds2;

public final class IndicatorSeekBar extends View {
    /**
     * Reused for the bubble outline and reset before each draw, so shapes do not accumulate.
     */
    public final Path bubblePath = new Path();
    public FilterListener onSeekBarChangeListener;
    /**
     * Thumb position as a fraction of trackWidth, 0 at trackLeft and 1 at trackRight; touch and
     * applyProgress keep it in 0..1, and every drawn position and getProgress derive from it.
     */
    public float progressRatio = 0.5f;

    public float minValue;
    public float maxValue;
    /**
     * The value the progress segment is measured from; it only takes effect when strictly between
     * minValue and maxValue, otherwise the segment starts at trackLeft.
     */
    public float balanceProgress;
    public final boolean showIndicator;
    public float indicatorBgWidth;
    public float indicatorBgHeight;
    public float indicatorBgRadius;
    public float indicatorDistance;
    public float indicatorTextSize;
    public float thumbSize;
    public int trackBgColor;
    public Drawable balanceDrawable;
    public float trackHeight;
    public float trackWidth;
    public float trackLeft;
    public float trackTop;
    public float trackRight;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public float trackBottom;
    public LinearGradient progressShader;
    public int progressColor;
    public int[] progressGradients;
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public Drawable thumbDrawable;
    public boolean moving;
    public int activePointerId;
    public ValueAnimator showAnimator;
    public float indicatorSize;
    public float animationProgress;
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * thumbCenterX and progressX are recomputed in onDraw as the right and left ends of the
     * progress segment, which is not always the thumb's position; thumbPoint.x holds the thumb's
     * x.
     */
    public float thumbCenterX;
    public float progressX;
    public float thumbTop;
    public float thumbBottom;
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public int bubbleColor;
    public final PointF thumbPoint = new PointF();
    public LinearGradient gradientShader;
    public boolean showRightText;
    /**
     * Set by the gradient start and end setters so that onDraw rebuilds gradientShader from the
     * current track bounds, unless gradientColors is set.
     */
    public boolean gradientDirty;
    public int[] gradientColors;
    public int gradientStartColor;
    public int gradientEndColor;
    public final boolean showBottomText;
    /**
     * Vertical extent of the thumb box: indicatorSize tall and centered in the view, computed in
     * onDraw.
     */
    public float barTop;
    public float barBottom;
    public ValueAnimator moveAnimator;
    /**
     * Scales half of indicatorSize into indicatorOffset, the gap kept between the thumb point and
     * the bubble.
     */
    public final float indicatorScale;
    public int indicatorBgColor;
    public int shadowColor;
    public final float rightTextSpace;
    public final Paint progressTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Paint bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public int progressTextColor;
    public float indicatorOffset;
    public float thumbRadius;
    public Drawable thumbOnDrawable;
    public final boolean fullWidthTrack;
    public final Rect textBounds;
    /**
     * Created on first use and then reused, so setMove can cancel a pending post of the same
     * instance.
     */
    public final LazyValue moveChangeRunnable$delegate;
    public final float progressTextSize;
    public int indicatorTextColor;
    public float thumbLeft;
    public float thumbRight;

    /**
     * The "#" default prints whole numbers only; the pattern attribute or setPattern replaces it.
     */
    public final DecimalFormat decimalFormat;

    public static final int INITIAL_STATE = 0;

    public IndicatorSeekBar(Context c) {
        this(c, null, 6);
    }

    public IndicatorSeekBar(Context c, AttributeSet attr) {
        this(c, attr, 4);
    }

    public IndicatorSeekBar(Context c, AttributeSet attr, int defAttr) {
        // The same bit test as the superclass call decides whether the attributes are read at all.
        super(c, (defAttr & 2) != 0 ? null : attr, 0);
        // attr is cleared locally too, so the styled attributes read below match what the
        // superclass received.
        if ((defAttr & 2) != 0) {
            attr = null;
        }
        trackHeight = 5.0f;
        indicatorSize = 50.0f;
        thumbSize = 25.0f;
        thumbRadius = 25.0f;
        trackBgColor = Color.parseColor("#000000");
        progressColor = Color.GRAY;

        progressTextColor = Color.WHITE;
        bubbleColor = Color.WHITE;

        shadowColor = Color.BLACK;
        maxValue = 100.0f;

        // This runs before any layout, while trackWidth and trackLeft are still 0, so thumbSize 25
        // gives thumbLeft -12.5 and thumbRight 12.5; onDraw recomputes both.
        thumbRight = (thumbLeft = progressRatio * trackWidth + trackLeft - thumbSize / 2.0f) + thumbSize;


        indicatorDistance = 20.0f;

        indicatorBgWidth = 160.0f;
        indicatorBgHeight = 160.0f;
        indicatorBgRadius = 80.0f;

        indicatorTextColor = Color.WHITE;
        indicatorBgColor = Color.BLACK;
        gradientStartColor = -99;
        gradientEndColor = -99;

        textBounds = new Rect();
        decimalFormat = new DecimalFormat("#");


        // Attributes read from here override the defaults above; some, such as trackHeight (2dp)
        // and thumbRadius (0), fall back to their own value rather than the field's earlier one.
        TypedArray array = this.getContext().obtainStyledAttributes(attr, StyleableIds2.attrIdsK);

        thumbDrawable = array.getDrawable(27);

        trackBgColor = array.getColor(19, Color.parseColor("#e1e1e1"));
        progressColor = array.getColor(18, Color.LTGRAY);
        progressTextColor = array.getColor(21, (this.progressTextColor));

        progressTextSize = array.getDimension(22, 0.0f);
        bubbleColor = array.getColor(13, Color.WHITE);
        shadowColor = array.getColor(16, Color.BLACK);

        trackHeight = array.getDimension(20, DimenUtils.dp2px(c, 2.0f));
        thumbSize = array.getDimension(17, (this.thumbSize));
        indicatorSize = array.getDimension(14, (DimenUtils.dp2px(c, 18.0f)));

        thumbRadius = array.getDimension(15, 0.0f);

        // Min and max must be set before the balance and progress reads, because those defaults
        // and the ratio calculation depend on them; with min 0 and max 100 the progress falls back
        // to 50, ratio 0.5.
        setMinValue(array.getFloat(11, (minValue)));
        setMaxValue(array.getFloat(10, (maxValue)));

        setBalanceProgress(array.getFloat(0, (minValue)));
        applyProgress(array.getFloat(12, (minValue + maxValue) / 2.0f));

        showRightText = array.getBoolean(26, showRightText);

        showIndicator = array.getBoolean(24, false);

        indicatorBgWidth = array.getDimension(9, indicatorBgWidth);
        indicatorBgHeight = array.getDimension(4, indicatorBgHeight);
        indicatorBgRadius = array.getDimension(6, indicatorBgRadius);

        indicatorDistance = array.getDimension(3, indicatorDistance);
        indicatorTextSize = array.getDimension(8, indicatorTextSize);
        indicatorTextColor = array.getColor(7, indicatorTextColor);
        indicatorBgColor = array.getColor(2, indicatorBgColor);
        fullWidthTrack = array.getBoolean(1, false);

        showBottomText = array.getBoolean(25, true);
        String pattern = array.getString(5);
        if (pattern != null) {
            decimalFormat.applyPattern(pattern);
        }
        rightTextSpace = array.getDimension(23, 0.0f);

        // Before API 28, hardware acceleration does not draw shadow layers on shapes, so this view
        // renders in a software layer there to keep the thumb shadow set in updateLayout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, thumbPaint);
        }
        array.recycle();
        // At 1.0 the indicator bubble gets a draw scale of 0 in onDraw.
        animationProgress = 1.0f;
        indicatorScale = 1.5f;
        moveChangeRunnable$delegate = new LazyValue(() -> new IndicatorMoveRunnable(this), null);
    }

    private final Runnable getMoveChangeRunnable() {
        return (Runnable) moveChangeRunnable$delegate.getValue();
    }

    private static final void startAnimator(ValueAnimator ap) {
        ap.start();
    }

    /**
     * Derives the track geometry and paint settings from the current size; onSizeChanged and
     * setShowRightProgressText call it. Example with width 1000, thumbSize 25, no right text and
     * fullWidthTrack false: trackWidth is 800 - 17.5 = 782.5, trackLeft 32.5, trackRight 815.
     */
    public final void updateLayout() {
        if (showRightText) {
            // With right text, the track leaves rightTextSpace free when that is set; otherwise
            // the track takes three fifths of the width and the rest goes to the text.
            trackWidth = rightTextSpace > 0.0f ? getWidth() - thumbSize * 2.0f - rightTextSpace : getWidth() / 5.0f * 3.0f;
        } else {
            trackWidth = fullWidthTrack ? getWidth() - thumbSize * 2.0f : getWidth() / 10.0f * 8.0f;
        }
        // This 0.7 plus the trackLeft of 1.3 thumb sizes adds up to the thumbSize * 2 margin used
        // in the full-width and right-space cases.
        trackWidth -= thumbSize * 0.7f;
        trackRight = (trackLeft = thumbSize * 1.3f) + trackWidth;
        // Centers the track vertically; for example, height 120 and trackHeight 6 give top 57 and
        // bottom 63.
        trackBottom = (trackTop = (getHeight() - trackHeight) / 2.0f) + trackHeight;

        indicatorOffset = indicatorSize / 2.0f * indicatorScale;

        // A progressTextSize of zero means a third of the view height.
        float textSize = this.progressTextSize > 0.0f ? this.progressTextSize : (getHeight() / 3.0f);
        progressPaint.setColor(progressColor);
        progressTextPaint.setTextSize(textSize);
        progressTextPaint.setColor(progressTextColor);

        trackPaint.setColor(trackBgColor);

        int bottomTextColor = getContext().getColor(R.color.gray_900);
        bottomTextPaint.setColor(bottomTextColor);
        bottomTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6.0f, getResources().getDisplayMetrics()));

        thumbPaint.setColor(bubbleColor);
        thumbPaint.setShadowLayer(1.0f, 0.0f, 0.0f, shadowColor);


        float newIndicatorTextSize = indicatorTextSize > 0 ? indicatorTextSize : (getHeight() / 3.0f);
        bubblePaint.setTextSize(newIndicatorTextSize);
    }


    /**
     * Stretches the drawable to the thumb box computed in onDraw, thumbSize wide and indicatorSize
     * tall, truncates the coordinates to ints, and draws it fully opaque.
     */
    public final void drawThumb(Drawable thumb, Canvas canvas) {
        thumb.setBounds((int) thumbLeft, (int) barTop, (int) thumbRight, (int) barBottom);
        thumb.setAlpha(255);
        thumb.draw(canvas);

    }


    /**
     * Clamps the touch x into the track and stores it as a ratio; it only updates progressRatio,
     * and the caller invalidates. With trackLeft 32.5 and trackWidth 782.5, x 423.75 gives 0.5 and
     * x 10 clamps to 0.
     */
    public final void updateProgressFromTouch(MotionEvent event) {
        float offsetX = event.getX() - trackLeft;
        if (!(0 <= offsetX && offsetX <= trackWidth)) {
            if (offsetX < 0) {
                offsetX = 0;
            } else if (offsetX > trackWidth) {
                offsetX = trackWidth;
            }
        }
        progressRatio = offsetX / trackWidth;
    }

    public final float getProgressFloat() {
        return getProgress();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float newProgress;
        // Rebuilds the two-color gradient only when a start or end color has changed and no color
        // array overrides it.
        if (gradientDirty && gradientColors == null) {
            gradientDirty = false;
            gradientShader = new LinearGradient(trackLeft, trackTop, trackRight, trackBottom, gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR);
        }

        // With the balance strictly inside the range, the segment runs between balance and thumb,
        // and progressX is always the left end. Example with min -50, max 50, balance 0 and ratio
        // 0.75: the value 25 is above 0, so progressX sits at half the track and thumbCenterX at
        // three quarters. At ratio 0.25 the ends swap, and thumbCenterX stays on the balance
        // point.
        if (balanceProgress > minValue && balanceProgress < maxValue) {
            newProgress = progressRatio;
            float newProgressOffset = (maxValue - minValue);
            float newProgressOffset3D = newProgress * newProgressOffset + minValue;
            if (newProgressOffset3D > balanceProgress) {
                progressX = ((balanceProgress - minValue) / newProgressOffset) * trackWidth + trackLeft;
                thumbCenterX = ((newProgressOffset3D - minValue) / newProgressOffset) * trackWidth + trackLeft;
                thumbPoint.x = thumbCenterX;

            } else {
                progressX = ((newProgressOffset3D - minValue) / newProgressOffset) * trackWidth + trackLeft;
                thumbCenterX = ((balanceProgress - minValue) / newProgressOffset) * trackWidth + trackLeft;
                thumbPoint.x = progressX;

            }
        } else {
            // Without a usable balance the segment starts at the track's left edge.
            progressX = trackLeft;
            thumbCenterX = (progressRatio * trackWidth) + trackLeft;
            thumbPoint.x = thumbCenterX;

        }

        thumbTop = trackTop;
        thumbPoint.y = ProtoMethods.centerOffset(thumbBottom = trackBottom, trackTop, 2.0f, trackTop);
        // The thumb box follows progressRatio directly, whichever balance branch ran above.
        thumbLeft = ((progressRatio * trackWidth) + trackLeft) - (thumbSize / 2.0f * 1.0f);
        thumbRight = thumbLeft + (thumbSize * 1.0f);
        barTop = (getHeight() - (indicatorSize * 1.0f)) / 2.0f;
        barBottom = barTop + (indicatorSize * 1.0f);

        // The gradient is used only while some gradient setting is active; while both colors keep
        // their initial -99 and no array is set, an existing shader is ignored and the solid track
        // color applies.
        if (gradientShader != null) {
            if (gradientEndColor != -99 || gradientStartColor != -99 || gradientColors != null) {
                trackPaint.setShader(gradientShader);
            } else {
                trackPaint.setColor(trackBgColor);
                trackPaint.setShader(null);
            }
        } else {
            trackPaint.setColor(trackBgColor);
            trackPaint.setShader(null);
        }

        // With a thumb drawable the track is drawn as two pieces that leave a gap around the
        // thumb. Each piece extends thumbSize / 2.5 past its track end (10 for thumbSize 25), and
        // its inner end is clamped so it never passes the outer end.
        if (thumbDrawable != null) {
            // For a range that includes negatives the gap is the thumb box widened by 5dp on each
            // side; otherwise it spans 12dp on each side of thumbCenterX.
            if (minValue < 0) {
                float trackOverhang = thumbSize / 2.5f;
                float offsetTrackLeft = trackLeft - trackOverhang;
                float min = Math.max(thumbLeft - DimenUtils.dp2px(getContext(), 5.0f), offsetTrackLeft);
                float progressTop = trackTop;
                float progressBottom = trackBottom;
                float offsetPath = trackHeight / 2.0f;
                canvas.drawRoundRect(offsetTrackLeft, progressTop, min, progressBottom, offsetPath, offsetPath, trackPaint);
                float offsetTrackRight = trackOverhang + trackRight;
                float max = Math.min(thumbRight + DimenUtils.dp2px(getContext(), 5.0f), offsetTrackRight);
                canvas.drawRoundRect(max, trackTop, offsetTrackRight, trackBottom, offsetPath, offsetPath, trackPaint);
            } else {
                float trackOverhang = thumbSize / 2.5f;
                float offsetTrackLeft = trackLeft - trackOverhang;
                float min = Math.abs(thumbCenterX - DimenUtils.dp2px(getContext(), 12.0f));
                if (min < offsetTrackLeft) {
                    min = offsetTrackLeft;
                }
                float progressTop = trackTop;
                float progressBottom = trackBottom;
                float offsetPath = trackHeight / 2.0f;
                canvas.drawRoundRect(offsetTrackLeft, progressTop, min, progressBottom, offsetPath, offsetPath, trackPaint);
                float offsetTrackRight = trackOverhang + trackRight;
                float max = Math.abs(thumbCenterX + DimenUtils.dp2px(getContext(), 12.0f));
                if (max > offsetTrackRight) max = offsetTrackRight;
                canvas.drawRoundRect(max, trackTop, offsetTrackRight, trackBottom, offsetPath, offsetPath, trackPaint);
            }
        } else {
            float radius = trackHeight / 2.0f;
            canvas.drawRoundRect(trackLeft, trackTop, trackRight, trackBottom, radius, radius, trackPaint);
        }

        if (progressShader != null) {
            progressPaint.setShader(progressShader);
        } else {
            progressPaint.setColor(progressColor);
            progressPaint.setShader(null);
        }

        // Left of center on a signed range, the segment runs from 15.5dp right of progressX up to
        // thumbCenterX, never with negative width. Otherwise it starts thumbSize / 2.9 left of
        // progressX and ends 12.5dp short of thumbCenterX, collapsing to zero width rather than
        // reversing.
        if (progressRatio < 0.5 && minValue < 0) {
            float newNormalProgressX = Math.min(progressX + DimenUtils.dp2px(getContext(), 15.5f), thumbCenterX);
            float offsetPath = trackHeight / 2.0f;
            canvas.drawRoundRect(newNormalProgressX, thumbTop, thumbCenterX, thumbBottom, offsetPath, offsetPath, progressPaint);
        } else {
            float newNormalProgressX = progressX - (thumbSize / 2.90f);
            float progressTop = thumbTop;
            float progressBottom = thumbBottom;
            newProgress = Math.abs(thumbCenterX - DimenUtils.dp2px(getContext(), 12.5f));

            float newNormalProgressCaleX = Math.max(newNormalProgressX, newProgress);
            float offsetPath = trackHeight / 2.0f;
            canvas.drawRoundRect(newNormalProgressX, progressTop, newNormalProgressCaleX, progressBottom, offsetPath, offsetPath, progressPaint);
        }

        // The drawable keeps its current size, so its bounds must already be set. When the balance
        // lies inside the range, both branches center it on the balance point, which is progressX
        // when the value is above the balance and thumbCenterX otherwise.
        if (balanceDrawable != null) {
            if (balanceProgress <= getProgress()) {
                int balanceLeft = MathKt.roundToInt(progressX - balanceDrawable.getBounds().width() / 2);
                int balanceTop = MathKt.roundToInt(((thumbTop + thumbBottom) / 2.0f) - balanceDrawable.getBounds().height() / 2);
                balanceDrawable.setBounds(balanceLeft, balanceTop, balanceLeft + balanceDrawable.getBounds().width(), balanceTop + balanceDrawable.getBounds().height());
            } else {
                int balanceLeft = MathKt.roundToInt(thumbCenterX - balanceDrawable.getBounds().width() / 2);
                int balanceTop = MathKt.roundToInt(((thumbTop + thumbBottom) / 2.0f) - balanceDrawable.getBounds().height() / 2);
                balanceDrawable.setBounds(balanceLeft, balanceTop, balanceLeft + balanceDrawable.getBounds().width(), balanceTop + balanceDrawable.getBounds().height());
            }

            balanceDrawable.draw(canvas);
        }

        // When set, the thumbOn drawable replaces the plain thumb except at the resting position:
        // a ratio within 0.495..0.505 for a signed range, or a ratio below 0.01 otherwise.
        if (thumbDrawable != null) {
            if (minValue < 0) {
                if (progressRatio < 0.505f && progressRatio > 0.495f) {
                    drawThumb(thumbDrawable, canvas);
                } else if (thumbOnDrawable != null) {
                    drawThumb(thumbOnDrawable, canvas);
                } else {
                    drawThumb(thumbDrawable, canvas);
                }
            } else {
                if (progressRatio < 0.01f) {
                    drawThumb(thumbDrawable, canvas);
                } else if (thumbOnDrawable != null) {
                    drawThumb(thumbOnDrawable, canvas);
                } else {
                    drawThumb(thumbDrawable, canvas);
                }
            }
        } else {
            // Without a drawable the thumb is a rounded rectangle in bubbleColor, with the shadow
            // from updateLayout.
            canvas.drawRoundRect(thumbLeft, barTop, thumbRight, barBottom, thumbRadius, thumbRadius, thumbPaint);
        }

        if (showIndicator) {
            // The bubble shows only while dragging or while moveAnimator runs.
            if (moving || (moveAnimator != null && moveAnimator.isRunning())) {
                canvas.save();
                // Maps animationProgress 1.0..1.5 to a scale of 0..1 around the bubble's center;
                // save and restore keep the scale off later drawing.
                float animatedFraction = (animationProgress - 1.0f) / 0.5f;

                float left = thumbPoint.x - (indicatorBgWidth / 2.0f);
                float right = thumbPoint.x + indicatorBgWidth / 2.0f;
                // The bubble is centered over thumbPoint.x, with its bottom indicatorOffset plus
                // indicatorDistance above thumbPoint.y.
                float top = (thumbPoint.y - indicatorOffset - indicatorDistance) - indicatorBgHeight;
                float bottom = thumbPoint.y - indicatorOffset - indicatorDistance;
                float centerX = (left + right) / 2.0f;
                float centerY = (top + bottom) / 2.0f;

                bubblePath.reset();

                canvas.scale(animatedFraction, animatedFraction, centerX, centerY);
                float radius = indicatorBgRadius;
                bubblePath.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
                bubblePaint.setColor(indicatorBgColor);
                canvas.drawPath(bubblePath, bubblePaint);
                String progressText = getProgressText();
                bubblePaint.setColor(indicatorTextColor);
                bubblePaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
                // Places the baseline so the text bounds are centered vertically within the bubble
                // height.
                float centerOffsetY = (indicatorBgHeight - textBounds.height()) / 2.0f;
                canvas.drawText(progressText, ProtoMethods.centerOffset(indicatorBgWidth, textBounds.width(), 2.0f, left),
                        bottom - centerOffsetY, bubblePaint);
                canvas.restore();
            }
        }


        if (showRightText) {
            float alpha = 1.0f;
            // Resets the whole view's alpha to opaque on every draw that shows the right text.
            setAlpha(alpha);
            progressTextPaint.setColor(progressTextColor);
            String rightText = getProgressText();
            float rightTextWidth = progressTextPaint.measureText(rightText);

            // Calculate the x and y coordinates of the right text view
            float newRightTextLeft = ((getWidth() - trackRight - rightTextWidth) / 2.0f) + trackRight;
            float newRightTextX = newRightTextLeft;

            // The baseline is lowered by a third of the text size from thumbPoint.y, so the digits
            // sit roughly centered on the track line.
            float newRightTextY = thumbPoint.y;

            // Draw the right text view on the canvas
            canvas.drawText(rightText, newRightTextX, (progressTextPaint.getTextSize() / 3.0f) + newRightTextY, progressTextPaint);
        }

        // The label is hidden while dragging; otherwise it is drawn centered over the thumb box,
        // with its glyph bounds ending 6px above barTop.
        if (!moving && showBottomText) {
            String rightText = getProgressText();

            // Measure the width and height of the text bounds
            bottomTextPaint.getTextBounds(rightText, 0, rightText.length(), textBounds);
            float textWidth = (textBounds.width()) / 1f;

            // Calculate the x and y coordinates of the text view
            float textX = (thumbLeft + thumbRight) / 2.0f - textWidth / 2.0f - textBounds.left;

            // Subtracting bounds.left and bounds.top turns the glyph bounds into draw coordinates,
            // since top is negative above the baseline.
            float textY = barTop - textBounds.height() - textBounds.top - 6.0f;

            // Draw the text view on the canvas
            canvas.drawText(rightText, textX, textY, bottomTextPaint);
        }


    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMinimumHeight(DimenUtils.dp2px(getContext(), 40.0f));
        // A wrap_content height (AT_MOST) takes the 40dp minimum. Exact heights stay as measured.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.AT_MOST) {
            return;
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), getMinimumHeight());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All track geometry depends on the size, so it is recomputed before the next draw.
        updateLayout();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning false while disabled lets the gesture pass to other views; when enabled, every
        // event is consumed.
        if (!isEnabled()) {
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_POINTER_UP: {
                int index = e.getActionIndex();
                int pointerId = e.getPointerId(index);
                // Ends the drag only when the lifted pointer is the one recorded on ACTION_DOWN.
                if (pointerId == activePointerId) {
                    if (moving) {
                        // The listener is told only when a drag ends, not on ACTION_MOVE.
                        FilterListener l = this.onSeekBarChangeListener;

                        if (l != null) {
                            l.onSeekProgress(this);
                        }
                        setMove(false);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (moving) {
                    updateProgressFromTouch(e);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancel ends the drag without notifying the listener.
                setMove(false);
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (moving) {

                    FilterListener l = this.onSeekBarChangeListener;

                    if (l != null) {
                        l.onSeekProgress(this);
                    }
                    setMove(false);
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                // Resets any earlier drag before hit-testing the new one.
                setMove(false);
                activePointerId = e.getPointerId(0);
                float touchX = e.getX();
                float touchY = e.getY();
                float thumbCenterX = (thumbLeft + thumbRight) / 2.0f;
                float thumbCenterY = getHeight() / 2.0f;
                // In a 120px high view the touch radius is 60, so the thumb zone reaches 60px on
                // each side of the thumb center and the band spans y 24..96.
                float touchAreaRadius = getHeight() / 2.0f;
                // A touch counts when it is within the thumb's horizontal range or the vertical band around the center
                if ((touchX <= thumbCenterX + touchAreaRadius && touchX >= thumbCenterX - touchAreaRadius) || (touchY >= thumbCenterY - touchAreaRadius * 0.6
                        && touchY <= thumbCenterY + touchAreaRadius * 0.6)) {
                    // Without a listener the drag never starts, so the thumb cannot be moved by
                    // touch.
                    if (onSeekBarChangeListener == null) {
                        setMove(false);
                        return true;
                    }
                    setMove(true);
                    updateProgressFromTouch(e);
                }
            }
        }
        // Redraws only while dragging; an event that ends a drag clears moving first and so does
        // not invalidate here.
        if (moving) {
            invalidate();
        }
        return true;
    }

    public final Drawable getBalanceDrawable() {
        return balanceDrawable;
    }

    public final void setBalanceDrawable(Drawable drawable) {
        balanceDrawable = drawable;
    }

    public final float getBalanceProgress() {
        return balanceProgress;
    }

    /**
     * Redraws but leaves progressRatio as is; the balance only changes where the segment starts.
     */
    public final void setBalanceProgress(float progress) {
        this.balanceProgress = progress;
        invalidate();
    }

    public final int[] getGradientColors() {
        return gradientColors;
    }

    /**
     * Builds the shader at once from the track bounds as they are at call time, which are all 0
     * before layout. Passing null keeps the old shader, which onDraw then ignores unless a start
     * or end color is set.
     */
    public final void setGradientColors(int[] colors) {
        if (colors != null) {
            gradientShader = new LinearGradient(trackLeft, trackTop, trackRight, trackBottom, colors, null, Shader.TileMode.MIRROR);
        }

        gradientColors = colors;
    }

    public final int getGradientEndColor() {
        return gradientEndColor;
    }

    /**
     * Only marks the gradient for rebuilding in onDraw; nothing is invalidated here.
     */
    public final void setGradientEndColor(int color) {
        gradientEndColor = color;
        gradientDirty = true;
    }

    public final int getGradientStartColor() {
        return gradientStartColor;
    }

    public final void setGradientStartColor(int color) {
        gradientStartColor = color;
        gradientDirty = true;
    }

    public final int getIndicatorBgColor() {
        return indicatorBgColor;
    }

    public final void setIndicatorBgColor(int color) {
        indicatorBgColor = color;
    }

    public final float getIndicatorBgHeight() {
        return indicatorBgHeight;
    }

    public final void setIndicatorBgHeight(float height) {
        indicatorBgHeight = height;
    }

    public final float getIndicatorBgRadius() {
        return indicatorBgRadius;
    }

    public final void setIndicatorBgRadius(float radius) {
        indicatorBgRadius = radius;
    }

    public final float getIndicatorBgWidth() {
        return indicatorBgWidth;
    }

    public final void setIndicatorBgWidth(float width) {
        indicatorBgWidth = width;
    }

    public final float getIndicatorDistance() {
        return indicatorDistance;
    }

    public final void setIndicatorDistance(float distance) {
        indicatorDistance = distance;
    }

    public final int getIndicatorTextColor() {
        return indicatorTextColor;
    }

    public final void setIndicatorTextColor(int color) {
        indicatorTextColor = color;
    }

    public final float getIndicatorTextSize() {
        return indicatorTextSize;
    }

    public final void setIndicatorTextSize(float size) {
        indicatorTextSize = size;
    }

    public final float getMaxValue() {
        return maxValue;
    }

    /**
     * progressRatio is kept, so getProgress maps the same fraction into the new range.
     */
    public final void setMaxValue(float value) {
        this.maxValue = value;
        invalidate();
    }

    public final float getMinValue() {
        return minValue;
    }

    public final void setMinValue(float value) {
        this.minValue = value;
        invalidate();
    }

    public final void setMove(boolean move) {

        // Acts only on a real change, and cancels any pending run of the move-change runnable
        // before posting it again.
        if (this.moving != move) {
            moving = move;
            removeCallbacks(getMoveChangeRunnable());
            Runnable runnable = getMoveChangeRunnable();
            post(runnable);
        }
    }

    public final FilterListener getOnSeekBarChangeListener() {
        return onSeekBarChangeListener;
    }

    public final void setOnSeekBarChangeListener(FilterListener progressChangeListener) {
        onSeekBarChangeListener = progressChangeListener;
    }

    public final float getProgress() {
        // Maps progressRatio back into minValue..maxValue through MathUtils2.interpolate.
        return MathUtils2.interpolate(maxValue, minValue, this.progressRatio, minValue);

    }

    public final void setProgress(float value) {
        applyProgress(value);
    }

    public final int[] getProgressGradients() {
        return progressGradients;
    }

    /**
     * Works like setGradientColors but for the progress segment; once built, the shader stays in
     * use even if null is passed later, because onDraw only checks progressShader.
     */
    public final void setProgressGradients(int[] colors) {
        if (colors != null) {
            progressShader = new LinearGradient(trackLeft, trackTop, trackRight, trackBottom, colors, null, Shader.TileMode.MIRROR);
        }

        progressGradients = colors;
    }

    public final void setShowRightProgressText(boolean show) {
        LogUtils.error("test_", show, showRightText);

        // Returns early when nothing changes; otherwise the track is laid out again, because the
        // right text changes its width.
        if (showRightText == show) {
            return;
        }

        showRightText = show;
        getWidth();
        getHeight();
        updateLayout();
        invalidate();
    }

    public final void setThumb(int resId) {
        thumbDrawable = this.getContext().getDrawable(resId);
        // postInvalidate may be called from any thread.
        this.postInvalidate();
    }

    public final void setThumb(Drawable drawable) {
        thumbDrawable = drawable;
        this.postInvalidate();
    }

    //setThumbOn
    public final void setThumbOn(Drawable drawable) {
        thumbOnDrawable = drawable;
        this.postInvalidate();
    }

    /**
     * Converts a value to progressRatio and clamps out-of-range values to the ends. With min -50
     * and max 50, the value 25 gives 75 / 100 = 0.75, and 80 gives 1.
     */
    public final void applyProgress(float currentValue) {
        float rang = maxValue - minValue;
        if (currentValue <= maxValue && minValue <= currentValue) {
            progressRatio = (currentValue - minValue) / rang;
        } else {
            progressRatio = currentValue > maxValue ? 1.0f : 0f;
        }

        // Off the main thread the redraw is posted; on it the view invalidates directly.
        if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            this.postInvalidate();
        } else {
            this.invalidate();
        }
    }

    public final String getProgressText() {
        float progress = getProgress();
        String finalText = decimalFormat.format(Float.valueOf(progress));
        // With the "#" pattern, -0.3 formats as "-0", which is shown as "0".
        if (finalText.equals("-0")) {
            finalText = "0";
        }

        return finalText;
    }

    public final void setPattern(String pattern) {
        // Takes effect on the next draw only; nothing is invalidated here.
        this.decimalFormat.applyPattern(pattern);
    }


}
