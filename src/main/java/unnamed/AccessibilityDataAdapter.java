/*
 * Forwards the platform's extra-data request for a virtual accessibility node to the compat
 * delegate, wrapping the raw AccessibilityNodeInfo first; the constructor hands the view to the
 * base class.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDataAdapter extends AccessibilityProviderBase {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        compat.addExtraData(virtualViewId, new NodeInfoWrapper(info), extraDataKey, arguments);
    }

    public AccessibilityDataAdapter(MultiTypeWrapper mView) {
        super(mView);
    }
}
