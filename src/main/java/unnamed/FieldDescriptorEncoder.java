/*
 * A singleton encoder whose static setup builds nested tag descriptors and whose encode method
 * never returns normally.
 */
package unnamed;

public final class FieldDescriptorEncoder implements PlaceholderMarker {
   public static final FieldDescriptorEncoder INSTANCE = new FieldDescriptorEncoder();

   // Builds the nested tag descriptors 1 to 5 for the encoded fields.
   static {
      Class<ProtoTag> firstType = ProtoTag.class;
      Class<ProtoTag> secondType = ProtoTag.class;
      Class<ProtoTag> thirdType = ProtoTag.class;
      Class<ProtoTag> fourthType = ProtoTag.class;
      // The innermost descriptor is ProtoTagImpl(1); each annotate and tag pair wraps it with the
      // next tag outward, from 2 to 5.
      DescriptorBuilder.build(DescriptorBuilder.annotate(ProtoTag.class,
            DescriptorBuilder.tag(DescriptorBuilder.annotate(fourthType, DescriptorBuilder.tag(DescriptorBuilder.annotate(thirdType, DescriptorBuilder.tag(DescriptorBuilder.annotate(secondType, DescriptorBuilder.tag(DescriptorBuilder.annotate(firstType, new ProtoTagImpl(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value reaches a throw of a null reference, which Java raises as a
      // NullPointerException; any other value throws ClassCastException.
      if (value == null) {
         ValueWriter2 writer = (ValueWriter2) context;
         throw (RuntimeException) null;
      } else {
         throw new ClassCastException();
      }
   }
}
