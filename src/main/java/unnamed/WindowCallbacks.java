/*
 * Dispatches callbacks by kind through two entry points: invoke reacts to a ws3 or us3 callback by
 * checking state on its owner and notifying the owner's listener, and N applies window insets to a
 * view as padding. Kinds 18, 20 and 21 act only when the callback is still the owner's current
 * one. The remaining static methods are one-line helpers that cast an Object to a platform type,
 * read or write a platform field, or throw a specific exception.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.AnimatedImageDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioDescriptor;
import android.media.AudioFocusRequest;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.appsearch.exceptions.IllegalSchemaException;

import com.ralbenex.commont.base.activity.BaseViewDataBindingActivity;

import java.util.ConcurrentModificationException;

import kotlin.NoWhenBranchMatchedException;

public final class WindowCallbacks implements fw8, wwa {
    /**
     * Selects the branch in both invoke and N; invoke has cases 18 to 21, N has case 26, and every
     * other value takes each method's default.
     */
    public final byte kind;

    public WindowCallbacks(byte b) {
        this.kind = b;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 18: {
                ws3 callback = (ws3) obj;
                at3 sink = callback.a;
                // Callbacks that are no longer current are ignored, as is the event when no
                // listener is set.
                if (callback == sink.j && sink.n != null) {
                    xs3 configuration = sink.p;
                    int frameSize = configuration.b;
                    long durationUs;
                    if (frameSize != -1) {
                        // Integer division keeps whole frames only; e.g. f of 4097 with frameSize
                        // 4 gives 1024.
                        long frameCount = ((wk0) configuration.f).f / frameSize;
                        ql0 audioTrack = sink.t;
                        audioTrack.getClass();
                        durationUs = sfg.I(audioTrack.a.getSampleRate(), frameCount);
                    } else {
                        // duration not known
                        durationUs = -9223372036854775807L;
                    }
                    // Measured on the elapsed-realtime clock, which keeps counting through deep
                    // sleep.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - sink.Z;
                    c3i listener = sink.n;
                    int bufferSize = ((wk0) sink.p.f).f;
                    long bufferSizeMs = sfg.O(durationUs);
                    ym7 eventDispatcher = ((rl9) listener.b).b2;
                    Handler handler = (Handler) eventDispatcher.b;
                    // With no Handler the event is dropped rather than delivered on the calling
                    // thread.
                    if (handler != null) {
                        // Posting moves delivery to the Handler's thread, so the listener runs
                        // later, not inside this call.
                        handler.post(new CallbackRunnable(eventDispatcher, bufferSize, bufferSizeMs, elapsedRealtime));
                    }
                }
                return;
            }
            case 19: {
                // Unlike the other cases on ws3, this one does not compare the callback with the
                // owner's current one.
                c3i listener = ((ws3) obj).a.n;
                if (listener != null) {
                    ListenerEvent event = new ListenerEvent((byte) 18);
                    ym7 eventDispatcher = ((rl9) listener.b).b2;
                    Handler handler = (Handler) eventDispatcher.b;
                    if (handler != null) {
                        handler.post(new CallbackRunnable(eventDispatcher, event, (byte) 3));
                    }
                }
                return;
            }
            case 20: {
                ws3 callback = (ws3) obj;
                at3 sink = callback.a;
                if (callback == sink.j) {
                    c3i listener = sink.n;
                    if (listener != null && sink.R) {
                        c65 wakeupListener = ((rl9) listener.b).S;
                        if (wakeupListener != null) {
                            wakeupListener.a();
                        }
                    }
                }
                return;
            }
            case 21: {
                ws3 callback = (ws3) obj;
                at3 sink = callback.a;
                if (callback == sink.j && sink.P) {
                    sink.Q = true;
                }
                return;
            }
            default: {
                c3i listener = ((us3) obj).a.n;
                if (listener != null) {
                    n81 renderer = (rl9) listener.b;
                    qx3 state;
                    // s is read while holding the lock on renderer.a, so it sees values written
                    // under that same lock.
                    synchronized (renderer.a) {
                        state = renderer.s;
                    }
                    if (state != null) {
                        // Throws NullPointerException when the state's f is null.
                        state.f.getClass();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final w0h N(View view, w0h insets) {
        // Both kinds pad the view from insets.a.i(519) and return the same insets object they
        // received.
        switch (this.kind) {
            case 26:
                // read only to initialize the activity class
                int i = BaseViewDataBindingActivity.NO_LAYOUT_ID;
                view.getClass();
                nn7 insetsImpl = insets.a.i(519);
                insetsImpl.getClass();
                // Replaces all four paddings, so padding set elsewhere on this view is overwritten
                // on each call.
                view.setPadding(insetsImpl.a, insetsImpl.b, insetsImpl.c, insetsImpl.d);
                return insets;
            default:
                view.getClass();
                nn7 insetsImpl2 = insets.a.i(519);
                insetsImpl2.getClass();
                view.setPadding(insetsImpl2.a, insetsImpl2.b, insetsImpl2.c, insetsImpl2.d);
                return insets;
        }
    }

    /**
     * Each cast helper throws ClassCastException for an object of another type and returns null
     * for null.
     */
    public static ColorSpace log10(Object obj) {
        return (ColorSpace) obj;
    }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        return (AnimatedImageDrawable) obj;
    }

    public static boolean isAnimatedImageDrawable(Object obj) {
        return obj instanceof AnimatedImageDrawable;
    }

    public static void setPropertyIfNotNull(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static AutofillId getColor(Object obj) {
        return (AutofillId) obj;
    }

    /**
     * Each throw helper has a void return type but never returns normally.
     */
    public static void throwEmptyReflection() {
        throw new UnsupportedOperationException();
    }

    public static CameraCharacteristics.Key getFlashTorchStrengthMaxLevelKey() {
        return CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL;
    }

    public static AudioDescriptor wrapBidi(Object obj) {
        return (AudioDescriptor) obj;
    }

    public static AudioFocusRequest asAudioFocusRequest(Object obj) {
        return (AudioFocusRequest) obj;
    }

    /**
     * Joins str, obj and obj2 with no separator; e.g. ("x=", 1, 2) gives the message "x=12", and a
     * null argument appears as null.
     */
    public static void uninitialized(String str, Object obj, Object obj2) {
        StringBuilder si = new StringBuilder(str);
        si.append(obj);
        si.append(obj2);
        throw new IllegalStateException(si.toString());
    }

    public static void throwIllegalSchema(String str) {
        throw new IllegalSchemaException(str);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
