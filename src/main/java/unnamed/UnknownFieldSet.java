package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzua;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzvd;

import java.util.Arrays;

/**
 * {@code UnknownFieldSet} keeps fields of a protocol message in unparsed form, keyed by their tags.
 */
public final class UnknownFieldSet {
  /**
   * The number of elements in this set, or 0 if it is empty. This also serves as the number of
   * filled items in `tags` and `values`.
   */
  public int count;

  /**
   * The tag numbers of the values in this set.
   */
  public int[] tags;

  /**
   * The values in this set, stored in unparsed form as one of:
   *
   * <ul>
   *   <li>Long boxed
   *   <li>Integer boxed
   *   <li>ByteString3
   *   <li>UnknownFieldSet
   * </ul>
   */
  public Object[] values;

  /**
   * The cached serialized size, or -1 if it has not been computed yet.
   */
  public int memoizedSize = -1;

  public boolean mutable;
  public static final UnknownFieldSet EMPTY =
      new UnknownFieldSet(0, new int[0], new Object[0], false);

  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /** Creates a new unknown field set. */
  public static UnknownFieldSet newInstance() {
    return new UnknownFieldSet(0, new int[8], new Object[8], true);
  }

  /**
   * Appends a field to the {@code UnknownFieldSet}.
   *
   * <p>We assume that the contents of {@code tag} and {@code value} need not be checked; i.e., they
   * meet the requirements of valid proto field contents.
   */
  public void addField(int tag, Object value) {
    if (!mutable) {
      WindowCallbacks.throwUnsupported();
      return;
    }
    ensureCapacity(count + 1);
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  public void ensureCapacity(int minCapacity) {
    if (minCapacity > tags.length) {
      int newLength = count / 2 + count;
      if (newLength < minCapacity) {
        newLength = minCapacity;
      }
      if (newLength < 8) {
        newLength = 8;
      }
      tags = Arrays.copyOf(tags, newLength);
      values = Arrays.copyOf(values, newLength);
    }
  }

  /**
   * Serializes the unknown fields in this set and writes them to the given output.
   *
   * @param writer The output writer.
   * @throws zzua if there is I/O exception while writing to the output.
   */
  public void writeTo(FieldWriter writer) throws zzua {
    if (count == 0) {
      return;
    }
    for (int i = 0; i < count; ++i) {
      int tag = tags[i];
      Object value = values[i];
      int fieldNumber = tag >>> 3;
      switch (tag & 0x07) {
        case 0:
          ((WireWriter) writer.output).writeUInt64(fieldNumber, (long) value);
          break;
        case 5:
          ((WireWriter) writer.output).writeFixed32(fieldNumber, (int) value);
          break;
        case 1:
          ((WireWriter) writer.output).writeFixed64(fieldNumber, (long) value);
          break;
        case 2:
          ((WireWriter) writer.output).writeBytes(fieldNumber, (ByteString3) value);
          break;
        case 3:
          ((WireWriter) writer.output).writeTag(fieldNumber, 3);
          ((UnknownFieldSet) value).writeTo(writer);
          ((WireWriter) writer.output).writeTag(fieldNumber, 4);
          break;
        default:
          ErrorFormatter.report(new zzvd());
          return;
      }
    }
  }

  /**
   * Get the number of bytes required to encode this set.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; ++i) {
      int tag = tags[i];
      int fieldNumber = tag >>> 3;
      switch (tag & 0x07) {
        case 0:
          size += WireWriter.computeUInt32SizeNoTag(fieldNumber << 3)
              + WireWriter.computeUInt64SizeNoTag((long) values[i]);
          break;
        case 5:
          size += WireWriter.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
          break;
        case 1:
          size += WireWriter.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
          break;
        case 2:
          int tagSize = WireWriter.computeUInt32SizeNoTag(fieldNumber << 3);
          int length = ((ByteString3) values[i]).size();
          size = SizeMath.accumulate(length, length, tagSize, size);
          break;
        case 3:
          size += (WireWriter.computeUInt32SizeNoTag(fieldNumber << 3) * 2)
              + ((UnknownFieldSet) values[i]).getSerializedSize();
          break;
        default:
          Errors.raise(new zzvd());
          return 0;
      }
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !(obj instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet other = (UnknownFieldSet) obj;
    if (count != other.count) {
      return false;
    }
    int[] tags = this.tags;
    int[] otherTags = other.tags;
    for (int i = 0; i < count; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }
    Object[] values = this.values;
    Object[] otherValues = other.values;
    for (int i = 0; i < count; i++) {
      if (!values[i].equals(otherValues[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = count + 527;
    int[] tags = this.tags;
    int tagsHash = 17;
    for (int i = 0; i < count; i++) {
      tagsHash = tagsHash * 31 + tags[i];
    }
    int combined = HashMath.combine(result, 31, tagsHash, 31);
    Object[] values = this.values;
    int valuesHash = 17;
    for (int i = 0; i < count; i++) {
      valuesHash = valuesHash * 31 + values[i].hashCode();
    }
    return combined + valuesHash;
  }
}
