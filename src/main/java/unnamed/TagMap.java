package unnamed;

import java.util.Set;

public final class TagMap extends AbstractMap2 {

  /** Table of data common to all tag maps. */
  public final ImeCompat baseData = MetadataTables.base;

  /** Table of data specific to this tag map. */
  public final ImeCompat extraData;

  /** Indices into the tables of the remembered tags. */
  public final int[] indexes;

  /** Count of indices in {@link #indexes}. */
  public final int count;

  public TagMap(ImeCompat extraData) {
    this.extraData = extraData;
    int extraDataSize = baseData.size() + extraData.size();

    // each entry keeps its index in the low 5 bits and repeat flags at bit (index + 4)
    if(!(extraDataSize <= 28)) {
      LogUtils.w("metadata size too large");
      throw null;
    }

    indexes = new int[extraDataSize];
    long wasSeenOnce    = 0L;
    int _rememberedSize = 0;

    for(int i = 0; i < extraDataSize; i++) {
      MetadataKey2 key = keyAt(i);

      // Key bits are ORed into a mask. If a key adds a new bit it must be new, so the linear
      // search runs only when it adds none.
      long flag = key.index | wasSeenOnce;
      boolean flagIt = flag == wasSeenOnce;
      int found = flagIt ? indexOf(key, _rememberedSize) : -1;

      // remember the index if it's the first time that key is seen
      if(found == -1) {
        indexes[_rememberedSize++] = i;
        wasSeenOnce = flag;
        continue;
      }

      // otherwise, flag the repeated value or replace the single value
      if(key.multivalued) {
        // A repeat has i of at least 1, so its flag lands on bit 5 or higher and never touches the
        // 5-bit index. The first index stays in the low bits.
        indexes[found] |= (1 << (i + 4));
      } else {
        // For single-valued keys the later value replaces the earlier one.
        indexes[found] = i;
      }

      wasSeenOnce = flag;
    }

    count = _rememberedSize;
  }

  private int indexOf(MetadataKey2 key, int len) {
    for(int i = 0; i < len; i++) {
      if(key == keyAt(indexes[i] & 31)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Object get(MetadataKey2 key) {
    if(!key.multivalued) {
      for(int i = 0; i < count; i++) {
        // Single-valued entries carry no repeat bits, so the whole entry is a plain index. An
        // absent key gives null.
        if(key == keyAt(indexes[i] & 31)) return key.cls.cast(valueAt(indexes[i]));
      }
      return null;
    }
    LogUtils.w("key must be single valued");
    return null;
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final Set entrySet() {
    return new EntryIterator2(this, (byte) 0);
  }

  @Override
  public final void forEachEntry(VariantHolder consumer, Options3 options) {
    for(int i = 0; i < count; i++) {
      int index   = indexes[i];
      MetadataKey2 key = keyAt(index & 31);

      if(!key.multivalued) {
        consumer.dispatchValue(key, key.cls.cast(valueAt(index)), options);
      } else {
        // The entry is passed with its repeat bits so every value can be found later.
        consumer.dispatchAll(key, new LazyValue5(this, key, index), options);
      }
    }
  }

  public final MetadataKey2 keyAt(int index) {
    ImeCompat baseTable     = baseData;
    int       baseTableSize = baseTable.size();
    // Example: with 10 base entries, index 12 resolves to extra entry 2.
    if(index >= baseTableSize) {
      return extraData.getEntry(index - baseTableSize);
    } else {
      return baseTable.getEntry(index);
    }
  }

  public final Object valueAt(int index) {
    ImeCompat baseTable     = baseData;
    int       baseTableSize = baseTable.size();
    if(index >= baseTableSize) {
      return extraData.getValueAt(index - baseTableSize);
    } else {
      return baseTable.getValueAt(index);
    }
  }
}
