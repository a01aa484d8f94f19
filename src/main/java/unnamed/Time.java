/*
 * Value type for a time in milliseconds that also stores microseconds and whole seconds; equality,
 * hashing and text use millis alone.
 */
package unnamed;

/**
 * 以毫秒数为基准的时间，精度可到毫秒
 *
 * @property millis 毫秒数
 */
@SerialModel
public final class Time {
  public static final TimeCompanion Companion = new TimeCompanion();
  /**
   * 毫秒数
   */
  public final long millis;
  /**
   * 微秒数
   */
  public final long micros;
  /**
   * 秒数
   */
  public final long seconds;

  public Time(long millis) {
    this.millis = millis;
    this.micros = millis * 1000L;
    // Integer division truncates toward zero: 1500 ms gives 1,500,000 µs and 1 s, and -1500 ms
    // gives -1 s.
    this.seconds = millis / 1000;
  }

  // 反序列化使用：seenMask 的各位标记对应字段是否存在
  public Time(long millis, long micros, int seenMask, long seconds) {
    // Bit 0 marks millis as present and is required. Bits 1 and 2 select the stored micros and
    // seconds; when a bit is clear, that value is derived from millis as in the one-argument
    // constructor.
    if ((seenMask & 1) == 0) {
      ProtoValidation.throwMissingFields(seenMask, 1, TimeSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.millis = millis;
    if ((seenMask & 2) == 0) {
      this.micros = millis * 1000L;
    } else {
      this.micros = micros;
    }
    if ((seenMask & 4) == 0) {
      this.seconds = millis / 1000;
    } else {
      this.seconds = seconds;
    }
  }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Time) && this.millis == ((Time) obj).millis);
    }

    @Override
    public final int hashCode() {
      return Long.hashCode(this.millis);
    }

  @Override
  public final String toString() {
      return "Time(ms=" + this.millis + ")";
  }
}
