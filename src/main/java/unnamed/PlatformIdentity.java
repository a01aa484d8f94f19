/*
 * Reports the platform as the fixed string "android"; the constructor keeps nothing from its
 * argument.
 */
package unnamed;

public final class PlatformIdentity implements PlatformProvider {
    public final Object lock = new Object();

    public PlatformIdentity(AdsComponentFactory adsComponentFactory0) {
    }

    @Override
    public final String getPlatform() {
        return "android";
    }
}
