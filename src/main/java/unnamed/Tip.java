/*
 * A drawable overlay tip that shows itself on request and hides after an optional delay. Each tip
 * stays within two show limits: an in-memory per-instance count, and an optional cap that is
 * persisted in MMKV under the tip's name when a name is given. The drawable is created lazily from
 * the factory, sized through the bounds listener, and wired back to this object as its callback.
 * Every invalidate and schedule request is forwarded to the externally set callback. The scheduled
 * runnable is the tip itself, and run() simply hides it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class Tip implements Drawable.Callback, Runnable {
    /**
     * Reflective property reference named showNum. Here it is only read through getClass() calls
     * in show().
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(Tip.class, "showNum", "getShowNum()I", 0)};

    public final String name;
    public final Integer maxShowNum;
    public final int maxShowCount;
    public final long autoHideTime;
    public final Function0 drawableFactory;
    public final Function3 drawBoundsChangeListener;
    public Drawable drawable;
    public Drawable.Callback callback;
    public boolean showing;
    public int width;
    public int height;
    /**
     * Counts the shows started by this instance. It is checked against maxShowCount, and also
     * against maxShowNum when no name is set.
     */
    public int shownCount;

    public Tip(String name, Integer maxShowNum, int maxShowCount, long autoHideTime, Function0 drawableFactory, Function3 drawBoundsChangeListener) {
        this.name = name;
        this.maxShowNum = maxShowNum;
        this.maxShowCount = maxShowCount;
        this.autoHideTime = autoHideTime;
        this.drawableFactory = drawableFactory;
        this.drawBoundsChangeListener = drawBoundsChangeListener;
    }

    /**
     * Hiding cancels the pending auto-hide runnable and then invalidates the drawable, so the host
     * redraws without it. Calling it when not showing does nothing.
     */
    public final void hide() {
        if (this.showing) {
            this.showing = false;
            final Drawable drawable = this.drawable;
            if (drawable != null) {
                this.unscheduleDrawable(drawable, (Runnable)this);
                this.invalidateDrawable(drawable);
            }
        }
    }

    /**
     * The size is stored even when no drawable exists yet, so that show() can apply it at
     * creation. The listener fires only when the size actually changes.
     */
    public final void updateSize(int width, int height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            final Drawable drawable = this.drawable;
            if (drawable != null) {
                this.drawBoundsChangeListener.invoke(drawable, width, height);
            }
        }
    }

    public final void show() {
        final long autoHideTime = this.autoHideTime;
        // Calling show on a tip that is already visible only restarts the auto-hide timer. It does
        // not count as another show.
        if (this.showing) {
            final Drawable drawable = this.drawable;
            if (drawable != null) {
                final long timeMills = autoHideTime;
                if (timeMills > 0L) {
                    this.unscheduleDrawable(drawable, (Runnable)this);
                    this.scheduleDrawable(drawable, (Runnable)this, timeMills);
                }
            }
        }
        else if (this.shownCount < this.maxShowCount) {
            final Integer maxShowNum = this.maxShowNum;
            checkLimit: {
                // A null maxShowNum means there is no extra cap, and a value of 0 or less blocks
                // showing entirely. Otherwise, a named tip compares and increments the count
                // stored under its name, which is kept across instances. For example, with a cap
                // of 3 and a stored 3, the method returns. An unnamed tip compares against
                // shownCount instead.
                if (maxShowNum != null) {
                    if (maxShowNum <= 0) {
                        return;
                    }
                    final String id = this.name;
                    if (id != null) {
                        final MMKV store = MMKV.defaultMMKV();
                        final Integer n = maxShowNum;
                        final KProperty[] properties = Tip.properties;
                        properties[0].getClass();
                        if (store.decodeInt(id, 0) < n) {
                            properties[0].getClass();
                            final int nextCount = store.decodeInt(id, 0) + 1;
                            properties[0].getClass();
                            store.encode(id, nextCount);
                            break checkLimit;
                        }
                    }
                    else if (this.shownCount < maxShowNum) {
                        break checkLimit;
                    }
                    return;
                }
            }
            // The counters are spent before the drawable exists. If the factory returns null,
            // nothing shows, but the count still rises and the factory is tried again on the next
            // call.
            ++this.shownCount;
            if (this.drawable == null) {
                final Drawable created;
                this.drawable = created = (Drawable)this.drawableFactory.invoke();
                if (created != null) {
                    created.setCallback((Drawable.Callback)this);
                    final int currentWidth = this.width;
                    // Bounds are applied at creation only when both stored dimensions are
                    // positive. Otherwise they wait for updateSize.
                    if (((currentWidth > 0) ? 1 : 0) != 0 && this.height > 0) {
                        this.drawBoundsChangeListener.invoke(created, currentWidth, this.height);
                    }
                }
            }
            final Drawable drawable2 = this.drawable;
            if (drawable2 != null) {
                this.showing = true;
                this.invalidateDrawable(drawable2);
                final long timeMills2 = autoHideTime;
                if (timeMills2 > 0L) {
                    // The old runnable is removed first, so only one auto-hide is ever pending.
                    this.unscheduleDrawable(drawable2, (Runnable)this);
                    this.scheduleDrawable(drawable2, (Runnable)this, timeMills2);
                }
            }
        }
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // With no host callback set, invalidate, schedule and unschedule requests are silently
        // dropped.
        final Drawable.Callback callback = this.callback;
        if (callback != null) {
            callback.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void run() {
        this.hide();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long delayMills) {
        final Drawable.Callback callback = this.callback;
        if (callback != null) {
            callback.scheduleDrawable(drawable, runnable, delayMills);
        }
    }

    @Override
    public final String toString() {
        final long timeMills = this.autoHideTime;
        final Drawable drawable = this.drawable;
        final Drawable.Callback callback = this.callback;
        final boolean showing = this.showing;
        final int width = this.width;
        final int height = this.height;
        final StringBuilder builder = new StringBuilder("Tip(name=");
        builder.append(this.name);
        builder.append(", maxShowNum=");
        builder.append(this.maxShowNum);
        builder.append(", autoHideTime=");
        builder.append(timeMills);
        builder.append(", drawableFactory=");
        builder.append(this.drawableFactory);
        builder.append(", drawBoundsChangeListener=");
        builder.append(this.drawBoundsChangeListener);
        builder.append(", drawable=");
        builder.append(drawable);
        builder.append(", callback=");
        builder.append(callback);
        builder.append(", isShow=");
        builder.append(showing);
        builder.append(", width=").append(width).append(", height=").append(height);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        final Drawable.Callback callback = this.callback;
        if (callback != null) {
            callback.unscheduleDrawable(drawable, runnable);
        }
    }
}
