/*
 * A single shared encoder that writes an exception record to a ValueWriter2 under five fixed field
 * names. The record must be a TypedElement that is also an ExceptionInfo, and any other object
 * fails at the casts with ClassCastException. type is read through TypedElement, and reason,
 * frames, causedBy and overflowCount through ExceptionInfo.
 */
package unnamed;

import java.io.IOException;

/** Encodes an exception record field by field. */
public final class ThrowableEncoder implements PlaceholderMarker {

  public static final ThrowableEncoder INSTANCE = new ThrowableEncoder();

  /**
   * The names are written in the order listed, and encode adds them in that same order.
   */
  public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
  public static final FieldDescriptor REASON_KEY = FieldDescriptor.of("reason");
  public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");
  public static final FieldDescriptor CAUSED_BY_KEY = FieldDescriptor.of("causedBy");
  public static final FieldDescriptor OVERFLOW_COUNT_KEY = FieldDescriptor.of("overflowCount");

  @Override
  public final void encode(Object Object, Object objectEncoderContext) throws IOException {
    TypedElement Throwable = (TypedElement) Object;
    ValueWriter2 ObjectEncoderContext = (ValueWriter2) objectEncoderContext;
    ObjectEncoderContext.add(TYPE_KEY, Throwable.getType());
    ExceptionInfo exceptionInfo = (ExceptionInfo) Throwable;
    String reason = exceptionInfo.reason;
    ObjectEncoderContext.add(REASON_KEY, reason);
    ObjectEncoderContext.add(FRAMES_KEY, exceptionInfo.frames);
    ObjectEncoderContext.add(CAUSED_BY_KEY, exceptionInfo.causedBy);
    // overflowCount is the only field written through addInt. The other four go through the
    // general add.
    ObjectEncoderContext.addInt(OVERFLOW_COUNT_KEY, exceptionInfo.overflowCount);
  }
}
