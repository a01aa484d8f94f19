/*
 * Holds one experiment flag, read once at class load from the shared flag config, with false as
 * its default.
 */
package unnamed;

public final class ExperimentFlags {

    public static final ExperimentValue flag = ServerTokenHolder.flagConfig.getFlag("45836881", false);
}
