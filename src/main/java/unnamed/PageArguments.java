/*
 * BaseBrowserRequest subclass that adds nothing, passing the context, two strings and two bundles
 * straight to its parent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class PageArguments extends BaseBrowserRequest {
    public PageArguments(Context context, String firstValue, Bundle firstBundle, Bundle secondBundle, String secondValue) {
        super(context, firstValue, firstBundle, secondBundle, secondValue);
    }
}
