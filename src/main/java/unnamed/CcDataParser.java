/*
 * Turns the descriptor bytes of a sample into caption track formats. parseCaptions walks
 * tag-length-body records, and for the caption-service descriptor it builds one TrackFormat per
 * listed service; without that descriptor it returns the list given at construction. toOutput
 * ignores its argument and returns an immutable copy of that same default list.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CcDataParser implements Controller {

    public final List defaultFormats;

    /**
     * Both branches store the list as it is, so the type value has no effect.
     */
    public CcDataParser(List arrayList, byte type) {
        switch (type) {
            case 1:
                this.defaultFormats = (List) arrayList;
                return;
            default:
                this.defaultFormats = arrayList;
                return;
        }
    }

    public List parseCaptions(SampleData sampleData) {
        ParsableByteArray parsableByteArray = new ParsableByteArray(sampleData.bytes);
        List formats = this.defaultFormats;
        while (parsableByteArray.bytesLeft() > 0) {
            int tag = parsableByteArray.readUnsignedByte();
            int length = parsableByteArray.readUnsignedByte();
            // Marks the end of this record's body. setPosition below jumps there whatever was
            // read, so unknown tags are skipped and a partial parse does not misalign the next
            // record.
            int position = parsableByteArray.position + length;
            // Descriptor listing the caption services
            if (tag == 134) {
                ArrayList arrayList = new ArrayList<>();
                // A later service descriptor replaces the list built from an earlier one.
                formats = arrayList;
                // The service count is the low five bits, so it ranges from 0 to 31.
                int serviceCount = parsableByteArray.readUnsignedByte() & 0x1f;
                for (int i = 0; i < serviceCount; i++) {
                    String language = parsableByteArray.readString(3, StandardCharsets.UTF_8);
                    int flags = parsableByteArray.readUnsignedByte();
                    // The top flag bit picks CEA-708, whose service number is the low six bits;
                    // for example, flags 0x85 give service 5. CEA-608 services always get channel
                    // 1.
                    boolean isCea708 = (flags & 0x80) != 0;
                    int channel;
                    String mimeType;
                    if (isCea708) {
                        channel = flags & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte serviceFlags = (byte) parsableByteArray.readUnsignedByte();
                    parsableByteArray.skipBytes(1);
                    List initializationData;
                    if (isCea708) {
                        byte[] unused = ByteArrayConstants.DEFAULT;
                        // The 0x40 bit of the byte after the flags becomes one byte of
                        // initialization data: 1 when set, 0 when clear.
                        initializationData = Collections.singletonList(
                                (serviceFlags & 0x40) != 0 ? new byte[] {1} : new byte[] {0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.setMimeType(mimeType);
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initializationData = initializationData;
                    arrayList.add(new TrackFormat(formatBuilder));
                }
            }
            parsableByteArray.setPosition(position);
        }
        // When no service descriptor was found, this returns the default list itself, not a copy.
        return formats;
    }

    @Override // unnamed.Controller
    public Object toOutput(DeferredResult deferredResult) {
        ArrayList list = new ArrayList<>();
        list.addAll(this.defaultFormats);
        return ImmutableCopies.copyOf(list);
    }
}
