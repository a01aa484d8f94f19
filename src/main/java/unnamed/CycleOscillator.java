/*
 * Evaluates a periodic wave for one view attribute from a curve of wave parameters. Points go in
 * through addPoint and buildCurve sorts them into a KeyParams curve; getValue needs that curve, so
 * buildCurve must run first. Each getValue call evaluates the curve at a progress value and
 * advances lastPhase by the time since startTime. It saves that phase in the ViewCache under the
 * view and variableName, and returns scratch[0] times the wave plus scratch[2].
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CycleOscillator {
    public boolean finished;
    public float lastPhase;
    public KeyParams curve;
    public int pointCount;
    public String variableName;
    public long startTime;
    public float[] scratch;
    public int waveShape = 0;
    /**
     * At most ten points fit; each row holds value, period and offset in the order addPoint writes
     * them.
     */
    public final int[] positions = new int[10];
    public final float[][] values = new float[10][3];

    public CycleOscillator() {
        scratch = new float[3];
        finished = false;
        lastPhase = Float.NaN;
    }

    /**
     * One phase unit is a full cycle, which is 2π radians for sine and cosine. At phase 0.25, case
     * 3 gives (1.5 % 2) - 1 = 0.5, case 4 gives -0.5, case 6 gives 1 and sine gives 1.
     */
    public final float waveValue(float phase) {
        float sign;
        switch (waveShape) {
            case 1:
                sign = Math.signum(6.2831855f * phase);
                return sign;
            case 2:
                sign = 1.0f - Math.abs(phase);
                return sign;
            case 3:
                sign = (((phase * 2.0f) + 1.0f) % 2.0f) - 1.0f;
                return sign;
            case 4:
                sign = 1.0f - (((phase * 2.0f) + 1.0f) % 2.0f);
                return sign;
            case 5:
                sign = (float) Math.cos(phase * 6.2831855f);
                return sign;
            case 6:
                float x = 1.0f - Math.abs(((phase * 4.0f) % 4.0f) - 2.0f);
                sign = 1.0f - (x * x);
                return sign;
            default:
                sign = (float) Math.sin(phase * 6.2831855f);
                return sign;
        }
    }

    public final float getValue(float phase, long time, ViewCache viewCache, View view) {
        this.curve.evaluate(phase, this.scratch);
        float f = this.scratch[1];
        int compare = f != 0.0f ? f > 0.0f ? 1 : -1 : 0;
        // A zero scratch[1] returns only the offset in scratch[2] and leaves the phase, startTime
        // and cache untouched.
        if (compare == 0) {
            this.finished = false;
            return this.scratch[2];
        }
        // The first moving call seeds the phase from viewCache.lookup for this view and name; a
        // NaN result there means 0.
        if (Float.isNaN(this.lastPhase)) {
            this.lastPhase = viewCache.lookup(view, this.variableName);
            if (Float.isNaN(this.lastPhase)) {
                this.lastPhase = 0.0f;
            }
        }
        // Elapsed nanoseconds become seconds, are scaled by scratch[1] and added, then wrapped by
        // % 1. Example: lastPhase 0.25, 250,000,000 ns elapsed and scratch[1] of 2 give 0.25 + 0.5
        // = 0.75.
        this.lastPhase = (float) ((((time - this.startTime) * 1.0E-9d * this.scratch[1]) + this.lastPhase) % 1.0d);
        // Remember the current phase for this view and attribute
        String name = this.variableName;
        HashMap cache = viewCache.cache;
        if (!cache.containsKey(view)) {
            HashMap map = new HashMap<>();
            map.put(name, new float[]{this.lastPhase});
            cache.put(view, map);
        } else {
            HashMap map = (HashMap) cache.get(view);
            if (map == null) {
                map = new HashMap<>();
            }
            if (!map.containsKey(name)) {
                map.put(name, new float[]{this.lastPhase});
                cache.put(view, map);
            } else {
                float[] stored = (float[]) map.get(name);
                if (stored == null) {
                    stored = new float[0];
                }
                if (stored.length <= 0) {
                    stored = Arrays.copyOf(stored, 1);
                }
                stored[0] = this.lastPhase;
                map.put(name, stored);
            }
        }
        this.startTime = time;
        // Example: sine shape, phase 0.25, scratch[0] of 2 and scratch[2] of 0.5 give 1 × 2 + 0.5
        // = 2.5.
        float waveValue = (waveValue(this.lastPhase) * this.scratch[0]) + this.scratch[2];
        // compare is nonzero on this path, so finished becomes true.
        this.finished = (this.scratch[0] == 0.0f && compare == 0) ? false : true;
        return waveValue;
    }

    /**
     * An eleventh point overflows the fixed arrays. waveShape keeps the largest shape seen, so one
     * shape applies to the whole wave.
     */
    public void addPoint(int position, float value, float period, float offset, int shape) {
        this.positions[this.pointCount] = position;
        this.values[this.pointCount][0] = value;
        this.values[this.pointCount][1] = period;
        this.values[this.pointCount][2] = offset;
        this.waveShape = Math.max(this.waveShape, shape);
        this.pointCount++;
    }

    public boolean isFinished(float pathProgress, long t, ViewCache viewCache, View view) {
        return this.finished;
    }

    /**
     * Positions are scaled by 0.01 into curve times, so 100 becomes 1.0. With no points an error
     * is printed and curve is left as it was.
     */
    public void buildCurve(int keyType) {
        if (this.pointCount == 0) {
            System.err.println("Error no points added to " + this.variableName);
            return;
        }
        final int[] keys = this.positions;
        final float[][] data = this.values;
        // Iterative quicksort of the points by position
        final int[] stack = new int[keys.length + 10];
        stack[0] = this.pointCount - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            top--;
            final int begin = stack[top];
            top--;
            final int end = stack[top];
            if (begin < end) {
                // The last key is the pivot. Value rows are swapped along with their keys, so each
                // row stays paired with its position.
                final int partition = keys[end];
                int i = begin;
                for (int j = i; j < end; j++) {
                    if (keys[j] <= partition) {
                        final int k = keys[i];
                        keys[i] = keys[j];
                        keys[j] = k;
                        final float[] l = data[i];
                        data[i] = data[j];
                        data[j] = l;
                        i++;
                    }
                }
                final int n = keys[i];
                keys[i] = keys[end];
                keys[end] = n;
                final float[] m = data[i];
                data[i] = data[end];
                data[end] = m;
                stack[top] = i - 1;
                stack[top + 1] = begin;
                stack[top + 2] = end;
                stack[top + 3] = i + 1;
                top += 4;
            }
        }
        int distinct = 1;
        for (int i = 1; i < this.pointCount; i++) {
            if (keys[i] != keys[i - 1]) {
                distinct++;
            }
        }
        if (distinct == 0) {
            distinct = 1;
        }
        final double[] time = new double[distinct];
        final double[][] curveValues = new double[distinct][3];
        int j = 0;
        for (int i = 0; i < this.pointCount; i++) {
            // Only the first point of each run of equal positions is kept: positions 0, 50, 50
            // give times 0.0 and 0.5 and two rows.
            if (i <= 0 || keys[i] != keys[i - 1]) {
                time[j] = keys[i] * 0.01d;
                final double[] row = curveValues[j];
                final float[] point = data[i];
                row[0] = point[0];
                row[1] = point[1];
                row[2] = point[2];
                j++;
            }
        }
        curve = KeyParams.createCurve(keyType, time, curveValues);
    }

    @Override
    public final String toString() {
        String debugString = variableName;
        Format format = new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            debugString = ColorUtils.appendText(debugString, "[").append(positions[i]).append(" , ").append(format.format((Object) values[i])).append("] ").toString();
        }
        return debugString;
    }
}
