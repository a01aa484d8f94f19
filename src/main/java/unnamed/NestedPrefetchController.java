/*
 * Tracks a paging list by replaying events into a page deque and a set of load states, then
 * rebuilding them as a single event. applyEvent must run first: it marks the controller as started
 * and updates pages, placeholder counts and load states according to the event type. buildEvents
 * returns nothing until started; after that it returns one refresh insert of all pages or, when
 * there are no pages, only a load-state update. Both methods work on the ListenerList and
 * ConfigHolder12 that the no-argument constructor creates.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.paging.LoadType;

public final class NestedPrefetchController {
   public final List pages;
   public final Object stateHolder;
   public Object loadState;
   public int placeholderOffset;
   public int placeholderIndex;
   public boolean started;

   /**
    * Requires at least one entry in pages, and an empty list is reported through Checks.fail. The
    * scheduler is kept in loadState.
    */
   public NestedPrefetchController(PrefetchScheduler scheduler, List pages) {
      this.loadState = scheduler;
      this.pages = pages;
      this.stateHolder = new List[pages.size()];
      if (this.pages.isEmpty()) {
         Checks.fail("NestedPrefetchController shouldn't be created with no states");
      }
   }

   public NestedPrefetchController() {
      this.pages = new ListenerList();
      this.stateHolder = new ConfigHolder12((byte)2);
   }

   public void applyEvent(PagingEvent event) {
      ListenerList pages = (ListenerList)this.pages;
      ConfigHolder12 states = (ConfigHolder12)this.stateHolder;
      // Set before the event is examined, so even an event that adds no pages makes buildEvents
      // return a non-empty result.
      this.started = true;
      if (event instanceof InsertEvent) {
         InsertEvent insert = (InsertEvent)event;
         LoadStates loadStates = insert.loadStates;
         int placeholderIndex = insert.placeholderIndex;
         int placeholderOffset = insert.placeholderOffset;
         List items = insert.items;
         states.setAll(loadStates);
         this.loadState = insert.loadState;
         // Case 0 replaces all pages and both placeholder counts, case 1 adds to the front and
         // updates only placeholderIndex, and case 2 adds to the back and updates only
         // placeholderOffset.
         switch(insert.loadType.ordinal()) {
            case 0:
               pages.clear();
               this.placeholderOffset = placeholderOffset;
               this.placeholderIndex = placeholderIndex;
               pages.addAll((Collection)items);
               return;
            case 1:
               this.placeholderIndex = placeholderIndex;
               // prepend in reverse so the items keep their order at the front
               int lastIndex = items.size() - 1;
               // Items [a, b, c] are taken from index 2 down to 0, so the calls to addFirst leave
               // a, b, c ahead of the old pages.
               int last = ComponentHelper.progressionLast(lastIndex, 0, -1);
               IndexStepIterator iterator = new IndexStepIterator(lastIndex, last, -1);
               while (iterator.hasNext) {
                  pages.addFirst(items.get(iterator.nextInt()));
               }
               return;
            case 2:
               this.placeholderOffset = placeholderOffset;
               pages.addAll((Collection)items);
               return;
            default:
               WhenBranches.noMatch();
               return;
         }
      } else if (event instanceof CountedBase) {
         states.setState((LoadType)null, NotLoading.Incomplete);
         throw null;
      } else if (event instanceof PageLoadStateUpdate) {
         PageLoadStateUpdate update = (PageLoadStateUpdate)event;
         states.setAll(update.sourceLoadStates);
         this.loadState = update.mediatorLoadStates;
      } else if (event instanceof DropEvent) {
         DropEvent drop = (DropEvent)event;
         // A drop resets to a single page at position 0 holding the dropped data, with both
         // placeholder counts set to zero.
         pages.clear();
         this.placeholderOffset = 0;
         this.placeholderIndex = 0;
         pages.addLast(new PageEntry(0, drop.data));
      } else {
         WhenBranches.noMatch();
      }
   }

   public List buildEvents() {
      ListenerList pages = (ListenerList)this.pages;
      if (!this.started) {
         return EmptyList2.INSTANCE;
      } else {
         ArrayList events = new ArrayList();
         LoadStates loadStates = ((ConfigHolder12)this.stateHolder).snapshot();
         if (!pages.isEmpty()) {
            // The pages are copied, so later events do not change the emitted insert.
            List pageList = CollectionsKt.toList(pages);
            int placeholderIndex = this.placeholderIndex;
            int placeholderOffset = this.placeholderOffset;
            LoadStates loadState = (LoadStates)this.loadState;
            events.add(new InsertEvent(LoadType.REFRESH, pageList, placeholderIndex, placeholderOffset, loadStates, loadState));
         } else {
            events.add(new PageLoadStateUpdate(loadStates, (LoadStates)this.loadState));
         }

         return events;
      }
   }
}
