/*
 * Supplies one Comparator class whose compare method switches on a byte kind fixed at
 * construction, so a single type serves many unrelated sort orders over files, integers, byte
 * arrays, lists and media-track records. Each case casts both arguments to the type that case
 * expects, so callers must pass elements matching the kind they chose, or a ClassCastException
 * follows. Case 10 builds further instances of kinds 13 and 14 to pick the best element of each
 * list before comparing the lists.
 */
package unnamed;

import android.media.MediaCodec;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/** Comparator whose ordering is selected by {@code kind}. */
public final class SortComparator implements Comparator {

    /**
     * Chosen once per instance; any value without its own case, such as one above 28 or a negative
     * byte, uses the default timestamp ordering.
     */
    public final byte kind;

    /**
     * The argument is ignored: this constructor always yields the codec-ranking kind 27.
     */
    public SortComparator(IncorrectFragmentation fragmentation) {
        this.kind = 27;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (kind) {
            case 0:
                BooleanFlagHolder flagHolder = (BooleanFlagHolder) lhs;
                // The operands are swapped relative to most cases, with each boolean turned into 1
                // or 0 before comparison.
                return dt7.g(((BooleanFlagHolder) rhs).flag ? 1 : 0, flagHolder.flag ? 1 : 0);
        
            case 1:
                NamedEntry namedEntry1 = (NamedEntry) lhs;
                NamedEntry namedEntry2 = (NamedEntry) rhs;
                // Plain String.compareTo, so ordering is by UTF-16 code unit and case-sensitive.
                return namedEntry1.info.name.compareTo(namedEntry2.info.name);
        
            case 2:
                int bits1 = Integer.bitCount(((Integer) lhs).intValue());
                int bits2 = Integer.bitCount(((Integer) rhs).intValue());
                // More set bits sort first: 7 (three bits) against 8 (one bit) gives 1 - 3 = -2,
                // so 7 comes before 8.
                return bits2 - bits1;
        
            case 3:
                // rhs is passed first, giving descending order of k; the same swap in the next
                // three cases gives highest priority, newest file and reverse name first.
                return Integer.compare(((androidx.media3.common.a_2) rhs).k, ((androidx.media3.common.a_2) lhs).k);
        
            case 4:
                return Integer.compare(((PriorityHolder) rhs).priority, ((PriorityHolder) lhs).priority);
        
            case 5:
                return Long.compare(((File) rhs).lastModified(), ((File) lhs).lastModified());
        
            case 6:
                return ((File) rhs).getName().compareTo(((File) lhs).getName());
        
            case 7:
                int nameLength = NameLengthConstants.prefixLength;
                // substring throws StringIndexOutOfBoundsException if either name is shorter than
                // prefixLength.
                String subString1 = ((File) lhs).getName().substring(0, nameLength);
                String subString2 = ((File) rhs).getName().substring(0, nameLength);
                return subString1.compareTo(subString2);
        
            case 8:
                int first = ((Integer) lhs).intValue();
                int second = ((Integer) rhs).intValue();
                int value = 1;
        
                // -1 sorts before every other value
                if (first == -1) {
                    // Example: first -1 and second 5 gives -1; first 5 and second -1 leaves value
                    // at 1; two -1s are equal.
                    value = (second == -1) ? 0 : -1;
                } else if (second != -1) {
                    // Every other pair sorts ascending.
                    value = first - second;
                }
                return value;
                
            case 9:
                // Only each list's first element counts; an empty list makes get(0) throw.
                RankedItem item1 = (RankedItem) ((List) lhs).get(0);
                RankedItem item2 = (RankedItem) ((List) rhs).get(0);
                return Integer.compare(item1.rank, item2.rank);
        
            case 10:
                List list1 = (List) lhs;
                List list2 = (List) rhs;
                // Lists compare first by their best elements under kind 13, then by size, then by
                // their best elements under kind 14; each later step matters only when the earlier
                // ones tie.
                return pu2.f(MediaTrackInfo.comparePreferences(
                                (MediaTrackInfo) Collections.max(list1, new SortComparator((byte) 13)),
                                (MediaTrackInfo) Collections.max(list2, new SortComparator((byte) 13))))
                        .compare(list1.size(), list2.size())
                        .compareWith((MediaTrackInfo) Collections.max(list1, new SortComparator((byte) 14)),
                                (MediaTrackInfo) Collections.max(list2, new SortComparator((byte) 14)),
                                new SortComparator((byte) 14))
                        .result();
        
            case 11:
                // Collections.max uses natural ordering and throws NoSuchElementException on an
                // empty list.
                return ((VersionedItem) Collections.max((List) lhs)).compareVersion((VersionedItem) Collections.max((List) rhs));
        
            case 12:
                return ((SortableItem) ((List) lhs).get(0)).compareOrder((SortableItem) ((List) rhs).get(0));
        
            case 13:
                return MediaTrackInfo.comparePreferences((MediaTrackInfo) lhs, (MediaTrackInfo) rhs);
        
            case 14:
                MediaTrackInfo mediaTrackInfo = (MediaTrackInfo) lhs;
                MediaTrackInfo mediaTrackInfo2 = (MediaTrackInfo) rhs;
                boolean withinLimits = mediaTrackInfo.withinLimits;
                int bitrate = mediaTrackInfo.bitrate;
        
                // The ordering direction is chosen from the lhs flags alone, and the same rule
                // then governs both pixel count and bitrate.
                OrderingRule orderingRule = (withinLimits && mediaTrackInfo.withinCapabilities) ? TrackSelectionParams.valueOrdering : TrackSelectionParams.valueOrdering.reverse();
                // Throws NullPointerException when lhs has no parameters, before any comparison
                // runs.
                Objects.requireNonNull(mediaTrackInfo.parameters);
                CompareResult orderResult = CompareResult.START.compareFlags(mediaTrackInfo.isPreferred, mediaTrackInfo2.isPreferred);
                orderResult = orderResult.compareWith(mediaTrackInfo.pixelCount, mediaTrackInfo2.pixelCount, orderingRule);
        
                boolean bothPresent = mediaTrackInfo.hasFrameRate && mediaTrackInfo.preferFrameRate;
                // The condition reads only lhs fields, so whether frame rate is compared depends
                // on which track is on the left.
                if (bothPresent) {
                    orderResult = orderResult.compare(mediaTrackInfo.frameRate, mediaTrackInfo2.frameRate);
                }
                orderResult = orderResult.compareFlags(mediaTrackInfo.hasPreferredCodec, mediaTrackInfo2.hasPreferredCodec);
                return orderResult.compareWith(bitrate, mediaTrackInfo2.bitrate, orderingRule).result();
        
            case 15:
                byte[] byteArr1 = (byte[]) lhs;
                byte[] byteArr2 = (byte[]) rhs;
        
                if (byteArr1.length != byteArr2.length) {
                    // Shorter arrays sort first whatever their contents.
                    return byteArr1.length - byteArr2.length;
                }
        
                for (int i = 0; i < byteArr1.length; i++) {
                    if (byteArr1[i] != byteArr2[i]) {
                        // Bytes compare as signed: at the first difference, 2 against -3 gives 5,
                        // so lhs sorts after.
                        return byteArr1[i] - byteArr2[i];
                    }
                }
                return 0;
        
            case 16:
                return dt7.g(((PendingEntry) lhs).sequence, ((PendingEntry) rhs).sequence);
        
            case 17:
                int part1 = Integer.parseInt(((String) lhs).split(":")[0]);
                // Numeric, not text, order of the part before the first colon: "12:a" against
                // "3:b" gives 9. A non-integer prefix throws NumberFormatException.
                int part2 = Integer.parseInt(((String) rhs).split(":")[0]);
                return part1 - part2;
        
            case 18:
                aq7 range1 = (dq7) lhs;
                aq7 range2 = (dq7) rhs;
                int length1 = range1.b - range1.a;
                int length2 = range2.b - range2.a;
                // Orders by span length b - a, shortest first; a=2, b=10 gives 8.
                return length1 - length2;
        
            case 19:
                cg8 compositionLocal1 = (cg8) lhs;
                cg8 compositionLocal2 = (cg8) rhs;
                float height1 = compositionLocal1.S.p.M;
                float height2 = compositionLocal2.S.p.M;
        
                if (height1 == height2) {
                    // v() only breaks ties on M; Float.compare below also gives NaN a fixed place,
                    // since NaN never satisfies the equality test.
                    return dt7.g(compositionLocal1.v(), compositionLocal2.v());
                }
        
                return Float.compare(height1, height2);
        
            case 20:
                return dt7.g(((IndexedItem) lhs).getIndex(), ((IndexedItem) rhs).getIndex());
        
            // case 21 (the warp mesh's order of its CompositeSortKey entries) is in MeshLayoutSolver.EMPTY_SPEC
                
            case 22:
                KeyEntry keyEntry1 = (KeyEntry) lhs;
                KeyEntry keyEntry2 = (KeyEntry) rhs;
                return keyEntry1.key.compareTo(keyEntry2.key);
        
            case 23:
                // The function's result may be any Number and is truncated to int.
                return ((Number) ComparisonFunctions.compareFunction.invoke(lhs, rhs)).intValue();
        
            case 24:
                SortableElement element1 = (SortableElement) lhs;
                SortableElement element2 = (SortableElement) rhs;
                // Each element is cast further to KeyedElement to reach its key.
                return ((KeyedElement) element1).key.compareTo(((KeyedElement) element2).key);
        
            case 25:
                ScoredEntry rankedEntry1 = (ScoredEntry) lhs;
                ScoredEntry rankedEntry2 = (ScoredEntry) rhs;
                // Both ScoredEntry kinds sort ascending, 25 by index and 26 by score.
                return rankedEntry1.index - rankedEntry2.index;
        
            case 26:
                ScoredEntry scoredEntry1 = (ScoredEntry) lhs;
                ScoredEntry scoredEntry2 = (ScoredEntry) rhs;
                return Float.compare(scoredEntry1.score, scoredEntry2.score);
        
            case 27:
                CodecCandidate codecEntry1 = (CodecCandidate) lhs;
                CodecCandidate codecEntry2 = (CodecCandidate) rhs;
                // MediaCodec ranks highest, the no-op and passthrough codecs lowest
                Class type1 = codecEntry1.info.codecClass;
                int rank1 = type1 == MediaCodec.class ? 2 : (type1 != NoOpCodec.class && type1 != PassthroughCodec.class ? 1 : 0);
                Class type2 = codecEntry2.info.codecClass;
                int rank2 = type2 == MediaCodec.class ? 2 : (type2 != NoOpCodec.class && type2 != PassthroughCodec.class ? 1 : 0);
                // Ascending, so MediaCodec against NoOpCodec gives 2 - 0 = 2 and MediaCodec sorts
                // last, where Collections.max finds it.
                return rank1 - rank2;
        
            case 28:
                IndexedSlot slot1 = (IndexedSlot) lhs;
                IndexedSlot slot2 = (IndexedSlot) rhs;
                return Integer.compare(slot1.slot.index, slot2.slot.index);
        
            default:
                TimedEntry timed1 = (TimedEntry) lhs;
                TimedEntry timed2 = (TimedEntry) rhs;
                // Earliest timestamp first.
                return Long.compare(timed1.timestamp, timed2.timestamp);
        
        }
    }

    /**
     * Callers pick the ordering here; the byte is stored unchecked.
     */
    public SortComparator(byte kind) {
        this.kind = kind;
    }
}
