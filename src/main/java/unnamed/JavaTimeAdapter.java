/*
 * Converts java.time values and collections to and from JSON, with the shape chosen by labelKey.
 * Keys 0, 1 and 2 write LocalDateTime, OffsetDateTime and OffsetTime as two-field objects, with
 * each part going through the adapter in value or state. Any other key writes a collection as a
 * JSON array of elements. Reading accepts the fields in either order and skips unknown names. It
 * then passes each part with its field name to JavaTimeTypeAdapters.b and rebuilds the value with
 * the matching of factory.
 */
package unnamed;

import com.google.gson.internal.bind.JavaTimeTypeAdapters;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Collection;

public final class JavaTimeAdapter extends TypeAdapter2 {
    /**
     * Fixed at construction: 0, 1 and 2 pick a time type, and any other value picks the collection
     * form.
     */
    public final byte labelKey;
    /**
     * For keys 0 to 2, the adapter for the second field (time or offset). In the collection form,
     * a ValueSupplier7 that makes the collection to fill.
     */
    public final Object state;
    /**
     * For keys 0 to 2, the adapter for the first field (date, dateTime or time). In the collection
     * form, a TypeAdapterSet for the elements.
     */
    public final TypeAdapter2 value;

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) {
        switch (this.labelKey) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) obj;
                // Writes an object with "date" and "time" fields, splitting the value with
                // toLocalDate and toLocalTime.
                jsonWriter.beginObject();
                jsonWriter.name("date");
                this.value.write(jsonWriter, localDateTime.toLocalDate());
                jsonWriter.name("time");
                ((TypeAdapter2) this.state).write(jsonWriter, localDateTime.toLocalTime());
                jsonWriter.endObject();
                return;
            case 1:
                OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
                jsonWriter.beginObject();
                jsonWriter.name("dateTime");
                this.value.write(jsonWriter, offsetDateTime.toLocalDateTime());
                jsonWriter.name("offset");
                ((TypeAdapter2) this.state).write(jsonWriter, offsetDateTime.getOffset());
                jsonWriter.endObject();
                return;
            case 2:
                OffsetTime offsetTime = (OffsetTime) obj;
                jsonWriter.beginObject();
                jsonWriter.name("time");
                this.value.write(jsonWriter, offsetTime.toLocalTime());
                jsonWriter.name("offset");
                ((TypeAdapter2) this.state).write(jsonWriter, offsetTime.getOffset());
                jsonWriter.endObject();
                return;
            default:
                Collection collection = (Collection) obj;
                // A null collection becomes JSON null, and read turns JSON null back into null.
                if (collection == null) {
                    jsonWriter.nullValue();
                    return;
                } else {
                    jsonWriter.beginArray();
                    for (Object item : collection) {
                        ((TypeAdapterSet) this.value).write(jsonWriter, item);
                    }
                    jsonWriter.endArray();
                    return;
                }
        }
    }

    @Override
    public final Object read(JsonReader2 jsonReader) {
        switch (this.labelKey) {
            case 0:
                jsonReader.beginObject();
                LocalTime localTime = null;
                LocalDate localDate = null;
                // Loops until the closing brace; if a name appears twice, the later value wins.
                while (jsonReader.peek() != JsonToken2.END_OBJECT) {
                    String nextName = jsonReader.nextName();
                    // Calling getClass on the name throws NullPointerException if the name is
                    // null.
                    nextName.getClass();
                    if (nextName.equals("date")) {
                        localDate = (LocalDate) this.value.read(jsonReader);
                    } else if (!nextName.equals("time")) {
                        jsonReader.skipValue();
                    } else {
                        localTime = (LocalTime) ((TypeAdapter2) this.state).read(jsonReader);
                    }
                }
                jsonReader.endObject();
                // Both parts go to JavaTimeTypeAdapters.b with their field names only after
                // endObject, once either field order has been read.
                JavaTimeTypeAdapters.b(localDate, "date", jsonReader);
                JavaTimeTypeAdapters.b(localTime, "time", jsonReader);
                // LocalDateTime.of needs both parts to be non-null.
                return LocalDateTime.of(localDate, localTime);
            case 1:
                jsonReader.beginObject();
                ZoneOffset zoneOffset = null;
                LocalDateTime localDateTime = null;
                while (jsonReader.peek() != JsonToken2.END_OBJECT) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    if (nextName2.equals("offset")) {
                        zoneOffset = (ZoneOffset) ((TypeAdapter2) this.state).read(jsonReader);
                    } else if (!nextName2.equals("dateTime")) {
                        jsonReader.skipValue();
                    } else {
                        localDateTime = (LocalDateTime) this.value.read(jsonReader);
                    }
                }
                jsonReader.endObject();
                JavaTimeTypeAdapters.b(localDateTime, "dateTime", jsonReader);
                JavaTimeTypeAdapters.b(zoneOffset, "offset", jsonReader);
                return OffsetDateTime.of(localDateTime, zoneOffset);
            case 2:
                jsonReader.beginObject();
                ZoneOffset zoneOffset2 = null;
                LocalTime localTime2 = null;
                while (jsonReader.peek() != JsonToken2.END_OBJECT) {
                    String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    if (nextName3.equals("offset")) {
                        zoneOffset2 = (ZoneOffset) ((TypeAdapter2) this.state).read(jsonReader);
                    } else if (!nextName3.equals("time")) {
                        jsonReader.skipValue();
                    } else {
                        localTime2 = (LocalTime) this.value.read(jsonReader);
                    }
                }
                jsonReader.endObject();
                JavaTimeTypeAdapters.b(localTime2, "time", jsonReader);
                JavaTimeTypeAdapters.b(zoneOffset2, "offset", jsonReader);
                return OffsetTime.of(localTime2, zoneOffset2);
            default:
                if (jsonReader.peek() == JsonToken2.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                // Each read takes a fresh collection from the supplier. Elements are read through
                // the TypeAdapterSet's inner adapter, while write goes through the TypeAdapterSet
                // itself.
                Collection collection = (Collection) ((ValueSupplier7) this.state).get();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    collection.add(((TypeAdapterSet) this.value).adapter.read(jsonReader));
                }
                jsonReader.endArray();
                return collection;
        }
    }

    /**
     * Arguments come in this order: the value adapter, then the state object, then the key.
     */
    public JavaTimeAdapter(TypeAdapter2 typeAdapter, Object obj, byte b) {
        this.labelKey = b;
        this.value = typeAdapter;
        this.state = obj;
    }
}
