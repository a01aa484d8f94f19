/*
 * Declares one method, createState, which returns a ChipState.
 */
package unnamed;

public interface StateProvider {
    ChipState createState();
}
