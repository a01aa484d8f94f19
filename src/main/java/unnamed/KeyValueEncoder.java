/*
 * A shared stateless encoder that writes an entry's key and then its value, using two field
 * descriptors created once as static constants.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements PlaceholderMarker {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final ir5 KEY = ir5.c("key");
    public static final ir5 VALUE = ir5.c("value");

    @Override
    public final void encode(Object entry, Object encoder) throws IOException {
        // The casts assume the entry is a NamedHolder and the encoder a ValueWriter2; any other
        // type throws ClassCastException.
        NamedSortable namedSortable = (NamedSortable) entry;
        ValueWriter2 writer = (ValueWriter2) encoder;
        writer.write(KEY, ((NamedHolder) namedSortable).key);
        writer.write(VALUE, ((NamedHolder) namedSortable).value);
    }
}
