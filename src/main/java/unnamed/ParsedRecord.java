/*
 * Decodes an encoded model into five fields stored under keys 0 to 4, and writes the same keys
 * back out; a missing entry, or a model that decodes to null, leaves the text fields at "E" and
 * the time at -1.
 */
package unnamed;

import java.util.HashMap;

public final class ParsedRecord extends SerializableState {
    public String kind = "E";
    public long timeMillis = -1;
    public String detail = "E";
    public String source = "E";
    public String description = "E";

    public ParsedRecord(String model) {
        HashMap<Integer, Object> map = SerializableState.decodeObject(model);
        if (map != null) {
            kind = (map.get(0) == null) ? "E" : (String) map.get(0);
            // The entry must be a Long, since any other boxed type fails the cast.
            timeMillis = (map.get(1) != null) ? (long) map.get(1) : -1;
            detail = (map.get(2) == null) ? "E" : (String) map.get(2);
            source = (map.get(3) == null) ? "E" : (String) map.get(3);
            description = (map.get(4) == null) ? "E" : (String) map.get(4);
        }
    }

    @Override
    public final HashMap<Integer, Object> buildDefaultMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, this.kind);
        map.put(4, this.description);
        map.put(3, this.source);
        map.put(2, this.detail);
        map.put(1, this.timeMillis);
        return map;
    }
}
