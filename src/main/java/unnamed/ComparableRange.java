/*
 * Range with comparable lower and upper bounds that can report being empty.
 */
package unnamed;

public interface ComparableRange {
    Comparable getLower();

    Comparable getUpper();

    boolean isEmpty();
}
