/*
 * Creates one shared ConfigEntry from the default entry source with the value 9 when the class is
 * initialised.
 */
package unnamed;

public final class DefaultEntryHolder {
    public static final ConfigEntry ENTRY;

    static {
        EntrySource source = EntrySources.DEFAULT;
        ENTRY = new ConfigEntry(source, 9);
    }
}
