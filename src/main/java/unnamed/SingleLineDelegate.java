package unnamed;

/**
 * A {@link PayloadWriter} that writes through the base writer when {@code singleLine} is set and
 * otherwise appends directly to the buffer.
 */
public final class SingleLineDelegate extends PayloadWriter {
  public final boolean singleLine;

  public SingleLineDelegate(TaggedPayload textBuffer, boolean singleLine) {
    super(textBuffer, (byte) 3);
    this.singleLine = singleLine;
  }

  @Override
  public final void write(String content) {
    content.getClass();
    if (singleLine) {
      super.write(content);
    } else {
      ((TaggedPayload) pool).appendString(content);
    }
  }
}
