/*
 * One predicate whose test depends on kind: 0 accepts map entries with a non-null key, 1 accepts
 * non-null strings, and any other value accepts a MetadataEntry whose b and c equal two fixed
 * strings.
 */
package unnamed;

import java.util.Map;

public final class FilterPredicate implements ItemFilter {
  public final byte kind;

  public FilterPredicate(byte kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object arg) {
    String key;
    switch (kind) {
      case 0:
        Map.Entry entry = (Map.Entry) arg;
        return entry.getKey() != null;
      case 1:
        key = (String) arg;
        return key != null;
      default:
        MetadataEntry metadata = (MetadataEntry) arg;
        return metadata.b.equals("com.apple.iTunes") &&
            metadata.c.equals("iTunSMPB");
    }
  }
}
