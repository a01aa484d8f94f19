/*
 * Builds, once at class load, an insertion-ordered set of ClassId2 keys. Entries of ResourcePair.e
 * are mapped through EntryLookups.l.a, and three EntryGroups lists are appended. Each resulting
 * ComposeRenderer yields one ClassId2 of b() and a.g(), and duplicates collapse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class KnownColorSpaces {

  public static final LinkedHashSet knownPairs;

  static {
    Iterable entries = (Iterable) ResourcePair.e;
    ArrayList list = new ArrayList<>(CollectionSizes.e(entries, 10));
    for (ResourcePair entry : (Iterable<ResourcePair>) entries) {
      list.add(EntryLookups.l.a(entry.a));
    }
    ArrayList allPairs = ListUtils.r0(
        ListUtils.r0(ListUtils.r0(list, EntryGroups.f.i()), EntryGroups.h.i()), EntryGroups.j.i());

    // Build a set of pairs for fast lookups
    LinkedHashSet pairs = new LinkedHashSet<>();
    for (ComposeRenderer pair : (ArrayList<ComposeRenderer>) allPairs) {
      pairs.add(new ClassId2(pair.b(), pair.a.g()));
    }
    knownPairs = pairs;
  }

}
