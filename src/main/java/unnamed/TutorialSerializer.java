/*
 * Serializes a Tutorial that has a single int element, blurAmbiguity, at index 0. serialize always
 * writes that element. deserialize reads element indices until -1 and builds the Tutorial with a
 * mask showing whether the element was present.
 */
package unnamed;

public final class TutorialSerializer implements SerializerBase {
    public static final TutorialSerializer INSTANCE = new TutorialSerializer();

    private static final TypeDescriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        // One child serializer, for the int at index 0, matching the descriptor's one element.
        return new ValueSerializer[]{IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        TypeDescriptor descriptor = TutorialSerializer.descriptor;
        ChildAccessor reader = decoder.getChild(descriptor);
        boolean reading = true;
        int blurAmbiguity = 0;
        int seenMask = 0;
        // Index -1 ends the loop and 0 reads the int. Any other index reports an unknown field and
        // returns null.
        while (reading) {
            int x = reader.decodeElementIndex(descriptor);
            if (x == -1) {
                reading = false;
            } else if (x == 0) {
                blurAmbiguity = reader.decodeIntElement(descriptor, 0);
                // Bit 0 records that the element was read. If it is absent, the Tutorial gets mask
                // 0 and value 0.
                seenMask = 1;
            } else {
                FieldErrors.unknownField(x);
                return null;
            }
        }
        // Closes the structure only after the loop ends normally.
        reader.endStructure(descriptor);
        return new Tutorial(seenMask, blurAmbiguity);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        Tutorial value = (Tutorial) obj;
        TypeDescriptor descriptor = TutorialSerializer.descriptor;
        CompositeEncoderOutput output = encoder.beginStructure(descriptor);
        // The value is written whether or not it was ever set.
        output.writeIndexed(0, value.blurAmbiguity, descriptor);
        output.endStructure(descriptor);
    }

    static {
        // The final argument, 1, is the element count and matches the single addElement call.
        SerialClassDescriptor tutorialSerializer = new SerialClassDescriptor("com.telsatec.facemosaic.page.tutorial.Tutorial", INSTANCE, 1);
        tutorialSerializer.addElement("blurAmbiguity", false);
        descriptor = tutorialSerializer;
    }
}
