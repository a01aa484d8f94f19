/*
 * Uses requireTrueOrFail to check that visibilityScope is not 1 whenever database is null, then
 * returns a new qz7.
 */
package unnamed;

public final class LocalDatabaseBuilder extends RemoteConfigParser {
    public String database;
    public byte visibilityScope;

    public final qz7 build() {
        if(database == null) AutoPageUi.requireTrueOrFail("database can not be null if visibilityScope is local.", visibilityScope != 1);
        return new qz7((byte) 8);
    }
}
