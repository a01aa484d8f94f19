/*
 * Declares a liquify tool type adding nothing to SuspendingCollector.
 */
package unnamed;

public final class LiquifyTool extends SuspendingCollector {}
