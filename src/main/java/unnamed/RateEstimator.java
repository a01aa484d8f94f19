/*
 * Keeps a smoothed rate of change of value per unit of time. Each new slope is clamped into range
 * and weighted 0.2 against 0.8 for the old estimate. The estimate starts at the range's upper
 * bound. The sentinel -9223372036854775807L marks the absence of a previous sample. reset and
 * setMaxFrequency restart the estimate from the upper bound.
 */
package unnamed;

import android.util.Range;

public final class RateEstimator {
    public double estimate;
    public Range range;
    public long lastTime;
    public long lastValue;

    /**
     * Both kinds initialise identically: range [0,1], estimate 1 and no previous sample.
     */
    public RateEstimator(byte kind) {
        switch (kind) {
            case 1:
                this.range = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d));
                this.estimate = ((Double) this.range.getUpper()).doubleValue();
                this.lastTime = -9223372036854775807L;
                this.lastValue = -9223372036854775807L;
                return;
            default:
                this.range = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d));
                this.estimate = ((Double) this.range.getUpper()).doubleValue();
                this.lastTime = -9223372036854775807L;
                this.lastValue = -9223372036854775807L;
                return;
        }
    }

    /**
     * Rejects the sentinel for either argument. The slope is (value - lastValue) / (time -
     * lastTime) when a previous sample exists and time differs; otherwise the upper bound is used.
     * Negative slopes clamp to 0. Example with range [0,1] and estimate 1: sample (0,0) uses 1 and
     * keeps 1; sample (10,5) gives slope 0.5, so the estimate becomes 0.2*0.5 + 0.8*1 = 0.9.
     */
    public void addSample(long time, long value) {
        double d;
        androidx.media3.common.util.Assertions.checkState(time != -9223372036854775807L);
        androidx.media3.common.util.Assertions.checkState(value != -9223372036854775807L);
        long lastTime = this.lastTime;
        long lastValue;
        if (lastTime != -9223372036854775807L && (lastValue = this.lastValue) != -9223372036854775807L && time != lastTime) {
            d = (double) (value - lastValue) / (time - lastTime);
        } else {
            d = ((Double) this.range.getUpper()).doubleValue();
        }
        this.estimate = (((Double) this.range.clamp(Double.valueOf(d))).doubleValue() * 0.20000000298023224d) + (this.estimate * 0.800000011920929d);
        this.lastTime = time;
        this.lastValue = value;
    }

    /**
     * Same as addSample.
     */
    public void addSampleChecked(long time, long value) {
        double d;
        androidx.media3.common.util.Assertions.checkState(time != -9223372036854775807L);
        androidx.media3.common.util.Assertions.checkState(value != -9223372036854775807L);
        long lastTime = this.lastTime;
        long lastValue;
        if (lastTime != -9223372036854775807L && (lastValue = this.lastValue) != -9223372036854775807L && time != lastTime) {
            d = (double) (value - lastValue) / (time - lastTime);
        } else {
            d = ((Double) this.range.getUpper()).doubleValue();
        }
        this.estimate = (((Double) this.range.clamp(Double.valueOf(d))).doubleValue() * 0.20000000298023224d) + (this.estimate * 0.800000011920929d);
        this.lastTime = time;
        this.lastValue = value;
    }

    /**
     * Clears the previous sample so the next addSample blends in the upper bound.
     */
    public void reset() {
        this.estimate = ((Double) this.range.getUpper()).doubleValue();
        this.lastTime = -9223372036854775807L;
        this.lastValue = -9223372036854775807L;
    }

    public void resetState() {
        this.estimate = ((Double) this.range.getUpper()).doubleValue();
        this.lastTime = -9223372036854775807L;
        this.lastValue = -9223372036854775807L;
    }

    /**
     * The upper bound becomes 1/frequency; frequency 4 gives [0,0.25], and the estimate restarts
     * at 0.25. Zero or negative frequencies are rejected.
     */
    public void setMaxFrequency(float frequency) {
        androidx.media3.common.util.Assertions.checkState(frequency > 0.0f);
        this.range = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / frequency));
        reset();
    }

    public void setMaxFrequencyChecked(float frequency) {
        androidx.media3.common.util.Assertions.checkState(frequency > 0.0f);
        this.range = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / frequency));
        resetState();
    }
}
