/*
 * A protobuf-lite style message holding a timestamp, title, label, duration and score, with
 * presence bits kept in bitField0_. A shared default instance is created and registered with
 * ProtoBuilderParent in the static initializer. newBuilder and the builder and default cases of
 * dynamicMethod all derive from that instance. Setters set a presence bit, and clear methods reset
 * the bit together with the value.
 */
package unnamed;

import java.util.Objects;

public final class MetricsRecord extends ProtoBuilderParent {
    /**
     * Built and registered when the class is loaded, so newBuilder, clearLabel and dynamicMethod
     * can rely on it.
     */
    private static final MetricsRecord DEFAULT_INSTANCE;
    private double score_;
    private long timestampMicros_;
    /**
     * Presence bits: 0x1 timestamp, 0x2 title, 0x4 label, 0x8 duration, 0x20 score. For example,
     * after setTimestampMicros and setScore the field holds 0x21.
     */
    private int bitField0_;
    private long durationMicros_;
    private float floatValue_;
    private String label_ = "";
    private String title_ = "";

    static {
        MetricsRecord metricsRecord = new MetricsRecord();
        DEFAULT_INSTANCE = metricsRecord;
        ProtoBuilderParent.registerDefaultInstance(MetricsRecord.class, metricsRecord);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public final boolean hasScore() {
        return (this.bitField0_ & 0x20) != 0;
    }

    public final double getScore() {
        return this.score_;
    }

    public final void setTimestampMicros(long value) {
        this.bitField0_ |= 1;
        this.timestampMicros_ = value;
    }

    public final void setTitle(String value) {
        // A null title throws NullPointerException before the bit or field changes, which leaves
        // the message untouched.
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.title_ = value;
    }

    public final void setLabel(String value) {
        this.bitField0_ |= 4;
        this.label_ = value;
    }

    public final void clearLabel() {
        this.bitField0_ &= ~4;
        // Copies the label back from the default instance rather than using a literal, so it stays
        // equal to the default's value.
        this.label_ = DEFAULT_INSTANCE.label_;
    }

    public final void setDurationMicros(long value) {
        this.bitField0_ |= 8;
        this.durationMicros_ = value;
    }

    public final void clearDurationMicros() {
        this.bitField0_ &= ~8;
        // Resets the duration to 0, which matches an unset long, so hasDurationMicros gives false
        // and getDurationMicros gives 0.
        this.durationMicros_ = 0L;
    }

    public final void setScore(double value) {
        this.bitField0_ |= 0x20;
        this.score_ = value;
    }

    public final void clearScore() {
        this.bitField0_ &= ~0x20;
        this.score_ = 0.0;
    }

    // Operations not handled here yield null.
    @Override
    public final Object dynamicMethod(int i) {
        // Codes are offset by one. For example, i = 3 reaches case 2 and builds the layout, 4 a
        // fresh instance, 5 a builder, 6 the default instance, and 7 the parser. i = 1 or 2 falls
        // to default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                // The layout array holds seven entries and pairs them with the default instance.
                return new MessageLayout(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MetricsRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.createParser(MetricsRecord.class);
            default:
                return null;
        }
    }

    public final boolean hasTimestampMicros() {
        return (this.bitField0_ & 1) != 0;
    }

    public final long getTimestampMicros() {
        return this.timestampMicros_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasDurationMicros() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long getDurationMicros() {
        return this.durationMicros_;
    }
}
