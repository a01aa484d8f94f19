/*
 * Value pair of a saved item's Uri and an optional task id, with field-wise equality, hashing and
 * text form.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SaveResult {
    public final Uri uri;
    public final String taskId;

    public SaveResult(Uri uri, String taskId) {
        this.uri = uri;
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaveResult) {
                SaveResult other = (SaveResult) o;
                // uri is dereferenced directly, while taskId may be null on either side because
                // Intrinsics.areEqual handles null.
                if (uri.equals(other.uri) && Intrinsics.areEqual(taskId, other.taskId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = uri.hashCode() * 31;
        String taskId = this.taskId;
        // A null taskId adds 0, so keys with the same uri and no taskId hash alike.
        return result + (taskId == null ? 0 : taskId.hashCode());
    }

    @Override
    public final String toString() {
        return "SaveResult(uri=" + uri + ", taskId=" + taskId + ")";
    }
}
