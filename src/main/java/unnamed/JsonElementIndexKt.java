/*
 * Resolves a JSON key to an element index of a SerialDescriptor. When the descriptor does not know
 * the key and useAlternativeNames is on, it falls back to alternative names. Each descriptor's
 * alternative-name map is built by DispatchingLambda and cached in a two-level ConcurrentHashMap
 * held by json.jsonAlternativeNames, keyed first by descriptor and then by elementIndexCacheKey.
 * An index of -3 marks an unknown name, and getElementIndexOrThrow turns it into a
 * SerializationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.SerializationException;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class JsonElementIndexKt {
  /**
   * Shared key under which the names map is stored in each descriptor's inner cache map.
   */
  public static final Arrangement2 elementIndexCacheKey;

  static {
    Object obj = new Arrangement2((byte) 24);
    elementIndexCacheKey = (Arrangement2) obj;
  }

  public static final int getElementIndex(SerialDescriptor descriptor, JsonConfig json, String string) {
    JsonElementIndexKt.checkKind(json, descriptor);

    int elementIndex = descriptor.getElementIndex(string);

    // The alternative map is consulted only when the descriptor returns -3 for the name and the
    // config enables alternative names.
    if (elementIndex == -3 && json.codingConfig.useAlternativeNames) {
      FocusRequester jsonAlternativeNames = json.jsonAlternativeNames;
      DispatchingLambda supplier = new DispatchingLambda(descriptor, json, (byte) 20);

      ConcurrentHashMap jsonAlternativeNamesCache = (ConcurrentHashMap) jsonAlternativeNames.map;

      Map descriptorEntries = (Map) jsonAlternativeNamesCache.get(descriptor);

      Arrangement2 key = JsonElementIndexKt.elementIndexCacheKey;

      // Build and cache the name-to-index map for this descriptor on first use
      Object namesMap;
      if (descriptorEntries != null) {
        namesMap = descriptorEntries.get(key);
      } else {
        namesMap = null;
      }

      // On a miss the supplier builds the map, and an inner map of capacity 2 is created for the
      // descriptor if absent before the map is stored under the shared key.
      if (namesMap == null) {
        namesMap = supplier.invoke();

        Object descriptorCache = jsonAlternativeNamesCache.get(descriptor);

        if (descriptorCache == null) {
          descriptorCache = new ConcurrentHashMap(2);
          jsonAlternativeNamesCache.put(descriptor, descriptorCache);
        }
        ((Map) descriptorCache).put(key, namesMap);
      }
      Integer index = (Integer)((Map) namesMap).get(string);

      // A key found neither directly nor among alternative names still yields -3.
      if(index != null) {
        return index.intValue();
      } else {
        return -3;
      }
    }
    return elementIndex;
  }

  public static final int getElementIndexOrThrow(SerialDescriptor descriptor, JsonConfig json, String k, String suffix) {
    int elementIndex = JsonElementIndexKt.getElementIndex(descriptor, json, k);
    if (elementIndex == -3) {
      // For example, serial name "User", key "nm" and an empty suffix give "User does not contain
      // element with name 'nm'".
      throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + k + '\'' + suffix);
    }
    return elementIndex;
  }

  public static final boolean hasNamesAnnotation(JsonConfig json, SerialDescriptor descriptor) {
    // assumeNames returns true at once; otherwise the result is true only if some annotation is a
    // NamesAnnotation, and an empty collection returns false without iterating.
    if (!json.codingConfig.assumeNames) {
      Iterable annotations;
      annotations = (Iterable) descriptor.getAnnotations();
      if (!(annotations instanceof Collection) || !((Collection)annotations).isEmpty()) {
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
          Object next = it.next();
          if (next instanceof NamesAnnotation) {
            return true;
          }
        }
        return false;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  public static final void checkKind(JsonConfig json, SerialDescriptor descriptor) {
    Intrinsics.areEqual(descriptor.getKind(), DescriptorKinds.checkedKind);
  }
}
