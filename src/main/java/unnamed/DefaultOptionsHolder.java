/*
 * Holds one shared flag option, built once from ServerTokenHolder.flagConfig with false.
 */
package unnamed;

public final class DefaultOptionsHolder {
	public static final FlagOption DEFAULT_OPTION = ServerTokenHolder.flagConfig.createFlag("", false);
}
