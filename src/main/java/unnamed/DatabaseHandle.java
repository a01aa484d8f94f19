package unnamed;

import java.io.Closeable;

/**
 * Provides access to a named database.
 */
public interface DatabaseHandle extends Closeable {
    /** Returns name of this database.
     */
    String getDatabaseName();

    /** Returns a database that can be used for reading and writing.
     */
    WritableDatabase getWritableDatabase();
    /** Sets whether write ahead logging should be used or not.
     */
    void setWriteAheadLoggingEnabled(boolean writeAheadLoggingEnabled);
}
