/*
 * Combines a debug logger with separate static helpers for spans, hull points, byte reads and a
 * PNG error. forClass picks the backend by VM name. On Dalvik the instance stores the class's
 * simple name and debug writes through android Log; on any other VM it holds a java.util.logging
 * Logger and logs at FINE. The kind byte set in the constructor decides how debug casts target, so
 * the two must stay in step.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.ralbenex.lut.LutResourceException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DebugLogger {
    public static final Object lock = new Object();
    public static int logCount = 0;
    public static boolean enabled = false;
    public final byte kind;
    public final Object target;

    /**
     * Kind 1 stores a Logger named after target. Any other kind stores the name itself, which
     * debug then treats as a String.
     */
    public DebugLogger(String target, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = Logger.getLogger(target);
                return;
            default:
                this.target = target;
                return;
        }
    }

    /**
     * Removes spans of the same class whose start, end and flags match exactly, so the new span
     * replaces an identical one instead of stacking. Spans with other ranges or flags remain.
     */
    public static void setExclusiveSpan(SpannableStringBuilder builder, Object span, int i, int i1) {
        Object[] spans = builder.getSpans(i, i1, span.getClass());
        for (Object existing : spans) {
            if (builder.getSpanStart(existing) == i && builder.getSpanEnd(existing) == i1 && builder.getSpanFlags(existing) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, i, i1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Makes one pass over the points in the given order, and collinear points are popped as well.
     * For (0,0), (1,1), (2,0), the cross value at (2,0) is -2, so (1,1) is removed. Dropping the
     * final point then returns [(0,0)]. An empty input gives an empty list.
     */
    public static final List buildHullChain(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HullPoint point = (HullPoint) it.next();
            while (arrayList.size() >= 2) {
                HullPoint previous = (HullPoint) arrayList.get(arrayList.size() - 2);
                HullPoint last = (HullPoint) CollectionsKt.last(arrayList);
                // Pop the last point while it does not make a positive turn towards the new point
                if (!((point.y - previous.y) * (last.x - previous.x) - (point.x - previous.x) * (last.y - previous.y) <= 0.0d)) {
                    break;
                }
                arrayList.remove(arrayList.size() - 1);
            }
            arrayList.add(point);
        }
        return CollectionsKt.dropLast(arrayList, 1);
    }

    /**
     * Reads two bytes, low byte first, each masked with 255 to undo sign extension. For example,
     * bytes 0x34, 0x12 give 0x1234.
     */
    public static final int readUInt16LE(int i, byte[] bArr) {
        int low = bArr[i] & 255;
        return (bArr[i + 1] & 255) << 8 | low;
    }

    public static final long readUInt32LE(int i, byte[] bArr) {
        Iterator iterator = MiscUtils3.progressionIterator(0, 3, 1);
        long j = 0;
        while (((IntRangeIterator) iterator).hasMore) {
            int offset = ((IntValueIterator) iterator).nextInt();
            // The byte at offset n is shifted by 8n, so the byte at i ends up least significant.
            // The long result keeps values above 2^31 positive.
            j += (bArr[i + offset] & 0xffL) << (offset * 8);
        }
        return j;
    }

    public static final long readUInt32BE(int i, byte[] bArr) {
        Iterator iterator = MiscUtils3.progressionIterator(0, 3, 1);
        long j = 0;
        while (((IntRangeIterator) iterator).hasMore) {
            // Each byte is shifted in from the right, so the byte at i ends up most significant.
            j = (j << 8) | (bArr[((IntValueIterator) iterator).nextInt() + i] & 0xffL);
        }
        return j;
    }

    public static final void failUnsupportedPng() {
        throw new LutResourceException("Expected bounded RGB8 non-interlaced sRGB PNG");
    }

    public static DebugLogger forClass(Class cls) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new DebugLogger(cls.getSimpleName(), (byte) 0);
        }
        return new DebugLogger(cls.getSimpleName(), (byte) 1);
    }

    public final void debug(String msg) {
        switch (kind) {
            case 0: {
                // Logs under the fixed tag "isoparser", with the stored name prefixed to the
                // message.
                Log.d("isoparser", ((String) target) + ":" + msg);
                return;
            }
            default: {
                ((Logger) target).logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", msg);
                return;
            }
        }
    }
}
