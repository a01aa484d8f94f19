/*
 * Maps dynamic range types to numeric profile ids in both directions. For a requested type, it
 * picks the first of that type's ids that the camera's DynamicRangeProfiles reports as supported.
 * Both maps are filled once in the static initializer and are only read after that in this class.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeProfileMapper {
    /**
     * Id to type. LinkedHashMap keeps the insertion order of the puts below.
     */
    public static final LinkedHashMap profileById;
    /**
     * Type to its candidate ids in order of preference. findSupportedProfile returns the first
     * supported entry of this list.
     */
    public static final LinkedHashMap profileToIds;

    static {
        DynamicRangeType standard = DynamicRangeType.STANDARD;
        DynamicRangeType hlg10 = DynamicRangeType.HLG_10;
        DynamicRangeType hdr10 = DynamicRangeType.HDR_10;
        DynamicRangeType hdr10Plus = DynamicRangeType.HDR_10_PLUS;
        DynamicRangeType dolbyVision10 = DynamicRangeType.DOLBY_VISION_10_BIT;
        DynamicRangeType dolbyVision8 = DynamicRangeType.DOLBY_VISION_8_BIT;
        profileById = new LinkedHashMap();
        profileToIds = new LinkedHashMap();
        // Standard, HLG 10, HDR 10 and HDR 10+ get one id each (1, 2, 4 and 8), so both maps
        // correspond one to one for these four types.
        Long id1 = Long.valueOf(1L);
        profileById.put(id1, standard);
        LinkedHashMap linkedHashMap = profileToIds;
        linkedHashMap.put(standard, CollectionUtils.singletonListOf(id1));
        Long id2 = Long.valueOf(2L);
        profileById.put(id2, hlg10);
        linkedHashMap.put((DynamicRangeType) profileById.get(id2), CollectionUtils.singletonListOf(id2));
        Long id3 = Long.valueOf(4L);
        profileById.put(id3, hdr10);
        linkedHashMap.put(hdr10, CollectionUtils.singletonListOf(id3));
        Long id4 = Long.valueOf(8L);
        profileById.put(id4, hdr10Plus);
        linkedHashMap.put(hdr10Plus, CollectionUtils.singletonListOf(id4));
        // Both Dolby Vision lists are built from empty arrays. Their loops add nothing to
        // profileById, those types map to empty id lists, and findSupportedProfile returns null
        // for them.
        List list = CollectionUtils.listOfArray(new Long[]{});
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            long longValue = ((Number) iterator.next()).longValue();
            profileById.put(longValue, dolbyVision10);
        }
        profileToIds.put(dolbyVision10, list);
        List list2 = CollectionUtils.listOfArray(new Long[]{});
        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            long longValue2 = ((Number) iterator2.next()).longValue();
            profileById.put(longValue2, dolbyVision8);
        }
        profileToIds.put(dolbyVision8, list2);
    }

    /**
     * Null arguments throw NullPointerException. Returns null when the type has no entry or none
     * of its ids is supported. For example, HDR_10 looks up [4] and returns 4 only if the
     * supported set contains 4.
     */
    public static Long findSupportedProfile(DynamicRangeType dynamicRange, DynamicRangeProfiles dynamicRangeProfiles) {
        dynamicRange.getClass();
        dynamicRangeProfiles.getClass();
        List list2 = (List) profileToIds.get(dynamicRange);
        Object object = null;
        if (list2 != null) {
            Set supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            supportedProfiles.getClass();
            Iterator it = list2.iterator();
            while (true) {
                boolean objectID = it.hasNext();
                if (!objectID) {
                    break;
                }
                long id = ((Number) it.next()).longValue();
                if (supportedProfiles.contains(Long.valueOf(id))) {
                    object = Long.valueOf(id);
                    break;
                }
            }
        }
        return (Long) object;
    }
}
