/*
 * One database function object with two behaviours picked by kind. Kind 0 reports whether any
 * event row exists for range's context, returning FALSE when the context has no id. Any other kind
 * loads events up to the store's maxPageSize, starting with range's own priority. The rest of the
 * page is filled from the other priorities in enum order. It then reads all metadata rows for
 * those events in one query and rebuilds each event that has metadata, adding the name/value
 * pairs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public final class EventMetadataQuery implements DatabaseFunction {
   public final byte kind;
   public final EventStore store;
   public final EventContext range;

   public EventMetadataQuery(EventStore store, EventContext range, byte kind) {
      this.kind = kind;
      this.store = store;
      this.range = range;
   }

   @Override
   public final Object apply(Object o) {
      byte kind = this.kind;
      EventContext range = this.range;
      EventStore store = this.store;
      switch (kind) {
         case 0: {
            SQLiteDatabase database = (SQLiteDatabase) o;
            Long contextId = EventStore.getContextId(database, range);
            Boolean hasEvents;
            // A null context id means there is nothing to look up, so no query runs.
            if (contextId == null) {
               hasEvents = Boolean.FALSE;
            } else {
               Cursor cursor = store.getDatabase()
                       .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                       new String[]{contextId.toString()});
               try {
                  // moveToNext is true only if the LIMIT 1 query returned a row. The cursor is
                  // closed in finally even if the read throws.
                  hasEvents = cursor.moveToNext();
               } finally {
                  cursor.close();
               }
            }
            return hasEvents;
         }
         default: {
            SQLiteDatabase database = (SQLiteDatabase) o;
            StoreSettings settings = store.settings;
            ArrayList events = store.loadEvents(database, range, settings.maxPageSize);
            // Example: maxPageSize 100 with 70 events loaded for range's priority leaves 30 for
            // the first other priority. The loop breaks as soon as remaining reaches 0.
            for (TaskPriority priority : TaskPriority.values()) {
               if (priority != range.priority) {
                  int remaining = settings.maxPageSize - events.size();
                  if (remaining <= 0) {
                     break;
                  }
                  events.addAll(store.loadEvents(database, range.withPriority(priority), remaining));
               }
            }

            HashMap metadata = new HashMap<>();
            // Builds a clause such as "event_id IN (3,7,12)" by inlining the long ids. With no
            // events, it becomes "event_id IN ()".
            StringBuilder builder = new StringBuilder("event_id IN (");
            for (int i = 0; i < events.size(); i++) {
               builder.append(((StoredEvent) events.get(i)).id);
               if (i < events.size() - 1) {
                  builder.append(',');
               }
            }
            builder.append(')');
            Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                    builder.toString(), null, null, null, null);

            try {
               while (cursor.moveToNext()) {
                  long eventId = cursor.getLong(0);
                  // Rows are grouped into a set per event id, and the first row for an id creates
                  // that id's set.
                  Set entries = (Set) metadata.get(eventId);
                  if (entries == null) {
                     entries = new HashSet<>();
                     metadata.put(eventId, entries);
                  }

                  entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
               }
            } finally {
               cursor.close();
            }

            // iterator.set replaces each entry in place, so list order is kept. Events with no
            // metadata rows stay exactly as loaded.
            ListIterator iterator = events.listIterator();

            while (iterator.hasNext()) {
               StoredEvent event = (StoredEvent) iterator.next();
               long eventId = event.id;
               if (!metadata.containsKey(eventId)) {
                  continue;
               }
               // A builder from the stored record collects the metadata. The rebuilt record goes
               // into a new StoredEvent with the same id and context.
               EventBuilder eventBuilder = event.event.toBuilder();
               for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(eventId)) {
                  eventBuilder.addMetadata(entry.name, entry.value);
               }
               EventContext eventContext = event.context;
               EventRecord record = eventBuilder.build();
               iterator.set(new StoredEvent(eventId, eventContext, record));
            }

            return events;
         }
      }
   }
}
