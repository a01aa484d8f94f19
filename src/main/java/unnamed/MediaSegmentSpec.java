/*
 * Immutable snapshot of a MediaSegmentBuilder. The constructor copies every builder field, and
 * toBuilder copies them back into a fresh builder, so a spec is edited by round-tripping through a
 * builder.
 */
package unnamed;

public final class MediaSegmentSpec {
    public final int trackIndex;
    public final int groupIndex;
    public final long startTimeUs;
    public final long durationUs;
    public final long bufferedUs;
    public final long positionUs;
    public final androidx.media3.common.a_2 format;
    public final boolean isEnabled;
    public final SampleRange[] sampleRanges;
    public final int selectionReason;
    public final mi7 primaryMeta;
    public final mi7 secondaryMeta;
    public final boolean isSeekable;
    public final int flags;

    public MediaSegmentSpec(MediaSegmentBuilder builder) {

        this.trackIndex = builder.trackIndex;
        this.groupIndex = builder.groupIndex;
        this.startTimeUs = builder.startTimeUs;
        this.durationUs = builder.durationUs;
        this.bufferedUs = builder.bufferedUs;
        this.positionUs = builder.positionUs;
        // Builder fields are cast on copy, so a value of another type fails here with
        // ClassCastException.
        androidx.media3.common.a_2 format = (androidx.media3.common.a_2) builder.format;
        // getClass() forces a NullPointerException when the builder has no format.
        format.getClass();
        this.format = format;
        this.isEnabled = builder.isEnabled;
        // The sampleRanges array is stored by reference, so the spec and its builder share one
        // array.
        this.sampleRanges = (SampleRange[]) builder.sampleRanges;
        this.selectionReason = builder.selectionReason;
        this.primaryMeta = (mi7) builder.primaryMeta;
        this.secondaryMeta = (mi7) builder.secondaryMeta;
        this.isSeekable = builder.isSeekable;
        this.flags = builder.flags;
    }

    public MediaSegmentBuilder toBuilder() {
        MediaSegmentBuilder b = new MediaSegmentBuilder();
        b.trackIndex = trackIndex;
        b.groupIndex = groupIndex;
        b.startTimeUs = startTimeUs;
        b.durationUs = durationUs;
        b.bufferedUs = bufferedUs;
        b.positionUs = positionUs;
        b.format = format;
        b.isEnabled = isEnabled;
        // The same array goes to the new builder, so changes made through it are seen by this spec
        // too.
        b.sampleRanges = sampleRanges;
        b.selectionReason = selectionReason;
        b.primaryMeta = primaryMeta;
        b.secondaryMeta = secondaryMeta;
        b.isSeekable = isSeekable;
        b.flags = flags;
        return b;
    }
}
