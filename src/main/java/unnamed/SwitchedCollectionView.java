/*
 * Collection view over one of several map-like targets, with kind choosing how each operation
 * reaches the target. Every method switches on kind and casts target to the type that kind
 * expects, so a mismatched pair throws ClassCastException on first use. In contains, isEmpty and
 * the remove methods, kinds without a case use AbstractCollection's defaults, which work through
 * iterator() and size(). For kinds 3, 5 and 8, remove, removeAll and retainAll try the iterator
 * route first and, when that throws UnsupportedOperationException, act on keys found by scanning
 * the target's entries.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class SwitchedCollectionView extends AbstractCollection {
   /**
    * Values 0 to 7 pick a target type; clear, iterator and size treat any other value as a
    * MapViewBase, and 8 also has its own cases in the query and remove methods.
    */
   public final byte kind;
   public final Object target;

   /**
    * Both overloads store the target unchanged; the kind passed must match its type.
    */
   public SwitchedCollectionView(Serializable target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public SwitchedCollectionView(AbstractMap target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Empties the whole target, keys included; multimap kinds 0 and 6 use clearAll.
    */
   public final void clear() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            MapBasedMultimap map = (MapBasedMultimap)target;
            map.clearAll();
            break;
         case 1:
            SizedMapHolder holder = (SizedMapHolder)target;
            holder.clear();
            break;
         case 2:
            ValueMapHolder valMap = (ValueMapHolder)target;
            valMap.clear();
            break;
         case 3:
            AbstractMap abstractMap = (AbstractMap)target;
            abstractMap.clear();
            break;
         case 4:
            NullableMapHolder nullableMap = (NullableMapHolder)target;
            nullableMap.clear();
            break;
         case 5:
            MapViewBase mapViewBase = (MapViewBase)target;
            mapViewBase.clear();
            break;
         case 6:
            MapBackedMultimap mapBackedMultimap = (MapBackedMultimap)target;
            mapBackedMultimap.clearAll();
            break;
         case 7:
            SizedMapHolder sizedMapHolder2 = (SizedMapHolder)target;
            sizedMapHolder2.clear();
            break;
         default:
            MapViewBase mapViewBase2 = (MapViewBase)target;
            mapViewBase2.clear();
      }

   }

   /**
    * Kind 0 walks each key's value collection and returns true at the first that holds o; kinds 1,
    * 4, 7 and any above 8 scan through iterator().
    */
   public boolean contains(Object o) {
      byte kind = this.kind;
      Object target = this.target;
      boolean found;
      switch (kind) {
         case 0:
            Collection values = ((MapBasedMultimap)target).asMap().values();
            found = false;
            Iterator iterator = ((Iterable)values).iterator();

            // found stays false, so an exhausted iterator returns false.
            do {
               if (!iterator.hasNext()) {
                  return found;
               }
            } while(!((Collection)iterator.next()).contains(o));

            return true;
         case 1:
         case 4:
         case 7:
         default:
            return super.contains(o);
         case 2:
            return ((ValueMapHolder)target).containsValue(o);
         case 3:
            return ((AbstractMap)target).containsValue(o);
         case 5:
            return ((MapViewBase)target).containsValue(o);
         case 6:
            return ((MapBackedMultimap)target).hasValue(o);
         case 8:
            return ((MapViewBase)target).containsValue(o);
      }
   }

   /**
    * Kinds 2, 3, 5 and 8 ask the target; the rest compare size() with 0.
    */
   public boolean isEmpty() {
      byte kind = this.kind;
      Object target = this.target;
      boolean empty;
      switch (kind) {
         case 2:
            return ((ValueMapHolder)target).isEmpty();
         case 3:
            return ((AbstractMap)target).isEmpty();
         case 5:
            return ((MapViewBase)target).isEmpty();
         case 8:
            return ((MapViewBase)target).isEmpty();
         default:
            empty = super.isEmpty();
            return empty;
      }
   }

   /**
    * Kinds 1, 4 and 7 iterate the values of the holder's delegate map when it exists and otherwise
    * build a fallback iterator over the holder; kind 7 reads secondaryDelegateMap instead of
    * delegateMap. Kinds 3, 5 and the default wrap the target's entry iterator, and kinds 0 and 6
    * use multimap iterators.
    */
   public final Iterator iterator() {
      byte kind = this.kind;
      Object target = this.target;
      Iterator iteratorOut;
      switch (kind) {
         case 0:
            MapBasedMultimap map = (MapBasedMultimap)target;
            iteratorOut = new MultimapEntriesIterator(map);
            break;
         case 1:
            SizedMapHolder holder = (SizedMapHolder) target;
            Map mapHolder = holder.delegateMap();
             iteratorOut = mapHolder != null ? mapHolder.values().iterator() : new NullableMapIterator(holder, (byte)2);
            break;
         case 2:
            ValueMapHolder valMap = (ValueMapHolder)target;
            iteratorOut = new ValueMapIterator(valMap, (byte)2);
            break;
         case 3:
            AbstractMap abstractMap = (AbstractMap)target;
            ByteIteratorWrapper wrapperIterator = new ByteIteratorWrapper(abstractMap.entrySet().iterator(), (byte)0);
            iteratorOut = wrapperIterator;
            break;
         case 4:
            NullableMapHolder nullableMap = (NullableMapHolder)target;
            Map nullableMapHolder2 = nullableMap.delegateMap();
            iteratorOut = nullableMapHolder2 != null ? nullableMapHolder2.values().iterator() : new IndexedItemProvider(nullableMap, (byte)2);
            break;
         case 5:
            MapViewBase mapViewBase = (MapViewBase)target;
            iteratorOut = new MultiIterator(mapViewBase.entrySet().iterator(), (byte)4);
            break;
         case 6:
            MapBackedMultimap mapBackedMultimap = (MapBackedMultimap)target;
            iteratorOut = new CountedIterator(mapBackedMultimap);
            break;
         case 7:
            SizedMapHolder sizedMapHolder2 = (SizedMapHolder)target;
            Map sizedMapHolder = sizedMapHolder2.secondaryDelegateMap();
            iteratorOut = sizedMapHolder != null ? sizedMapHolder.values().iterator() : new SizedMapIterator(sizedMapHolder2, (byte)2);
            break;
         default:
            MapViewBase mapViewBase2 = (MapViewBase) target;
            IteratorWrapper wrappedIterator2 = new IteratorWrapper(mapViewBase2.entrySet().iterator(), (byte)1);
            iteratorOut = wrappedIterator2;
      }

      return iteratorOut;
   }

   /**
    * AbstractCollection.remove walks iterator() and removes through it; if that is unsupported,
    * the entries are scanned and the key of the first entry whose value matches o is removed from
    * the map. Only one entry goes even if several share the value, and a null o matches a null
    * value.
    */
   public boolean remove(Object o) {
      byte kind = this.kind;
      Object target = this.target;
      // removed stays false; a scan with no match returns it.
      boolean removed = false;
      boolean result;
      switch (kind) {
         case 3:
            AbstractMap map = (AbstractMap)target;

            try {
               result = super.remove(o);
            } catch (UnsupportedOperationException e) {
               Iterator iterator = map.entrySet().iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     result = removed;
                     break;
                  }

                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (Objects.equals(o, entry.getValue())) {
                     map.remove(entry.getKey());
                     result = true;
                     break;
                  }
               }
            }

            return result;
         case 5:
            MapViewBase mapView = (MapViewBase)target;

            try {
               result = super.remove(o);
            } catch (UnsupportedOperationException e) {
               Iterator iterator = mapView.entrySet().iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     result = removed;
                     break;
                  }

                  Map.Entry entry = (Map.Entry)iterator.next();
                  // Kind 5 compares with PenToolsKt.equalsNullSafe where the other kinds use
                  // Objects.equals.
                  if (PenToolsKt.equalsNullSafe(o, entry.getValue())) {
                     mapView.remove(entry.getKey());
                     result = true;
                     break;
                  }
               }
            }

            return result;
         case 8:
            try {
               return super.remove(o);
            } catch (UnsupportedOperationException e) {
               MapViewBase mapView2 = (MapViewBase)target;
               Iterator iterator = mapView2.entrySet().iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     return false;
                  }

                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (Objects.equals(o, entry.getValue())) {
                     mapView2.remove(entry.getKey());
                     return true;
                  }
               }
            }
         default:
            return super.remove(o);
      }
   }

   /**
    * On the fallback path, keys of every entry whose value is in collection are gathered first and
    * removed together through the key set, so the entry set is not changed while it is being
    * iterated. With {a:1, b:2, c:1} and collection [1], keys a and c are removed and true is
    * returned.
    */
   public boolean removeAll(Collection collection) {
      byte kind = this.kind;
      Object target = this.target;
      boolean result;
      switch (kind) {
         case 3:
            AbstractMap map = (AbstractMap)target;

            try {
               result = super.removeAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet();
               Iterator iterator = map.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }

               result = map.keySet().removeAll((Collection)keys);
            }

            return result;
         case 5:
            MapViewBase mapView = (MapViewBase)target;

            try {
               result = super.removeAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet();
               Iterator iterator = ((Iterable)mapView.entrySet()).iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }

               // Kind 5 removes through its keyOwner's keys() view instead of keySet().
               result = ((KeyViewOwner)mapView.keyOwner).keys().removeAll((Collection)keys);
            }

            return result;
         case 8:
            try {
               result = super.removeAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet();
               MapViewBase mapView2 = (MapViewBase)target;
               Iterator iterator = mapView2.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }

               result = mapView2.keySet().removeAll((Collection)keys);
            }

            return result;
         default:
            return super.removeAll(collection);
      }
   }

   /**
    * The fallback gathers keys whose values are in collection and retains exactly those in the key
    * set: {a:1, b:2, c:1} with [1] keeps a and c and returns true because b was dropped.
    */
   public boolean retainAll(Collection collection) {
      byte kind = this.kind;
      Object target = this.target;
      boolean result;
      switch (kind) {
         case 3:
            AbstractMap map = (AbstractMap)target;

            try {
               result = super.retainAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet();
               Iterator iterator = map.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }

               result = map.keySet().retainAll((Collection)keys);
            }

            return result;
         case 5:
            MapViewBase mapView = (MapViewBase)target;

            try {
               result = super.retainAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet();
               Iterator iterator = ((Iterable)mapView.entrySet()).iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }

               // Kind 5 retains through its keyOwner's keys() view instead of keySet().
               result = ((KeyViewOwner)mapView.keyOwner).keys().retainAll((Collection)keys);
            }

            return result;
         case 8:
            try {
               result = super.retainAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet();
               MapViewBase mapView2 = (MapViewBase)target;
               Iterator iterator = mapView2.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }

               result = mapView2.keySet().retainAll((Collection)keys);
            }

            return result;
         default:
            return super.retainAll(collection);
      }
   }

   /**
    * Multimap kinds 0 and 6 read their totalSize field directly, kind 5 and the default ask the
    * view's delegate, and the rest ask the holder.
    */
   public final int size() {
      byte kind = this.kind;
      Object target = this.target;
      int returnVal;

      switch (kind) {
         case 0:
            MapBasedMultimap map = (MapBasedMultimap) target;
            returnVal = map.totalSize;
            break;
         case 1:
            SizedMapHolder holder = (SizedMapHolder)target;
            returnVal = holder.size();
            break;
         case 2:
            ValueMapHolder valMap = (ValueMapHolder) target;
            returnVal = valMap.size();
            break;
         case 3:
            AbstractMap abstractMap = (AbstractMap) target;
            returnVal = abstractMap.size();
            break;
         case 4:
            NullableMapHolder nullMap = (NullableMapHolder) target;
            returnVal = nullMap.size();
            break;
         case 5:
            MapViewBase baseMap = (MapViewBase) target;
            returnVal = baseMap.delegate.size();
            break;
         case 6:
            MapBackedMultimap backedMap = (MapBackedMultimap) target;
            returnVal = backedMap.totalSize;
            break;
         case 7:
            SizedMapHolder holder2 = (SizedMapHolder)target;
            returnVal = holder2.size();
            break;
         default:
            MapViewBase baseMap2 = (MapViewBase) target;
            returnVal = baseMap2.delegate.size();
            break;
      }

      return returnVal;
   }
}
