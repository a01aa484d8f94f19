/*
 * A horizontal slider for one color channel: red, green or blue from 0 to 255, or alpha from 0 to
 * 100, chosen by colorMode. It is drawn as a rounded bar filled with a gradient, with a thumb that
 * shows the resulting color. onSizeChanged lays out the bar and then reapplies the mode and the
 * progress, because the gradient and the thumb position both depend on the bar's pixel bounds. A
 * touch is turned into a progress value by updateProgressFromX; updateProgress clamps it, places
 * the thumb, works out the thumb color from gradientEndColor and calls the listener. range,
 * progressValue, colorMode and gradientEndColor are the state that all these steps share.
 */
package com.ralbenex.commont.widget.colorpicker.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.math.MathKt;
import unnamed.Objects2;
import unnamed.ColorSeekBarFactory;
import unnamed.LazyValue;
import unnamed.SeekBarThumb;
import unnamed.SeekBarThumbFactory;
import colorobserver.OnColorSeekBarChangeListener;
import unnamed.PaintFactory;
import unnamed.StyleableIds2;

/**
 * 色彩滚动条
 */
public final class ColorSeekBar extends View {
    public static final int DEFAULT_COLOR_MODE = 0;

    public final Lazy paintLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorSeekBarFactory((byte) 5));




    /**
     * Allowed progress values for the current mode; setColorMode replaces it, and the constructor
     * starts it at 0 to 255.
     */
    public Range range;



    public LinearGradient gradient;

    /**
     * Current value as a float; updateProgress clamps it to range, and getProgress rounds it for
     * listeners and colors.
     */
    public float progressValue;
    /**
     * Bar thickness in pixels; it also sets the corner radius and the inset at each end that the
     * thumb centre cannot pass.
     */
    public float barHeight;

    public final LazyValue thumbLazy;

    public int colorMode;

    /**
     * Base color of the thumb; updateThumbColor replaces one channel of it, or its alpha, with the
     * progress.
     */
    public int gradientEndColor;



    /**
     * Non-null only in mode 3, where it is painted under the gradient.
     */
    public Paint overlayPaint;


    public final Lazy progressPathLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorSeekBarFactory((byte) 6));

    public final Lazy progressRectLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorSeekBarFactory((byte) 7));


    public OnColorSeekBarChangeListener onColorSeekBarChangeListener;

    public int gradientStartColor;

   public int selectedColor=Color.BLACK;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // bit 2 of the last argument drops the attributes; the default style is always 0
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        if ((defStyleAttr & 2) != 0) {
            attrs = null;
        }
        // 默认高度
        barHeight = 60f;
        gradientStartColor = Color.BLACK;
        // 红色
        gradientEndColor = Color.RED;

        this.range =  Range.create(0F,255F);

        if (attrs != null) {
            // Bar height, starting progress and mode are read from the styled attributes by index,
            // with the defaults above when one is absent.
            TypedArray styled = context.obtainStyledAttributes(attrs, StyleableIds2.colorSeekBarAttrs);

            barHeight = styled.getDimension(
                    2, 60f);
            progressValue = styled.getFloat(1, progressValue);

            colorMode = styled.getInt(0, colorMode);

            styled.recycle();
        }



        // The thumb is built after the attributes are read, and only on first use.
        thumbLazy = new LazyValue(new SeekBarThumbFactory(this, context), null);

    }

    private Paint getPaint(){
        return  ((Paint)this.paintLazy.getValue());
    }

    private Path getProgressPath(){
        return  ((Path) this.progressPathLazy.getValue());
    }



    private RectF getProgressRectF() {
        return (RectF) this.progressRectLazy.getValue();
    }

    private SeekBarThumb getThumb() {
        return (SeekBarThumb) this.thumbLazy.getValue();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);



        if (this.overlayPaint != null) {
            canvas.drawPath(this.getProgressPath(), this.overlayPaint);
        }

        // The shader is cleared after the bar is drawn so the thumb, which uses the same paint, is
        // drawn without the gradient.
        this.getPaint().setShader(this.gradient);
        canvas.drawPath(this.getProgressPath(), this.getPaint());
        this.getPaint().setShader(null);

        this.getThumb().draw(canvas, getPaint());
    }



    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int w = this.getMeasuredWidth();

        int minWidth = getSuggestedMinimumWidth();

        // Desired height is top plus bottom padding plus barHeight, rounded to the nearest pixel,
        // raised to the suggested minimum width when that is larger; padding of 8 and 8 with a 60
        // px bar gives 76, while the width stays what super measured.
        int height = getPaddingTop();
        int contentWidth = (int) (this.getPaddingBottom() + height + this.barHeight + 0.5f);
        boolean bCondition = minWidth >= contentWidth;

        if(bCondition){
            contentWidth = minWidth;
        }

        int h = this.getMeasuredHeight();

        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int specSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY takes the spec size. AT_MOST also caps the result at the height super.onMeasure
        // measured, and UNSPECIFIED keeps the desired height.
        switch (specMode){
            case View.MeasureSpec.EXACTLY:
                contentWidth = specSize;
                break;
            case View.MeasureSpec.AT_MOST:
                contentWidth = Math.min( specSize,  contentWidth);
                contentWidth = Math.min( h,contentWidth);
                break;
            default:
                break;
        }

        this.setMeasuredDimension( w, contentWidth);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float left = getPaddingStart();
        float top = getPaddingTop();
        float right = (float) w - getPaddingEnd();
        float bottom = (float) h - getPaddingBottom();

        this.getProgressRectF().set(left,top,right,bottom);

        // The bar spans the whole padded width but only barHeight of the height, centred
        // vertically.
        float centerY = this.getProgressRectF().centerY();
        this.getProgressRectF().top = (centerY - this.barHeight / 2.0F);
        this.getProgressRectF().bottom = (centerY + this.barHeight / 2.0F);

        this.getProgressPath().reset();
        this.getProgressPath().addRoundRect(this.getProgressRectF(), this.barHeight, this.barHeight,Path.Direction.CCW);

        // Order matters here: the bar rect must be final before setColorMode rebuilds the gradient
        // from its edges and updateProgress places the thumb along it.
        this.getThumb().y = this.getProgressRectF().centerY();
        this.setColorMode(this.colorMode);
        this.updateProgress(this.progressValue, false);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        float x = event.getX();

        float y = event.getY();


        int actionMasked = event.getActionMasked();

        switch (actionMasked){
            case MotionEvent.ACTION_DOWN:{

                // 按下
                if( this.getProgressRectF().contains(x,y)){
                    OnColorSeekBarChangeListener listener = this.onColorSeekBarChangeListener;
                    if(listener!=null){
                        listener.onStartTrackingTouch(null);
                    }
                    this.updateProgressFromX(x);
                }else{
                    return false;
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves are not checked against the bar, since updateProgressFromX clamps any x to
                // the range.
                this.updateProgressFromX(x);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                OnColorSeekBarChangeListener listener = this.onColorSeekBarChangeListener;
                if(listener!=null){
                    listener.onStopTrackingTouch(null);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.performClick();
                this.updateProgressFromX(x);

                OnColorSeekBarChangeListener listener = this.onColorSeekBarChangeListener;
                if(listener!=null){
                    listener.onStopTrackingTouch(null);
                }

                break;
            }
        }

        return true;
    }

    public final OnColorSeekBarChangeListener getOnColorSeekBarChangeListener() {
        return this.onColorSeekBarChangeListener;
    }

    public final void setOnColorSeekBarChangeListener( OnColorSeekBarChangeListener onColorSeekBarChangeListener) {
        this.onColorSeekBarChangeListener = onColorSeekBarChangeListener;
    }

    /**
     * Maps x to a value, given that the thumb centre runs from barHeight / 2 inside the left edge
     * to barHeight / 2 inside the right edge. For example, a bar from 0 to 560 with barHeight 60
     * and range 0 to 255 turns x = 280 into (280 - 30) / 500 * 255 = 127.5, which rounds to 128.
     */
    public final void updateProgressFromX(float x) {

        float progress = 0.0F;


        // 全区间
        float valueRange = ((Number) this.range.getUpper()).floatValue() - ((Number) this.range.getLower()).floatValue();


        boolean emptyRange =  valueRange==0.0F;

        if(emptyRange){
            Comparable lower = this.range.getLower();
            progress = ((Number) lower).floatValue();
        }
        else{


        float dx = x - this.getProgressRectF().left;

        float progress2 = (dx - this.barHeight / 2.0F) / (this.getProgressRectF().width() - this.barHeight) * valueRange;



        Comparable lower = this.range.getLower();
            progress =  ((Number) lower).floatValue();
            progress2 = progress + progress2;

            float clampProgress = ((Number) this.range.clamp(progress2)).floatValue();

            progress = clampProgress;
        }


        float scale = MathKt.roundToInt(progress);



        // Nothing happens when the rounded value is unchanged, so the listener is not called again
        // for small moves.
        if(scale==this.progressValue){
            return;
        }

        this.updateProgress(scale, true);
    }

    public final void updateProgress(float newProgressValue, boolean fromUser) {

        float floatValue = ((Number) this.range.clamp(newProgressValue)).floatValue();

        this.progressValue= floatValue;

        SeekBarThumb seekBarThumb = this.getThumb();
        float progress = this.progressValue;

        Range range = this.range;



        // A range of zero width puts the thumb at its leftmost position and so avoids dividing by
        // zero.
        float rangeSpan = ((Number) range.getUpper()).floatValue() - ((Number) range.getLower()).floatValue();

        float thumbX = 0;

        if(rangeSpan == 0){
            thumbX = barHeight / 2 + getProgressRectF().left;
        }
        else{
            float minThumbX =  this.barHeight / 2.0F + this.getProgressRectF().left;

            float clampedProgress= ((Number) this.range.clamp(progress)).floatValue();
            Comparable lower = this.range.getLower();


            float progressValue = clampedProgress - ((Number) lower).floatValue();

            progressValue /= rangeSpan;

            // This reverses the mapping in updateProgressFromX: progress 128 of 255 on a 500 px
            // track gives 250.98, and adding the 30 px inset places the thumb at about 281.
            progressValue = (getProgressRectF().width() - barHeight) * progressValue;

            thumbX = minThumbX + progressValue;
        }

        seekBarThumb.x = thumbX;


        this.updateThumbColor();

        OnColorSeekBarChangeListener listener = this.onColorSeekBarChangeListener;
        if(listener!=null){

            int progress2 = getProgress();

            // The dialog passes on only user drags.
            listener.onProgressChanged(this, progress2, this.colorMode, fromUser);

        }

        this.invalidate();



    }

    public final int getColorMode() {
        return this.colorMode;
    }

    /**
     * setColorMode does not clamp the stored progress to the new range; that happens at the next
     * updateProgress, which onSizeChanged calls.
     */
    public final void setColorMode(int value) {

        Range range;

        this.colorMode = value;

        // Values other than 0 to 3 leave the range, overlay and gradient as they were, while
        // colorMode itself is still updated.
        switch (value) {
            case 0: {
                range = Range.create(0F, 255F);
                this.range = range;
                this.overlayPaint = null;
                //  红色
                this.updateGradient(Color.BLACK, Color.RED, false);
                break;
            }
            case 1: {
                range = Range.create(0F,  255F);
                this.range = range;
                this.overlayPaint = null;

                //  绿色
                this.updateGradient(Color.BLACK, Color.GREEN, false);
                break;
            }

            case 2: {
                range = Range.create(0F,  255F);
                this.range = range;
                this.overlayPaint = null;
                // 蓝色
                this.updateGradient(Color.BLACK, Color.BLUE, false);
                break;
            }
            case 3: {
                range = Range.create( 0F,  100F);
                this.range = range;
                // Only the alpha mode gets a backdrop paint and a gradient running from
                // transparent to opaque.
                this.overlayPaint = PaintFactory.createBackgroundPaint();

                // 透明度
                this.updateGradient(Color.TRANSPARENT, Color.BLACK, false);
                break;
            }
        }
    }

    /**
     * The thumb color is gradientEndColor with the mode's channel replaced by the progress; for
     * example end color rgb(10, 200, 30) in mode 1 at progress 90 gives rgb(10, 90, 30). In mode 3
     * and in other modes, alpha is progress scaled from 100 to 255 with integer math, so 50 gives
     * 127.
     */
    public final void updateThumbColor() {

        switch (this.colorMode) {

            case 0:
                this.selectedColor = Color.rgb(this.getProgress(), Color.green(this.gradientEndColor), Color.blue(this.gradientEndColor));
                break;
            case 1:
                this.selectedColor = Color.rgb(Color.red(this.gradientEndColor), this.getProgress(), Color.blue(this.gradientEndColor));
                break;
            case 2:
                this.selectedColor = Color.rgb(Color.red(this.gradientEndColor), Color.green(this.gradientEndColor), this.getProgress());
                break;
            case 3:
                this.selectedColor = Color.argb(255 * this.getProgress() / 100, Color.red(this.gradientEndColor), Color.green(this.gradientEndColor), Color.blue(this.gradientEndColor));
                break;
            default:
                this.selectedColor = Color.argb(this.getProgress() * 255 / 100, Color.red(this.gradientEndColor), Color.green(this.gradientEndColor), Color.blue(this.gradientEndColor));
        }

        this.getThumb().color = (this.selectedColor);
    }

    public final void updateGradient(int startColor, int endColor, boolean lockThumbColorUpdate) {

        // 不需要动态更新
        if ( this.gradientStartColor == startColor && this.gradientEndColor == endColor && this.gradient != null && lockThumbColorUpdate) {
            return;
        }

        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;



        // 更新渐变色
        this.gradient = new LinearGradient(this.getProgressRectF().left, this.getProgressRectF().centerY(), this.getProgressRectF().right, this.getProgressRectF().centerY(), startColor, endColor, Shader.TileMode.CLAMP);
        this.updateThumbColor();
        this.invalidate();

    }

    public final int getProgress() {


        return  MathKt.roundToInt(this.progressValue);
    }

    public static void getColorMode$annotations() {
    }

    /**
     * Compares rounded values and moves the thumb only when they differ, reporting the change to
     * the listener with fromUser set to false.
     */
    public static void setProgressIfChanged(ColorSeekBar self, int progress) {
        int progress2 = self.getProgress();

        if (progress == progress2) {
            return;
        }

        self.updateProgress( progress, false);
    }


}
