/*
 * Builder for SettingsProto messages in protobuf style. bitField0 records which singular fields
 * are set and which repeated lists this builder owns as mutable copies. newBuilder fills in
 * defaults, mergeFrom folds in another message, buildPartial copies the fields into a new
 * SettingsProto with the message's own compact presence bits, and build also checks isInitialized.
 * Lists are shared with their source until the builder must append, when a private ArrayList is
 * made; buildPartial seals them as unmodifiable and clears their ownership bits, so later merges
 * copy again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class SettingsProtoBuilder extends ProtoExtendableBuilder {
    /**
     * Singular fields use bits 1, 2, 4, 8, 16, 64, 128, 2048, 4096, 8192, 4194304 and 8388608.
     * Bits 32, 256, 512, 1024 and 16384 through 2097152 mark lists this builder owns as mutable
     * ArrayLists.
     */
    public int bitField0;
    public int valueA;
    public int valueB;
    public int valueC;
    public ListHolder holderA;
    public int valueD;
    public List listA;
    public ListHolder holderB;
    public int valueE;
    public List listB;
    public List listC;
    public List listD;
    public SortOrder sortOrder;
    public int valueF;
    public int valueG;
    public List listE;
    public List listF;
    public List listG;
    public List listH;
    public List listI;
    public List listJ;
    public List listK;
    public List listL;
    public ArrayMessage arrayA;
    public ArrayMessage arrayB;

    /**
     * A fresh builder has no bits set. valueA and valueB start at 518 and 2054 without being
     * marked as set, message fields start at their DEFAULT_INSTANCE, and every list starts as the
     * shared immutable empty list. mergeFrom replaces or copies a list before appending to it, so
     * this shared list is never appended to.
     */
    public static SettingsProtoBuilder newBuilder() {
        SettingsProtoBuilder builder = new SettingsProtoBuilder();
        builder.valueA = 518;
        builder.valueB = 2054;
        ListHolder defaultListHolder = ListHolder.DEFAULT_INSTANCE;
        builder.holderA = defaultListHolder;
        builder.listA = Collections.EMPTY_LIST;
        builder.holderB = defaultListHolder;
        builder.listB = Collections.EMPTY_LIST;
        builder.listC = Collections.EMPTY_LIST;
        builder.listD = Collections.EMPTY_LIST;
        builder.sortOrder = SortOrder.DEFAULT_INSTANCE;
        builder.listE = Collections.EMPTY_LIST;
        builder.listF = Collections.EMPTY_LIST;
        builder.listG = Collections.EMPTY_LIST;
        builder.listH = Collections.EMPTY_LIST;
        builder.listI = Collections.EMPTY_LIST;
        builder.listJ = Collections.EMPTY_LIST;
        builder.listK = Collections.EMPTY_LIST;
        builder.listL = Collections.EMPTY_LIST;
        ArrayMessage defaultArrayMessage = ArrayMessage.DEFAULT_INSTANCE;
        builder.arrayA = defaultArrayMessage;
        builder.arrayB = defaultArrayMessage;
        return builder;
    }

    @Override
    public final ListKey build() {
        SettingsProto built = this.buildPartial();
        if (!built.isInitialized()) {
            throw new UninitializedMessageException();
        } else {
            return built;
        }
    }

    @Override
    public final ProtoBuilder withSession(ProtoReader session, ExtensionLookup ext) {
        try {
            SettingsProto unfinished = null;
            SettingsProto parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    SettingsProto.PARSER.getClass();
                    parsed = new SettingsProto(session, ext);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (SettingsProto) e.a;
                    throw e;
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }
                throw e;
            }
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            // Every throwable, including a parse exception, reaches the caller as it is rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoBuilder withOptions(ProtoMessage data) {
        this.mergeFrom((SettingsProto) data);
        return this;
    }

    @Override
    public final Object clone() {
        SettingsProtoBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    /**
     * Copies every field into a new SettingsProto and packs the builder's singular-field bits into
     * the message's denser layout, leaving out the list bits. For example, builder bits 1|64|2048
     * (valueA, holderB, sortOrder) become message bits 1|32|128. Values are copied whether they
     * are set or not; only the presence bits tell the two apart.
     */
    public final SettingsProto buildPartial() {
        SettingsProto result = new SettingsProto(this);
        int bitField = this.bitField0;
        // The mask starts from bit 1 directly because valueA sits at position 1 in both layouts.
        int i = 1;
        if ((bitField & 1) != 1) i = 0;
        result.valueA = this.valueA;
        if ((bitField & 2) == 2) i |= 2;
        result.valueB = this.valueB;
        if ((bitField & 4) == 4) i |= 4;
        result.valueC = this.valueC;
        if ((bitField & 8) == 8) i |= 8;
        result.holderA = this.holderA;
        if ((bitField & 16) == 16) i |= 16;
        result.valueD = this.valueD;
        // Sealing an owned list and clearing its bit hands the same list to the message. The
        // builder must then copy before its next append, so later merges cannot change the built
        // message. Every list below follows this pattern.
        if ((bitField & 32) == 32) {
            this.listA = Collections.unmodifiableList(this.listA);
            this.bitField0 &= -33;
        }
        result.listA = this.listA;
        // holderB moves from builder bit 64 to message bit 32; the later fields shift in the same
        // way.
        if ((bitField & 64) == 64) i |= 32;
        result.holderB = this.holderB;
        if ((bitField & 128) == 128) i |= 64;
        result.valueE = this.valueE;
        if ((this.bitField0 & 256) == 256) {
            this.listB = Collections.unmodifiableList(this.listB);
            this.bitField0 &= -257;
        }
        result.listB = this.listB;
        if ((this.bitField0 & 512) == 512) {
            this.listC = Collections.unmodifiableList(this.listC);
            this.bitField0 &= -513;
        }
        result.listC = this.listC;
        if ((this.bitField0 & 1024) == 1024) {
            this.listD = Collections.unmodifiableList(this.listD);
            this.bitField0 &= -1025;
        }
        result.listD = this.listD;
        if ((bitField & 2048) == 2048) i |= 128;
        result.sortOrder = this.sortOrder;
        if ((bitField & 4096) == 4096) i |= 256;
        result.valueF = this.valueF;
        if ((bitField & 8192) == 8192) i |= 512;
        result.valueG = this.valueG;
        if ((this.bitField0 & 16384) == 16384) {
            this.listE = Collections.unmodifiableList(this.listE);
            this.bitField0 &= -16385;
        }
        result.listE = this.listE;
        if ((this.bitField0 & 32768) == 32768) {
            this.listF = Collections.unmodifiableList(this.listF);
            this.bitField0 &= -32769;
        }
        result.listF = this.listF;
        if ((this.bitField0 & 65536) == 65536) {
            this.listG = Collections.unmodifiableList(this.listG);
            this.bitField0 &= -65537;
        }
        result.listG = this.listG;
        if ((this.bitField0 & 131072) == 131072) {
            this.listH = Collections.unmodifiableList(this.listH);
            this.bitField0 &= -131073;
        }
        result.listH = this.listH;
        if ((this.bitField0 & 262144) == 262144) {
            this.listI = Collections.unmodifiableList(this.listI);
            this.bitField0 &= -262145;
        }
        result.listI = this.listI;
        if ((this.bitField0 & 524288) == 524288) {
            this.listJ = Collections.unmodifiableList(this.listJ);
            this.bitField0 &= -524289;
        }
        result.listJ = this.listJ;
        if ((this.bitField0 & 1048576) == 1048576) {
            this.listK = Collections.unmodifiableList(this.listK);
            this.bitField0 &= -1048577;
        }
        result.listK = this.listK;
        if ((this.bitField0 & 2097152) == 2097152) {
            this.listL = Collections.unmodifiableList(this.listL);
            this.bitField0 &= -2097153;
        }
        result.listL = this.listL;
        if ((bitField & 4194304) == 4194304) i |= 1024;
        result.arrayA = this.arrayA;
        if ((bitField & 8388608) == 8388608) i |= 2048;
        result.arrayB = this.arrayB;
        // Only the computed presence bits are stored. The builder keeps its own singular bits, so
        // it stays usable after buildPartial.
        result.bitField0 = i;
        return result;
    }

    /**
     * Folds other into this builder. Scalars set in other overwrite, a present sub-message is
     * merged into an existing non-default one, and non-empty lists are appended. Bits are read
     * from other in the message layout and written in the builder layout. Merging the default
     * instance does nothing, including for extensions and unknown fields.
     */
    public final void mergeFrom(SettingsProto other) {
        if (other == SettingsProto.DEFAULT_INSTANCE) return;
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.valueA = other.valueA;
        }

        if ((other.bitField0 & 2) == 2) {
            this.bitField0 |= 2;
            this.valueB = other.valueB;
        }

        if ((other.bitField0 & 4) == 4) {
            this.bitField0 |= 4;
            this.valueC = other.valueC;
        }

        // A holderA that is already set and not the default is merged field by field through a
        // ListHolder builder; otherwise other's holder replaces it. Either way, bit 8 ends up set.
        if ((other.bitField0 & 8) == 8) {
            ListHolder holder = other.holderA;
            int bitField = this.bitField0;
            if ((bitField & 8) == 8) {
                ListHolder existing = this.holderA;
                if (existing != ListHolder.DEFAULT_INSTANCE) {
                    ListHolderBuilder builder = ListHolder.newBuilder(existing);
                    builder.mergeFrom(holder);
                    this.holderA = builder.buildPartial();
                }
                else {
                    this.holderA = holder;
                }
            } else {
                this.holderA = holder;
            }
            this.bitField0 |= 8;
        }

        if ((other.bitField0 & 16) == 16) {
            this.bitField0 |= 16;
            this.valueD = other.valueD;
        }

        // Lists ignore presence bits. An empty list here adopts other's list as it is; a non-empty
        // one is first copied into an owned ArrayList if it is not already owned, then appended
        // to. For example, [a] merged with [b, c] gives a new ArrayList [a, b, c] with bit 32 set.
        if (!other.listA.isEmpty()) {
            if (this.listA.isEmpty()) {
                this.listA = other.listA;
                // Clearing the bit records that the adopted list still belongs to other and must
                // be copied before any append.
                this.bitField0 &= -33;
            }
            else {
                if ((this.bitField0 & 32) != 32) {
                    this.listA = new ArrayList(this.listA);
                    this.bitField0 |= 32;
                }
                this.listA.addAll(other.listA);
            }
        }

        // Message bit 32 is holderB, which the builder stores at bit 64.
        if ((other.bitField0 & 32) == 32) {
            ListHolder holder = other.holderB;
            int bitField = this.bitField0;
            if ((bitField & 64) == 64) {
                ListHolder existing = this.holderB;
                if (existing != ListHolder.DEFAULT_INSTANCE) {
                    ListHolderBuilder builder = ListHolder.newBuilder(existing);
                    builder.mergeFrom(holder);
                    this.holderB = builder.buildPartial();
                }
                else {
                    this.holderB = holder;
                }
            } else {
                this.holderB = holder;
            }
            this.bitField0 |= 64;
        }

        // Message bit 64 is valueE, which the builder stores at bit 128.
        if ((other.bitField0 & 64) == 64) {
            this.bitField0 |= 128;
            this.valueE = other.valueE;
        }

        if (!other.listB.isEmpty()) {
            if (this.listB.isEmpty()) {
                this.listB = other.listB;
                this.bitField0 &= -257;
            }
            else {
                if ((this.bitField0 & 256) != 256) {
                    this.listB = new ArrayList(this.listB);
                    this.bitField0 |= 256;
                }
                this.listB.addAll(other.listB);
            }
        }

        if (!other.listC.isEmpty()) {
            if (this.listC.isEmpty()) {
                this.listC = other.listC;
                this.bitField0 &= -513;
            }
            else {
                if ((this.bitField0 & 512) != 512) {
                    this.listC = new ArrayList(this.listC);
                    this.bitField0 |= 512;
                }
                this.listC.addAll(other.listC);
            }
        }

        if (!other.listD.isEmpty()) {
            if (this.listD.isEmpty()) {
                this.listD = other.listD;
                this.bitField0 &= -1025;
            }
            else {
                if ((this.bitField0 & 1024) != 1024) {
                    this.listD = new ArrayList(this.listD);
                    this.bitField0 |= 1024;
                }
                this.listD.addAll(other.listD);
            }
        }

        // sortOrder is merged through a fresh builder that takes the existing value first and then
        // other's, so fields set in other win.
        if ((other.bitField0 & 128) == 128) {
            SortOrder holder = other.sortOrder;
            int bitField = this.bitField0;
            if ((bitField & 2048) == 2048) {
                SortOrder existing = this.sortOrder;
                if (existing != SortOrder.DEFAULT_INSTANCE) {
                    SortOrderBuilder builder = SortOrderBuilder.newBuilder();
                    builder.mergeFrom(existing);
                    builder.mergeFrom(holder);
                    this.sortOrder = builder.buildPartial();
                }
                else {
                    this.sortOrder = holder;
                }
            } else {
                this.sortOrder = holder;
            }
            this.bitField0 |= 2048;
        }

        // Message bits 256 and 512 map to builder bits 4096 and 8192.
        if ((other.bitField0 & 256) == 256) {
            this.bitField0 |= 4096;
            this.valueF = other.valueF;
        }

        if ((other.bitField0 & 512) == 512) {
            this.bitField0 |= 8192;
            this.valueG = other.valueG;
        }

        if (!other.listE.isEmpty()) {
            if (this.listE.isEmpty()) {
                this.listE = other.listE;
                this.bitField0 &= -16385;
            }
            else {
                if ((this.bitField0 & 16384) != 16384) {
                    this.listE = new ArrayList(this.listE);
                    this.bitField0 |= 16384;
                }
                this.listE.addAll(other.listE);
            }
        }

        if (!other.listF.isEmpty()) {
            if (this.listF.isEmpty()) {
                this.listF = other.listF;
                this.bitField0 &= -32769;
            }
            else {
                if ((this.bitField0 & 32768) != 32768) {
                    this.listF = new ArrayList(this.listF);
                    this.bitField0 |= 32768;
                }
                this.listF.addAll(other.listF);
            }
        }

        if (!other.listG.isEmpty()) {
            if (this.listG.isEmpty()) {
                this.listG = other.listG;
                this.bitField0 &= -65537;
            }
            else {
                if ((this.bitField0 & 65536) != 65536) {
                    this.listG = new ArrayList(this.listG);
                    this.bitField0 |= 65536;
                }
                this.listG.addAll(other.listG);
            }
        }

        if (!other.listH.isEmpty()) {
            if (this.listH.isEmpty()) {
                this.listH = other.listH;
                this.bitField0 &= -131073;
            }
            else {
                if ((this.bitField0 & 131072) != 131072) {
                    this.listH = new ArrayList(this.listH);
                    this.bitField0 |= 131072;
                }
                this.listH.addAll(other.listH);
            }
        }

        if (!other.listI.isEmpty()) {
            if (this.listI.isEmpty()) {
                this.listI = other.listI;
                this.bitField0 &= -262145;
            }
            else {
                if ((this.bitField0 & 262144) != 262144) {
                    this.listI = new ArrayList(this.listI);
                    this.bitField0 |= 262144;
                }
                this.listI.addAll(other.listI);
            }
        }

        if (!other.listJ.isEmpty()) {
            if (this.listJ.isEmpty()) {
                this.listJ = other.listJ;
                this.bitField0 &= -524289;
            }
            else {
                if ((this.bitField0 & 524288) != 524288) {
                    this.listJ = new ArrayList(this.listJ);
                    this.bitField0 |= 524288;
                }
                this.listJ.addAll(other.listJ);
            }
        }

        if (!other.listK.isEmpty()) {
            if (this.listK.isEmpty()) {
                this.listK = other.listK;
                this.bitField0 &= -1048577;
            }
            else {
                if ((this.bitField0 & 1048576) != 1048576) {
                    this.listK = new ArrayList(this.listK);
                    this.bitField0 |= 1048576;
                }
                this.listK.addAll(other.listK);
            }
        }

        if (!other.listL.isEmpty()) {
            if (this.listL.isEmpty()) {
                this.listL = other.listL;
                this.bitField0 &= -2097153;
            }
            else {
                if ((this.bitField0 & 2097152) != 2097152) {
                    this.listL = new ArrayList(this.listL);
                    this.bitField0 |= 2097152;
                }
                this.listL.addAll(other.listL);
            }
        }

        // arrayA and arrayB follow the same merge-or-replace rule, from message bits 1024 and 2048
        // to builder bits 4194304 and 8388608.
        if ((other.bitField0 & 1024) == 1024) {
            ArrayMessage holder = other.arrayA;
            int bitField = this.bitField0;
            if ((bitField & 4194304) == 4194304) {
                ArrayMessage existing = this.arrayA;
                if (existing != ArrayMessage.DEFAULT_INSTANCE) {
                    MessageBuilder4 builder = ArrayMessage.newBuilder(existing);
                    builder.mergeArrayMessage(holder);
                    this.arrayA = builder.buildArrayMessage();
                }
                else {
                    this.arrayA = holder;
                }
            } else {
                this.arrayA = holder;
            }
            this.bitField0 |= 4194304;
        }

        if ((other.bitField0 & 2048) == 2048) {
            ArrayMessage holder = other.arrayB;
            int bitField = this.bitField0;
            if ((bitField & 8388608) == 8388608) {
                ArrayMessage existing = this.arrayB;
                if (existing != ArrayMessage.DEFAULT_INSTANCE) {
                    MessageBuilder4 builder = ArrayMessage.newBuilder(existing);
                    builder.mergeArrayMessage(holder);
                    this.arrayB = builder.buildArrayMessage();
                } else {
                    this.arrayB = holder;
                }
            } else {
                this.arrayB = holder;
            }
            this.bitField0 |= 8388608;
        }

        // Extensions and unknown fields are merged last; other's unknown fields are concatenated
        // after this builder's.
        this.mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
