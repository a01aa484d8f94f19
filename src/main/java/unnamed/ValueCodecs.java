/*
 * Builds a static set of codec adapters once, when the class is initialized. Each ValueAdapter
 * pairs an encoder lambda and a decoder lambda with the same byte argument, 14. Each PairAdapter
 * takes only the two lambdas. Every lambda is created fresh here except those behind pairAdapter,
 * which come from shared constants. decodeOrFalse runs a decoder on a raw value that may be null
 * and falls back to FALSE.
 */
package unnamed;

/**
 * Being abstract with only static members, the class is never instantiated and serves only as a
 * holder.
 */
public abstract class ValueCodecs {
    public static final ValueAdapter stringAdapter;
    public static final ValueAdapter boolAdapter;
    public static final ValueAdapter intAdapter;
    public static final ValueAdapter longAdapter;
    public static final ValueAdapter floatAdapter;
    public static final ValueAdapter doubleAdapter;
    public static final ValueAdapter shortAdapter;
    public static final ValueAdapter byteAdapter;
    public static final ValueAdapter charAdapter;
    public static final ValueAdapter listAdapter;
    public static final ValueAdapter mapAdapter;
    public static final ValueAdapter setAdapter;
    public static final ValueAdapter arrayAdapter;
    public static final ValueAdapter enumAdapter;
    public static final ValueAdapter dateAdapter;

    /**
     * These fields use the two-argument PairAdapter constructor, so unlike the ValueAdapter fields
     * they get no byte argument.
     */
    public static final PairAdapter pairAdapter;
    public static final PairAdapter optionalAdapter;
    public static final PairAdapter nullableAdapter;
    public static final PairAdapter rangeAdapter;

    public static final ValueAdapter uriAdapter;
    public static final ValueAdapter urlAdapter;

    public static final PairAdapter durationAdapter;
    public static final PairAdapter sizeAdapter;
    public static final PairAdapter pointAdapter;

    public static final ValueAdapter colorAdapter;
    public static final ValueAdapter bitmapAdapter;
    public static final ValueAdapter fileAdapter;

    public static final PairAdapter streamAdapter;
    public static final PairAdapter bufferAdapter;
    public static final PairAdapter bundleAdapter;

    static {
        // This block runs once, on first use of any member, and builds every adapter eagerly in
        // the order written.
        new ValueAdapter(new EncoderLambdaSet((byte) 26), new DecoderLambdaSet((byte) 13), (byte) 14);
        stringAdapter = new ValueAdapter(new EncoderLambda((byte) 3), new DecoderLambdaSet((byte) 25), (byte) 14);
        boolAdapter = new ValueAdapter(new EncoderLambda((byte) 15), new DecoderLambda((byte) 7), (byte) 14);
        intAdapter = new ValueAdapter(new EncoderLambda((byte) 22), new DecoderLambda((byte) 9), (byte) 14);
        longAdapter = new ValueAdapter(new EncoderLambda((byte) 24), new DecoderLambda((byte) 10), (byte) 14);
        floatAdapter = new ValueAdapter(new EncoderLambda((byte) 1), new DecoderLambdaSet((byte) 22), (byte) 14);
        doubleAdapter = new ValueAdapter(new EncoderLambda((byte) 12), new DecoderLambda((byte) 3), (byte) 14);
        shortAdapter = new ValueAdapter(new EncoderLambda((byte) 23), new DecoderLambda((byte) 11), (byte) 14);
        byteAdapter = new ValueAdapter(new EncoderLambda((byte) 25), new DecoderLambda((byte) 12), (byte) 14);
        charAdapter = new ValueAdapter(new EncoderLambda((byte) 26), new DecoderLambdaSet((byte) 12), (byte) 14);
        listAdapter = new ValueAdapter(new EncoderLambdaSet((byte) 27), new DecoderLambdaSet((byte) 14), (byte) 14);
        mapAdapter = new ValueAdapter(new EncoderLambdaSet((byte) 28), new DecoderLambdaSet((byte) 15), (byte) 14);
        setAdapter = new ValueAdapter(new EncoderLambdaSet((byte) 29), new DecoderLambdaSet((byte) 16), (byte) 14);
        arrayAdapter = new ValueAdapter(new EncoderLambda((byte) 0), new DecoderLambdaSet((byte) 17), (byte) 14);
        enumAdapter = new ValueAdapter(new EncoderLambda((byte) 2), new DecoderLambdaSet((byte) 18), (byte) 14);
        new ValueAdapter(new EncoderLambda((byte) 4), new DecoderLambdaSet((byte) 19), (byte) 14);
        dateAdapter = new ValueAdapter(new EncoderLambda((byte) 5), new DecoderLambdaSet((byte) 20), (byte) 14);

        // Unlike the other adapters, this one reuses shared encoder and decoder constants instead
        // of creating new lambdas.
        pairAdapter = new PairAdapter(EncoderConstants.pairEncoder, DecoderConstants.pairDecoder);
        optionalAdapter = new PairAdapter(new EncoderLambda((byte) 6), new DecoderLambdaSet((byte) 21));
        nullableAdapter = new PairAdapter(new EncoderLambda((byte) 7), new DecoderLambdaSet((byte) 23));
        rangeAdapter = new PairAdapter(new EncoderLambda((byte) 8), new DecoderLambdaSet((byte) 24));

        uriAdapter = new ValueAdapter(new EncoderLambda((byte) 9), new DecoderLambdaSet((byte) 26), (byte) 14);
        urlAdapter = new ValueAdapter(new EncoderLambda((byte) 10), new DecoderLambdaSet((byte) 27), (byte) 14);

        durationAdapter = new PairAdapter(new EncoderLambda((byte) 11), new DecoderLambdaSet((byte) 28));
        sizeAdapter = new PairAdapter(new EncoderLambda((byte) 13), new DecoderLambdaSet((byte) 29));
        pointAdapter = new PairAdapter(new EncoderLambda((byte) 14), new DecoderLambda((byte) 0));

        colorAdapter = new ValueAdapter(new EncoderLambda((byte) 16), new DecoderLambda((byte) 1), (byte) 14);
        bitmapAdapter = new ValueAdapter(new EncoderLambda((byte) 17), new DecoderLambda((byte) 2), (byte) 14);
        fileAdapter = new ValueAdapter(new EncoderLambda((byte) 18), new DecoderLambda((byte) 4), (byte) 14);

        streamAdapter = new PairAdapter(new EncoderLambda((byte) 19), new DecoderLambda((byte) 5));
        bufferAdapter = new PairAdapter(new EncoderLambda((byte) 20), new DecoderLambda((byte) 6));
        bundleAdapter = new PairAdapter(new EncoderLambda((byte) 21), new DecoderLambda((byte) 8));
    }

    /**
     * Returns FALSE when value is null, without calling the codec, and also when the codec decodes
     * to null. A caller therefore cannot tell a decoded FALSE from a missing or failed result. The
     * decoder receives the reader first and then the value.
     */
    public static final Object decodeOrFalse(Object value, ValueReader codec, ValueInput reader) {
        if (value != null) {
            Object decoded = codec.decode(reader, value);
            if (decoded != null) {
                return decoded;
            }
        }
        return Boolean.FALSE;
    }
}
