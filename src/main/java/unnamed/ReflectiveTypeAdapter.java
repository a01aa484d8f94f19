/*
 * Reads and writes an object through per-field bindings, in the style of Gson's reflective
 * adapter. read returns null for a JSON null; otherwise it asks the subclass for a fresh instance,
 * fills the fields whose names appear in the binding map, skips the rest and passes the result
 * through finishInstance. write emits every binding from the ordered list. On both paths an
 * IllegalAccessException is routed to Errors.raise.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import com.google.gson.TypeAdapter;

public abstract class ReflectiveTypeAdapter extends TypeAdapter {

    public final ResultBundle2 fields;

    /**
     * Subclasses supply the empty object that read fills in; it is called once for each non-null
     * JSON value.
     */
    public abstract Object createInstance();

    /**
     * A hook that runs after all fields are read; the default returns the instance unchanged.
     */
    public Object finishInstance(Object obj) {
        return obj;
    }

    public ReflectiveTypeAdapter(ResultBundle2 bundle) {
        this.fields = bundle;
    }

    @Override
    public final Object read(JsonReader2 reader) {
        if (reader.peek() == JsonToken2.NULL) {
            reader.nextNull();
            return null;
        }
        // The instance is created before beginObject, so a malformed object still costs one
        // construction.
        Object instance = createInstance();
        Map<String, FieldBinding> map = this.fields.fieldsByName;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // A name that appears twice is read twice, and the later value overwrites the
                // earlier one; an unknown name has its value skipped so the reader stays in step.
                FieldBinding binding = map.get(reader.nextName());
                if (binding == null) {
                    reader.skipValue();
                } else {
                    readField(instance, reader, binding);
                }
            }
        } catch (IllegalStateException e) {
            // Reader state errors, such as an unexpected token type, surface as
            // JsonSyntaxException.
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e2) {
            ReflectionAccessor accessor = ReflectionUtil.accessor;
            Errors.raise("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e2);
            return null;
        }
        reader.endObject();
        return finishInstance(instance);
    }

    public void readField(Object obj, JsonReader2 reader, FieldBinding binding) throws IllegalAccessException {
        Field field = binding.field;
        Object read = binding.adapter.read(reader);
        // A JSON null for a primitive field is ignored and the field keeps its current value,
        // while a reference field is set to null.
        if (read != null || !binding.primitive) {
            // Static final fields are rejected with JsonIOException, even when the value read is
            // valid.
            if (binding.staticFinal) {
                throw new JsonIOException("Cannot set value of 'static final' " + ReflectionUtil.describe(field, false));
            }
            field.set(obj, read);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, Object obj) {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            // Fields are written in the list's order, not the map's, and each binding writes its
            // own value.
            for (FieldBinding binding : (List<FieldBinding>) this.fields.fieldList) {
                binding.write(writer, obj);
            }
            writer.endObject();
        } catch (IllegalAccessException e) {
            ReflectionAccessor accessor = ReflectionUtil.accessor;
            Errors.raise("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }
}
