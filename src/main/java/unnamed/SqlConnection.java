/*
 * Closeable connection that reports whether it is open and prepares SQL statements, each returned
 * as a Cursor2.
 */
package unnamed;

public interface SqlConnection extends AutoCloseable {
    public boolean isOpen();

    public Cursor2 prepareStatement(String sql);
}
