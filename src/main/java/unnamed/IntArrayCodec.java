/*
 * Encodes an int[] one element at a time through an IntValueSerializer. Decoding appends each
 * decoded int to a growable IntArrayBuilder, and the shared INSTANCE uses the plain int
 * serializer.
 */
package unnamed;

public final class IntArrayCodec extends CodecBase {
   public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntValueSerializer.INSTANCE);

   public IntArrayCodec(ValueSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int size(Object array) {
      int[] values = (int[]) array;
      return values.length;
   }

   @Override
   public final void readElement(ChildAccessor decoder, int index, Object builder) {
      IntArrayBuilder intBuilder = (IntArrayBuilder) builder;
      int value = decoder.decodeInt(this.elementCodec, index);
      // The write below stores at position and then advances it; the builder starts with 10 slots,
      // so the write relies on this call for room.
      BuilderHolder.ensureCapacity(intBuilder);
      intBuilder.buffer[intBuilder.position++] = value;
   }

   @Override
   public final BuilderHolder newBuilder() {
      int[] buffer = new int[10];
      IntArrayBuilder builder = new IntArrayBuilder();
      builder.buffer = buffer;
      builder.position = 0;
      return builder;
   }

   @Override
   public final void writeElements(ElementWriter encoder, Object content, int size) {
      int[] values = (int[]) content;

      // Writes size elements rather than values.length; a size larger than the array throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < size; ++i) {
         encoder.writeIndexed(i, values[i], this.elementCodec);
      }

   }
}
