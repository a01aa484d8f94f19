package com.ralbenex.commont.widget.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;

import unnamed.InactiveTrackDrawProxy;
import unnamed.OnPickActiveThumbListener;
import unnamed.TrackDrawProxy;

/**
 * The app's slider: material's Slider with open lists of value and touch listeners, a pick
 * listener, start/end track colours and a balance mark (a drawable at the balance value on the
 * track). Written from its callers (TextSliderCompat and the layouts that hold it).
 */
public class SliderCompat extends Slider {

    /** Told of every value change, as material's change listeners are. */
    public interface ValueChangeListener {
        void onValueChange(SliderCompat slider, float value, boolean fromUser);
    }

    /** Told when a drag of the thumb starts and ends. */
    public interface TouchListener {
        void onStartTrackingTouch(SliderCompat slider);

        void onStopTrackingTouch(SliderCompat slider);
    }

    /**
     * A pick listener that also decides whether a touch may pick the thumb: false keeps the thumb
     * from being picked, so the touch moves nothing.
     */
    public interface PickActiveThumbListener extends OnPickActiveThumbListener {
        boolean isBlockedSlider(SliderCompat slider);

        @Override
        default void onThumbPicked(SliderCompat slider) {
        }
    }

    public final List<ValueChangeListener> changeListeners = new ArrayList<>();
    public final List<TouchListener> touchListeners = new ArrayList<>();
    public int startColor;
    public int endColor;
    public int idTag;
    private OnPickActiveThumbListener pickActiveThumbListener;
    private TrackDrawProxy activeTrackDrawProxy;
    private InactiveTrackDrawProxy inactiveTrackDrawProxy;
    private Drawable balanceDrawable;
    private float balanceProgress = Float.NaN;

    public SliderCompat(Context context) {
        this(context, null);
    }

    public SliderCompat(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.sliderStyle);
    }

    public SliderCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        // Material's slider reads Material theme attributes, which the app's AppCompat screens
        // lack: it gets them from the Material bridge theme laid over the screen's theme.
        super(new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light_Bridge),
                attrs, defStyleAttr);
        addOnChangeListener((slider, value, fromUser) -> {
            for (ValueChangeListener listener : new ArrayList<>(changeListeners)) {
                listener.onValueChange(this, value, fromUser);
            }
        });
        addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                for (TouchListener listener : new ArrayList<>(touchListeners)) {
                    listener.onStartTrackingTouch(SliderCompat.this);
                }
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                for (TouchListener listener : new ArrayList<>(touchListeners)) {
                    listener.onStopTrackingTouch(SliderCompat.this);
                }
            }
        });
    }

    /** The active track in the start colour, the rest in the end colour. */
    public void updateColors() {
        setTrackActiveTintList(ColorStateList.valueOf(startColor));
        setTrackInactiveTintList(ColorStateList.valueOf(endColor));
    }

    public void setIdTag(int idTag) {
        this.idTag = idTag;
    }

    public void setOnPickActiveThumbListener(OnPickActiveThumbListener listener) {
        this.pickActiveThumbListener = listener;
    }

    @Override
    protected boolean pickActiveThumb() {
        OnPickActiveThumbListener listener = this.pickActiveThumbListener;
        if (listener instanceof PickActiveThumbListener && !((PickActiveThumbListener) listener).isBlockedSlider(this)) {
            return false;
        }
        boolean picked = super.pickActiveThumb();
        if (listener != null) {
            listener.onThumbPicked(this);
        }
        return picked;
    }

    public TrackDrawProxy getActiveTrackTrackDrawProxy() {
        return activeTrackDrawProxy;
    }

    public void setActiveTrackTrackDrawProxy(TrackDrawProxy proxy) {
        this.activeTrackDrawProxy = proxy;
    }

    public InactiveTrackDrawProxy getInactiveTrackTrackDrawProxy() {
        return inactiveTrackDrawProxy;
    }

    public void setInactiveTrackTrackDrawProxy(InactiveTrackDrawProxy proxy) {
        this.inactiveTrackDrawProxy = proxy;
    }

    public Drawable getBalanceDrawable() {
        return balanceDrawable;
    }

    public void setBalanceDrawable(Drawable drawable) {
        this.balanceDrawable = drawable;
        invalidate();
    }

    public float getBalanceProgress() {
        return balanceProgress;
    }

    /** The value the balance mark stands at; NaN or a value off the range shows none. */
    public void setBalanceProgress(float progress) {
        this.balanceProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable mark = this.balanceDrawable;
        float from = getValueFrom();
        float to = getValueTo();
        if (mark == null || !(balanceProgress >= from && balanceProgress <= to) || to <= from) {
            return;
        }
        int x = getTrackSidePadding() + Math.round((balanceProgress - from) / (to - from) * getTrackWidth());
        int y = getHeight() / 2;
        int w = Math.max(mark.getIntrinsicWidth(), 1) / 2;
        int h = Math.max(mark.getIntrinsicHeight(), 1) / 2;
        mark.setBounds(x - w, y - h, x + w, y + h);
        mark.draw(canvas);
    }
}
