/*
 * Immutable lookup key built from an int tag, a byte array and a start/end pair. Equality and
 * hashing use all four fields and compare the whole array's contents, not only the start..end
 * slice. So two keys with equal ranges over arrays that differ anywhere are unequal.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey2 {
  public final int tag;
  public final byte[] bytes;
  public final int start;
  public final int end;

  public ByteArrayKey2(int tag, int start, int end, byte[] bytes) {
    this.tag = tag;
    this.bytes = bytes;
    this.start = start;
    this.end = end;
  }

  @Override
	public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    final ByteArrayKey2 key = (ByteArrayKey2) obj;

    return tag == key.tag
        && start == key.start
        && end == key.end
        && Arrays.equals(bytes, key.bytes);
  }

  @Override
	public final int hashCode() {
    int result = tag;
    result = 31 * result + Arrays.hashCode(bytes);
    result = 31 * result + start;
    result = 31 * result + end;
    return result;
  }
}
