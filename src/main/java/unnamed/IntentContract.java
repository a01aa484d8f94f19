/*
 * Abstract pair of conversions, input to Intent and result code plus Intent to output;
 * getSynchronousResult returns null unless overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(int i, Intent intent);

    public SyncResult getSynchronousResult(Context context, Object input) {
        return null;
    }
}
