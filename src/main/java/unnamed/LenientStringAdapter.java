package unnamed;

import com.google.gson.TypeAdapter;

/**
 * A string adapter that also accepts a boolean token and reads it as its text form.
 */
public class LenientStringAdapter extends TypeAdapter
{
    @Override
    public final Object read(final JsonReader in)
    {
        final JsonToken jsonToken = in.peek();
        if(jsonToken == JsonToken.NULL)
        {
            // The null token must be consumed before returning, or the reader would stay on it.
            in.nextNull();
            return null;
        }
        if(jsonToken == JsonToken.BOOLEAN)
        {
            // A boolean token becomes "true" or "false" instead of failing as a non-string.
            return Boolean.toString(in.nextBoolean());
        }

        return in.nextString();
    }

    @Override
    public final void write(final JsonWriter out, final Object value)
    {
        out.value((String) value);
    }
}
