/*
 * A map entry that keeps its key and its slot index in a NullableMapHolder's parallel keys and
 * values arrays. Reads and writes use the holder's backing map when one exists. Otherwise the
 * cached index is checked against the key and looked up again, so the entry still finds its key
 * after slots move.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry extends MapEntryBase {
   public final NullableMapHolder map;
   public final Object key;
   public int index;

   public ArrayMapEntry(NullableMapHolder map, int index) {
      super(0);
      this.map = map;
      this.key = this.map.keys[index];
      this.index = index;
   }

   public final void refreshIndex() {
      // The cached index is reused only while it is in range and still holds the same key,
      // compared null-safely. Otherwise indexOf searches again and may give -1 when the key is
      // gone.
      if (this.index == -1 || this.index >= this.map.size() || !PenToolsKt.equalsNullSafe(this.key, this.map.keys[this.index])) {
         Object placeholder = NullableMapHolder.PLACEHOLDER;
         this.index = this.map.indexOf(this.key);
      }

   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      Map internalMap = this.map.getBackingMap();
      Object value;
      if (internalMap != null) {
         value = internalMap.get(this.key);
         return value;
      } else {
         this.refreshIndex();
         // A key no longer in the arrays reads as null rather than throwing.
         if (this.index == -1) {
            value = null;
         } else {
            value = this.map.values[this.index];
         }

         return value;
      }
   }

   @Override
   public Object setValue(Object newValue) {
      Map internalMap = this.map.getBackingMap();
      if (internalMap != null) {
         return internalMap.put(this.key, newValue);
      } else {
         this.refreshIndex();
         // A removed key is added back through put rather than written into a slot, and null is
         // returned as the previous value.
         if (this.index == -1) {
            this.map.put(this.key, newValue);
            return null;
         } else {
            Object oldValue = this.map.values[this.index];
            this.map.values[this.index] = newValue;
            return oldValue;
         }
      }
   }
}
