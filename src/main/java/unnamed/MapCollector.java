/*
 * Builds a fresh HashMap by letting each contributor in the entry set add to one shared map, for
 * labels, view-based entries or values. Contributors run in the set's iteration order, so when two
 * write the same key, the later one wins.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class MapCollector {
   public final Set entries;
   public final CollectorOwner owner;

   public MapCollector(CollectorOwner owner, Set entries) {
      this.entries = entries;
      this.owner = owner;
   }

   public final HashMap collectLabels() {
      HashMap map = new HashMap();

      // The unchecked cast means a non-MapContributor element throws ClassCastException when it is
      // reached; an empty set yields an empty map.
      for(MapContributor contributor : (Set<MapContributor>)this.entries) {
         contributor.addLabels(map);
      }

      return map;
   }

   public final HashMap collectWithView(Context context, View view) {
      HashMap map = new HashMap();

      for(MapContributor contributor : (Set<MapContributor>)this.entries) {
         contributor.addViewEntries(map, context, view);
      }

      return map;
   }

   public final HashMap collectValues() {
      HashMap map = new HashMap();

      for(MapContributor contributor : (Set<MapContributor>)this.entries) {
         contributor.addValues(map);
      }

      return map;
   }
}
