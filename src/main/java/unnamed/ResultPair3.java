/*
 * Immutable pair of an InputPolicy and a SecondaryValue, both set once by the constructor.
 */
package unnamed;

public final class ResultPair3 {

    public final InputPolicy first;
    public final SecondaryValue second;

    public ResultPair3(InputPolicy firstArg, SecondaryValue secondArg) {
        first = firstArg;
        second = secondArg;
    }
}
