/*
 * Builds a ResultItem from an index, a request and an int array.
 */
package unnamed;

public interface ResultFactory2 {
    ResultItem create(int index, ResultRequest request, int[] values);
}
