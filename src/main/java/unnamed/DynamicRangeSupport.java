/*
 * Adapts camera2 DynamicRangeProfiles to sets of DynamicRangeSpec. Both query methods take long
 * profile ids from the wrapped profiles and pass them through toDynamicRanges, which looks each id
 * up in DynamicRangeProfileMapper.profileById. getCaptureRequestConstraints first maps the
 * requested spec to a supported profile id through DynamicRangeProfileMapper.findSupportedProfile.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.constraintlayout.compose.DebugFlags;

public final class DynamicRangeSupport implements DynamicRangeApi {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeSupport(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }

    public static Set toDynamicRanges(Set set) {
        // An empty id set returns the shared EmptySetHolder.INSTANCE instead of a new set.
        if (set.isEmpty()) {
            return EmptySetHolder.INSTANCE;
        }
        Set linkedHashSet = new LinkedHashSet<>();
        for (Number number : (Set<Number>) set) {
            long profileId = number.longValue();
            DynamicRangeSpec dynamicRange = (DynamicRangeSpec) DynamicRangeProfileMapper.profileById.get(profileId);
            // Ids with no mapping are dropped from the result, and the warning is logged only when
            // DebugFlags.isVerbose is true.
            if (dynamicRange == null && DebugFlags.isVerbose()) {
                Log.w("CXCP", "Dynamic range profile cannot be converted to a DynamicRange object: " + profileId);
            }
            if (dynamicRange != null) {
                linkedHashSet.add(dynamicRange);
            }
        }
        // The LinkedHashSet keeps the order of the input ids and holds each spec once even if two
        // ids map to it, and callers get an unmodifiable view.
        return Collections.unmodifiableSet(linkedHashSet);
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        Set<Long> supportedProfiles = this.profiles.getSupportedProfiles();
        return toDynamicRanges(supportedProfiles);
    }

    @Override
    public final DynamicRangeProfiles getProfiles() {
        return this.profiles;
    }

    @Override
    public final Set getCaptureRequestConstraints(DynamicRangeSpec dynamicRange) {
        LinkedHashMap profileById = DynamicRangeProfileMapper.profileById;
        Long profile = DynamicRangeProfileMapper.findSupportedProfile(dynamicRange, this.profiles);
        if (profile != null) {
            Set<Long> profileCaptureRequestConstraints = this.profiles.getProfileCaptureRequestConstraints(profile);
            return toDynamicRanges(profileCaptureRequestConstraints);
        }
        ArgumentChecks.failWith(dynamicRange, "DynamicRange is not supported: ");
        return null;
    }
}
