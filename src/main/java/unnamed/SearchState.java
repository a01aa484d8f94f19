/*
 * Search state holding a count, a listener and four slots. getType returns one KClassKey built
 * once from SearchState's Kotlin class, so every instance reports the same key.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class SearchState implements TypeKeyed {
   public static final KClassKey TYPE;
   public int count;
   public SearchHandler listener;
   public SearchSlot first;
   public SearchSlot second;
   public SearchSlot third;
   public SearchSlot fourth;

   static {
      TYPE = new KClassKey(Reflection.factory.b(SearchState.class));
   }

   @Override
   public KClassKey getType() {
      return TYPE;
   }
}
