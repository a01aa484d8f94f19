/*
 * Collects one adapter response entry (zzv) per server config entry, keyed by the string from
 * keyFor and held both in a synchronized map and in an ordered synchronized list. addEntryAt
 * inserts a new entry at a list position and copies the config's JSON parameters into a Bundle.
 * updateEntry records latency and error for a key that is already known. selectResponse picks the
 * current entry and clears latency and error on every entry after it in the list. A flag decides
 * which key field is used, so the flag must read the same across calls for lookups to match.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterResponseInfoCollector {
    public AdRequestState currentRequest;
    public EventSettings lastRequest;
    public final Map entriesByKey;
    public final String key;
    public final List entries;
    public zzv currentEntry;

    public AdapterResponseInfoCollector(String keyOf) {
        super();
        currentRequest = null;
        lastRequest = null;
        currentEntry = null;
        this.entriesByKey = Collections.synchronizedMap(new HashMap());
        this.entries = Collections.synchronizedList(new ArrayList());
        this.key = keyOf;
    }

    /**
     * Every map lookup in the class goes through here. The flag chooses between alternateKey and
     * primaryKey.
     */
    public static String keyFor(EventSettings serverFlagsEntry) {
        ConfigFlag flag = ConfigKeys.USE_ALTERNATE_RESPONSE_KEY;
        if ((Boolean) FlagRegistry.INSTANCE.flags.get(flag)) {
            return serverFlagsEntry.alternateKey;
        }

        return serverFlagsEntry.primaryKey;
    }

    public final void selectResponse(EventSettings serverFlagsEntry) {
        String entryKey = keyFor(serverFlagsEntry);
        Map entriesByKey = this.entriesByKey;
        Object entry = entriesByKey.get(entryKey);
        List entries = this.entries;
        int index = entries.indexOf(entry);
        zzv current;
        // An unknown key gives a null map value, and indexOf(null) gives -1, so the position of
        // currentEntry is used instead.
        if (index < 0 || index >= entriesByKey.size()) {
            current = this.currentEntry;
            index = entries.indexOf(current);
        }

        // Only an index below the map's size is accepted. If neither lookup succeeds, nothing
        // changes.
        if (index >= 0 && index < entriesByKey.size()) {
            current = (zzv) entries.get(index);
            this.currentEntry = current;

            // Entries after the selected one are cleared.
            int next = index + 1;
            // Example: with four entries and index 1 selected, entries 2 and 3 get latency 0 and a
            // null error.
            while (next < entries.size()) {
                current = (zzv) entries.get(next);
                current.zzb = 0L;
                current.zzc = null;
                ++next;
            }
        }
    }

    public final synchronized void addEntryAt(EventSettings serverFlagsEntry, int position) {
        Map entriesByKey = this.entriesByKey;
        String entryKey = keyFor(serverFlagsEntry);
        // A key that is already present is ignored, so the first entry for a key wins and keeps
        // its list position.
        if (entriesByKey.containsKey(entryKey)) {
            return;
        }

        Bundle bundle = new Bundle();
        JSONObject json = serverFlagsEntry.parameters;
        Iterator iterator = json.keys();
        while (iterator.hasNext()) {
            String name = (String)iterator.next();
            // A name whose value getString rejects with JSONException is left out of the bundle.
            try {
                bundle.putString(name, json.getString(name));
            } catch (JSONException ignored) {
            }
        }

        String sourceName = serverFlagsEntry.sourceName;
        String sourceId = serverFlagsEntry.sourceId;
        String sourceInstanceName = serverFlagsEntry.sourceInstanceName;
        String sourceInstanceId = serverFlagsEntry.sourceInstanceId;
        String adapterClassName = serverFlagsEntry.adapterClassName;
        // The new entry starts with latency 0 and a null error; updateEntry fills these in later.
        zzv entry = new zzv(adapterClassName, 0L, (com.google.android.gms.ads.internal.client.zze) null, bundle, sourceName, sourceId, sourceInstanceName, sourceInstanceId);

        try {
            // A position outside 0..size is reported rather than thrown, and the key is still
            // stored in the map below.
            this.entries.add(position, entry);
        } catch (IndexOutOfBoundsException e) {
            AdConfig2.INSTANCE.errorReporter.report("AdapterResponseInfoCollector.addAdapterResponseInfoEntryAtLocation", e);
        }

        this.entriesByKey.put(entryKey, entry);
    }

    public final void updateEntry(EventSettings serverFlagsEntry, long latency, com.google.android.gms.ads.internal.client.zze error, boolean isSelected) {
        String entryKey = keyFor(serverFlagsEntry);
        Map entriesByKey = this.entriesByKey;
        if (entriesByKey.containsKey(entryKey)) {
            // lastRequest keeps only the first config ever passed here with a known key.
            if (this.lastRequest == null) {
                this.lastRequest = serverFlagsEntry;
            }

            zzv entry = (zzv)entriesByKey.get(entryKey);
            entry.zzb = latency;
            entry.zzc = error;
            ConfigFlag flag = ConfigKeys.UPDATE_SELECTED_RESPONSE;
            // currentEntry moves only when the flag is on and the caller marks the entry as
            // selected. Unknown keys are skipped entirely.
            if (((Boolean)FlagRegistry.INSTANCE.flags.get(flag)).booleanValue() && isSelected) {
                this.currentEntry = entry;
            }
        }
    }
}
