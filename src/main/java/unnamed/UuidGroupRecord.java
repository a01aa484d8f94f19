/*
 * Holds a UUID, a WorkSpec and a set of tags as given, with no copy and no null check.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class UuidGroupRecord {
    public final UUID sessionId;
    public final WorkSpec spec;
    public final Set tags;

    public UuidGroupRecord(UUID uUID, WorkSpec workSpec, Set set) {
        this.sessionId = uUID;
        this.spec = workSpec;
        this.tags = set;
    }
}
