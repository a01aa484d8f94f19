/*
 * Draws a horizontal video trim bar: a row of frame thumbnails between two 40-pixel handles, a
 * white selection border, time labels above each handle and a red play mark. Pixel positions map
 * linearly to time over a usable width of viewWidth minus 80. The left time comes from
 * selectionRect.left, and the right time from selectionRect.right minus 80. onSizeChanged builds
 * the selection, paints and scaled handle, so drawing and setRange depend on it having run; until
 * then setRange defers itself. Touch drags move one handle at a time and keep a minimum gap of
 * three seconds, and setBitmapList swaps the thumbnail source.
 */
package com.telsatec.video.widget.edit.controller.erase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.zalnero.removal.R;

import java.util.List;

import androidx.paging.AsyncPagingDataDiffer;

import unnamed.BitmapList;
import unnamed.BitmapListHolder;
import unnamed.BitmapSequence;
import unnamed.BitmapSourceAdapter;
import unnamed.BitmapSourceWrapper;
import unnamed.BitmapTileList;
import unnamed.DelayedRangeRunnable;
import unnamed.FrameBitmapCache;
import unnamed.LogUtils;
import unnamed.OnRangeSeekBarChangeListener;
import unnamed.SeekBarUpdater;

public class SeekBarRangeView extends View {
    public static final int initialOffset = 0;
    /**
     * Thumbnail source drawn slot by slot: either the default colored tiles or a source installed
     * by setBitmapList.
     */
    public BitmapSequence bitmaps = null;
    /**
     * Selection in view pixels; right is the outer edge of the right handle, so its time position
     * is right minus 80.
     */
    public Rect selectionRect;
    public Paint borderPaint;
    public Paint leftTextPaint;
    public Paint rightTextPaint;
    public Paint playMarkPaint;
    /**
     * Full duration in milliseconds that the usable width stands for.
     */
    public long maxTime = 10 * 1000;
    public int viewWidth;
    public int viewHeight;
    /**
     * Width of one thumbnail slot: the usable width divided by the number of tiles.
     */
    public float itemWidth;
    public Bitmap handleBitmap;
    public boolean useDefaultBitmaps = true;
    public final int[] defaultColors = {
            0xffff0000, 0xff000000, 0xffffffff, 0xff0000ff, 0xff888888, 0xff00ff00,
            0xffffff00, 0xffcccccc, 0xff444444, 0xffffff00
    };
    public final Rect tmpSrcRect = new Rect();
    public final RectF tmpDstRect = new RectF();
    public BitmapTileList defaultBitmaps;
    public RectF playMarkRect;
    /**
     * Play mark position in pixels from the start of the thumbnail strip; draw adds the 40-pixel
     * left margin.
     */
    public float playX;
    public boolean touchActive;
    public boolean leftHandleGrabbed;
    public boolean rightHandleGrabbed;
    /**
     * Minimum pixel gap kept between the handles, equal to 3000 ms at the current scale; with
     * maxTime 10000 and viewWidth 480 it is 3000 / 10000 * 400 = 120.
     */
    public int minRangePx;
    /**
     * True while a handle is being dragged; the play mark is hidden meanwhile.
     */
    public boolean dragging;

    public SeekBarRangeView(Context context) {
        super(context);
    }

    public SeekBarRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String padTwoDigits(int value) {
        // Only values 0 to 9 get a leading zero, so 7 becomes "07" while 12 and -3 are returned
        // unchanged.
        if (value < 0 || value >= 10) {
            return "" + value;
        }
        return "0" + value;
    }

    /**
     * The result is whole seconds. With maxTime 10000 and viewWidth 480,
     * posPx 200 gives 10 * 200 / 400 = 5, shown as "00:05".
     */
    public final String formatTimeForPosition(int posPx) {
        // posPx in pixels
        long timeSeconds = Math.round((maxTime / 1000f) * (posPx) / ((float) (viewWidth - 80)));
        // A position that rounds to zero or below shows as 00:00.
        if (timeSeconds <= 0) {
            return "00:00";
        }
        int totalSeconds = (int) timeSeconds;
        int minutes = totalSeconds / 60;
        if (minutes < 60) {
            int seconds = totalSeconds % 60;
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            // From one hour up the label gains an hours field. For example, 3725 seconds is 62
            // minutes, which gives 01:02:05. More than 99 hours is capped at 99:59:59.
            int hours = minutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            minutes = minutes % 60;
            int seconds = (int) (timeSeconds - (long) (hours * 3600) - (long) (minutes * 60));
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
    }

    public final void drawTimeLabels(Canvas canvas) {
        int posLeft = selectionRect.left;
        // The right label uses the right edge's time position, 80 pixels inside it. Both labels
        // are drawn at a negative y, above the top of the view.
        int posRight = selectionRect.right - 80;
        String leftText = formatTimeForPosition(posLeft);
        String rightText = formatTimeForPosition(posRight);
        Log.i("SeekBarRangeView", leftText + "  " + rightText);
        // Draw texts
        canvas.drawText(leftText, selectionRect.left, -15.0f, leftTextPaint);
        canvas.drawText(rightText, selectionRect.right, -15.0f, rightTextPaint);
    }

    public final long timeForKey(String key) {
        long duration = maxTime;
        // MIN is the left edge's share of the usable width. MAX subtracts the 80-pixel allowance
        // first, so viewWidth 480 and right 480 give 400 / 400 * 10000 = 10000. An unmatched key
        // returns -1.
        switch (key) {
            case "MIN": {
                return (long) (duration * (selectionRect.left / (float) (viewWidth - 80)));
            }
            case "MAX": {
                return (long) ((selectionRect.right - 80) / (float) (viewWidth - 80) * duration);
            }
            case "": {
                return (long) ((playX / (float) (viewWidth - 80)) * duration);
            }
        }
        return -1;
    }

    public final void setRange(long leftTime, long rightTime) {
        Rect selectionRect = this.selectionRect;
        // Before the first onSizeChanged there is no selection yet, so both times are handed to a
        // DelayedRangeRunnable posted to the view instead.
        if (selectionRect == null) {
            post(new DelayedRangeRunnable(this, leftTime, rightTime));
            return;
        } else {
            long duration = maxTime;
            int usableWidth = viewWidth - 80;

            // Left handle position
            selectionRect.left = 0 + (int) ((0f / duration) * usableWidth);

            // Update current play/time indicator if leftTime present
            if (leftTime >= 0L) {
                // A negative time leaves the play mark or the right edge as it was. A leftTime of
                // 2500 out of 10000 ms on a 400-pixel usable width puts the play mark at 100.
                playX = (int) ((leftTime * 1F / duration) * usableWidth);
            }

            // Update right edge if rightTime present
            if (rightTime >= 0L) {
                // The 80-pixel allowance is added back, so 5000 out of 10000 ms at usable width
                // 400 gives right = 280.
                selectionRect.right = (int) (rightTime * 1F / duration * usableWidth + 80.0F);
            }

            invalidate();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect srcRect = tmpSrcRect;
        RectF dstRect = tmpDstRect;
        super.draw(canvas);
        try {
            int i = 0;
            // Slots are laid out from x 40, one itemWidth apart; a slot that is empty or has no
            // bitmap is skipped but still keeps its place.
            while (i < bitmaps.size()) {
                float left = 40.0f + i * itemWidth;
                dstRect.set(left, 0, left + itemWidth, viewHeight);
                Bitmap bmp = (Bitmap) bitmaps.get(i);
                if (dstRect.isEmpty() || bmp == null) {
                    i++;
                    continue;
                }

                // compute src rect to keep aspect ratio (center crop)
                float aspectRatio = dstRect.width() / dstRect.height();
                int w = bmp.getWidth(), h = (int) (w / aspectRatio);
                if (h > bmp.getHeight()) {
                    // A height that overshoots by one pixel is treated as rounding and trimmed. A
                    // larger overshoot means the bitmap is wider than the slot's shape, so the
                    // height is fixed and the width shrinks to match.
                    if (h <= bmp.getHeight() + 1) {
                        h = bmp.getHeight();
                    } else {
                        h = bmp.getHeight();
                        w = (int) (h * aspectRatio);
                        if (w > bmp.getWidth()) {
                            w = bmp.getWidth();
                        }
                    }
                }
                // For a 40x80 slot (ratio 0.5) and a 320x240 bitmap, h starts at 640, so h becomes
                // 240 and w becomes 120. The offsets are then 100 and 0, giving the source
                // rectangle (100, 0, 220, 240).
                int xOffset = (bmp.getWidth() - w) / 2;
                int yOffset = (bmp.getHeight() - h) / 2;
                srcRect.set(xOffset, yOffset, bmp.getWidth() - xOffset, bmp.getHeight() - yOffset);

                canvas.drawBitmap(bmp, srcRect, dstRect, null);
                i++;
            }

            // clamp selection rect to view bounds
            Rect selectionRect = this.selectionRect;
            // The selection is clamped at draw time too, since setRange can place the right edge
            // past the view width.
            if (selectionRect.left < 0) selectionRect.left = 0;
            if (selectionRect.right > viewWidth) selectionRect.right = viewWidth;

            // draw handles and border
            canvas.drawRect(selectionRect, borderPaint);
            canvas.drawBitmap(handleBitmap, this.selectionRect.left, 0.0f, null);
            // The right handle's 40 pixels end at the selection's right edge.
            canvas.drawBitmap(handleBitmap, this.selectionRect.right - 40, 0.0f, null);

            drawTimeLabels(canvas);
            // The play mark is 10 pixels wide, centred on 40 + playX, and reaches 10 pixels above
            // and below the view.
            if (!dragging) {
                RectF rect = playMarkRect;
                rect.left = 40 + playX - 5.0f;
                rect.top = -10.0f;
                rect.right = 40 + playX + 5.0f;
                rect.bottom = viewHeight + 10;
                canvas.drawRoundRect(rect, 10.0f, 10.0f, playMarkPaint);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public long getMaxTime() {
        return maxTime;
    }

    public long getMaxValue() {
        return timeForKey("MAX");
    }

    public long getMinValue() {
        return timeForKey("MIN");
    }

    public long getPlayTime() {
        return (long) (((float) playX / (viewWidth - 80)) * maxTime);
    }

    public long getValue() {
        return timeForKey("");
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the selection to the whole view, so any range set earlier is
        // replaced.
        viewWidth = w;
        viewHeight = h;

        // setup bitmaps
        if (useDefaultBitmaps) {
            // Default tiles are built once from a blank prototype, one per entry of defaultColors,
            // each (width - 80) / 10 wide; a width of 480 gives 40-pixel tiles.
            if (defaultBitmaps == null || defaultBitmaps.size() == 0) {
                // create default bitmaps colors
                defaultBitmaps = new BitmapTileList();
                itemWidth = (viewWidth - 80) * 1.0F / 10.0F;
                Bitmap protoTile = Bitmap.createBitmap((int) itemWidth, viewHeight, Bitmap.Config.ARGB_8888);
                int i = 0;
                while (i < 10) {
                    Bitmap tile = Bitmap.createBitmap(protoTile);
                    new Canvas(tile).drawColor(defaultColors[i]);
                    defaultBitmaps.items.add(tile);
                    i++;
                }
            }
            bitmaps = defaultBitmaps;
        } else if (bitmaps != null && bitmaps.size() != 0) {
            // A supplied source keeps its own tiles; only the slot width is recomputed for the new
            // size.
            itemWidth = (float)(viewWidth - 80) * 1 / ((float) bitmaps.size());
        }

        // create selection rect to match view
        selectionRect = new Rect(0, 0, viewWidth, viewHeight);

        // setup paints, initial selection, rectangle, play indicator and handle bitmap
        borderPaint = new Paint();
        leftTextPaint = new Paint();
        rightTextPaint = new Paint();
        playMarkPaint = new Paint();
        playMarkRect = new RectF();

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(9.0f);
        borderPaint.setStyle(Paint.Style.STROKE);

        leftTextPaint.setStrokeWidth(3.0f);
        leftTextPaint.setARGB(255, 255, 51, 51);
        leftTextPaint.setTextSize(28.0f);
        leftTextPaint.setAntiAlias(true);
        leftTextPaint.setTextAlign(Paint.Align.LEFT);

        rightTextPaint.setStrokeWidth(3.0f);
        rightTextPaint.setARGB(255, 255, 51, 51);
        rightTextPaint.setTextSize(28.0f);
        rightTextPaint.setAntiAlias(true);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        playMarkPaint.setColor(-65536);
        playMarkPaint.setStyle(Paint.Style.FILL);
        playMarkPaint.setStrokeWidth(5.0f);
        playMarkPaint.setStrokeCap(Paint.Cap.ROUND);

        // The handle art is scaled to exactly 40 pixels wide and to the view's height, matching
        // the 40-pixel margins around the thumbnails.
        handleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_thumb_handle);
        int bw = handleBitmap.getWidth();
        int bh = handleBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(40 / ((float) bw), (viewHeight) / ((float) bh));
        handleBitmap = Bitmap.createBitmap(handleBitmap, 0, 0, bw, bh, matrix, true);

        // minimum pixel range for handles
        minRangePx = (int) ((3000.0F / maxTime) * (viewWidth - 80));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Multi-touch goes to the base view, and a disabled view does not consume the event.
        if (event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            return false;
        }
        boolean needRedraw = false;
        int action = event.getAction();
        float x = event.getX();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // A handle is grabbed when the touch lands within 80 pixels of its edge. The left
                // zone is tested first, so it wins when the handles are close enough for the two
                // zones to overlap.
                touchActive = true;
                leftHandleGrabbed = false;
                rightHandleGrabbed = false;
                // determine which handle (if any) was touched
                if (x >= selectionRect.left - 80
                        && x < selectionRect.left + 80
                        ) {
                    leftHandleGrabbed = true;
                } else if (x <= selectionRect.right + 80
                        && x > selectionRect.right - 80
                        ) {
                    rightHandleGrabbed = true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (leftHandleGrabbed && touchActive) {
                    // The finger stays at the centre of the 40-pixel handle. The left edge is held
                    // between 0 and right - 80 - minRangePx, so with right 480 and minRangePx 120
                    // it stops at 280. The play mark follows the dragged edge.
                    dragging = true;
                    // move left handle horizontally, with clamping and minimum range enforcement
                    selectionRect.left = (int) x - 20;
                    if (selectionRect.left < 0) {
                        selectionRect.left = 0;
                    } else if (selectionRect.left > selectionRect.right - 80 - minRangePx) {
                        selectionRect.left = selectionRect.right - 80 - minRangePx;
                    }
                    needRedraw = true;
                    playX = selectionRect.left;
                } else if (rightHandleGrabbed && touchActive) {
                    // The right edge is held between left + 80 + minRangePx and viewWidth, and the
                    // play mark follows its time position, right - 80.
                    dragging = true;
                    // move right handle horizontally, with clamping and minimum range enforcement
                    selectionRect.right = (int) x + 20;
                    if (selectionRect.right > viewWidth) {
                        selectionRect.right = viewWidth;
                    } else if (selectionRect.right < selectionRect.left + 80 + minRangePx) {
                        selectionRect.right = selectionRect.left + 80 + minRangePx;
                    }
                    needRedraw = true;
                    playX = selectionRect.right - 80;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // CANCEL is handled like UP, so a drag never stays active. After a drag, the play
                // mark returns to the left edge.
                if (leftHandleGrabbed || rightHandleGrabbed) {
                    needRedraw = true;
                    playX = selectionRect.left;
                    dragging = false;
                }
                touchActive = false;
                leftHandleGrabbed = false;
                rightHandleGrabbed = false;
                break;
            }
        }
        if (needRedraw) {
            invalidate();
        }
        // Returning true keeps the rest of this gesture coming to this view.
        return true;
    }

    public void setBitmapList(AsyncPagingDataDiffer bmpLst) {
        // The holder is created empty and filled once the BitmapList exists, so the SeekBarUpdater
        // built before the list can still reach it.
        BitmapListHolder holder = new BitmapListHolder();
        BitmapList bitmapList = new BitmapList(new BitmapSourceWrapper(bmpLst, this, new SeekBarUpdater(this, holder)));
        holder.value = bitmapList;
        bitmaps = bitmapList;
        useDefaultBitmaps = false;
        // Slots are sized from the list's count at this moment and the current viewWidth.
        itemWidth = (viewWidth - 80) * 1.0F / bitmapList.count;
        LogUtils.error(new Object[]{"SeekBarRangeView", "setBitmapList: " + bitmapList.count, bitmapList});
        invalidate();
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
        // The minimum gap is recomputed so it stays 3000 ms at the new duration.
        minRangePx = (int) ((3000.0F / maxTime) * (viewWidth - 80));
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
    }

    public void setPlayTime(long timeMs) {
        // Inverse of getPlayTime: 2500 out of 10000 ms on a 400-pixel usable width gives 100.
        playX = (((float) timeMs) / maxTime) * (viewWidth - 80);
        invalidate();
    }

    public void setBitmapList(FrameBitmapCache frameCache) {
        BitmapListHolder holder = new BitmapListHolder();
        BitmapList bitmapList = new BitmapList(new BitmapSourceAdapter(frameCache, new SeekBarUpdater(this, holder)));
        holder.value = bitmapList;
        bitmaps = bitmapList;
        useDefaultBitmaps = false;
        itemWidth = (viewWidth - 80) * 1.0F / bitmapList.count;
        LogUtils.error(new Object[]{"SeekBarRangeView", "setBitmapList: " + bitmapList.count, bitmapList});
        invalidate();
    }

    public void setBitmapList(List<Bitmap> fbl) {
        // A null or empty list reverts to the colored tiles, first closing the current source if
        // it is AutoCloseable.
        if (fbl == null || fbl.isEmpty()) {
            useDefaultBitmaps = true;
            if (bitmaps instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) bitmaps).close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            bitmaps = defaultBitmaps;
            itemWidth = (viewWidth - 80) * 1.0F / 10.0F;
        } else {
            // The usable width is split evenly between the given bitmaps.
            bitmaps = new BitmapTileList(fbl);
            useDefaultBitmaps = false;
            itemWidth = (viewWidth - 80) * 1 / (float) fbl.size();
        }
        invalidate();
    }
}
