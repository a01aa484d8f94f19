/*
 * Static helper that asks a camera's controller for an update with optional settings. It follows
 * the default-argument mask pattern, where each of the low six bits of i replaces one argument
 * with null. A closed camera is reported and yields null instead of a Deferred.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import java.util.List;

public interface CameraUpdater {
    public static Deferred requestUpdate(Camera camera, Options options, Options2 options2, Options32 options32, List list, List list2, List list3, int i) {
        Options resolvedOptions;
        Options2 resolvedOptions2;
        Options32 resolvedOptions32;
        List resolvedList;
        List resolvedList2;
        List resolvedList3;
        // Bit 1 drops options, 2 options2, 4 options32, 8 list, 16 list2 and 32 list3; for example
        // i = 9 nulls options and list and keeps the rest.
        if ((i & 1) != 0) {
            resolvedOptions = null;
        } else {
            resolvedOptions = options;
        }
        if ((i & 2) != 0) {
            resolvedOptions2 = null;
        } else {
            resolvedOptions2 = options2;
        }
        if ((i & 4) != 0) {
            resolvedOptions32 = null;
        } else {
            resolvedOptions32 = options32;
        }
        if ((i & 8) != 0) {
            resolvedList = null;
        } else {
            resolvedList = list;
        }
        if ((i & 16) != 0) {
            resolvedList2 = null;
        } else {
            resolvedList2 = list2;
        }
        if ((i & 32) != 0) {
            resolvedList3 = null;
        } else {
            resolvedList3 = list3;
        }
        // The closed check runs after the masking, so a closed camera returns null whatever mask
        // is given.
        if (camera.closeState.isClosed()) {
            ErrorFormatter.report("Cannot call update3A on ", camera, " after close.");
            return null;
        }
        // Passes null in the fifth slot and a fixed mask of 8 to create, along with the resolved
        // values.
        return UpdateRequest.create(camera.controller, resolvedOptions, resolvedOptions2, resolvedOptions32, null, resolvedList, resolvedList2, resolvedList3, 8);
    }
}
