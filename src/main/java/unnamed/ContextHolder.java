/*
 * Abstract base that supplies an Android Context and builds BooleanSwitchAction tasks from two
 * arguments.
 */
package unnamed;

import android.content.Context;

public abstract class ContextHolder {
    public abstract Context getContext();
    public abstract BooleanSwitchAction createTask(MultiTypeResultContract param, DispatchWrapper param2);
}
