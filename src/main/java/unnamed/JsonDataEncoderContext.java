/*
 * Writes an object graph as JSON through one Android JsonWriter. Named fields go through
 * encodeField, which writes the name and hands the value to encodeValue. encodeValue picks a form
 * from the runtime type and recurses for arrays, collections and maps. For other objects it tries
 * an object encoder (output wrapped in a JSON object), then a value encoder (bare value), then
 * enum handling, then the fallback encoder. Encoders receive this context and call its add methods
 * back, so nested objects are written by recursion through the same writer, and each begin call is
 * closed before encodeValue returns.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class JsonDataEncoderContext implements EncoderContext, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * Used for any non-enum object that has no registered encoder; its output is wrapped in a JSON
     * object.
     */
    public final Accessor fallbackEncoder;
    /**
     * When true, a null field or map value is left out entirely, name included; when false it is
     * written as name: null. Array and collection elements are not affected.
     */
    public final boolean skipNulls;
    public final boolean active;

    /**
     * Both maps are looked up by Class; values are cast to Accessor or ValueEncoder at lookup, so
     * an entry of another type fails there with ClassCastException.
     */
    public JsonDataEncoderContext(Writer writer, Map map, Map map2, Accessor accessor, boolean z) {
        active = true;
        jsonWriter = new JsonWriter(writer);
        objectEncoders = map;
        valueEncoders = map2;
        fallbackEncoder = accessor;
        skipNulls = z;
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean bl) throws IOException {
        ensureActive();
        jsonWriter.value(bl);
        return this;
    }

    @Override
    public final EncoderContext addBooleanField(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        // Typed field adders write the name and the primitive straight to the writer, bypassing
        // encodeValue and skipNulls because a primitive is never null; the int, double and long
        // versions follow the same steps.
        String string = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(string);
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final EncoderContext addIntField(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String string = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(string);
        ensureActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final EncoderContext addDoubleField(FieldDescriptor fieldDescriptor, double d) throws IOException {
        String string = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(string);
        ensureActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final EncoderContext addLongField(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String string = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(string);
        ensureActive();
        jsonWriter.value(j);
        return this;
    }

    public final JsonDataEncoderContext encodeValue(Object object) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        // Null elements of arrays and collections arrive here and become JSON null; null fields
        // and map values are handled earlier in encodeField.
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        } else if (object instanceof Number) {
            // Checked before the array and registry branches, so any Number, boxed or BigDecimal
            // alike, is written as a JSON number and never reaches an encoder lookup.
            jsonWriter.value((Number) object);
            return this;
        } else {
            if (object.getClass().isArray()) {
                // A byte[] becomes one Base64 string rather than an array of numbers; flag 2 is
                // Base64.NO_WRAP, so no line breaks are added. Example: bytes 1, 2, 3 give "AQID".
                if (object instanceof byte[]) {
                    byte[] byArray = (byte[]) object;
                    ensureActive();
                    jsonWriter.value(Base64.encodeToString(byArray, 2));
                    return this;
                }
                // Opened once for every non-byte array; each typed branch below ends at the single
                // endArray after them.
                jsonWriter.beginArray();
                if (object instanceof int[]) {
                    int[] intArray = (int[]) object;
                    int n = intArray.length;
                    int n2 = 0;
                    while (n2 < n) {
                        jsonWriter.value(intArray[n2]);
                        ++n2;
                    }
                } else if (object instanceof long[]) {
                    long[] longArray = (long[]) object;
                    int n = longArray.length;
                    int n3 = 0;
                    while (n3 < n) {
                        long l = longArray[n3];
                        ensureActive();
                        jsonWriter.value(l);
                        ++n3;
                    }
                } else if (object instanceof double[]) {
                    double[] doubleArray = (double[]) object;
                    int n = doubleArray.length;
                    int n4 = 0;
                    while (n4 < n) {
                        jsonWriter.value(doubleArray[n4]);
                        ++n4;
                    }
                } else if (object instanceof boolean[]) {
                    boolean[] booleanArray = (boolean[]) object;
                    int n = booleanArray.length;
                    int n5 = 0;
                    while (n5 < n) {
                        jsonWriter.value(booleanArray[n5]);
                        ++n5;
                    }
                } else if (object instanceof Number[]) {
                    Number[] numberArray = (Number[]) object;
                    int n = numberArray.length;
                    int n6 = 0;
                    while (n6 < n) {
                        encodeValue(numberArray[n6]);
                        ++n6;
                    }
                } else {
                    // Any other array, including the remaining primitive arrays, is read element
                    // by element. Each element goes back through encodeValue, so nested arrays and
                    // null elements are handled there.
                    int n = Array.getLength(object);
                    int n7 = 0;
                    while (n7 < n) {
                        encodeValue(Array.get(object, n7));
                        ++n7;
                    }
                }
                jsonWriter.endArray();
                return this;
            } else if (object instanceof Collection) {
                Collection collection = (Collection) object;
                jsonWriter.beginArray();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    encodeValue(iterator.next());
                }
                jsonWriter.endArray();
                return this;
            } else if (object instanceof Map) {
                Map map = (Map) object;
                jsonWriter.beginObject();
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object object4 = entry.getKey();
                    try {
                        // A non-String key fails this cast and is rethrown as EncodingException
                        // naming the key and its class. The try also covers encodeField, so a
                        // ClassCastException raised while the value is encoded gets the same
                        // message.
                        String key = (String) object4;
                        encodeField(entry.getValue(), key);
                    }
                    catch (ClassCastException classCastException) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", object4, object4.getClass()), classCastException);
                    }
                }
                jsonWriter.endObject();
                return this;
            } else {
                // Lookup uses the exact runtime class, so a subclass of a registered type is not
                // matched and falls through to the later branches; an object encoder wins over a
                // value encoder for the same class.
                Accessor accessor = (Accessor) objectEncoders.get(object.getClass());
                if (accessor != null) {
                    jsonWriter.beginObject();
                    accessor.encode(object, this);
                    jsonWriter.endObject();
                    return this;
                }
                ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(object.getClass());
                // A value encoder writes one bare value through the ValueEncoderContext add
                // methods, with no enclosing object.
                if (valueEncoder != null) {
                    valueEncoder.encode(object, this);
                    return this;
                } else if (object instanceof Enum) {
                    // ProtoEnum constants are written as their number and all other enums by
                    // name(), so the output follows constant names, not toString.
                    if (object instanceof ProtoEnum) {
                        int number = ((ProtoEnum) object).getNumber();
                        ensureActive();
                        jsonWriter.value(number);
                        return this;
                    }
                    String name = ((Enum) object).name();
                    ensureActive();
                    jsonWriter.value(name);
                    return this;
                } else {
                    jsonWriter.beginObject();
                    fallbackEncoder.encode(object, this);
                    jsonWriter.endObject();
                    return this;
                }
            }
        }
    }

    /**
     * Writes name, then value, so it must be called inside an open JSON object. With skipNulls on,
     * a null value writes nothing, not even the name.
     */
    public final JsonDataEncoderContext encodeField(Object object, String string) throws IOException {
        if (skipNulls) {
            if (object == null) {
                return this;
            }
            ensureActive();
            jsonWriter.name(string);
            encodeValue(object);
        } else {
            ensureActive();
            jsonWriter.name(string);
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                encodeValue(object);
            }
        }
        return this;
    }

    /**
     * Called before writes in the add methods; when active is false, the message is handed to
     * LogUtils.illegalState.
     */
    public final void ensureActive() {
        if (active) {
            return;
        }
        LogUtils.illegalState("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
