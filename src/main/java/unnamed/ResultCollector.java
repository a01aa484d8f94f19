/*
 * Starts a collector with a version number and four empty collections; the constructor also walks
 * the TypeParam entries, requiring each to be non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultCollector {
    public int version;
    public final ArrayList items;
    public final ArrayList listeners;
    public final ArrayList pending;
    public final LinkedHashMap entries;

    public ResultCollector(int i, String text) {
        // text must be non-null, or getClass throws NullPointerException.
        text.getClass();
        this.version = i;
        items = new ArrayList(0);
        listeners = new ArrayList(0);
        pending = new ArrayList(0);
        entries = new LinkedHashMap(0);
        TypeParam.Companion.getClass();
        Iterable<TypeParam> iterable = (Iterable) TypeParamSource.entries();
        new ArrayList();
        for (TypeParam typeParam : iterable) {
            typeParam.getClass();
        }
    }
}
