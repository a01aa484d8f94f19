/*
 * Turns a rollout update into entries, with each parameter value cut to 256 characters, and passes
 * them to the holder's store under its lock. When the store reports a change, the store's current
 * entries are handed to a task on the holder's executor. The method then writes a debug log under
 * the Crashlytics tag.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class RolloutStateUpdater {
    public final RolloutStateHolder stateHolder;

    public RolloutStateUpdater(RolloutStateHolder rolloutStateHolder) {
        this.stateHolder = rolloutStateHolder;
    }

    public final void updateRolloutState(RolloutUpdate rolloutUpdate) {
        RolloutStateHolder rolloutStateHolder = this.stateHolder;
        Iterable assignments = rolloutUpdate.assignments;
        ArrayList entries = new ArrayList(so2.e(assignments, 10));
        for (RolloutAssignment assignment : (Iterable<RolloutAssignment>) assignments) {
            RolloutAssignmentValue rolloutAssignment = (RolloutAssignmentValue) assignment;
            String rolloutId = rolloutAssignment.rolloutId;
            String parameterKey = rolloutAssignment.parameterKey;
            String parameterValue = rolloutAssignment.parameterValue;
            SanitizerDefaults sanitizer = RolloutsStateSanitizer.DEFAULT;
            // Parameter values are capped at 256 characters.
            if (parameterValue.length() > 256) {
                // For example, a 300-character value keeps only its characters 0 to 255.
                parameterValue = parameterValue.substring(0, 256);
            }
            entries.add(new RolloutEntry(rolloutId, parameterKey, parameterValue, rolloutAssignment.variantId, rolloutAssignment.templateVersion));
        }
        // The update and the read happen under the store's lock, so the entries passed on match
        // this update; when update returns false, no task is scheduled.
        synchronized (rolloutStateHolder.store) {
            if (((RolloutStore) rolloutStateHolder.store).update(entries)) {
                List<RolloutEntry> entries2 = ((RolloutStore) rolloutStateHolder.store).getEntries();
                ((SerialExecutor2) ((ExecutorGroup) rolloutStateHolder.context).executor).execute(new RolloutUpdateRunnable(rolloutStateHolder, entries2, (byte) 4));
            }
        }
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }

}
