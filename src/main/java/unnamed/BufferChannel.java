/*
 * Interface for a channel with peek and read access, repositioning, flushing, release and a
 * listener.
 */
package unnamed;

public interface BufferChannel {
    void flush();

    void release();

    Object peek();

    Object read();

    void setListener(BufferListener l);

    void setPosition(long pos);
}
