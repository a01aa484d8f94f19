/*
 * Iterates over items parsed one at a time from a shared reader, reading from the offset
 * `position` up to the end offset `limit`. hasNext prefetches by calling next and keeps the result
 * in `current`. The next call to next hands back that kept item and clears it. EOF_MARKER in
 * `current` records that the items are used up, so later hasNext calls return false without
 * parsing again. Each parse moves the reader to `position` while holding a lock on the reader,
 * then advances `position` to where the parser stopped.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ChunkIterator implements Iterator, Closeable {

  /**
   * Sentinel placed in current to mark the end; it is only ever compared by identity.
   */
  public static final SkipBytesOp EOF_MARKER = new SkipBytesOp("eof ", (byte) 1);

  public ChunkParser source;
  public CompositeReader buffer;
  public ByteBufferWriter current = null;
  public long position = 0L;
  public long limit = 0L;
  public final ArrayList history = new ArrayList();

  static {
    DebugLogger.forClass(ChunkIterator.class);
  }

  @Override
  public final boolean hasNext() {
    if(current == EOF_MARKER){
      return false;
    }
    if (current != null) {
      return true;
    }
    try {
      // With current null, next parses a fresh item. A NoSuchElementException, whether from
      // reaching the end or from a read failure, becomes false, and the marker is stored.
      current = next();
      return true;
    } catch (NoSuchElementException e) {
      current = EOF_MARKER;
      return false;
    }
  }

  @Override
  public final ByteBufferWriter next() {
    if ((current == null) || (current == EOF_MARKER)) {
      CompositeReader lock = buffer;
      // No reader, or position at or past limit, means nothing is left; for example position 40
      // with limit 40 ends the iteration.
      if ((lock == null) || (position >= limit)) {
        current = EOF_MARKER;
        Preconditions.throwNoSuchElement();
        return null;
      }
      try {
        // Holding the reader's lock makes the reposition, parse and read-back one unit against
        // other code that locks the same reader.
        synchronized (lock) {
          ((Buffer) (ByteBuffer) buffer.buffer).position((int) position);
          ByteBufferWriter obj = source.parse(buffer, this);
          position = buffer.position2();
          return obj;
        }
      } catch (EOFException e) {
        // Both read failures go through the same call as the end-of-range case, which hasNext
        // handles as the end.
        Preconditions.throwNoSuchElement();
        return null;
      } catch (IOException e) {
        Preconditions.throwNoSuchElement();
        return null;
      }
    } else {
      // Hands out the item prefetched by hasNext and clears it, so the following call parses a new
      // one.
      ByteBufferWriter result = current;
      current = null;
      return result;
    }
  }

  @Override
  public void close() {}

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(this.getClass().getSimpleName());
    stringBuilder.append("[");
    // Joins the history entries with ';', giving for example "Name[a;b]".
    for (int i = 0; i < history.size(); i++) {
      if (i > 0) {
        stringBuilder.append(";");
      }
      stringBuilder.append(((ByteBufferWriter) history.get(i)).toString());
    }
    return stringBuilder.append("]").toString();
  }
}
