/*
 * Gson TypeAdapter with three behaviours, fixed by the constructor used, each storing its parts in
 * the same three fields. Kind 0 maps a ZonedDateTime to an object with dateTime, offset and zone
 * members, each handled by its own sub-adapter. Kind 1 reads and writes maps: the key and value
 * TypeAdapterSets sit in adapter and keyAdapter, and each empty map comes from a ValueSupplier7.
 * Kind 2 reads through the declared adapter but, when writing, may switch to an adapter for the
 * value's runtime class obtained from the JsonMapper.
 */
package unnamed;

import com.google.gson.internal.bind.JavaTimeTypeAdapters;
import com.google.gson.internal.bind.MapTypeAdapterFactory;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.gson.TypeAdapter;

public final class TypeAdapterSet extends TypeAdapter {
    public final byte kind;
    public final TypeAdapter adapter;
    /**
     * Its role depends on kind: the offset adapter for 0, the value adapter set for 1, and the
     * JsonMapper for 2.
     */
    public final Object keyAdapter;
    /**
     * The zone adapter for 0, the map supplier for 1, and the declared Type for 2.
     */
    public final Object typeRef;

    public TypeAdapterSet(TypeAdapter typeAdapter, TypeAdapter typeAdapter2, TypeAdapter typeAdapter3) {
        this.kind = (byte) 0;
        this.adapter = typeAdapter;
        this.keyAdapter = typeAdapter2;
        this.typeRef = typeAdapter3;
    }

    public TypeAdapterSet(MapTypeAdapterFactory mapTypeAdapterFactory, TypeAdapterSet typeAdapterSet, TypeAdapterSet typeAdapterSet2, ValueSupplier7 valueSupplier) {
        this.kind = (byte) 1;
        this.adapter = typeAdapterSet;
        this.keyAdapter = typeAdapterSet2;
        this.typeRef = valueSupplier;
    }

    public TypeAdapterSet(JsonMapper jsonMapper, TypeAdapter typeAdapter, Type type) {
        this.kind = (byte) 2;
        this.keyAdapter = jsonMapper;
        this.adapter = typeAdapter;
        this.typeRef = type;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) {
        TypeAdapterSet typeAdapterSet = this;
        switch (typeAdapterSet.kind) {
            case 0:
                jsonReader2.beginObject();
                LocalDateTime localDateTime = null;
                ZoneOffset zoneOffset = null;
                ZoneId zoneId = null;
                // Members may come in any order; unknown names are skipped, and a missing member
                // leaves its variable null.
                while (jsonReader2.peek() != JsonTokenType.END_OBJECT) {
                    String nextName = jsonReader2.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "dateTime":
                            localDateTime = (LocalDateTime) typeAdapterSet.adapter.read(jsonReader2);
                            continue;
                        case "offset":
                            zoneOffset = (ZoneOffset) ((TypeAdapter) typeAdapterSet.keyAdapter).read(jsonReader2);
                            continue;
                        case "zone":
                            zoneId = (ZoneId) ((TypeAdapter) typeAdapterSet.typeRef).read(jsonReader2);
                            continue;
                        default:
                            jsonReader2.skipValue();
                            continue;
                    }
                }
                jsonReader2.endObject();
                // Each part goes to JavaTimeTypeAdapters.b with its member name.
                // ZonedDateTime.ofInstant then fixes the instant from the local date-time and
                // offset and expresses it in the zone.
                JavaTimeTypeAdapters.b(localDateTime, "dateTime", jsonReader2);
                JavaTimeTypeAdapters.b(zoneOffset, "offset", jsonReader2);
                JavaTimeTypeAdapters.b(zoneId, "zone", jsonReader2);
                return ZonedDateTime.ofInstant(localDateTime, zoneOffset, zoneId);
            case 1:
                JsonTokenType peek = jsonReader2.peek();
                // A JSON null maps to a null map; otherwise a fresh map comes from the supplier.
                if (peek == JsonTokenType.NULL) {
                    jsonReader2.nextNull();
                    return null;
                }
                Map map = (Map) ((ValueSupplier7) typeAdapterSet.typeRef).get();
                // Array form: each entry is a two-element array [key, value]. Keys go through the
                // inner adapter of the adapter field, and values go through the inner adapter of
                // keyAdapter.
                if (peek == JsonTokenType.BEGIN_ARRAY) {
                    jsonReader2.beginArray();
                    while (jsonReader2.hasNext()) {
                        jsonReader2.beginArray();
                        Object read = ((TypeAdapterSet) typeAdapterSet.adapter).adapter.read(jsonReader2);
                        // A repeated key is passed, with the reader's path, to JsonErrors.report,
                        // and the method then returns null rather than the map.
                        if (!map.containsKey(read)) {
                            map.put(read, ((TypeAdapterSet) typeAdapterSet.keyAdapter).adapter.read(jsonReader2));
                            jsonReader2.endArray();
                        } else {
                            StringBuilder builder = new StringBuilder("Duplicate key '").append(read);
                            JsonErrors.report("'; at path ", jsonReader2.getPath(), builder);
                            return null;
                        }
                    }
                    jsonReader2.endArray();
                    return map;
                }
                // Object form: before each key is read, the pending member name is turned into a
                // value token so that the key adapter can parse it like any JSON value.
                jsonReader2.beginObject();
                while (jsonReader2.hasNext()) {
                    CameraRetryHelper.cachedInstance.getClass();
                    if (jsonReader2 instanceof JsonTreeReader) {
                        JsonTreeReader jsonTreeReader = (JsonTreeReader) jsonReader2;
                        // Tree reader: the next member is taken from the iterator on top of the
                        // stack and its name is recorded as the path name. Its value is pushed,
                        // then a primitive holding the name, so the name is read first and the
                        // value after it.
                        jsonTreeReader.expect(JsonTokenType.NAME);
                        Map.Entry entry = (Map.Entry) ((Iterator) jsonTreeReader.peekStack()).next();
                        String str = (String) entry.getKey();
                        jsonTreeReader.stack[jsonTreeReader.stackSize - 1] = str;
                        jsonTreeReader.push(entry.getValue());
                        jsonTreeReader.push(new JsonPrimitiveValue(str));
                    } else {
                        // Streaming reader: pending tokens 12, 13 and 14 become 8, 9 and 10 and
                        // promoteNameToValue is set; any other token fails with a syntax error
                        // expecting a name.
                        int i = jsonReader2.peeked;
                        int peekNumber = i == 0 ? jsonReader2.doPeek() : i;
                        if (peekNumber == 12) {
                            jsonReader2.peeked = 8;
                        } else if (peekNumber == 13) {
                            jsonReader2.peeked = 9;
                        } else if (peekNumber != 14) {
                            throw jsonReader2.syntaxError("a name");
                        } else {
                            jsonReader2.peeked = 10;
                        }
                        jsonReader2.promoteNameToValue = true;
                    }
                    Object read2 = ((TypeAdapterSet) typeAdapterSet.adapter).adapter.read(jsonReader2);
                    if (!map.containsKey(read2)) {
                        map.put(read2, ((TypeAdapterSet) typeAdapterSet.keyAdapter).adapter.read(jsonReader2));
                    } else {
                        StringBuilder builder = new StringBuilder("Duplicate key '").append(read2);
                        JsonErrors.report("'; at path ", jsonReader2.getPath(), builder);
                        return null;
                    }
                }
                jsonReader2.endObject();
                return map;
            default:
                // Reads always go through the declared adapter; runtime types matter only when
                // writing.
                return typeAdapterSet.adapter.read(jsonReader2);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        TypeAdapterSet typeAdapterSet = this;
        switch (typeAdapterSet.kind) {
            case 0:
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
                // A null ZonedDateTime is written as JSON null rather than as an empty object.
                if (zonedDateTime == null) {
                    jsonWriter2.nullValue();
                    return;
                }
                jsonWriter2.beginObject();
                jsonWriter2.name("dateTime");
                typeAdapterSet.adapter.write(jsonWriter2, zonedDateTime.toLocalDateTime());
                jsonWriter2.name("offset");
                ((TypeAdapter) typeAdapterSet.keyAdapter).write(jsonWriter2, zonedDateTime.getOffset());
                jsonWriter2.name("zone");
                ((TypeAdapter) typeAdapterSet.typeRef).write(jsonWriter2, zonedDateTime.getZone());
                jsonWriter2.endObject();
                return;
            case 1:
                Map map = (Map) obj;
                if (map == null) {
                    jsonWriter2.nullValue();
                    return;
                }
                // Maps are written only in object form. Each key becomes a name through
                // String.valueOf, so a null key becomes the name null, and values go through the
                // write method of the keyAdapter set.
                jsonWriter2.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    jsonWriter2.name(String.valueOf(entry.getKey()));
                    ((TypeAdapterSet) typeAdapterSet.keyAdapter).write(jsonWriter2, entry.getValue());
                }
                jsonWriter2.endObject();
                return;
            default:
                TypeAdapter typeAdapter = typeAdapterSet.adapter;
                Type type = (Type) typeAdapterSet.typeRef;
                Type runtimeType;
                if (obj != null) {
                    // A wildcard is judged by its first upper bound, and only a Class or
                    // TypeVariable declared type gives way to the value's class; other declared
                    // types, and null values, keep the declared type. Example: declared Object
                    // with an Integer value picks Integer.class, while declared Integer with an
                    // Integer value yields the same Class object, so no lookup follows.
                    Type type2 = type instanceof WildcardType ? ((WildcardType) type).getUpperBounds()[0] : type;
                    if ((type2 instanceof Class) || (type2 instanceof TypeVariable)) {
                        runtimeType = obj.getClass();
                    } else {
                        runtimeType = type;
                    }
                } else {
                    runtimeType = type;
                }
                if (runtimeType != type) {
                    TypeAdapter runtimeAdapter = ((JsonMapper) typeAdapterSet.keyAdapter).getAdapter(new TypeKey<>(runtimeType));
                    if (runtimeAdapter instanceof ReflectiveTypeAdapter) {
                        // Prefer a non-reflective declared adapter over a reflective runtime one
                        TypeAdapter typeAdapter2 = typeAdapter;
                        // Unwraps delegating adapters to reach the one that does the work,
                        // stopping if an adapter returns itself as its delegate.
                        while (typeAdapter2 instanceof DelegatingAdapter) {
                            TypeAdapter delegate = ((DelegatingAdapter) typeAdapter2).getDelegate();
                            if (delegate == typeAdapter2) {
                                break;
                            }
                            typeAdapter2 = delegate;
                        }
                        // A reflective runtime adapter replaces the declared one only when the
                        // unwrapped declared adapter is reflective too; in the else branch, a
                        // non-reflective runtime adapter always replaces it.
                        if (typeAdapter2 instanceof ReflectiveTypeAdapter) {
                            typeAdapter = runtimeAdapter;
                        }
                    } else {
                        typeAdapter = runtimeAdapter;
                    }
                }
                typeAdapter.write(jsonWriter2, obj);
                return;
        }
    }
}
