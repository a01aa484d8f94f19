/*
 * kotlinx.serialization serializer for FaceMosaic, a structure with one required element, data,
 * handled by the route-data serializer. The static block builds the single INSTANCE and its
 * descriptor, and both serialize and deserialize use that descriptor.
 */
package unnamed;

import com.telsatec.facemosaic.page.edit.FaceMosaicRouteData;
import kotlinx.serialization.KSerializer;

public final class FaceMosaicSerializer implements SerializerBase {
    public static final FaceMosaicSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

   @Override
    public final Object deserialize(ValueReader decoder) {
      TypeDescriptor desc = descriptor;
      ChildAccessor reader = decoder.getChild(desc);
      boolean reading = true;
      int seen = 0;
      Object data = null;

      // Reads elements until decodeElementIndex returns -1, decoding index 0 into data, passing
      // any earlier value back in, and rejecting other indices. Input holding only data gives seen
      // 1, and empty input gives seen 0 with data null.
      while (true) {
         if (reading) {
            int index = reader.decodeElementIndex(desc);
            if (index != -1) {
               if (index == 0) {
                  seen |= 1;
                  data = reader.decodeSerializableElement(desc, 0, SerializerCompanion.routeDataSerializer, data);
                  continue;
               }

               Preconditions.unknownElement(index);
               return null;
            }

            reading = false;
            continue;
         }

         reader.endStructure(desc);
         return new FaceMosaic(seen, (FaceMosaicRouteData) data);
      }
   }

   @Override
    public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{SerializerCompanion.routeDataSerializer};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FaceMosaic mosaic = (FaceMosaic) value;
      TypeDescriptor desc = descriptor;
      ElementWriter writer = encoder.beginStructure(desc);
      writer.writeSerializable(desc, 0, SerializerCompanion.routeDataSerializer, mosaic.data);
      writer.endStructure(desc);
   }

   static {
      FaceMosaicSerializer serializer = new FaceMosaicSerializer();
      INSTANCE = serializer;
      // The element count of 1 matches the single addElement call, and false marks data as not
      // optional.
      SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.telsatec.facemosaic.page.edit.FaceMosaic", serializer, 1);
      classDescriptor.addElement("data", false);
      descriptor = classDescriptor;
   }
}
