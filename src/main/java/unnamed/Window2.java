/*
 * Mutable description of one playback window: its uid, its PlaybackItem, an optional
 * MeasurementSpec manifest, timing values and the range of period indexes it spans. A shared
 * DEFAULT_TIMELINE, built once in the static block with an empty Uri, fills in whenever no
 * timeline is given. set overwrites every field, putting start, default position and duration to
 * the sentinel -9223372036854775807L (Long.MIN_VALUE + 1) and the period data to zero, so one
 * instance can be reused. equals and hashCode cover the same fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Window2 {
    /**
     * A plain Object, so a uid equals this default only when it is the same object.
     */
    public static final Object DEFAULT_UID = new Object();
    public static final PlaybackItem DEFAULT_TIMELINE;
    public long windowStartTimeUs;
    public MeasurementSpec manifest;
    public boolean isLive;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public long presentationStartTimeMs;
    public long defaultPositionUs;
    public long durationUs;
    public long startPositionUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    public PlaybackItem timeline;
    public Object uid;

    static {
        FrameRateProbe frameRateProbe = new FrameRateProbe();
        new AppUtils4();
        List list = Collections.EMPTY_LIST;
        FixedList fixedList = FixedLists.EMPTY;
        ItemDefaults itemDefaults = ItemDefaults.DEFAULT;
        MeasurementSpecBuilder measurementSpecBuilder = new MeasurementSpecBuilder();
        PlaybackItemFlags playbackItemFlags = PlaybackItemFlags.DEFAULT;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is never null, so the item always gets a LocalItemConfig.
        LocalItemConfig localItemConfig = uri != null ? new LocalItemConfig(uri, null, null, list, null, itemDefaults, -9223372036854775807L) : null;
        DEFAULT_TIMELINE = new PlaybackItem("androidx.media3.common.Timeline", new ProbeSettings(frameRateProbe), localItemConfig, new MeasurementSpec(measurementSpecBuilder), ItemDetails.EMPTY, playbackItemFlags);
        ProtoMethods.intKeys(1, 2, 3, 4, 5);
        ProtoMethods.intKeys(6, 7, 8, 9, 10);
        Strings2.encodeKey(11);
        Strings2.encodeKey(12);
        Strings2.encodeKey(13);
        Strings2.encodeKey(14);
    }

    public Window2() {
        this.uid = Window2.DEFAULT_UID;
        this.timeline = Window2.DEFAULT_TIMELINE;
    }

    public final boolean hasManifest() {
        return this.manifest != null;
    }

    /**
     * A null timeline falls back to DEFAULT_TIMELINE; the manifest may be null, as hasManifest
     * reports.
     */
    public final void set(PlaybackItem timeline, boolean isDynamic, boolean isLive, MeasurementSpec measurementSpec, long presentationStartTimeMs, long windowStartTimeUs) {
        this.uid = Window2.DEFAULT_UID;
        this.timeline = timeline != null ? timeline : Window2.DEFAULT_TIMELINE;
        if (timeline != null) {
            LocalItemConfig localItemConfig = timeline.localConfig;
        }
        this.startPositionUs = -9223372036854775807L;
        this.defaultPositionUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.isDynamic = isDynamic;
        this.isLive = isLive;
        this.manifest = measurementSpec;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeUs = windowStartTimeUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.positionInFirstPeriodUs = 0L;
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, then compares every field, object fields through
        // Objects.equals so a null manifest equals only a null manifest.
        if (obj == null || !Window2.class.equals(obj.getClass())) {
            return false;
        }
        Window2 window2 = (Window2) obj;
        return Objects.equals(this.uid, window2.uid) && Objects.equals(this.timeline, window2.timeline) && Objects.equals(this.manifest, window2.manifest) && this.startPositionUs == window2.startPositionUs && this.defaultPositionUs == window2.defaultPositionUs && this.durationUs == window2.durationUs && this.isDynamic == window2.isDynamic && this.isLive == window2.isLive && this.isPlaceholder == window2.isPlaceholder && this.presentationStartTimeMs == window2.presentationStartTimeMs && this.windowStartTimeUs == window2.windowStartTimeUs && this.firstPeriodIndex == window2.firstPeriodIndex && this.lastPeriodIndex == window2.lastPeriodIndex && this.positionInFirstPeriodUs == window2.positionInFirstPeriodUs;
    }

    @Override
    public final int hashCode() {
        // Folds each field in the order equals compares them, with 31 as multiplier; each long is
        // mixed as its high half xor low half, as Long.hashCode does. uid and timeline are used
        // directly, relying on the constructor and set keeping them non-null.
        int hashCode = (this.uid.hashCode() + 217) * 31;
        PlaybackItem playbackItem = this.timeline;
        // 961 is 31 squared, so one extra step between timeline and manifest adds 0.
        int hashCode2 = (((hashCode + playbackItem.hashCode()) * 961) + (this.manifest == null ? 0 : this.manifest.hashCode())) * 31;
        long j = this.startPositionUs;
        int i = (hashCode2 + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.defaultPositionUs;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.durationUs;
        int i3 = (((((((i2 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isLive ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 31;
        long j4 = this.presentationStartTimeMs;
        int i4 = (i3 + ((int) (j4 ^ (j4 >>> 32)))) * 31;
        long j5 = this.windowStartTimeUs;
        int i5 = (((((i4 + ((int) (j5 ^ (j5 >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31;
        long j6 = this.positionInFirstPeriodUs;
        return i5 + ((int) (j6 ^ (j6 >>> 32)));
    }
}
