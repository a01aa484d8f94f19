/*
 * Draws and drives a vertical slider: a track centred horizontally, a selected segment from the
 * thumb down to the bottom, a thumb drawable, and an optional rounded bubble beside the thumb
 * showing the formatted value while dragging. Styled attributes are read once in the constructor.
 * onSizeChanged then calls updateLayout, which derives missing sizes, builds the track rectangle
 * and clip path, and places the thumb through updateThumbPosition and setThumbCenterY. Touch
 * events map the finger's y onto the value range, snap it to the step, move the thumb and report
 * start, change and stop to the listener. The minimum maps to the track's bottom and the maximum
 * to its top, so _progressRect must be laid out before positions mean anything.
 */
package com.ralbenex.commont.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnero.removal.R;

import java.text.DecimalFormat;

import unnamed.Assertions;
import unnamed.GradientBean;
import unnamed.IconResources;
import unnamed.SeekBarPartFactory;
import unnamed.LazyValue;
import unnamed.Styleables;
import unnamed.VerticalSeekBarListener;

/**
 * Vertical seek bar
 */
public final class VerticalSeekBar extends View {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Gradient for the unselected track; updateLayout gives it a vertical axis from the track's
     * bottom to its top, and onSizeChanged gives it colors or clears its shader.
     */
    public GradientBean _progressGradient = new GradientBean();

    /**
     * Gradient for the selected segment, positioned and colored at the same points as
     * _progressGradient.
     */
    public GradientBean _progressSelectGradient = new GradientBean();
    /**
     * Auxiliary paint object used to draw progress
     */
    public final Paint _progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Current progress value
     */
    public float _progress = 50;
    /**
     * Maximum adjustable value
     */
    public float _max = 100;
    /**
     * Minimum adjustable value
     */
    public float _min;
    /**
     * Adjust the minimum step
     */
    public float _step;
    /**
     * the progress bar width
     */
    public float _progressWidth = -1;
    /**
     * the progress bar color
     */
    public int _progressColor = Color.WHITE;
    /**
     * The starting color of the progress bar gradient
     */
    public int _progressGradientStartColor;
    /**
     * End color of progress bar gradient
     */
    public int _progressGradientEndColor;
    /**
     * The color of the selected progress bar
     */
    public int _progressSelectColor = Color.BLUE;
    /**
     * The starting color of the selected progress bar gradient
     */
    public int _progressSelectGradientStartColor;
    /**
     * The end color of the gradient of the selected progress bar
     */
    public int _progressSelectGradientEndColor;
    /**
     * Round corner radius of progress bar
     */
    public float _progressRadius;
    /**
     * Slider thumb width
     */
    public float _thumbWidth = -1;
    /**
     * slider thumb height
     */
    public float _thumbHeight = -1;
    /**
     * Slider thumb
     */
    public Drawable _thumb;
    /**
     * Slider thumb when selected
     */
    public Drawable _selectThumb;
    /**
     * Slider thumb drawn
     */
    public Drawable _currentThumb;
    /**
     * Slider thumbColor
     */
    public int _thumbTint;
    /**
     * Selected slider thumb color
     */
    public int _selectThumbTint;
    /**
     * Paint filling the progress bar background
     */
    public Paint _backgroundPaint;
    /**
     * Whether the progress bar is split around the thumb
     */
    public boolean _splitProgress;
    /**
     * Gap between the split progress bar and the thumb
     */
    public float _splitGap;

    /**
     * Progress bar area
     */
    public final Path _progressPath = new Path();

    /**
     * Track rectangle in view coordinates, set by updateLayout; its top maps to _max and its
     * bottom to _min, and both touch mapping and thumb placement read it.
     */
    public final RectF _progressRect = new RectF();

    /**
     * Thumb bounds, copied onto both thumb drawables by applyThumbBounds; onDraw and the
     * ACTION_DOWN hit test read it.
     */
    public final RectF _thumbRect = new RectF();

    /**
     * Whether a touch has to start on the thumb to move it
     */
    public boolean _checkDownThumb = true;

    /**
     * Whether a drag is being tracked
     */
    public boolean _doTracking;

    /**
     * Receives onStartTrackingTouch, onProgressChanged and onStopTrackingTouch; the boolean passed
     * to onProgressChanged is true only for changes coming from touch.
     */
    public VerticalSeekBarListener _onVerticalSeekBarChangeListener;
    /**
     * Whether to display the progress bar value floating prompt
     */
    public boolean _showIndicator;

    /**
     * Whether the tooltip displays on the right side of the container
     */
    public boolean _rightShowIndicator = true;

    /**
     * Display progress value
     */
    public boolean _indicatorShowing;

    /**
     * Progress bar value floating tooltip auxiliary paint object
     */
    public final LazyValue _indicatorPaint = new LazyValue(new SeekBarPartFactory((byte) 10), null);
    /**
     * The distance between the pop-up indicator box and the thumb
     */
    public float _indicatorDistance = 20;
    /**
     * Pop-up indicator box width
     */
    public float _indicatorBgWidth;
    /**
     * Pop-up indicator box height
     */
    public float _indicatorBgHeight;
    /**
     * Pop-up indicator corner radius
     */
    public float _indicatorBgRadius = 80;
    /**
     * Pop-up indicator box text size
     */
    public float _indicatorTextSize;
    /**
     * Pop-up indicator text color
     */
    public int _indicatorTextColor = Color.WHITE;
    /**
     * Pop-up indicator background color
     */
    public int _indicatorBgColor = Color.BLACK;

    /**
     * Pop-up indicator box area
     */
    public final LazyValue _indicatorBgPath = new LazyValue(new SeekBarPartFactory((byte) 11), null);

    /**
     * Holder for the bounds that onDraw measures the formatted value into; getTextBounds casts it
     * to Rect.
     */
    public final LazyValue _textBounds = new LazyValue(new SeekBarPartFactory((byte) 12), null);

    /**
     * getDecimalFormat casts this to DecimalFormat; setPattern and the pattern attribute change
     * how onDraw prints the value.
     */
    public final LazyValue _decimalFormat =
        new LazyValue(new SeekBarPartFactory((byte) 13), null);
    /**
     * bubble spacing
     */
    public final RectF _indicatorPadding = new RectF();


    /**
     * Bit 2 of the defaults mask drops the attribute set.
     */
    public VerticalSeekBar(Context context, AttributeSet attr, int defaultsMask) {
        // The mask is tested inline because the superclass call must be the first statement; with
        // (context, attr) the mask is 4, so attributes are kept, while (context) passes 6.
        super(context, (defaultsMask & 2) != 0 ? null : attr, 0);
        AttributeSet attrs = (defaultsMask & 2) != 0 ? null : attr;
        // -1 marks no resource; without attributes thumb stays -1, so no thumb drawable is loaded
        // and _thumb stays null.
        int thumb = -1, selectThumb = -1;
        int strokeWidth = 0, strokeColorStart = 0, strokeColorEnd = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.verticalSeekBarAttrs);
            // Indices into Styleables.verticalSeekBarAttrs; each read falls back to the field's
            // current value or the given default when the attribute is absent.
            _min = a.getFloat(20, _min);

            _max = a.getFloat(19, _max);

            // Reversed bounds from attributes are rejected, unlike setRange, which swaps them.
            if (_min > _max) {
                // fail always throws
                Assertions.fail("min > max");
                throw null;
            }

            _step = a.getFloat(33, _step);

            // Without a progress attribute the start value is the midpoint, e.g. min 0 and max 100
            // give 50.
            _progress = a.getFloat(21,
                (_min + _max) / 2);

            // Clamped into [min, max] before snapping so the step offset below is never negative.
            if (_progress < _min) {
                _progress = _min;
            } else if (_progress > _max) {
                _progress = _max;
            }

            // Snapping truncates toward the lower step: min 0, step 30 and progress 50 give round
            // 1 and progress 30. A result above max is pulled back by one step.
            if (_step > 0) {
                int round = (int) ((_progress - _min) / _step);
                _progress = _min + round * _step;
                if (_progress > _max) {
                    _progress -= _step;
                }
            }

            // Stays -1 when absent, which tells updateLayout to derive it from the thumb width.
            _progressWidth = a.getDimension(29,
                _progressWidth);

            _progressColor = a.getColor(22,
                Color.WHITE);

            // Gradient colors default to 0; onSizeChanged builds a gradient only when at least one
            // of a pair is nonzero.
            _progressGradientStartColor =
                a.getColor(28,
                    _progressGradientStartColor);

            _progressGradientEndColor =
                a.getColor(23,
                    _progressGradientEndColor);

            _progressSelectColor =
                a.getColor(25,
                    Color.BLUE);

            _progressSelectGradientStartColor =
                a.getColor(27,
                    _progressSelectGradientStartColor);

            _progressSelectGradientEndColor =
                a.getColor(26,
                    _progressSelectGradientEndColor);

            // Read as a layout dimension, so it arrives in whole pixels; a negative value is reset
            // by updateLayout to half the smaller of bar width and view height.
            _progressRadius =
                a.getLayoutDimension(24,
                    (int) _progressRadius);

            // Thumb sizes stay -1 when absent; updateLayout then uses the content width and makes
            // the thumb square.
            _thumbWidth =
                a.getDimension(37,
                    _thumbWidth);

            _thumbHeight =
                a.getDimension(35,
                    _thumbHeight);

            _thumbTint = a.getColor(36,
                _thumbTint);

            _selectThumbTint =
                a.getColor(31,
                    _selectThumbTint);

            // Falls back to the default thumb resource, so a thumb is requested whenever
            // attributes exist.
            thumb =
                a.getResourceId(34,
                    R.drawable.vertical_seek_bar_default_thumb);

            // -1 means no selected resource; the selected thumb then reuses the normal thumb
            // resource below.
            selectThumb =
                a.getResourceId(30,
                    -1);

            // Stroke width and colors are held locally and used only to build _backgroundPaint
            // below.
            strokeWidth = a.getDimensionPixelSize(5,
                strokeWidth);

            strokeColorStart = a.getColor(3,
                strokeColorStart);

            strokeColorEnd = a.getColor(4,
                strokeColorEnd);

            // When true a drag starts only if ACTION_DOWN lands inside _thumbRect; when false any
            // press starts it and jumps the value.
            _checkDownThumb = a.getBoolean(2,
                _checkDownThumb);

            // Tooltip starts from here
            _showIndicator =
                a.getBoolean(32,
                    _showIndicator);

            // A width or height of 0 or less makes onDraw size the bubble from the text bounds
            // plus _indicatorPadding.
            _indicatorBgWidth =
                a.getDimension(18,
                    _indicatorBgWidth);

            _indicatorBgHeight =
                a.getDimension(8,
                    _indicatorBgHeight);

            _indicatorBgRadius =
                a.getDimension(15,
                    _indicatorBgRadius);

            _indicatorDistance =
                a.getDimension(7,
                    _indicatorDistance);

            _indicatorTextSize =
                a.getDimension(17,
                    _indicatorTextSize);

            _indicatorTextColor =
                a.getColor(16,
                    _indicatorTextColor);

            _indicatorBgColor =
                a.getColor(6,
                    _indicatorBgColor);

            _rightShowIndicator =
                a.getBoolean(9,
                    _rightShowIndicator);

            // A DecimalFormat pattern for the bubble text; when absent the formatter keeps its
            // existing pattern.
            String pattern =
                a.getString(14);

            if (pattern != null) {
                getDecimalFormat().applyPattern(pattern);
            }

            // Split mode leaves gaps of _splitGap above and below the thumb in the track.
            _splitProgress =
                a.getBoolean(1, false);

            _splitGap = a.getDimension(0, 0);

            // RectF.set takes left, top, right, bottom; onDraw may overwrite left and bottom when
            // a fixed bubble width or height is set.
            _indicatorPadding.set(
                a.getDimension(11, 0),
                a.getDimension(13, 0),
                a.getDimension(12, 0),
                a.getDimension(10, 0)
            );

            // A background fill needs a positive width and at least one nonzero color; otherwise
            // _backgroundPaint stays null and onDraw paints no background.
            if ((strokeColorStart != 0 || strokeColorEnd != 0) && strokeWidth > 0) {
                _backgroundPaint = IconResources.createStrokePaint(strokeWidth,
                    strokeColorStart, strokeColorEnd);
            }

            // Comes after every read; the TypedArray is not used again.
            a.recycle();
        }

        int selectThumbTint = this._selectThumbTint;
        Drawable thumbDrawable = thumb != -1 ? getContext().getDrawable(thumb) : null;
        this._thumb = thumbDrawable;
        int thumbTint = this._thumbTint;
        // mutate before tinting keeps the tint on this drawable instead of the constant state
        // shared by other drawables from the same resource.
        if (thumbTint != 0 && thumbDrawable != null) {
            thumbDrawable.mutate();
            thumbDrawable.setTint(thumbTint);
        }
        // The normal thumb is drawn until a drag starts.
        this._currentThumb = this._thumb;
        // A selected thumb exists only when a selected tint is set; it is loaded as its own
        // drawable and mutated before tinting, so its tint does not reach _thumb.
        if (selectThumbTint != 0) {
            Drawable selectThumbDrawable;
            if (selectThumb != -1) {
                selectThumbDrawable = getContext().getDrawable(selectThumb);
            } else {
                selectThumbDrawable = getContext().getDrawable(thumb);
            }
            this._selectThumb = selectThumbDrawable;
            if (selectThumbDrawable != null) {
                selectThumbDrawable.mutate();
                selectThumbDrawable.setTint(selectThumbTint);
            }
        }
    }

    /**
     * Mask 4 leaves bit 2 clear, so the attribute set is read.
     */
    public VerticalSeekBar(Context context, AttributeSet attr) {
        this(context, attr, 4);
    }

    /**
     * Mask 6 sets bit 2, so no attributes are read: sizes are derived in updateLayout and no thumb
     * drawable is loaded.
     */
    public VerticalSeekBar(Context context) {
        this(context, null, 6);
    }

    /**
     * onDraw formats _progress with this, and setPattern and the pattern attribute apply their
     * patterns to it.
     */
    private final DecimalFormat getDecimalFormat() {
        return (DecimalFormat) _decimalFormat.getValue();
    }


    /**
     * Path of the pop-up indicator background
     */
    private final Path getIndicatorBgPath() {
        // Reset and rebuilt on every draw that shows the bubble.
        return (Path) _indicatorBgPath.getValue();
    }

    /**
     * Paint objects used to measure text
     */
    private final Paint getIndicatorPaint() {
        // The same paint fills the bubble and then draws its text, so onDraw sets its color before
        // each use; updateLayout sets its text size.
        return (Paint) _indicatorPaint.getValue();
    }

    /**
     * Container for text rendering boundaries.
     */
    private final Rect getTextBounds() {
        // Filled by onDraw from Paint.getTextBounds; its width and height size the bubble and
        // place the text.
        return (Rect) _textBounds.getValue();
    }

    /**
     * this function contains the seekbar layout.
     */
    public final void updateLayout() {
        // A negative thumb width means derive it: the content width between start and end padding.
        if (_thumbWidth < 0) {
            this._thumbWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        }
        // An unset height makes the thumb square.
        if (_thumbHeight < 0) {
            this._thumbHeight = _thumbWidth;
        }

        // An unset bar width is half the thumb width; e.g. a 40 px wide view without padding gives
        // a 40 by 40 thumb and a 20 px bar.
        if (_progressWidth < 0) {
            this._progressWidth = _thumbWidth / 2;
        }

        // The radius is capped at half the smaller of bar width and view height; with a 20 px bar
        // it is at most 10, and a negative radius also becomes that cap.
        float minSize = getHeight() > _progressWidth ? _progressWidth : getHeight();

        // Rounded corner radius starts
        if (_progressRadius > minSize / 2 || _progressRadius < 0) {
            _progressRadius = minSize / 2;
        }

        // progress area starts
        _progressPath.reset();
        // With no bar width the path stays empty, so onDraw skips the track; the thumb is not
        // repositioned on this path.
        if (_progressWidth <= 0) {
            this.invalidate();
            return;
        }
        // getWidth() / 2 is integer division. The track is inset by half the thumb height so the
        // thumb's center can reach both ends inside the padding; e.g. height 200, no padding and
        // thumb height 40 give top 20 and bottom 180.
        float progressStartX = getWidth() / 2 - _progressWidth / 2;
        float progressEndX = getWidth() / 2 + _progressWidth / 2;
        float progressStartY = getPaddingTop() + _thumbHeight / 2;
        float progressEndY = getHeight() - getPaddingBottom() - _thumbHeight / 2;

        // Checked only after the thumb is placed, so a view with no content height still gets
        // thumb bounds but an empty track path.
        int progressHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        _progressRect.set(progressStartX, progressStartY, progressEndX,
            progressEndY);

        //set progress gradient starts
        _progressGradient.mX0 = _progressRect.centerX();
        // The gradient axis runs along the bar's center line from bottom to top, so gradient start
        // colors sit at the minimum end.
        _progressGradient.mY0 = _progressRect.bottom;
        _progressGradient.mX1 = _progressRect.centerX();
        _progressGradient.mY1 = _progressRect.top;
        _progressGradient.setChange(true);

        //Select progress gradient starts
        _progressSelectGradient.mX0 = _progressRect.centerX();
        _progressSelectGradient.mY0 = _progressRect.bottom;
        _progressSelectGradient.mX1 = _progressRect.centerX();
        _progressSelectGradient.mY1 = _progressRect.top;
        _progressSelectGradient.setChange(true);

        // Needs _progressRect set above, since thumb placement maps progress onto it.
        updateThumbPosition();

        //check progressHeight
        if (progressHeight <= 0) {
            this.invalidate();
            return;
        }

        // Starts rounding radii for progress bars
        if (_progressRadius > 0) {
            // The path is later used as a clip, so every rectangle onDraw fills inside it takes
            // these corners.
            _progressPath.addRoundRect(_progressRect, _progressRadius, _progressRadius,
                Path.Direction.CW);
        } else {
            _progressPath.addRect(_progressRect, Path.Direction.CW);
        }

        //Set default tooltip text size
        getIndicatorPaint().setTextSize(_indicatorTextSize > 0 ?
            _indicatorTextSize : getHeight() / 3f);

        this.invalidate();
    }

    /**
     * Update progress and refresh progress bar
     *
     */
    public final void applyProgress(float value) {
        // The change check and the listener both use the snapped value, not the requested one.
        // Values are snapped to the step but not clamped to [min, max] here. The listener is told
        // the change did not come from the user.
        float oldVal = _progress;
        _progress = value;
        if (_step > 0) {
            // Casting truncates toward zero, so below min the value moves up: min 0, step 5 and
            // value -7 give round -1 and progress -5; value 17 gives 15.
            int round = (int) ((_progress - _min) / _step);

            _progress = _min + round * _step;

            if (_progress > _max) {
                _progress -= _step;
            }
        }

        // Float equality after snapping; a request that snaps to the current value changes nothing
        // and fires no callback.
        if (_progress != oldVal) {
            updateThumbPosition();
            this.invalidate();
            VerticalSeekBarListener listener = this._onVerticalSeekBarChangeListener;
            if (listener != null) {
                listener.onProgressChanged(this, _progress, false);
            }
        }
    }

    /**
     * Set the minimum and maximum values supported by the seekbar
     */
    public final void setRange(float min, float max) {
        // Reversed arguments are swapped: setRange(10, 0) stores min 0 and max 10.
        this._min = min <= max ? min : max;
        this._max = max >= min ? max : min;
        // An out-of-range progress goes to the midpoint, not the nearest bound, and is not
        // step-snapped; no listener is called.
        if (_progress < _min || _progress > _max) {
            _progress = (max + min) / 2;
        }
        // Recomputes the thumb for the new range; min equal to max puts the thumb at the track
        // top.
        updateThumbPosition();
        this.invalidate();
    }

    /**
     * whether to use the selected thumb.
     */
    public final void useSelectThumb(boolean useSelect) {
        // Without a selected drawable the current thumb is left as is. Nothing is redrawn here;
        // callers invalidate.
        if (useSelect) {
            if (_selectThumb != null) {
                _currentThumb = _selectThumb;
            }
        } else {
            _currentThumb = _thumb;
        }
    }

    /**
     * Update progress in response to touch events
     */
    public final boolean updateProgressFromTouch(float y) {
        // progressMaxY is the track top, where the value is _max; progressMinY is the bottom,
        // where it is _min.
        float oldProgress = _progress;
        float progressMaxY = _progressRect.top;
        float progressMinY = _progressRect.bottom;
        //Touch exceeds maximum position
        if (y < progressMaxY) {
            _progress = _max;
            y = progressMaxY;
        } else if (y > progressMinY) {
            _progress = _min;
            y = progressMinY;
        } else {
            // Linear map from y to value: track top 20, bottom 180, min 0, max 100 and y 60 give 0
            // + 120 * 100 / 160 = 75.
            _progress = _min + (progressMinY - y) * (_max - _min) /
                (progressMinY - progressMaxY);
        }
        // With a step the thumb snaps to the step position through updateThumbPosition; without
        // one it follows the finger's y directly.
        if (_step > 0) {
            int round = (int) ((_progress - _min) / _step);

            // round 0 or less means the value lies within the first step above min, so it falls
            // through to min at the track bottom.
            if (round > 0) {
                _progress = _min + round * _step;
                if (!(_progress < _min) && _progress > _max) {
                    _progress -= _step;
                }

                // Snapping to the old value returns false, so a small move within one step fires
                // no callback or redraw.
                if (_progress == oldProgress) {
                    return false;
                }

                updateThumbPosition();
                return true;
            } else {
                _progress = _min;
                y = progressMinY;
            }
        }

        // On false the thumb stays where it was; callers notify and redraw only on true.
        if (oldProgress == _progress) {
            return false;
        }

        setThumbCenterY(y);
        return true;
    }

    /**
     * Update Slider Thumb Location
     */
    public final void updateThumbPosition() {
        float thumbY;
        // Equal bounds would divide by zero, so the thumb sits at the top.
        if (_max == _min) {
            thumbY = _progressRect.top;
        } else {
            // Inverse of the touch mapping: progress 75 in 0..100 on a track from 20 to 180 gives
            // 180 - 0.75 * 160 = 60.
            thumbY = _progressRect.bottom -
                (_progress - _min) / (_max - _min) * _progressRect.height();
        }

        setThumbCenterY(thumbY);
    }

    /**
     * Set vertical center coordinates for thumb
     */
    public final void setThumbCenterY(float y) {
        // The thumb is centered horizontally on the bar and vertically on y, so at the track ends
        // it reaches half its height past them.
        float left = _progressRect.centerX() - _thumbWidth / 2f;
        float top = y - _thumbHeight / 2f;
        float right = _progressRect.centerX() + _thumbWidth / 2f;
        float bottom = y + _thumbHeight / 2f;
        _thumbRect.set(left, top, right, bottom);
        applyThumbBounds();
    }

    /**
     * Pop-up prompt box color
     */
    public final int getIndicatorBgColor() {
        return _indicatorBgColor;
    }

    /**
     * Pop-up prompt box height
     */
    public final float getIndicatorBgHeight() {
        return _indicatorBgHeight;
    }

    /**
     * Pop-up indicator corner radius
     */
    public final float getIndicatorBgRadius() {
        return _indicatorBgRadius;
    }

    /**
     * Pop-up indicator box width
     */
    public final float getIndicatorBgWidth() {
        return _indicatorBgWidth;
    }

    /**
     * distance between the popup prompt box and thumb.
     */
    public final float getIndicatorDistance() {
        return _indicatorDistance;
    }

    /**
     * tooltip text color
     */
    public final int getIndicatorTextColor() {
        return _indicatorTextColor;
    }

    /**
     * tooltip text size
     */
    public final float getIndicatorTextSize() {
        return _indicatorTextSize;
    }

    public final float getMax() {
        return _max;
    }

    public final float getMin() {
        return _min;
    }

    public final VerticalSeekBarListener getOnVerticalSeekBarChangeListener() {
        return this._onVerticalSeekBarChangeListener;
    }

    /**
     * Current progress value
     */
    public final float getProgress() {
        return this._progress;
    }

    /**
     * Getting Progress Gradient
     */
    public final GradientBean getProgressGradient() {
        return this._progressGradient;
    }

    /**
     * progress bar's rounded
     */
    public final float getProgressRadius() {
        return this._progressRadius;
    }

    /**
     * get the selected state of progress gradient
     */
    public final GradientBean getProgressSelectGradient() {
        return this._progressSelectGradient;
    }

    /**
     * progress width
     */
    public final float getProgressWidth() {
        return this._progressWidth;
    }

    /**
     * the Selected thumb
     */
    public final Drawable getSelectThumb() {
        return this._selectThumb;
    }

    /**
     * Color numbers of selected slider
     */
    public final int getSelectThumbTint() {
        return this._selectThumbTint;
    }

    public final float getStep() {
        return this._step;
    }

    public final Drawable getThumb() {
        return this._thumb;
    }

    public final int getThumbHeight() {
        // Truncated to int; stays -1 until updateLayout or an attribute sets it. The same holds
        // for getThumbWidth.
        return (int) this._thumbHeight;
    }

    public final int getThumbTint() {
        return this._thumbTint;
    }

    public final int getThumbWidth() {
        return (int) this._thumbWidth;
    }

    public final void applyThumbBounds() {
        if (_thumb != null) {
            // Both drawables get the same integer bounds, truncated from _thumbRect, so switching
            // _currentThumb needs no new layout.
            _thumb.setBounds((int) _thumbRect.left, (int) _thumbRect.top,
                (int) _thumbRect.right, (int) _thumbRect.bottom);
        }
        if (_selectThumb != null) {
            _selectThumb.setBounds((int) _thumbRect.left, (int) _thumbRect.top,
                (int) _thumbRect.right, (int) _thumbRect.bottom);
        }
    }


    /**
     * Draw progress bars, indicators, etc.
     *
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An empty path means updateLayout found no bar width or content height; track and
        // selected segment are then skipped, but thumb and bubble still draw.
        if (!_progressPath.isEmpty()) {
            canvas.save();
            // Clipping to the rounded path gives the plain rectangles below their corners; save
            // and restore keep the clip off the thumb and bubble.
            canvas.clipPath(_progressPath);

            if (_backgroundPaint != null) {
                // drawPaint fills the whole clip, so the background takes the track's shape.
                canvas.drawPaint(_backgroundPaint);
            }

            LinearGradient progressShader = _progressGradient.getShader();

            //progress paint
            _progressPaint.setShader(progressShader);
            // On an Android Paint a set shader paints the fill and the color gives only alpha; a
            // shader cleared in onSizeChanged leaves the solid color.
            _progressPaint.setColor(_progressColor);

            // Split mode draws two pieces: from the track top to _splitGap above the thumb, and
            // from _splitGap below the thumb to the track bottom.
            if (_splitProgress) {
                canvas.drawRect(_progressRect.left, _progressRect.top,
                    _progressRect.right,
                    _thumbRect.centerY() - _thumbRect.height() / 2f - _splitGap,
                    _progressPaint);
                canvas.drawRect(_progressRect.left,
                    _thumbRect.centerY() + _thumbRect.height() / 2f + _splitGap,
                    _progressRect.right, _progressRect.bottom,
                    _progressPaint);
            } else {
                //progress bar
                canvas.drawRect(_progressRect, _progressPaint);
            }

            //select progress
            int progressColor = _progressSelectColor;

            // The selected segment is skipped only when the selected color is 0 and the value is
            // at min.
            if (progressColor != 0 || _progress != _min) {
                LinearGradient progressSelectShader = _progressSelectGradient.getShader();

                //progress paint
                _progressPaint.setShader(progressSelectShader);
                _progressPaint.setColor(progressColor);

                //select progress
                if (_splitProgress) {
                    // In split mode only the lower piece below the thumb's gap is recolored;
                    // otherwise the segment runs from the thumb center down to the bottom, the
                    // span from min to the current value.
                    canvas.drawRect(_progressRect.left,
                        _thumbRect.centerY() + _thumbRect.height() / 2f + _splitGap,
                        _progressRect.right, _progressRect.bottom, _progressPaint);
                } else {
                    canvas.drawRect(_progressRect.left, _thumbRect.centerY(),
                        _progressRect.right, _progressRect.bottom, _progressPaint);
                }
            }
            // Matches the save above so the thumb is drawn unclipped.
            canvas.restore();
        }

        if (_currentThumb != null) {
            // The drawable's bounds come from applyThumbBounds; drawing does not position it.
            _currentThumb.draw(canvas);
        }

        // The bubble shows only during a drag: ACTION_MOVE sets _indicatorShowing and ACTION_UP or
        // ACTION_CANCEL clears it.
        if (_showIndicator && _indicatorShowing) {
            getIndicatorPaint().setColor(_indicatorBgColor);

            // Boxed to Float for DecimalFormat.format(Object).
            String progressStr = getDecimalFormat().format(Float.valueOf(_progress));

            getIndicatorPaint().getTextBounds(
                progressStr, 0, progressStr.length(), getTextBounds()
            );

            float topY;
            float bottomY;

            // Auto height centers the text bounds on the thumb and adds top and bottom padding.
            if (_indicatorBgHeight <= 0) {
                //Height follows the text
                topY = _thumbRect.centerY() - getTextBounds().height() / 2f -
                    _indicatorPadding.top;
                bottomY = _thumbRect.centerY() +
                    getTextBounds().height() / 2f + _indicatorPadding.bottom;
            } else {
                // Fixed height centers the box on the thumb and overwrites
                // _indicatorPadding.bottom to center the text; e.g. height 40 and text height 12
                // give padding 14. The overwrite stays in the shared padding rect.
                topY = _thumbRect.centerY() - _indicatorBgHeight / 2f;
                bottomY = topY + _indicatorBgHeight;
                _indicatorPadding.bottom = (_indicatorBgHeight -
                    getTextBounds().height()) / 2;
            }

            float startX;
            float endX;

            // Auto width, e.g. thumb right 40, distance 20, text width 30 and side padding 4 each
            // give a box from 60 to 98 on the right side.
            if (_indicatorBgWidth <= 0) {
                if (_rightShowIndicator) {
                    startX = _thumbRect.right + _indicatorDistance;
                } else {
                    startX = _thumbRect.left - _indicatorDistance -
                        getTextBounds().width() -
                        _indicatorPadding.left - _indicatorPadding.right;
                }
                endX = startX + getTextBounds().width() +
                    _indicatorPadding.left + _indicatorPadding.right;
            } else {
                if (_rightShowIndicator) {
                    startX = _thumbRect.right + _indicatorDistance;
                } else {
                    // On the left side the box ends _indicatorDistance before the thumb's left
                    // edge.
                    startX = _thumbRect.left - _indicatorDistance - _indicatorBgWidth;
                }
                endX = startX + _indicatorBgWidth;
                // Fixed width overwrites _indicatorPadding.left to center the text horizontally;
                // this also stays in the padding rect.
                _indicatorPadding.left = (_indicatorBgWidth -
                    getTextBounds().width()) / 2;
            }

            // Cleared first because the same path is reused across draws.
            getIndicatorBgPath().reset();
            getIndicatorBgPath().addRoundRect(startX, topY, endX, bottomY,
                _indicatorBgRadius,
                _indicatorBgRadius,
                Path.Direction.CW);

            //Popup prompt box
            canvas.drawPath(getIndicatorBgPath(), getIndicatorPaint());

            // The paint switches from background to text color; the text baseline sits at bottomY
            // minus the bottom padding.
            getIndicatorPaint().setColor(_indicatorTextColor);

            //draw progress
            canvas.drawText(progressStr,
                startX + _indicatorPadding.left,
                bottomY - _indicatorPadding.bottom, getIndicatorPaint());
        }
    }


    /**
     * Update progress bar layout on screen size
     *
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        // updateLayout runs first so gradient coordinates are set before the colors.
        super.onSizeChanged(w, h, oldW, oldH);
        updateLayout();
        int progressGradientStartColor = _progressGradientStartColor;
        int progressGradientEndColor = _progressGradientEndColor;
        // Both colors 0 means no gradient: the shader is cleared so the solid color fields are
        // used.
        if (progressGradientStartColor == 0 && progressGradientEndColor == 0) {
            _progressGradient.shader = null;
        } else {
            _progressGradient.setColors(progressGradientStartColor,
                progressGradientEndColor);
        }

        int progressSelectGradientStartColor = _progressSelectGradientStartColor;
        int progressSelectGradientEndColor = _progressSelectGradientEndColor;
        if (progressSelectGradientStartColor == 0 &&
            progressSelectGradientEndColor == 0) {
            _progressSelectGradient.shader = null;
        } else {
            _progressSelectGradient.setColors(progressSelectGradientStartColor,
                progressSelectGradientEndColor);
        }
    }

    /**
     * event listener function.
     *
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // The superclass result is ignored; returning true keeps the gesture's later events coming
        // to this view.
        super.onTouchEvent(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without the thumb check a press starts tracking anywhere and jumps the value to
                // the touch point, reported as from the user; the bubble still waits for
                // ACTION_MOVE.
                if (!_checkDownThumb) {
                    this._doTracking = true;

                    useSelectThumb(true);

                    VerticalSeekBarListener listener = this._onVerticalSeekBarChangeListener;
                    if (listener != null) {
                        listener.onStartTrackingTouch(this);
                    }

                    if (updateProgressFromTouch(ev.getY())) {
                        VerticalSeekBarListener progressChangeListener =
                            this._onVerticalSeekBarChangeListener;
                        if (progressChangeListener != null) {
                            progressChangeListener.onProgressChanged(this,
                                this._progress, true);
                        }
                    }

                    this.invalidate();
                } else {
                    // With the check, a press outside the thumb leaves _doTracking false so later
                    // MOVE and UP events do nothing; a press on the thumb starts tracking without
                    // changing the value.
                    float x = ev.getX(), y = ev.getY();
                    if (_thumbRect.contains(x, y)) {
                        this._doTracking = true;

                        useSelectThumb(true);

                        VerticalSeekBarListener listener =
                            this._onVerticalSeekBarChangeListener;
                        if (listener != null) {
                            listener.onStartTrackingTouch(this);
                        }

                        this.invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The bubble flag is set on every tracked move, but redraw and notification happen
                // only when updateProgressFromTouch reports a change.
                if (this._doTracking) {
                    _indicatorShowing = true;

                    if (updateProgressFromTouch(ev.getY())) {
                        VerticalSeekBarListener listener =
                            this._onVerticalSeekBarChangeListener;
                        if (listener != null) {
                            listener.onProgressChanged(this, this._progress, true);
                        }
                        this.invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Ending a drag hides the bubble, restores the normal thumb and reports the stop;
                // UP without a started drag does nothing.
                if (this._doTracking) {
                    _indicatorShowing = false;
                    this._doTracking = false;

                    useSelectThumb(false);

                    VerticalSeekBarListener listener = this._onVerticalSeekBarChangeListener;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                    this.invalidate();
                }
                break;
            }
        }
        return true;
    }

    public final void setCheckDownThumb(boolean checkDownThumb) {
        this._checkDownThumb = checkDownThumb;
    }

    /**
     * The indicator setters only store values; they take effect at the next redraw, which they do
     * not request.
     */
    public final void setIndicatorBgColor(int bgColor) {
        this._indicatorBgColor = bgColor;
    }

    public final void setIndicatorBgHeight(float indicatorBgHeight) {
        this._indicatorBgHeight = indicatorBgHeight;
    }

    public final void setIndicatorBgRadius(float bgRadius) {
        this._indicatorBgRadius = bgRadius;
    }

    public final void setIndicatorBgWidth(float indicatorBgWidth) {
        this._indicatorBgWidth = indicatorBgWidth;
    }

    public final void setIndicatorDistance(float indicatorDistance) {
        this._indicatorDistance = indicatorDistance;
    }

    public final void setIndicatorTextColor(int indicatorTextColor) {
        this._indicatorTextColor = indicatorTextColor;
    }

    /**
     * The bubble paint's text size is set only in updateLayout, so a new size shows after the next
     * layout or size change.
     */
    public final void setIndicatorTextSize(float indicatorTextSize) {
        this._indicatorTextSize = indicatorTextSize;
    }

    public final void setOnVerticalSeekBarChangeListener(VerticalSeekBarListener listener) {
        this._onVerticalSeekBarChangeListener = listener;
    }

    /**
     * Changes the bubble text format; no redraw is requested.
     */
    public final void setPattern(String pattern) {
        getDecimalFormat().applyPattern(pattern);
    }

    /**
     * Goes through applyProgress, so the value is step-snapped but not clamped, and the listener
     * sees fromUser false.
     */
    public final void setProgress(float progress) {
        applyProgress(progress);
    }

    /**
     * A replacement bean gets coordinates at the next updateLayout and colors at the next
     * onSizeChanged; nothing is redrawn here.
     */
    public final void setProgressGradient(GradientBean progressGradient) {
        this._progressGradient = progressGradient;
    }

    /**
     * updateLayout re-clamps the radius, so a negative or oversized value becomes half the smaller
     * of bar width and view height.
     */
    public final void setProgressRadius(float radius) {
        this._progressRadius = radius;
        updateLayout();
    }

    public final void setProgressSelectGradient(GradientBean progressSelectGradient) {
        this._progressSelectGradient = progressSelectGradient;
    }

    /**
     * Set progress bar width
     */
    public final void setProgressWidth(float width) {
        // A negative width makes updateLayout derive half the thumb width again.
        this._progressWidth = width;
        updateLayout();
    }

    public final void setRightShowIndicator(boolean rightShowIndicator) {
        this._rightShowIndicator = rightShowIndicator;
    }

    /**
     * Set the selected slider
     */
    public final void setSelectThumb(Drawable selectThumb) {
        // applyThumbBounds then updateThumbPosition give the new drawable the current thumb
        // bounds; a drag in progress switches back to the normal thumb.
        this._selectThumb = selectThumb;
        applyThumbBounds();
        updateThumbPosition();
        //reset default thumb
        useSelectThumb(false);
        this.invalidate();
    }

    /**
     * Set the color of the selected slider
     */
    public final void setSelectThumbTint(int selectThumbTint) {
        // Tints the existing selected drawable in place; with none set, or tint 0, nothing is
        // tinted but the thumb is still re-laid and reset.
        Drawable selectThumb = getSelectThumb();
        if (selectThumb != null && selectThumbTint != 0) {
            selectThumb.mutate();
            selectThumb.setTint(selectThumbTint);
        }
        this._selectThumb = selectThumb;
        applyThumbBounds();
        updateThumbPosition();
        //reset thumb
        useSelectThumb(false);
        //redraw
        this.invalidate();
    }

    public final void setShowIndicator(boolean showIndicator) {
        this._showIndicator = showIndicator;
    }

    /**
     * applyProgress compares the snapped value with the old progress, so a change caused by
     * snapping moves the thumb, redraws and notifies the listener.
     */
    public final void setStep(float step) {
        // A step of 0 or less disables snapping, so setProgress on the same value then changes
        // nothing.
        this._step = step;
        //Re-apply the step to the current progress value
        setProgress(_progress);
    }

    /**
     * Set Slider
     */
    public final void setThumb(Drawable thumb) {
        // The new drawable takes no tint here; bounds come from the current thumb rectangle.
        this._thumb = thumb;
        applyThumbBounds();
        updateThumbPosition();
        //reset thumb
        useSelectThumb(false);
        //redraw
        this.invalidate();
    }

    /**
     * Set the color of the slider
     */
    public final void setThumbTint(int thumbTint) {
        Drawable thumb = getThumb();
        // Without a thumb drawable the call does nothing; tint 0 keeps the current colors but
        // still re-lays the thumb.
        if (thumb != null) {
            if (thumbTint != 0) {
                thumb.mutate();
                thumb.setTint(thumbTint);
            }
            this._thumb = thumb;
            applyThumbBounds();
            updateThumbPosition();
            //reset default thumb
            useSelectThumb(false);
            //redraw
            this.invalidate();
        }
    }

    public final void setThumb(int resId) {
        // A resource that yields null leaves the current thumb in place.
        Drawable drawable = getContext().getDrawable(resId);
        if (drawable != null) {
            this.setThumb(drawable);
        }
    }
}
