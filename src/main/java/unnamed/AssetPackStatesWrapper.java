/*
 * Exposes a ContentNode's pack states as DeliveryPackState objects, keyed as in the source map.
 * The map is built on the first getPackStates call and kept in cachedStates, and toString prints
 * the source's totalBytes next to the converted entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AssetPackStatesWrapper {
    public LinkedHashMap cachedStates;
    public final ContentNode source;

    public AssetPackStatesWrapper(ContentNode contentNode) {
        this.source = contentNode;
    }

    public final Map getPackStates() {
        LinkedHashMap linkedHashMap = this.cachedStates;
        // The map is built only once, so later calls return the same map and never see changes
        // made to source.packStates after the first call.
        if (linkedHashMap == null) {
            HashMap hashMap = this.source.packStates;
            // Presized from the source's entry count.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(MapSizing.capacityFor(hashMap.size()));
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Each value must be a bs pack state; any other type throws ClassCastException
                // here.
                com.google.android.play.core.assetpacks.bs packState = (com.google.android.play.core.assetpacks.bs) value;
                linkedHashMap2.put(key, new DeliveryPackState(packState));
            }
            this.cachedStates = linkedHashMap2;
            return linkedHashMap2;
        }
        return linkedHashMap;
    }

    @Override
    public final String toString() {
        return "DeliveryAssetPackStates(totalBytes=" + this.source.totalBytes + ", packStates="
                + ListUtils.joinToString((Iterable) ((LinkedHashMap) getPackStates()).entrySet(), ",", null, null, 0, new LambdaDispatcher3((byte) 28), 30) + ")";
    }
}
