/*
 * Converts a FeedbackReport to and from a structure holding one boolean element named report. It
 * does so through a single shared instance whose descriptor is built once, at class load.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FeedBackSerializer implements SerializerBase {
    public static final FeedBackSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        FeedBackSerializer feedBackSerializer = new FeedBackSerializer();
        INSTANCE = feedBackSerializer;
        SerialClassDescriptor serialClassDescriptor = new SerialClassDescriptor("com.telsatec.facemosaic.page.feedback.FeedBack", feedBackSerializer, 1);
        serialClassDescriptor.addElement("report", false);
        descriptor = serialClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        ChildAccessor c = decoder.beginStructure(typeDescriptor);
        // i is a bit mask of the elements actually read. It becomes 1 once report is decoded and
        // stays 0 if the input omits it. It is passed to the report's constructor together with
        // the value.
        int i = 0;
        boolean z = true;
        boolean z2 = false;
        while (z) {
            int x = c.decodeElementIndex(typeDescriptor);
            // -1 signals that no elements remain. Any index other than 0 calls unknownIndex and
            // returns null without ending the structure.
            if (x == -1) {
                z = false;
            } else if (x == 0) {
                z2 = c.decodeBooleanElement(typeDescriptor, 0);
                i = 1;
            } else {
                SerializationChecks.unknownIndex(x);
                return null;
            }
        }
        c.endStructure(typeDescriptor);
        return new FeedbackReport(i, z2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeedbackReport feedbackReport = (FeedbackReport) obj;
        TypeDescriptor typeDescriptor = descriptor;
        ElementWriter c = encoder.beginStructure(typeDescriptor);
        // Element 0 is written every time, whatever its value.
        c.writeBoolean(typeDescriptor, 0, feedbackReport.report);
        c.endStructure(typeDescriptor);
    }
}
