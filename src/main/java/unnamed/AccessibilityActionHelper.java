/*
 * Returns the accessibility action built by AccessibilityActionFactory.create(), with no caching
 * of its own.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityActionHelper {
    public static AccessibilityNodeInfo.AccessibilityAction getAccessibilityAction() {
        return AccessibilityActionFactory.create();
    }
}
