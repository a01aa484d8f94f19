/*
 * Activity trigger with fixed answers: never consumed or active, order -1 and type 0. trigger
 * returns true directly without using the activity, the request or the continuation.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;

public class DefaultTrigger implements ActivityTrigger {

    @Override
    public boolean isConsumed() {
        return false;
    }

    @Override
    public int getOrder() {
        return -1;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Object trigger(AppCompatActivity appCompatActivity, int i, TriggerRequest request, Continuation continuation) {
        return Boolean.TRUE;
    }
}
