/*
 * Holds one shared flag definition, created at class load with default false.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final FlagDefinition defaultConfig = FlagDefinitions.factory.define("", false);
}
