/*
 * Contract for loading configuration from a Context with consumer callbacks, plus a listener
 * setter.
 */
package unnamed;

import android.content.Context;

public interface ConfigLoader {
    void setListener(TaskConsumer consumer);

    void load(Context context, Consumer2 consumer2, TaskConsumer taskConsumer);
}
