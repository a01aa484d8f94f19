/*
 * Pairs a mutable listener reference with an atomic started flag that begins false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerSlot {
   public ListenerCallback listener;
   public final AtomicBoolean started = new AtomicBoolean(false);
}
