/*
 * Wraps a long as a LabeledValueNode whose equality and hash code depend only on the number, so
 * two wrappers of 5 are equal and hash alike.
 */
package unnamed;

public final class LongWrapper extends LabeledValueNode {
  public final long value;

  public LongWrapper(long value) {
    this.value = value;
  }

  @Override
  public final Object value() {
    // Returned autoboxed as a Long.
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    return (this == obj)
        || ((obj instanceof LongWrapper) && (this.value == ((LongWrapper) obj).value));
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(value);
  }
}
