/*
 * Orders result entries by comparing their keys through compareTo. Any two instances are equal,
 * and they share one hash code.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

// Orders entries by the natural order of their keys.
public final class NaturalResultOrdering extends OrderingBase implements Serializable {
  @Override public final int compare(Object left, Object right) {
    // Both arguments must be ResultEntry, or the casts throw ClassCastException.
    return ((ResultEntry) left).key.compareTo(((ResultEntry) right).key);
  }

  @Override
  public final boolean equals(Object object) {
    return object == this || object instanceof NaturalResultOrdering;
  }

  @Override public final int hashCode() {
    return Objects.hash(FunctionHolder.FUNCTION, OrderingHolder.INSTANCE);
  }

  @Override public final String toString() {
    String function = FunctionHolder.FUNCTION.toString();
    // Capacity 31 covers the 30-character prefix plus the closing parenthesis.
    return TextJoiner.concat(new StringBuilder(function.length() + 31), "Ordering.natural().onResultOf(", function, ")");
  }

  public NaturalResultOrdering() {
    super(0);
  }
}
