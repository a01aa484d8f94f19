/*
 * Builds one RequestConfig at construction from newly created empty sources. It has an empty item
 * list, options frozen from a new MutableOptions, -1 as its integer argument, a second empty list,
 * and tags copied from a new TagMap.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ConfigHolder4 {
    public final RequestConfig config;

    public ConfigHolder4() {
        HashSet hashSet = new HashSet();
        MutableOptions mutableOptions = MutableOptions.create();
        ArrayList item = new ArrayList();
        TagContainer sourceTags = TagMap.create();
        Object option = RequestConfig.OPTION_KEY;
        ArrayList arrayList = new ArrayList(hashSet);
        ImmutableOptions options = ImmutableOptions.from(mutableOptions);
        ArrayList arrayList2 = new ArrayList(item);
        TagContainer emptyTags = TagContainer.EMPTY;
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap map = sourceTags.tags;
        // Copies the tags key by key, so the config owns its own ArrayMap instead of sharing the
        // TagMap's.
        for (String key : (Set<String>) map.keySet()) {
            arrayMap.put(key, map.get(key));
        }
        this.config = new RequestConfig(arrayList, options, -1, arrayList2, new TagContainer(arrayMap));
    }
}
