/*
 * A LinkedHashMap that can be frozen and that treats byte[] keys and values by content. Every
 * mutator first calls ensureMutable, which goes to WindowCallbacks.throwUnsupported when mutable
 * is false. equals and hashCode compare arrays element by element, so two maps holding equal byte
 * contents in distinct arrays are equal and hash alike. put and putAll reject null keys and values
 * with a NullPointerException before anything is stored. EMPTY_INSTANCE is a shared frozen empty
 * map, and mutableCopy gives a writable one.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BytesMap extends LinkedHashMap {
   /**
    * Shared empty instance with mutable cleared in the static block, so mutators reaching
    * ensureMutable are routed to throwUnsupported.
    */
   public static final BytesMap EMPTY_INSTANCE;
   public boolean mutable;

   public BytesMap() {
      this.mutable = true;
   }

   /**
    * All four mutators (clear, put, putAll, remove) call this first.
    */
   public final void ensureMutable() {
      if (!this.mutable) {
         WindowCallbacks.throwUnsupported();
      }

   }

   public final BytesMap mutableCopy() {
      if (this.isEmpty()) {
         return new BytesMap();
      } else {
         // The Map constructor leaves mutable at its default false, so it is set explicitly here.
         BytesMap copy = new BytesMap(this);
         copy.mutable = true;
         return copy;
      }
   }

   public void clear() {
      this.ensureMutable();
      super.clear();
   }

   /**
    * An empty map returns Collections.EMPTY_SET instead of its own entry view.
    */
   public Set entrySet() {
      if (this.isEmpty()) {
         Set empty = Collections.EMPTY_SET;
         return empty;
      } else {
         Set entries = super.entrySet();
         return entries;
      }
   }

   public boolean equals(Object other) {
      if (other instanceof Map) {
         boolean result;
         if (this == other) {
            result = true;
         } else {
            Map otherMap = (Map)other;
            // A size mismatch ends the check early; otherwise each entry must have its key present
            // in other with a matching value.
            if (this.size() != otherMap.size()) {
               return false;
            }

            Set entries = this.entrySet();
            Iterator iterator = entries.iterator();

            while(true) {
               Map.Entry entry;
               Object value;
               Object otherValue;
               // Byte array values are compared by content
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }

                  entry = (Map.Entry)iterator.next();
                  if (!otherMap.containsKey(entry.getKey())) {
                     return false;
                  }

                  // byte[] pairs are compared with Arrays.equals and any other value with equals;
                  // the first mismatch returns false.
                  value = entry.getValue();
                  otherValue = otherMap.get(entry.getKey());
               } while(!(value instanceof byte[]) || !(otherValue instanceof byte[]) ? value.equals(otherValue) : Arrays.equals((byte[])value, (byte[])otherValue));

               return false;
            }
         }

         return result;
      } else {
         return false;
      }
   }

   public int hashCode() {
      int result = 0;
      Set entries = this.entrySet();
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         int keyHash;
         if (key instanceof byte[]) {
            int keyLength = ((byte[])key).length;
            byte[] keyBytes = (byte[])key;
            Charset keyCharset = TextEncoding.DEFAULT_CHARSET;
            // byte[] hashes start from the array length and fold each byte with ×31; for {1,2}
            // that is 2 → 63 → 1955.
            int hash = keyLength;
            int index = 0;

            for(int end = keyLength; index < end; ++index) {
               byte current = keyBytes[index];
               hash = hash * 31 + current;
            }

            int nonZeroHash;
            // A computed 0 is replaced by 1, so an array hash is never 0.
            if (hash == 0) {
               nonZeroHash = 1;
            } else {
               nonZeroHash = hash;
            }

            keyHash = nonZeroHash;
         } else {
            keyHash = key.hashCode();
         }

         Object value = entry.getValue();
         int valueHash;
         if (value instanceof byte[]) {
            int valueLength = ((byte[])value).length;
            byte[] valueBytes = (byte[])value;
            Charset valueCharset = TextEncoding.DEFAULT_CHARSET;
            int hash = valueLength;
            int index = 0;

            for(int end = valueLength; index < end; ++index) {
               byte current = valueBytes[index];
               hash = hash * 31 + current;
            }

            int nonZeroHash;
            if (hash == 0) {
               nonZeroHash = 1;
            } else {
               nonZeroHash = hash;
            }

            valueHash = nonZeroHash;
         } else {
            valueHash = value.hashCode();
         }

         // Each entry adds key hash XOR value hash, the same shape as the standard Map hashCode,
         // so the sum does not depend on iteration order.
         keyHash = keyHash ^ valueHash;
         result += keyHash;
      }

      return result;
   }

   public Object put(Object key, Object value) {
      this.ensureMutable();
      Charset charset = TextEncoding.DEFAULT_CHARSET;
      // getClass() on a null key or value throws NullPointerException, so nulls never enter the
      // map.
      key.getClass();
      value.getClass();
      Object previous = super.put(key, value);
      return previous;
   }

   public void putAll(Map map) {
      this.ensureMutable();
      // Every entry is checked for nulls before any are copied, so a null anywhere leaves this map
      // unchanged.
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         Charset charset = TextEncoding.DEFAULT_CHARSET;
         key.getClass();
         map.get(key).getClass();
      }

      super.putAll(map);
   }

   public Object remove(Object key) {
      this.ensureMutable();
      return super.remove(key);
   }

   public BytesMap(Map map) {
      super(map);
   }

   static {
      BytesMap empty = new BytesMap();
      empty.mutable = false;
      EMPTY_INSTANCE = empty;
   }
}
