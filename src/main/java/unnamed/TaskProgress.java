/*
 * Immutable queue position and queue length read from a JSON object, compared by value.
 */
package unnamed;

import org.json.JSONObject;

public final class TaskProgress {
    public final int position;
    public final int queueLength;

    public TaskProgress(JSONObject jSONObject) {
        // Missing or non-numeric keys give -1 for that field.
        this(jSONObject.optInt("position", -1), jSONObject.optInt("queue_length", -1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskProgress)) {
            return false;
        }
        TaskProgress taskProgress = (TaskProgress) obj;
        // Equal only when both the position and the queue length match.
        if (this.position != taskProgress.position) {
            return false;
        }
        return this.queueLength == taskProgress.queueLength;
    }

    @Override
    public final int hashCode() {
        // Follows the field order used by equals: position 2 with queue length 5 hashes to 2 * 31
        // + 5 = 67.
        return Integer.hashCode(this.queueLength) + (Integer.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        // Passes the two fields interleaved with their labels to CircleSolver.buildString.
        return CircleSolver.buildString(this.position, "TaskProgress(position=", this.queueLength, ", queue_length=", ")");
    }

    public TaskProgress(int i, int i2) {
        this.position = i;
        this.queueLength = i2;
    }
}
