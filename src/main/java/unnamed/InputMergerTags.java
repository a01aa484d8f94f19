/*
 * Supplies the WorkManager log tag for input merging, built through Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class InputMergerTags {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");
}
