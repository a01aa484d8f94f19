/*
 * A CycleOscillator subclass that declares no members of its own.
 */
package unnamed;

public final class DefaultSection extends CycleOscillator {
}
