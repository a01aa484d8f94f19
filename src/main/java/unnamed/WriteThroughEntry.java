/*
 * A map entry whose setValue writes to the backing map first and then updates itself; if the map
 * write throws, the entry keeps its old value.
 */
package unnamed;

import java.util.AbstractMap;

public final class WriteThroughEntry extends AbstractMap.SimpleEntry {
   public final ValueMapHolder backingMap;

   public WriteThroughEntry(ValueMapHolder backingMap, Object key, Object value) {
      super(key, value);
      this.backingMap = backingMap;
   }

   @Override
   public final Object setValue(Object value) {
      this.backingMap.put(this.getKey(), value);
      return super.setValue(value);
   }
}
