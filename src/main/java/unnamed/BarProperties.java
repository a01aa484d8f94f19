/*
 * Plain value holder for screen orientation, notch and system-bar state, with every field public
 * and mutable. equals, hashCode and toString each cover all seventeen fields. Two holders are
 * equal exactly when every flag and size matches, so a holder should not be mutated while it
 * serves as a map key.
 */
package unnamed;

public final class BarProperties {
    public boolean portrait, landscapeLeft, landscapeRight, notchScreen;
    public boolean hasNavigationBar, navigationAtBottom;
    /**
     * Starts at 5 rather than 0. It is the only int field that hashCode passes through
     * ProtoMethods.hashCodeOf and that toString prints through MathUtils2.nameOf instead of as a
     * plain number.
     */
    public int navigationBarType = 5;
    public boolean gestureNavigation;
    /**
     * Both visibility flags start true and every height starts at 0, so two freshly built holders
     * are equal and have the same hash.
     */
    public boolean statusBarVisible = true, navigationBarVisible = true;
    public int statusBarHeight, statusBarHeightIgnoringVisibility;
    public int navigationBarHeight, navigationBarHeightIgnoringVisibility;
    public int navigationBarWidth;
    public int notchHeight, actionBarHeight;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects null and any other type before the cast below.
        if (o == null || getClass() != o.getClass()) return false;
        BarProperties that = (BarProperties) o;
        return portrait == that.portrait && landscapeLeft == that.landscapeLeft &&
                landscapeRight == that.landscapeRight && notchScreen == that.notchScreen &&
                hasNavigationBar == that.hasNavigationBar && navigationAtBottom == that.navigationAtBottom &&
                gestureNavigation == that.gestureNavigation &&
                statusBarVisible == that.statusBarVisible && navigationBarVisible == that.navigationBarVisible &&
                statusBarHeight == that.statusBarHeight &&
                statusBarHeightIgnoringVisibility == that.statusBarHeightIgnoringVisibility &&
                navigationBarHeight == that.navigationBarHeight &&
                navigationBarHeightIgnoringVisibility == that.navigationBarHeightIgnoringVisibility &&
                navigationBarWidth == that.navigationBarWidth &&
                notchHeight == that.notchHeight && actionBarHeight == that.actionBarHeight &&
                navigationBarType == that.navigationBarType;
    }

    @Override public int hashCode() {
        // Starts at 0 and folds in each field, in a fixed order, with the multiply-by-31 pattern;
        // int overflow simply wraps. The first term ends up weighted by 31 to the 16th power and
        // the last by 1. For example, two holders that differ only by 1 in actionBarHeight differ
        // in hash by exactly 1.
        int result = 0;
        result = 31 * result + (portrait ? 1 : 0);
        result = 31 * result + (landscapeLeft ? 1 : 0);
        result = 31 * result + (landscapeRight ? 1 : 0);
        result = 31 * result + (notchScreen ? 1 : 0);
        result = 31 * result + (hasNavigationBar ? 1 : 0);
        result = 31 * result + (navigationAtBottom ? 1 : 0);
        result = 31 * result + (gestureNavigation ? 1 : 0);
        result = 31 * result + (statusBarVisible ? 1 : 0);
        result = 31 * result + (navigationBarVisible ? 1 : 0);
        // A type of 0 adds 0 here without calling ProtoMethods. Any other value, including the
        // default 5, is hashed by that helper.
        result = 31 * result + (navigationBarType != 0 ? ProtoMethods.hashCodeOf(navigationBarType) : 0);
        result = 31 * result + statusBarHeight;
        result = 31 * result + statusBarHeightIgnoringVisibility;
        result = 31 * result + navigationBarHeight;
        result = 31 * result + navigationBarHeightIgnoringVisibility;
        result = 31 * result + navigationBarWidth;
        result = 31 * result + notchHeight;
        result = 31 * result + actionBarHeight;
        return result;
    }

    @Override public String toString() {
        // The last label is appended here, and MathUtils2.appendAndFinish receives the builder,
        // the closing text and actionBarHeight as separate arguments. The closing text always
        // reports firstCallback=false and changedFlags=0, which are not fields of this class.
        return MathUtils2.appendAndFinish(new StringBuilder("BarProperties{portrait=").append(portrait)
                .append(", landscapeLeft=").append(landscapeLeft)
                .append(", landscapeRight=").append(landscapeRight)
                .append(", notchScreen=").append(notchScreen)
                .append(", hasNavigationBar=").append(hasNavigationBar)
                .append(", navigationAtBottom=").append(navigationAtBottom)
                .append(", navigationBarType=").append(MathUtils2.nameOf(navigationBarType))
                .append(", gestureNavigation=").append(gestureNavigation)
                .append(", statusBarVisible=").append(statusBarVisible)
                .append(", navigationBarVisible=").append(navigationBarVisible)
                .append(", statusBarHeight=").append(statusBarHeight)
                .append(", statusBarHeightIgnoringVisibility=").append(statusBarHeightIgnoringVisibility)
                .append(", navigationBarHeight=").append(navigationBarHeight)
                .append(", navigationBarHeightIgnoringVisibility=").append(navigationBarHeightIgnoringVisibility)
                .append(", navigationBarWidth=").append(navigationBarWidth)
                .append(", notchHeight=").append(notchHeight)
                .append(", actionBarHeight="),
                ", firstCallback=false, changedFlags=0}", actionBarHeight);
    }
}
