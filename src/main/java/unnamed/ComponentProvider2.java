/*
 * Gives access to three providers, primary, secondary and tertiary, each through its own getter.
 */
package unnamed;

public interface ComponentProvider2 {
    PrimaryComponent getPrimaryProvider();

    AdRequestConfiguration getSecondaryProvider();

    TertiaryComponent getTertiaryProvider();
}
