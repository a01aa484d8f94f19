/*
 * A function type that also reports its arity as an int.
 */
package unnamed;

public interface ArityFunction extends BaseFunction {
    int getArity();
}
