/*
 * Declares one callback that shows an ad using the given Android Context.
 */
package unnamed;

import android.content.Context;

public interface AdShower {
    void showAd(Context context);
}
