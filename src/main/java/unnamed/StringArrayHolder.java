/*
 * Stores a required string array and creates an empty list next to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public class StringArrayHolder {
    public final String[] delimiters;
    public final ArrayList delimitersCountMap;

    public StringArrayHolder(String[] strArr) {
        // A null array fails here in Intrinsics.checkNotNull, before any field is assigned.
        Intrinsics.checkNotNull(strArr);
        this.delimiters = strArr;
        this.delimitersCountMap = new ArrayList<>();
        new HashMap<>();
    }
}
