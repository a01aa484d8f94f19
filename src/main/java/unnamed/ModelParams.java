/*
 * A protobuf-lite message with a repeated float field values (number 1) and a string field
 * modelSignature (number 2). The j dispatcher answers the runtime's requests by method ordinal:
 * the memoized-initialized status, schema info, new instances, builders, the shared default
 * instance and a lazily created parser. The default instance is registered with the runtime at
 * class load and newBuilder derives builders from it. The accessors read the backing float list,
 * or swap in a private mutable copy before growing it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ModelParams extends com.google.android.icing.protobuf.c {

    @Override
    public final Object j(int method) {
        switch (ProtoMethods.methodOrdinal(method)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "values_",
                        "modelSignature_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ModelParams();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the class creates the parser once; because PARSER is
                // volatile, the published instance is visible to other threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModelParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new ProtoInitializer();
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any other ordinal is unsupported.
                Failures.unsupportedOperation();
                return null;
            }
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    private static final ModelParams DEFAULT_INSTANCE;

    static {
        // The default instance is built before it is registered, so the registration and
        // newBuilder see a fully set-up object.
        DEFAULT_INSTANCE = new ModelParams();
        com.google.android.icing.protobuf.c.u(
                ModelParams.class, DEFAULT_INSTANCE);
    }

    public final int getValuesCount() {
        return values_.size();
    }

    public final float getValues(int index) {
        FloatArrayList values = (FloatArrayList) this.values_;
        // The index is checked against the list size before the raw array is read, because the
        // array can be longer than the size.
        values.ensureIndexInRange(index);
        return values.array[index];
    }

    public static final int VALUES_FIELD_NUMBER = 1;
    private int bitField0_;
    private int valuesMemoizedSerializedSize = -1;
    /**
     * Starts as the shared empty list; addValues swaps in a private copy before the first write.
     */
    private ExtendedListener values_ =
            FloatArrayList.EMPTY;

    public final void addValues(float value) {
        List values = this.values_;
        // A list that is not mutable, such as the shared empty one, is copied first; capacity is
        // 10 from empty, otherwise double the size, so 3 values grow to an array of 6.
        if (!((AbstractProtoList) values).isMutable) {
            int size = values.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size * 2;
            }
            FloatArrayList list = (FloatArrayList) values;
            if (capacity < list.size) {
                ListFailures.illegalCapacity();
                return;
            }
            values = this.values_ = new FloatArrayList(Arrays.copyOf(list.array, capacity), list.size, true);
        }
        ((FloatArrayList) values).addFloat(value);
    }

    public final String getModelSignature() {
        return modelSignature_;
    }

    public final void setModelSignature(String value) {
        // getClass() throws NullPointerException for a null value before any field changes; the
        // bit then records that the signature was set.
        value.getClass();
        bitField0_ |= 1;
        this.modelSignature_ = value;
    }

    public static final int MODEL_SIGNATURE_FIELD_NUMBER = 2;
    private String modelSignature_ = "";

    private static volatile MessageParser
            PARSER;
}
