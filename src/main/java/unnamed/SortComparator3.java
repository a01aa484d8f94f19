/*
 * Comparator whose kind selects one of three orders. Kinds 0 and 2 have shared instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;
import java.util.List;

public final class SortComparator3 implements Comparator {
    public static final SortComparator3 STRING_INDEX_ORDER = new SortComparator3((byte) 0);
    public static final SortComparator3 BIT_COUNT_ORDER = new SortComparator3((byte) 2);
    public final byte kind;

    public SortComparator3(byte kind) {
        this.kind = kind;
    }

    @Override
	public final int compare(Object object, Object object2) {
        switch (kind) {
            case 0:
                String string = (String) object2;
                String string2 = (String) object;
				List sAnnotationsList = KeyOrdering.KEYS;
				// Ascending by position in KeyOrdering.KEYS. A string not in the list has index -1
				// and sorts before every listed one.
				return sAnnotationsList.indexOf(string2) - sAnnotationsList.indexOf(string);
            case 1:
                DetectedActivity activityRecognitionResult = (DetectedActivity) object;
                DetectedActivity activityRecognitionResult2 = (DetectedActivity) object2;
                Intrinsics.checkNotNull(activityRecognitionResult);
                Intrinsics.checkNotNull(activityRecognitionResult2);
                // Higher confidence comes first. Equal confidence falls back to ascending activity
                // type.
                int n = Integer.valueOf(activityRecognitionResult2.getConfidence()).compareTo(activityRecognitionResult.getConfidence());
                if (n == 0) {
                    return Integer.valueOf(activityRecognitionResult.getType()).compareTo(activityRecognitionResult2.getType());
                }
                return n;
            default:
                // More set bits come first: 7 (three bits) sorts before 8 (one bit). A null
                // element throws NullPointerException when unboxed.
                return Integer.bitCount(((Integer) object2).intValue()) - Integer.bitCount(((Integer) object).intValue());
        }
    }
}
