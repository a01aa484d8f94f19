/*
 * Converts Currency values to and from JSON strings. Reading looks the string up with
 * Currency.getInstance, and writing emits the currency's code.
 */
package unnamed;

import java.util.Currency;

public class CurrencyTypeAdapter extends JsonValueAdapter {
    public CurrencyTypeAdapter() {
        super();
    }

    @Override
    public final Object read(JsonReader2 reader) {
        final String s = reader.nextString();

        try {
            return Currency.getInstance(s);
        } catch (IllegalArgumentException ex) {
            // An unrecognised code is reported along with the reader's path, and the read yields
            // null instead of throwing.
            JsonParseErrors.reportError(StringConcat.concatAll("Failed parsing \'", s, "\' as Currency; at path "), reader.getPath(), ex);
            return null;
        }
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) {
        writer.writeString(((Currency) value).getCurrencyCode());
    }
}
