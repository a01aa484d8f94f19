/*
 * Interface joining JavaMethod and SecondarySource without adding members of its own.
 */
package unnamed;

public abstract interface DualSource extends JavaMethod, SecondarySource {
}
