/*
 * Maps byte-string keys to lists of entries. findMatches combines the entries stored under the
 * empty key with those stored under the input's first five bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BytePrefixIndex {
    public static final ByteData emptyKey = ByteData.copyOf(new byte[0]);

    public final HashMap index;

    public BytePrefixIndex(HashMap hashMap) {
        this.index = hashMap;
    }

    public final Iterable findMatches(byte[] bArr) {
        ByteData byteData2 = emptyKey;
        HashMap hashMap = this.index;
        // entries under the empty key match every input
        List list2 = (List) hashMap.get(byteData2);
        int length = bArr.length;
        List list;
        // Inputs shorter than five bytes are only checked against the empty-key list.
        if (length >= 5) {
            ByteData byteData = new ByteData(bArr, 5 <= length ? 5 : length);
            list = (List) hashMap.get(byteData);
        } else {
            list = null;
        }
        if (list2 == null && list == null) {
            return new ArrayList<>();
        }
        if (list2 == null) {
            return list;
        }
        // When both lists exist, they are returned together, wrapped in an ActivityIntentStack
        // along with this index.
        return list == null ? list2 : new ActivityIntentStack(this, list, list2);
    }
}
